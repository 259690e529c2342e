/*
 * Binds the activity_staff_order_manager layout, a LinearLayout root with eighteen required
 * descendants: an EditText, four ImageViews, two LinearLayouts, four RelativeLayouts, a
 * SlidingTabLayout, four TextViews, a ViewPager and a plain View. inflate builds the tree and
 * passes it to bind. bind checks each id in a fixed sequence and returns a holder only when all
 * eighteen are found. The first absent id ends the sequence and is reported by name. Every field
 * is final and set once by the private constructor, so the holder is read-only after bind returns.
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

public final class ActivityStaffOrderManagerBinding implements ViewBinding {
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
   public final ImageView ivTitleJt;

   @NonNull
   public final LinearLayout llOrderStatus;

   /**
    * Typed as a RelativeLayout though its name begins with ll. The layout element, this field and
    * the local in bind must all agree, or the lookup fails with a ClassCastException.
    */
   @NonNull
   public final RelativeLayout llOrderTitle;

   @NonNull
   public final LinearLayout llRefundSelect;

   @NonNull
   public final RelativeLayout rlOrderStatus;

   @NonNull
   public final RelativeLayout rlRefundMan;

   @NonNull
   public final RelativeLayout rlRoleStatus;

   /**
    * Both this and viewPager are required, so a layout lacking either one makes bind throw rather
    * than leave the field null.
    */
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
    * Takes nineteen views in the same order as the fields, and the call in bind passes them by
    * position. Reordering parameters of the same type, such as the four ImageViews or the four
    * TextViews, would still compile yet swap the references.
    */
   private ActivityStaffOrderManagerBinding(@NonNull LinearLayout rootView,
       @NonNull EditText etSearch, @NonNull ImageView ivRoleStatus, @NonNull ImageView ivStatus1,
       @NonNull ImageView ivStatus2, @NonNull ImageView ivTitleJt,
       @NonNull LinearLayout llOrderStatus, @NonNull RelativeLayout llOrderTitle,
       @NonNull LinearLayout llRefundSelect, @NonNull RelativeLayout rlOrderStatus,
       @NonNull RelativeLayout rlRefundMan, @NonNull RelativeLayout rlRoleStatus,
       @NonNull SlidingTabLayout slidingTl, @NonNull TextView toolbarTitle,
       @NonNull TextView tvOrderStatus, @NonNull TextView tvRefundMan,
       @NonNull TextView tvRoleStatus, @NonNull ViewPager viewPager, @NonNull View viewTop) {
     this.rootView = rootView;
     this.etSearch = etSearch;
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
     return rootView;
   }

   @NonNull
   public static ActivityStaffOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityStaffOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflating detached means the call returns the layout's root rather than parent, and bind
     // needs that root to cast to LinearLayout.
     View root = inflater.inflate(R.layout.activity_staff_order_manager, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * Searches below rootView for eighteen ids in alphabetical order of their names. Each success
    * fills a local, and the constructor runs only after the last one, view_top, is found.
    */
   @NonNull
   public static ActivityStaffOrderManagerBinding bind(@NonNull View rootView) {
     // Each lookup sets id first, so a missing view is named in the exception.
     int id;
     missingId: {
       // A layout missing both et_search and view_pager reports et_search: the first failed lookup
       // jumps straight out of the block, so later ids are never checked.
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
       RelativeLayout llOrderTitle = ViewBindings.findChildViewById(rootView, id);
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

       // This is the last of the eighteen checks. Because the local is typed View, it fails only
       // when no descendant carries the view_top id, never on a type mismatch.
       id = R.id.view_top;
       View viewTop = ViewBindings.findChildViewById(rootView, id);
       if (viewTop == null) {
         break missingId;
       }

       // The root is cast here and throws ClassCastException when the layout's top element is not
       // a LinearLayout, even after every child was found.
       return new ActivityStaffOrderManagerBinding((LinearLayout) rootView, etSearch, ivRoleStatus,
           ivStatus1, ivStatus2, ivTitleJt, llOrderStatus, llOrderTitle, llRefundSelect,
           rlOrderStatus, rlRefundMan, rlRoleStatus, slidingTl, toolbarTitle, tvOrderStatus,
           tvRefundMan, tvRoleStatus, viewPager, viewTop);
     }
     // id still holds the failed lookup, so the NullPointerException message carries that id's
     // resource name. For example, it ends in id/tv_refund_man if that view was the first one
     // absent.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
  }
