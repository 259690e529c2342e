/*
 * Binds the activity_modify_group_info layout: eleven child views become public fields, with the
 * root kept as a LinearLayout. The inflate overloads inflate the tree and defer to bind. bind
 * finds each child by id in a fixed order, stops at the first one absent and reports it by
 * resource name. Unlike layouts that expose the root as main, no field here aliases the root.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityModifyGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnQuitGroup;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivMemberMark;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Declared as a LinearLayout; bind assigns whatever view carries rv_gorup_name to this type.
   */
  @NonNull
  public final LinearLayout rvGorupName;

  @NonNull
  public final RelativeLayout rvMemberMark;

  @NonNull
  public final RelativeLayout rvOrderDetail;

  @NonNull
  public final TextView tvGroupId;

  @NonNull
  public final TextView tvModifyName;

  @NonNull
  public final TextView tvOrderDetail;

  /**
   * Private; every argument comes from bind, which has already confirmed that each is non-null.
   */
  private ActivityModifyGroupInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnQuitGroup, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon3,
      @NonNull ImageView ivMemberMark, @NonNull RecyclerView recycleView,
      @NonNull LinearLayout rvGorupName, @NonNull RelativeLayout rvMemberMark,
      @NonNull RelativeLayout rvOrderDetail, @NonNull TextView tvGroupId,
      @NonNull TextView tvModifyName, @NonNull TextView tvOrderDetail) {
    this.rootView = rootView;
    this.btnQuitGroup = btnQuitGroup;
    this.ivIcon1 = ivIcon1;
    this.ivIcon3 = ivIcon3;
    this.ivMemberMark = ivMemberMark;
    this.recycleView = recycleView;
    this.rvGorupName = rvGorupName;
    this.rvMemberMark = rvMemberMark;
    this.rvOrderDetail = rvOrderDetail;
    this.tvGroupId = tvGroupId;
    this.tvModifyName = tvModifyName;
    this.tvOrderDetail = tvOrderDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params are left to whoever
    // later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the line below. With attachToParent true and a null parent, addView
    // fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_modify_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyGroupInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the lookup in progress; each break exits the labeled block with id naming the
    // absent view.
    missingId: {
      id = R.id.btn_quit_group;
      Button btnQuitGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnQuitGroup == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_member_mark;
      ImageView ivMemberMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberMark == null) {
        break missingId;
      }

      // Android ids are shared app-wide by name, so recycle_view here has the same value as in
      // other layouts. The lookup searches only under rootView, so views in other layouts do not
      // interfere.
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rv_gorup_name;
      LinearLayout rvGorupName = ViewBindings.findChildViewById(rootView, id);
      if (rvGorupName == null) {
        break missingId;
      }

      id = R.id.rv_member_mark;
      RelativeLayout rvMemberMark = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberMark == null) {
        break missingId;
      }

      id = R.id.rv_order_detail;
      RelativeLayout rvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_group_id;
      TextView tvGroupId = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupId == null) {
        break missingId;
      }

      id = R.id.tv_modify_name;
      TextView tvModifyName = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyName == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. If iv_member_mark were absent, three lookups
      // would pass first, id would be set to iv_member_mark and the break would fire. The seven
      // lookups after it would never run. A root that is not a LinearLayout fails here with
      // ClassCastException after all children were found.
      return new ActivityModifyGroupInfoBinding((LinearLayout) rootView, btnQuitGroup, ivIcon1,
          ivIcon3, ivMemberMark, recycleView, rvGorupName, rvMemberMark, rvOrderDetail, tvGroupId,
          tvModifyName, tvOrderDetail);
    }
    // Converts the id from the failed step into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
