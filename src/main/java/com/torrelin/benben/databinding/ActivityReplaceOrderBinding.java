/*
 * Holds typed references to the views of the R.layout.activity_replace_order layout, whose root is
 * a LinearLayout, so callers reach them through public final fields instead of repeated ID
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * each of the 25 required child views by ID and passes them all to the private constructor. bind
 * can also be called directly on a tree inflated elsewhere. Once built, the binding never changes
 * which views it points to, and getRoot returns the same root on every call.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this concrete class.
 */
public final class ActivityReplaceOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as LinearLayout because bind casts the
   * root to that class before the constructor receives it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is set once in the constructor from a lookup that bind has already checked
   * for null, so none is null once bind returns.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAddDescribe;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llEditTag;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlDesignMoney;

  @NonNull
  public final RelativeLayout rlInstallMoney;

  @NonNull
  public final RelativeLayout rlStoreMoney;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final NestedScrollView tag1;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesign;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvMoneyTag1;

  @NonNull
  public final TextView tvMoneyTag2;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTag6;

  @NonNull
  public final TextView tvTag7;

  @NonNull
  public final TextView tvTag8;

  /**
   * Typed as plain View, so any view class carrying this ID is accepted.
   */
  @NonNull
  public final View viewTag3;

  @NonNull
  public final View viewTag4;

  /**
   * Private so that instances come only from bind, which checks every argument against null before
   * calling it.
   */
  private ActivityReplaceOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCommit, @NonNull ImageView ivBack, @NonNull LinearLayout llAddDescribe,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llEditTag, @NonNull RecyclerView recycleView,
      @NonNull RelativeLayout rlDesignMoney, @NonNull RelativeLayout rlInstallMoney,
      @NonNull RelativeLayout rlStoreMoney, @NonNull RelativeLayout rlTag,
      @NonNull NestedScrollView tag1, @NonNull TextView tvDelete, @NonNull TextView tvDes,
      @NonNull TextView tvDesign, @NonNull TextView tvInstall, @NonNull TextView tvMoneyTag,
      @NonNull TextView tvMoneyTag1, @NonNull TextView tvMoneyTag2, @NonNull TextView tvStore,
      @NonNull TextView tvTag6, @NonNull TextView tvTag7, @NonNull TextView tvTag8,
      @NonNull View viewTag3, @NonNull View viewTag4) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.ivBack = ivBack;
    this.llAddDescribe = llAddDescribe;
    this.llBtn = llBtn;
    this.llEditTag = llEditTag;
    this.recycleView = recycleView;
    this.rlDesignMoney = rlDesignMoney;
    this.rlInstallMoney = rlInstallMoney;
    this.rlStoreMoney = rlStoreMoney;
    this.rlTag = rlTag;
    this.tag1 = tag1;
    this.tvDelete = tvDelete;
    this.tvDes = tvDes;
    this.tvDesign = tvDesign;
    this.tvInstall = tvInstall;
    this.tvMoneyTag = tvMoneyTag;
    this.tvMoneyTag1 = tvMoneyTag1;
    this.tvMoneyTag2 = tvMoneyTag2;
    this.tvStore = tvStore;
    this.tvTag6 = tvTag6;
    this.tvTag7 = tvTag7;
    this.tvTag8 = tvTag8;
    this.viewTag3 = viewTag3;
    this.viewTag4 = viewTag4;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the inflater has no container from which to build layout
   * params for the root.
   */
  @NonNull
  public static ActivityReplaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always telling the inflater not to attach lets parent supply layout
    // params for the root, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_replace_order, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // Each step writes the ID to id before its lookup. Lookups run in the fields' declaration
    // order, so only the first missing ID is ever reported, even when several are absent.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById is generic in its return type, so this assignment casts the result to
      // Button. A view of another class under this ID throws ClassCastException rather than
      // counting as missing.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_add_describe;
      LinearLayout llAddDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llAddDescribe == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_edit_tag;
      LinearLayout llEditTag = ViewBindings.findChildViewById(rootView, id);
      if (llEditTag == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_design_money;
      RelativeLayout rlDesignMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlDesignMoney == null) {
        break missingId;
      }

      id = R.id.rl_install_money;
      RelativeLayout rlInstallMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlInstallMoney == null) {
        break missingId;
      }

      id = R.id.rl_store_money;
      RelativeLayout rlStoreMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreMoney == null) {
        break missingId;
      }

      id = R.id.rl_tag;
      RelativeLayout rlTag = ViewBindings.findChildViewById(rootView, id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.tag1;
      NestedScrollView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_design;
      TextView tvDesign = ViewBindings.findChildViewById(rootView, id);
      if (tvDesign == null) {
        break missingId;
      }

      id = R.id.tv_install;
      TextView tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tv_money_tag;
      TextView tvMoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.tv_money_tag1;
      TextView tvMoneyTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag1 == null) {
        break missingId;
      }

      id = R.id.tv_money_tag2;
      TextView tvMoneyTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag2 == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_tag6;
      TextView tvTag6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag6 == null) {
        break missingId;
      }

      id = R.id.tv_tag7;
      TextView tvTag7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag7 == null) {
        break missingId;
      }

      id = R.id.tv_tag8;
      TextView tvTag8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag8 == null) {
        break missingId;
      }

      id = R.id.view_tag3;
      // Because the target type is View, this check fails only when no view with the ID exists,
      // never because of the view's class.
      View viewTag3 = ViewBindings.findChildViewById(rootView, id);
      if (viewTag3 == null) {
        break missingId;
      }

      id = R.id.view_tag4;
      View viewTag4 = ViewBindings.findChildViewById(rootView, id);
      if (viewTag4 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view. The cast throws ClassCastException if bind
      // was given a root that is not a LinearLayout.
      return new ActivityReplaceOrderBinding((LinearLayout) rootView, btnCancel, btnCommit, ivBack,
          llAddDescribe, llBtn, llEditTag, recycleView, rlDesignMoney, rlInstallMoney,
          rlStoreMoney, rlTag, tag1, tvDelete, tvDes, tvDesign, tvInstall, tvMoneyTag, tvMoneyTag1,
          tvMoneyTag2, tvStore, tvTag6, tvTag7, tvTag8, viewTag3, viewTag4);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, of the form
    // package:type/entry, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to handle a layout
    // lacking a view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
