/*
 * Binds the activity_sh_order_manager layout, whose children include a search EditText, three
 * ImageView views, LinearLayout and RelativeLayout containers, a SlidingTabLayout, a ViewPager and
 * a plain View. inflate builds the tree, and bind finds these fifteen children by id under the
 * LinearLayout root. It then hands them to the private constructor in declaration order. A missing
 * id aborts with a NullPointerException naming it, so each returned binding holds every view.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torrelin.benben.R;
import com.torrelin.benben.tablayout.SlidingTabLayout;

/**
 * Immutable after construction: all fields are final and set once by the private constructor.
 */
public final class ActivityShOrderManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivRoleStatus;

  @NonNull
  public final ImageView ivStatus1;

  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final LinearLayout llRefundSelect;

  @NonNull
  public final RelativeLayout rlOrderStatus;

  @NonNull
  public final RelativeLayout rlRefundMan;

  @NonNull
  public final RelativeLayout rlRoleStatus;

  @NonNull
  public final SlidingTabLayout slidingTl;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvRefundMan;

  @NonNull
  public final TextView tvRoleStatus;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as plain View, so the lookup accepts any widget with this id and only fails if the id is
   * absent.
   */
  @NonNull
  public final View viewTop;

  /**
   * Fifteen child views arrive positionally. Several share a type, such as the three
   * RelativeLayout and three TextView arguments, so a reordering mistake in bind compiles without
   * error and mixes up fields.
   */
  private ActivityShOrderManagerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivRoleStatus, @NonNull ImageView ivStatus1,
      @NonNull ImageView ivStatus2, @NonNull LinearLayout llOrderStatus,
      @NonNull LinearLayout llRefundSelect, @NonNull RelativeLayout rlOrderStatus,
      @NonNull RelativeLayout rlRefundMan, @NonNull RelativeLayout rlRoleStatus,
      @NonNull SlidingTabLayout slidingTl, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvRefundMan, @NonNull TextView tvRoleStatus, @NonNull ViewPager viewPager,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivRoleStatus = ivRoleStatus;
    this.ivStatus1 = ivStatus1;
    this.ivStatus2 = ivStatus2;
    this.llOrderStatus = llOrderStatus;
    this.llRefundSelect = llRefundSelect;
    this.rlOrderStatus = rlOrderStatus;
    this.rlRefundMan = rlRefundMan;
    this.rlRoleStatus = rlRoleStatus;
    this.slidingTl = slidingTl;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRefundMan = tvRefundMan;
    this.tvRoleStatus = tvRoleStatus;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflated root, not parent, is returned to bind; any attach is done
    // manually afterwards.
    View root = inflater.inflate(R.layout.activity_sh_order_manager, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShOrderManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // id is reassigned before every lookup, so the break leaves the first unresolved one. If
    // et_search and the three ImageView ids resolve but ll_order_status does not, id ends as
    // R.id.ll_order_status, and that is the name reported.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_role_status;
      ImageView ivRoleStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleStatus == null) {
        break missingId;
      }

      id = R.id.iv_status1;
      ImageView ivStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus1 == null) {
        break missingId;
      }

      id = R.id.iv_status2;
      ImageView ivStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus2 == null) {
        break missingId;
      }

      id = R.id.ll_order_status;
      LinearLayout llOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStatus == null) {
        break missingId;
      }

      id = R.id.ll_refund_select;
      LinearLayout llRefundSelect = ViewBindings.findChildViewById(rootView, id);
      if (llRefundSelect == null) {
        break missingId;
      }

      id = R.id.rl_order_status;
      RelativeLayout rlOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderStatus == null) {
        break missingId;
      }

      id = R.id.rl_refund_man;
      RelativeLayout rlRefundMan = ViewBindings.findChildViewById(rootView, id);
      if (rlRefundMan == null) {
        break missingId;
      }

      id = R.id.rl_role_status;
      RelativeLayout rlRoleStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlRoleStatus == null) {
        break missingId;
      }

      id = R.id.sliding_tl;
      // Resolving to the custom SlidingTabLayout type means a view of another class with this id
      // fails with ClassCastException rather than a null check.
      SlidingTabLayout slidingTl = ViewBindings.findChildViewById(rootView, id);
      if (slidingTl == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_refund_man;
      TextView tvRefundMan = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMan == null) {
        break missingId;
      }

      id = R.id.tv_role_status;
      TextView tvRoleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleStatus == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so a non-LinearLayout root throws
      // ClassCastException here after all lookups succeed.
      return new ActivityShOrderManagerBinding((LinearLayout) rootView, etSearch, ivRoleStatus,
          ivStatus1, ivStatus2, llOrderStatus, llRefundSelect, rlOrderStatus, rlRefundMan,
          rlRoleStatus, slidingTl, tvOrderStatus, tvRefundMan, tvRoleStatus, viewPager, viewTop);
    }
    // Runs only after a break; getResourceName converts the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
