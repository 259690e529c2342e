/*
 * Wraps the activity_distribution layout as typed view fields whose root is a LinearLayout. The
 * inflate overloads inflate that layout and pass the result to bind. bind finds twelve child views
 * by id in a fixed order and stops at the first one absent. Only when all twelve exist does it
 * build an instance; main is simply the root cast to LinearLayout. Failure surfaces as an
 * exception naming the missing id, never as a binding with null fields.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDistributionBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object that bind also stores in main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDraw;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llCanDraw;

  @NonNull
  public final LinearLayout llEar;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llOrder;

  /**
   * Taken from the root by cast rather than by id lookup, so it has no missing-view check of its
   * own.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout rlTotalMoney;

  @NonNull
  public final TextView tvCanDraw;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUserTag;

  /**
   * Private, so bind is the only way to build one, and bind calls it only after every view has
   * been found.
   */
  private ActivityDistributionBinding(@NonNull LinearLayout rootView, @NonNull Button btnDraw,
      @NonNull CircleImageView ivHeader, @NonNull LinearLayout llCanDraw,
      @NonNull LinearLayout llEar, @NonNull LinearLayout llInvite, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout main,
      @NonNull RelativeLayout rlTotalMoney, @NonNull TextView tvCanDraw, @NonNull TextView tvName,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvUserTag) {
    this.rootView = rootView;
    this.btnDraw = btnDraw;
    this.ivHeader = ivHeader;
    this.llCanDraw = llCanDraw;
    this.llEar = llEar;
    this.llInvite = llInvite;
    this.llNum = llNum;
    this.llOrder = llOrder;
    this.main = main;
    this.rlTotalMoney = rlTotalMoney;
    this.tvCanDraw = tvCanDraw;
    this.tvName = tvName;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUserTag = tvUserTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; when attachToParent is true, the root
   * is added to it afterwards. A null parent with true throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the new root rather than the parent, which
    // is the view bind needs to search.
    View root = inflater.inflate(R.layout.activity_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The error reports only the first absent id in lookup order. With both ll_ear and tv_name
   * missing, the message names ll_ear, because ll_ear is checked earlier.
   */
  @NonNull
  public static ActivityDistributionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_draw;
      Button btnDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnDraw == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_can_draw;
      LinearLayout llCanDraw = ViewBindings.findChildViewById(rootView, id);
      if (llCanDraw == null) {
        break missingId;
      }

      id = R.id.ll_ear;
      LinearLayout llEar = ViewBindings.findChildViewById(rootView, id);
      if (llEar == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      // Runs after seven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rl_total_money;
      RelativeLayout rlTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_can_draw;
      TextView tvCanDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvCanDraw == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_user_tag;
      TextView tvUserTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTag == null) {
        break missingId;
      }

      return new ActivityDistributionBinding((LinearLayout) rootView, btnDraw, ivHeader, llCanDraw,
          llEar, llInvite, llNum, llOrder, main, rlTotalMoney, tvCanDraw, tvName, tvTotalMoney,
          tvUserTag);
    }
    // Resolves the id kept at the break to its full resource name, so a missing ll_ear gives a
    // message ending in ":id/ll_ear".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so a layout without a required view fails when it is bound rather than at
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
