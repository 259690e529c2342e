/*
 * Holds typed references to the views of the activity_order_manager layout, so callers need not
 * look them up by id. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child, stops at the first one that is absent, and calls the private
 * constructor only when every lookup has succeeded. The root and every child reference are final,
 * so a binding stays tied to the one inflated tree it was built from.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Instances come only from bind, because the constructor is private, so no instance can hold a
 * half-found set of views.
 */
public final class ActivityOrderManagerBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout; the layout's top
   * element must therefore be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once construction succeeds, because bind never reaches the
   * constructor while any lookup has returned null.
   */
  @NonNull
  public final ImageView ivRoleStatus;

  @NonNull
  public final ImageView ivStatus1;

  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final ImageView ivTitleJt;

  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final LinearLayout llOrderTitle;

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
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvRefundMan;

  @NonNull
  public final TextView tvRoleStatus;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTop;

  /**
   * Only stores the references in the order given and checks nothing itself; non-nullness rests on
   * bind, its only caller.
   */
  private ActivityOrderManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRoleStatus,
      @NonNull ImageView ivStatus1, @NonNull ImageView ivStatus2, @NonNull ImageView ivTitleJt,
      @NonNull LinearLayout llOrderStatus, @NonNull LinearLayout llOrderTitle,
      @NonNull LinearLayout llRefundSelect, @NonNull RelativeLayout rlOrderStatus,
      @NonNull RelativeLayout rlRefundMan, @NonNull RelativeLayout rlRoleStatus,
      @NonNull SlidingTabLayout slidingTl, @NonNull TextView toolbarTitle,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvRefundMan,
      @NonNull TextView tvRoleStatus, @NonNull ViewPager viewPager, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivRoleStatus = ivRoleStatus;
    this.ivStatus1 = ivStatus1;
    this.ivStatus2 = ivStatus2;
    this.ivTitleJt = ivTitleJt;
    this.llOrderStatus = llOrderStatus;
    this.llOrderTitle = llOrderTitle;
    this.llRefundSelect = llRefundSelect;
    this.rlOrderStatus = rlOrderStatus;
    this.rlRefundMan = rlRefundMan;
    this.rlRoleStatus = rlRoleStatus;
    this.slidingTl = slidingTl;
    this.toolbarTitle = toolbarTitle;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRefundMan = tvRefundMan;
    this.tvRoleStatus = tvRoleStatus;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top of the tree, which is not one of the looked-up children, for placing the
    // whole layout on screen or in a parent.
    return rootView;
  }

  @NonNull
  public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not turned into layout params and the
    // tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the inflated root is returned
    // rather than the parent and bind always searches the right view.
    View root = inflater.inflate(R.layout.activity_order_manager, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException;
      // passing a parent with false only lets its layout params be generated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderManagerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return and lands on the throw after the block, with
    // id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if iv_role_status and view_top
      // were both absent, only iv_role_status would be reported.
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

      id = R.id.iv_title_jt;
      ImageView ivTitleJt = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleJt == null) {
        break missingId;
      }

      id = R.id.ll_order_status;
      LinearLayout llOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStatus == null) {
        break missingId;
      }

      id = R.id.ll_order_title;
      LinearLayout llOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTitle == null) {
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
      SlidingTabLayout slidingTl = ViewBindings.findChildViewById(rootView, id);
      if (slidingTl == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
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

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityOrderManagerBinding((LinearLayout) rootView, ivRoleStatus, ivStatus1,
          ivStatus2, ivTitleJt, llOrderStatus, llOrderTitle, llRefundSelect, rlOrderStatus,
          rlRefundMan, rlRoleStatus, slidingTl, toolbarTitle, tvOrderStatus, tvRefundMan,
          tvRoleStatus, viewPager, viewTop);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing
    // tv_refund_man yields a name ending in id/tv_refund_man instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches this exception, so both inflate overloads pass it on to their
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
