/*
 * Gives typed, non-null references to the views of the activity_apply_refund layout, so callers do
 * not need their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds every required id in a fixed order, casts the root to LinearLayout and hands
 * all the views to the private constructor. If any lookup comes back null, bind stops at that id
 * and throws, so an instance only exists when every field was found. The fields are final and set
 * once, and they point at the live views in the tree.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

/**
 * Provides direct access to all the views for a single activity.
 */
public final class ActivityApplyRefundBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes this same object again as main, so getRoot() and main
   * refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOne;

  @NonNull
  public final Button btnTwo;

  @NonNull
  public final EditText etDesign;

  @NonNull
  public final EditText etInstall;

  @NonNull
  public final EditText etStore;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout linMaster;

  @NonNull
  public final LinearLayout linPic;

  /**
   * Typed as ConstraintLayout, unlike most ll-prefixed fields, because bind reads ll_apply_status
   * into a ConstraintLayout local; ll_real_money and ll_refund_money below are the same.
   */
  @NonNull
  public final ConstraintLayout llApplyStatus;

  @NonNull
  public final LinearLayout llEditTag;

  @NonNull
  public final LinearLayout llOrderSn;

  @NonNull
  public final ConstraintLayout llRealMoney;

  @NonNull
  public final ConstraintLayout llRefundMoney;

  @NonNull
  public final LinearLayout llRefundReason;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout llTag;

  /**
   * The root view itself rather than a child, taken by a cast in bind instead of an id lookup.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Only found here; this class sets no adapter or layout manager on rvMaster or rvPic.
   */
  @NonNull
  public final RecyclerView rvMaster;

  @NonNull
  public final RecyclerView rvPic;

  /**
   * A RelativeLayout despite the tv prefix, as are tvInstallMoney and tvStoreMoney, so casting any
   * of them to TextView fails at runtime.
   */
  @NonNull
  public final RelativeLayout tvDesignMoney;

  @NonNull
  public final RelativeLayout tvInstallMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvMoneyTag1;

  @NonNull
  public final TextView tvMoneyTag2;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefundText;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final RelativeLayout tvStoreMoney;

  @NonNull
  public final TextView tvTag6;

  @NonNull
  public final TextView tvTag7;

  @NonNull
  public final TextView tvTag8;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final TextView tvZero;

  @NonNull
  public final TextView tvZero1;

  /**
   * Typed only as View, so just View methods are available on viewStore, viewTag3 and viewTag4
   * without a cast.
   */
  @NonNull
  public final View viewStore;

  @NonNull
  public final View viewTag3;

  @NonNull
  public final View viewTag4;

  /**
   * Private, so instances come only from bind, directly or through inflate; it stores references
   * and checks nothing, relying on bind to have found each one.
   */
  private ActivityApplyRefundBinding(@NonNull LinearLayout rootView, @NonNull Button btnOne,
      @NonNull Button btnTwo, @NonNull EditText etDesign, @NonNull EditText etInstall,
      @NonNull EditText etStore, @NonNull ImageView iconImg, @NonNull ImageView ivBack,
      @NonNull ImageView ivSelect, @NonNull ImageView ivStatus, @NonNull LinearLayout linMaster,
      @NonNull LinearLayout linPic, @NonNull ConstraintLayout llApplyStatus,
      @NonNull LinearLayout llEditTag, @NonNull LinearLayout llOrderSn,
      @NonNull ConstraintLayout llRealMoney, @NonNull ConstraintLayout llRefundMoney,
      @NonNull LinearLayout llRefundReason, @NonNull LinearLayout llStore,
      @NonNull LinearLayout llTag, @NonNull LinearLayout main, @NonNull RecyclerView rvMaster,
      @NonNull RecyclerView rvPic, @NonNull RelativeLayout tvDesignMoney,
      @NonNull RelativeLayout tvInstallMoney, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyTag, @NonNull TextView tvMoneyTag1, @NonNull TextView tvMoneyTag2,
      @NonNull TextView tvOrderNum, @NonNull TextView tvRealMoney, @NonNull TextView tvReason,
      @NonNull TextView tvRefundText, @NonNull TextView tvShopName, @NonNull TextView tvStatus,
      @NonNull RelativeLayout tvStoreMoney, @NonNull TextView tvTag6, @NonNull TextView tvTag7,
      @NonNull TextView tvTag8, @NonNull TextView tvTitle, @NonNull TextView tvTitleTip,
      @NonNull TextView tvZero, @NonNull TextView tvZero1, @NonNull View viewStore,
      @NonNull View viewTag3, @NonNull View viewTag4) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.etDesign = etDesign;
    this.etInstall = etInstall;
    this.etStore = etStore;
    this.iconImg = iconImg;
    this.ivBack = ivBack;
    this.ivSelect = ivSelect;
    this.ivStatus = ivStatus;
    this.linMaster = linMaster;
    this.linPic = linPic;
    this.llApplyStatus = llApplyStatus;
    this.llEditTag = llEditTag;
    this.llOrderSn = llOrderSn;
    this.llRealMoney = llRealMoney;
    this.llRefundMoney = llRefundMoney;
    this.llRefundReason = llRefundReason;
    this.llStore = llStore;
    this.llTag = llTag;
    this.main = main;
    this.rvMaster = rvMaster;
    this.rvPic = rvPic;
    this.tvDesignMoney = tvDesignMoney;
    this.tvInstallMoney = tvInstallMoney;
    this.tvMoney = tvMoney;
    this.tvMoneyTag = tvMoneyTag;
    this.tvMoneyTag1 = tvMoneyTag1;
    this.tvMoneyTag2 = tvMoneyTag2;
    this.tvOrderNum = tvOrderNum;
    this.tvRealMoney = tvRealMoney;
    this.tvReason = tvReason;
    this.tvRefundText = tvRefundText;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.tvStoreMoney = tvStoreMoney;
    this.tvTag6 = tvTag6;
    this.tvTag7 = tvTag7;
    this.tvTag8 = tvTag8;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
    this.tvZero = tvZero;
    this.tvZero1 = tvZero1;
    this.viewStore = viewStore;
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
   * With a null parent, the layout_ attributes on the root tag are not turned into LayoutParams,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to LayoutInflater only so the root's layout_ attributes become LayoutParams that
   * suit it, always with attachToRoot false. That makes inflate return the layout's own root
   * rather than parent, and any attaching happens afterwards with addView.
   */
  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent; passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // bind runs after the root is attached, so a failed lookup throws with the root already added
    // to parent.
    return bind(root);
  }

  /**
   * Looks up each required id with ViewBindings.findChildViewById, which searches the root's
   * children and their subtrees and returns null when nothing matches. Works on any view tree of
   * this layout, not only one built by inflate.
   */
  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    // Each break skips the return and lands after the block, where id still holds the id of the
    // failed lookup. Checks run in a fixed order, so only the first missing view is reported: if
    // btn_two and tv_title are both absent, the message names btn_two.
    missingId: {
      id = R.id.btn_one;
      // findChildViewById is generic, so assigning its result to a Button local inserts a cast; a
      // view with this id but of an unrelated class throws ClassCastException here instead of
      // returning null.
      Button btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_two;
      Button btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.et_design;
      EditText etDesign = ViewBindings.findChildViewById(rootView, id);
      if (etDesign == null) {
        break missingId;
      }

      id = R.id.et_install;
      EditText etInstall = ViewBindings.findChildViewById(rootView, id);
      if (etInstall == null) {
        break missingId;
      }

      id = R.id.et_store;
      EditText etStore = ViewBindings.findChildViewById(rootView, id);
      if (etStore == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.lin_master;
      LinearLayout linMaster = ViewBindings.findChildViewById(rootView, id);
      if (linMaster == null) {
        break missingId;
      }

      id = R.id.lin_pic;
      LinearLayout linPic = ViewBindings.findChildViewById(rootView, id);
      if (linPic == null) {
        break missingId;
      }

      id = R.id.ll_apply_status;
      ConstraintLayout llApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (llApplyStatus == null) {
        break missingId;
      }

      id = R.id.ll_edit_tag;
      LinearLayout llEditTag = ViewBindings.findChildViewById(rootView, id);
      if (llEditTag == null) {
        break missingId;
      }

      id = R.id.ll_order_sn;
      LinearLayout llOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (llOrderSn == null) {
        break missingId;
      }

      id = R.id.ll_real_money;
      ConstraintLayout llRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (llRealMoney == null) {
        break missingId;
      }

      id = R.id.ll_refund_money;
      ConstraintLayout llRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (llRefundMoney == null) {
        break missingId;
      }

      id = R.id.ll_refund_reason;
      LinearLayout llRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (llRefundReason == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      // The root carries the main id, but findChildViewById looks only below the root, so the root
      // is taken by cast. A root that is not a LinearLayout throws ClassCastException here, after
      // all earlier lookups have passed.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv_master;
      RecyclerView rvMaster = ViewBindings.findChildViewById(rootView, id);
      if (rvMaster == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      // tv_design_money, tv_install_money and tv_store_money are read as RelativeLayout, so the
      // layout must declare them as RelativeLayout or a subclass.
      id = R.id.tv_design_money;
      RelativeLayout tvDesignMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignMoney == null) {
        break missingId;
      }

      id = R.id.tv_install_money;
      RelativeLayout tvInstallMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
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

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_text;
      TextView tvRefundText = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundText == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_store_money;
      RelativeLayout tvStoreMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreMoney == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.tv_zero;
      TextView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      // The id tv_zero_1 maps to the field tvZero1.
      id = R.id.tv_zero_1;
      TextView tvZero1 = ViewBindings.findChildViewById(rootView, id);
      if (tvZero1 == null) {
        break missingId;
      }

      // These last three lookups accept any View, so they fail only when the id is absent, never
      // on type.
      id = R.id.view_store;
      View viewStore = ViewBindings.findChildViewById(rootView, id);
      if (viewStore == null) {
        break missingId;
      }

      id = R.id.view_tag3;
      View viewTag3 = ViewBindings.findChildViewById(rootView, id);
      if (viewTag3 == null) {
        break missingId;
      }

      id = R.id.view_tag4;
      View viewTag4 = ViewBindings.findChildViewById(rootView, id);
      if (viewTag4 == null) {
        break missingId;
      }

      // Reached only when all lookups have found a view. rootView is cast again for the root
      // parameter, and that same object also goes in as main.
      return new ActivityApplyRefundBinding((LinearLayout) rootView, btnOne, btnTwo, etDesign,
          etInstall, etStore, iconImg, ivBack, ivSelect, ivStatus, linMaster, linPic, llApplyStatus,
          llEditTag, llOrderSn, llRealMoney, llRefundMoney, llRefundReason, llStore, llTag, main,
          rvMaster, rvPic, tvDesignMoney, tvInstallMoney, tvMoney, tvMoneyTag, tvMoneyTag1,
          tvMoneyTag2, tvOrderNum, tvRealMoney, tvReason, tvRefundText, tvShopName, tvStatus,
          tvStoreMoney, tvTag6, tvTag7, tvTag8, tvTitle, tvTitleTip, tvZero, tvZero1, viewStore,
          viewTag3, viewTag4);
    }
    // Turns the numeric id into its resource name of the form package:type/entry so the message is
    // readable. getResourceName throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so nothing forces callers to handle it; a tree missing any required
    // id fails on every bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
