/*
 * Wraps the activity_dealer_detail layout so its views can be reached through typed final fields
 * instead of repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated view to bind. Both paths end in bind, which looks
 * up every required child by id and builds the instance. If any child is absent, no binding is
 * returned and an exception names the first id that failed. After construction the object holds no
 * logic and only exposes the views and the root.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDealerDetailBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout object as main, since bind passes rootView cast to LinearLayout
   * for both arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DelayClickTextView btnCommit;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivIdFace;

  @NonNull
  public final LinearLayout llAfterSales;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final LinearLayout llStaff;

  @NonNull
  public final LinearLayout llStorePic;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvIntoTime;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStaff;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only place an instance is made, and bind calls it only after every
   * lookup succeeded; hence no field is ever null.
   */
  private ActivityDealerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DelayClickTextView btnCommit, @NonNull ImageView ivArrow,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivIdFace,
      @NonNull LinearLayout llAfterSales, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llReject, @NonNull LinearLayout llStaff,
      @NonNull LinearLayout llStorePic, @NonNull LinearLayout main,
      @NonNull RecyclerView recycleView, @NonNull TextView tvAddress, @NonNull TextView tvCName,
      @NonNull TextView tvCancel, @NonNull TextView tvIdCard, @NonNull TextView tvIntoTime,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvReason,
      @NonNull TextView tvStaff, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivArrow = ivArrow;
    this.ivHeader = ivHeader;
    this.ivIdFace = ivIdFace;
    this.llAfterSales = llAfterSales;
    this.llBottom = llBottom;
    this.llReject = llReject;
    this.llStaff = llStaff;
    this.llStorePic = llStorePic;
    this.main = main;
    this.recycleView = recycleView;
    this.tvAddress = tvAddress;
    this.tvCName = tvCName;
    this.tvCancel = tvCancel;
    this.tvIdCard = tvIdCard;
    this.tvIntoTime = tvIntoTime;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvStaff = tvStaff;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater cannot create layout params from the root's layout_
    // attributes, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params for the root;
    // attaching is always refused here and done by hand below, so both inflate variants share one
    // path into bind.
    View root = inflater.inflate(R.layout.activity_dealer_detail, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException, so
    // true works only with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the id that was not
    // found.
    int id;
    // Every null lookup breaks out of this labelled block, and the only normal exit is the return
    // at its end, so reaching the code after the block means a view was missing.
    missingId: {
      id = R.id.btn_commit;
      // Searches the descendants of rootView for the id and yields null when none match; lookups
      // run in field order, so with several views missing the error names whichever comes earliest
      // in this sequence.
      DelayClickTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_id_face;
      ImageView ivIdFace = ViewBindings.findChildViewById(rootView, id);
      if (ivIdFace == null) {
        break missingId;
      }

      id = R.id.ll_after_sales;
      LinearLayout llAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (llAfterSales == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_reject;
      LinearLayout llReject = ViewBindings.findChildViewById(rootView, id);
      if (llReject == null) {
        break missingId;
      }

      id = R.id.ll_staff;
      LinearLayout llStaff = ViewBindings.findChildViewById(rootView, id);
      if (llStaff == null) {
        break missingId;
      }

      id = R.id.ll_store_pic;
      LinearLayout llStorePic = ViewBindings.findChildViewById(rootView, id);
      if (llStorePic == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so a layout whose top view is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_c_name;
      TextView tvCName = ViewBindings.findChildViewById(rootView, id);
      if (tvCName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_into_time;
      TextView tvIntoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoTime == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_staff;
      TextView tvStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvStaff == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityDealerDetailBinding((LinearLayout) rootView, btnCommit, ivArrow, ivHeader,
          ivIdFace, llAfterSales, llBottom, llReject, llStaff, llStorePic, main, recycleView,
          tvAddress, tvCName, tvCancel, tvIdCard, tvIntoTime, tvMobile, tvName, tvReason, tvStaff,
          viewLine);
    }
    // Turns the numeric id into its full resource name, for example one ending in :id/tv_reason
    // when that lookup failed, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
