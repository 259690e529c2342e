/*
 * Binds the activity_shop_sale_detail layout, whose root is a LinearLayout. The root holds one
 * CircleImageView, twelve inner LinearLayout rows, a RecyclerView, three DelayClickTextView
 * controls, seventeen TextViews and a plain View. Both inflate overloads inflate the layout and
 * hand its root to bind, which looks up all thirty-five required child ids in a fixed order. The
 * first missing id stops the lookup and becomes a NullPointerException that names it. Only when
 * all are found does bind call the private constructor, so every field of a returned instance is
 * non-null. Every field is final, so a holder stays tied to the one tree it was bound to, and a
 * new tree needs a new bind call.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityShopSaleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCallMaster;

  @NonNull
  public final LinearLayout llCallUser;

  @NonNull
  public final LinearLayout llMasterInfo;

  @NonNull
  public final LinearLayout llMasterPrice;

  @NonNull
  public final LinearLayout llModifyMaster;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llSaleInfo;

  @NonNull
  public final LinearLayout llSaleMasterInfo;

  @NonNull
  public final LinearLayout llSaleOrder;

  @NonNull
  public final LinearLayout llShopDes;

  @NonNull
  public final LinearLayout llToOrderDetail;

  /**
   * The root under a second name. bind passes the same cast rootView for both this field and
   * rootView, so changes made through main are changes to getRoot().
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final DelayClickTextView tvCancel;

  @NonNull
  public final DelayClickTextView tvCheck;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvMasterName;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOtherPhone;

  @NonNull
  public final DelayClickTextView tvPay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSaleMoney;

  @NonNull
  public final TextView tvSaleOrderSn;

  @NonNull
  public final TextView tvSaleTime;

  @NonNull
  public final TextView tvSaleType;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag9;

  @NonNull
  public final TextView tvUserPay;

  /**
   * Typed only as View, so the view_master lookup accepts whatever widget carries that id without
   * a cast failure.
   */
  @NonNull
  public final View viewMaster;

  private ActivityShopSaleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llCallMaster, @NonNull LinearLayout llCallUser,
      @NonNull LinearLayout llMasterInfo, @NonNull LinearLayout llMasterPrice,
      @NonNull LinearLayout llModifyMaster, @NonNull LinearLayout llPayTime,
      @NonNull LinearLayout llSaleInfo, @NonNull LinearLayout llSaleMasterInfo,
      @NonNull LinearLayout llSaleOrder, @NonNull LinearLayout llShopDes,
      @NonNull LinearLayout llToOrderDetail, @NonNull LinearLayout main,
      @NonNull RecyclerView recycleView, @NonNull TextView tvAddress, @NonNull TextView tvApplyTime,
      @NonNull DelayClickTextView tvCancel, @NonNull DelayClickTextView tvCheck,
      @NonNull TextView tvDes, @NonNull TextView tvDescribe, @NonNull TextView tvMasterName,
      @NonNull TextView tvNamePhone, @NonNull TextView tvOrderSn, @NonNull TextView tvOtherPhone,
      @NonNull DelayClickTextView tvPay, @NonNull TextView tvPhone, @NonNull TextView tvSaleMoney,
      @NonNull TextView tvSaleOrderSn, @NonNull TextView tvSaleTime, @NonNull TextView tvSaleType,
      @NonNull TextView tvShopName, @NonNull TextView tvTag1, @NonNull TextView tvTag9,
      @NonNull TextView tvUserPay, @NonNull View viewMaster) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llBtn = llBtn;
    this.llCallMaster = llCallMaster;
    this.llCallUser = llCallUser;
    this.llMasterInfo = llMasterInfo;
    this.llMasterPrice = llMasterPrice;
    this.llModifyMaster = llModifyMaster;
    this.llPayTime = llPayTime;
    this.llSaleInfo = llSaleInfo;
    this.llSaleMasterInfo = llSaleMasterInfo;
    this.llSaleOrder = llSaleOrder;
    this.llShopDes = llShopDes;
    this.llToOrderDetail = llToOrderDetail;
    this.main = main;
    this.recycleView = recycleView;
    this.tvAddress = tvAddress;
    this.tvApplyTime = tvApplyTime;
    this.tvCancel = tvCancel;
    this.tvCheck = tvCheck;
    this.tvDes = tvDes;
    this.tvDescribe = tvDescribe;
    this.tvMasterName = tvMasterName;
    this.tvNamePhone = tvNamePhone;
    this.tvOrderSn = tvOrderSn;
    this.tvOtherPhone = tvOtherPhone;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvSaleMoney = tvSaleMoney;
    this.tvSaleOrderSn = tvSaleOrderSn;
    this.tvSaleTime = tvSaleTime;
    this.tvSaleType = tvSaleType;
    this.tvShopName = tvShopName;
    this.tvTag1 = tvTag1;
    this.tvTag9 = tvTag9;
    this.tvUserPay = tvUserPay;
    this.viewMaster = viewMaster;
  }

  /**
   * Covariant override of the ViewBinding method. Returning LinearLayout lets callers use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The root then gets no LayoutParams
    // built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater uses parent only for LayoutParams. The attach
    // is done by hand on the next line, which keeps root equal to the layout's own top view
    // instead of the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_shop_sale_detail, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView is called on null and
    // a NullPointerException is thrown before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate, as long as the root is a
   * LinearLayout that contains every id looked up below.
   */
  @NonNull
  public static ActivityShopSaleDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A labeled block instead of nested ifs. Each failed lookup breaks to the code after the block
    // with the current id still set, while full success returns from inside the block.
    missingId: {
      id = R.id.iv_header;
      // The assignment target fixes the generic result type. A view that has this id but is not a
      // CircleImageView throws ClassCastException here instead of yielding null and taking the
      // missing-id path.
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_call_master;
      LinearLayout llCallMaster = ViewBindings.findChildViewById(rootView, id);
      if (llCallMaster == null) {
        break missingId;
      }

      id = R.id.ll_call_user;
      LinearLayout llCallUser = ViewBindings.findChildViewById(rootView, id);
      if (llCallUser == null) {
        break missingId;
      }

      id = R.id.ll_master_info;
      LinearLayout llMasterInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMasterInfo == null) {
        break missingId;
      }

      id = R.id.ll_master_price;
      LinearLayout llMasterPrice = ViewBindings.findChildViewById(rootView, id);
      if (llMasterPrice == null) {
        break missingId;
      }

      id = R.id.ll_modify_master;
      LinearLayout llModifyMaster = ViewBindings.findChildViewById(rootView, id);
      if (llModifyMaster == null) {
        break missingId;
      }

      id = R.id.ll_pay_time;
      LinearLayout llPayTime = ViewBindings.findChildViewById(rootView, id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.ll_sale_info;
      LinearLayout llSaleInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSaleInfo == null) {
        break missingId;
      }

      id = R.id.ll_sale_master_info;
      LinearLayout llSaleMasterInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSaleMasterInfo == null) {
        break missingId;
      }

      id = R.id.ll_sale_order;
      LinearLayout llSaleOrder = ViewBindings.findChildViewById(rootView, id);
      if (llSaleOrder == null) {
        break missingId;
      }

      id = R.id.ll_shop_des;
      LinearLayout llShopDes = ViewBindings.findChildViewById(rootView, id);
      if (llShopDes == null) {
        break missingId;
      }

      id = R.id.ll_to_order_detail;
      LinearLayout llToOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (llToOrderDetail == null) {
        break missingId;
      }

      // The root gets no lookup and is cast directly for main. The cast runs after thirteen
      // lookups, so a tree missing one of those earlier ids reports that id. A root that is not a
      // LinearLayout but holds all of them throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      // Found here but given no adapter or layout manager; the caller must set those before the
      // list shows any items.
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

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // Worked order: if tv_cancel and tv_pay are both absent, the block breaks here first. The
      // message then names tv_cancel, and tv_pay is never checked.
      DelayClickTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_check;
      DelayClickTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_master_name;
      TextView tvMasterName = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterName == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_other_phone;
      TextView tvOtherPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPhone == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      DelayClickTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sale_money;
      TextView tvSaleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleMoney == null) {
        break missingId;
      }

      id = R.id.tv_sale_order_sn;
      TextView tvSaleOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_sale_time;
      TextView tvSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleTime == null) {
        break missingId;
      }

      id = R.id.tv_sale_type;
      TextView tvSaleType = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleType == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag9;
      TextView tvTag9 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag9 == null) {
        break missingId;
      }

      id = R.id.tv_user_pay;
      TextView tvUserPay = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPay == null) {
        break missingId;
      }

      id = R.id.view_master;
      View viewMaster = ViewBindings.findChildViewById(rootView, id);
      if (viewMaster == null) {
        break missingId;
      }

      // The first argument casts rootView again, giving the same object that was already passed as
      // main.
      return new ActivityShopSaleDetailBinding((LinearLayout) rootView, ivHeader, llBtn,
          llCallMaster, llCallUser, llMasterInfo, llMasterPrice, llModifyMaster, llPayTime,
          llSaleInfo, llSaleMasterInfo, llSaleOrder, llShopDes, llToOrderDetail, main, recycleView,
          tvAddress, tvApplyTime, tvCancel, tvCheck, tvDes, tvDescribe, tvMasterName, tvNamePhone,
          tvOrderSn, tvOtherPhone, tvPay, tvPhone, tvSaleMoney, tvSaleOrderSn, tvSaleTime,
          tvSaleType, tvShopName, tvTag1, tvTag9, tvUserPay, viewMaster);
    }
    // Reached only through a break, when id holds the absent id. Example message: "Missing
    // required view with ID: com.torrelin.benben:id/tv_tag9".
    String missingId = rootView.getResources().getResourceName(id);
    // A runtime exception, so callers need no try block. It also propagates out of both inflate
    // overloads, so no holder exists for a tree that lacks any required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
