/*
 * Binds the views of the activity_store_check layout to typed fields, so callers can reach its
 * buttons, images, list and text views without their own id lookups. Either inflate path builds
 * the layout and hands the new root to bind. bind looks up every required child in a fixed order
 * and builds an instance only when all are found. The first missing child ends the lookups and
 * raises an exception naming its resource. The root must be a LinearLayout and is exposed twice,
 * through getRoot and the main field, and every field is final and set once in the private
 * constructor.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shehuan.niv.NiceImageView;
import com.torrelin.benben.R;

public final class ActivityStoreCheckBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same LinearLayout object that main holds, since bind passes the
   * cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView ivBussinessLic;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final NiceImageView ivHead;

  @NonNull
  public final ImageView ivReverse;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llReject;

  /**
   * Not looked up by id like the other views: bind casts the root itself into this field, so main
   * and getRoot() are the same view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvBusinessCode;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOwnMobile;

  @NonNull
  public final TextView tvOwnName;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvServiceMobile;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvStoreIntroduce;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private, so an instance comes only from bind, which calls it after every lookup has returned a
   * non-null view; each argument is stored in the field of the same name.
   */
  private ActivityStoreCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCommit, @NonNull ImageView ivBussinessLic, @NonNull ImageView ivFront,
      @NonNull NiceImageView ivHead, @NonNull ImageView ivReverse, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llReject, @NonNull LinearLayout main,
      @NonNull RecyclerView recycleView, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvApplyTime,
      @NonNull TextView tvBusinessCode, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvCompanyName, @NonNull TextView tvIdCard, @NonNull TextView tvNotice,
      @NonNull TextView tvOwnMobile, @NonNull TextView tvOwnName, @NonNull TextView tvRange,
      @NonNull TextView tvReason, @NonNull TextView tvServiceMobile, @NonNull TextView tvServiceTime,
      @NonNull TextView tvStoreIntroduce, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.ivBussinessLic = ivBussinessLic;
    this.ivFront = ivFront;
    this.ivHead = ivHead;
    this.ivReverse = ivReverse;
    this.llHead = llHead;
    this.llReject = llReject;
    this.main = main;
    this.recycleView = recycleView;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvApplyTime = tvApplyTime;
    this.tvBusinessCode = tvBusinessCode;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvIdCard = tvIdCard;
    this.tvNotice = tvNotice;
    this.tvOwnMobile = tvOwnMobile;
    this.tvOwnName = tvOwnName;
    this.tvRange = tvRange;
    this.tvReason = tvReason;
    this.tvServiceMobile = tvServiceMobile;
    this.tvServiceTime = tvServiceTime;
    this.tvStoreIntroduce = tvStoreIntroduce;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching; with a null parent,
   * LayoutInflater builds no layout params for the root, so the XML root's layout attributes are
   * not applied.
   */
  @NonNull
  public static ActivityStoreCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView with a NullPointerException,
   * so callers that attach must pass a parent.
   */
  @NonNull
  public static ActivityStoreCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted: parent only supplies layout params
    // here, and the inflater then returns the layout's own root, not parent, which is what bind
    // needs; adding to parent is done by hand next.
    View root = inflater.inflate(R.layout.activity_store_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. Lookups run in field order from btn_cancel to
   * tv_store_name, and a binding is returned only when none is null. Example: if only tv_reason is
   * absent, the twenty lookups before it succeed and id is left at R.id.tv_reason. The exception
   * then names that id, and later views such as tv_store_name are never checked.
   */
  @NonNull
  public static ActivityStoreCheckBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception below.
    int id;
    // Labeled block: every failed lookup breaks out of it to the throw below, and the return at
    // its end is the only normal way out of the method.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_bussiness_lic;
      ImageView ivBussinessLic = ViewBindings.findChildViewById(rootView, id);
      if (ivBussinessLic == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.iv_head;
      NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_reverse;
      ImageView ivReverse = ViewBindings.findChildViewById(rootView, id);
      if (ivReverse == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_reject;
      LinearLayout llReject = ViewBindings.findChildViewById(rootView, id);
      if (llReject == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, but only after the eight lookups above have passed; a missing
      // earlier child is reported first.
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

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_business_code;
      TextView tvBusinessCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCode == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_own_mobile;
      TextView tvOwnMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnMobile == null) {
        break missingId;
      }

      id = R.id.tv_own_name;
      TextView tvOwnName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnName == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_service_mobile;
      TextView tvServiceMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMobile == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_store_introduce;
      TextView tvStoreIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded, so every argument meets the constructor's
      // @NonNull parameters.
      return new ActivityStoreCheckBinding((LinearLayout) rootView, btnCancel, btnCommit,
          ivBussinessLic, ivFront, ivHead, ivReverse, llHead, llReject, main, recycleView,
          tvAddress, tvAddressDetail, tvApplyTime, tvBusinessCode, tvCompanyAddress, tvCompanyName,
          tvIdCard, tvNotice, tvOwnMobile, tvOwnName, tvRange, tvReason, tvServiceMobile,
          tvServiceTime, tvStoreIntroduce, tvStoreName);
    }
    // id still holds the lookup that failed; getResourceName turns it into the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning a partly filled binding, means a layout that lacks a
    // required view is caught at bind time instead of at first use of the missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
