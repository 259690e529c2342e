/*
 * Gives typed access to the views of the activity_sale_detail layout, whose root must be a
 * LinearLayout. inflate builds the view tree without attaching it through the inflater, optionally
 * adds it to a parent by hand, then calls bind. bind looks up every required child by id in a
 * fixed order and stops at the first one that is absent, throwing an exception that names it.
 * Otherwise it hands every found view to the private constructor, so a returned binding never
 * holds a null view. The root is kept twice, as the private rootView and as the public main.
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

public final class ActivitySaleDetailBinding implements ViewBinding {
  /**
   * Looked up as a CircleImageView from the hdodenhof library, so the layout must declare that
   * class, or a subclass of it, at desgin_head.
   */
  public final CircleImageView desginHead;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCallMaster;

  @NonNull
  public final LinearLayout llCallShop;

  @NonNull
  public final LinearLayout llMasterInfo;

  @NonNull
  public final LinearLayout llMasterPrice;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llSaleInfo;

  @NonNull
  public final LinearLayout llSaleOrder;

  @NonNull
  public final LinearLayout llShopDes;

  @NonNull
  public final LinearLayout llToOrderDetail;

  @NonNull
  public final LinearLayout main;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RecyclerView, so the lookup result is cast to that class when it is assigned in bind.
   */
  public final RecyclerView recycleView;

  public final TextView tvAddress;

  public final TextView tvApplyTime;

  /**
   * Uses the app's own DelayClickTextView type, as does tvCheck. A plain TextView at these ids
   * would fail the cast in bind instead of reaching the missing-view exception.
   */
  public final DelayClickTextView tvCancel;

  public final DelayClickTextView tvCheck;

  public final TextView tvDescribe;

  public final TextView tvMasterName;

  public final TextView tvNamePhone;

  public final TextView tvOrderSn;

  public final TextView tvOtherPhone;

  public final TextView tvPhone;

  public final TextView tvSaleMoney;

  public final TextView tvSaleOrderSn;

  public final TextView tvSaleTime;

  public final TextView tvSaleType;

  public final TextView tvShopDes;

  public final TextView tvShopName;

  public final TextView tvTag1;

  public final TextView tvTag5;

  public final TextView tvTag9;

  /**
   * Declared as a plain View, so any widget class at view_master satisfies the lookup.
   */
  public final View viewMaster;

  /**
   * Only stores views that bind has already found and checked; it performs no checks of its own.
   * Being private, it can be reached only through bind.
   */
  private ActivitySaleDetailBinding(@NonNull LinearLayout rootView, CircleImageView desginHead,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llCallMaster,
      @NonNull LinearLayout llCallShop, @NonNull LinearLayout llMasterInfo,
      @NonNull LinearLayout llMasterPrice, @NonNull LinearLayout llPayTime,
      @NonNull LinearLayout llSaleInfo, @NonNull LinearLayout llSaleOrder,
      @NonNull LinearLayout llShopDes, @NonNull LinearLayout llToOrderDetail,
      @NonNull LinearLayout main, RecyclerView recycleView, TextView tvAddress, TextView tvApplyTime,
      DelayClickTextView tvCancel, DelayClickTextView tvCheck, TextView tvDescribe,
      TextView tvMasterName, TextView tvNamePhone, TextView tvOrderSn, TextView tvOtherPhone,
      TextView tvPhone, TextView tvSaleMoney, TextView tvSaleOrderSn, TextView tvSaleTime,
      TextView tvSaleType, TextView tvShopDes, TextView tvShopName, TextView tvTag1, TextView tvTag5,
      TextView tvTag9, View viewMaster) {
    // rootView and main receive the same LinearLayout, because bind passes the root for both.
    this.rootView = rootView;
    this.desginHead = desginHead;
    this.llBtn = llBtn;
    this.llCallMaster = llCallMaster;
    this.llCallShop = llCallShop;
    this.llMasterInfo = llMasterInfo;
    this.llMasterPrice = llMasterPrice;
    this.llPayTime = llPayTime;
    this.llSaleInfo = llSaleInfo;
    this.llSaleOrder = llSaleOrder;
    this.llShopDes = llShopDes;
    this.llToOrderDetail = llToOrderDetail;
    this.main = main;
    this.recycleView = recycleView;
    this.tvAddress = tvAddress;
    this.tvApplyTime = tvApplyTime;
    this.tvCancel = tvCancel;
    this.tvCheck = tvCheck;
    this.tvDescribe = tvDescribe;
    this.tvMasterName = tvMasterName;
    this.tvNamePhone = tvNamePhone;
    this.tvOrderSn = tvOrderSn;
    this.tvOtherPhone = tvOtherPhone;
    this.tvPhone = tvPhone;
    this.tvSaleMoney = tvSaleMoney;
    this.tvSaleOrderSn = tvSaleOrderSn;
    this.tvSaleTime = tvSaleTime;
    this.tvSaleType = tvSaleType;
    this.tvShopDes = tvShopDes;
    this.tvShopName = tvShopName;
    this.tvTag1 = tvTag1;
    this.tvTag5 = tvTag5;
    this.tvTag9 = tvTag9;
    this.viewMaster = viewMaster;
  }

  /**
   * Returns the root LinearLayout, which callers typically pass to setContentView or return from a
   * fragment.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root keeps whatever layout params the
    // layout file alone gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking for no attachment lets the inflater build layout params that
    // suit the parent's type. The returned view is then the layout root, which is what bind
    // expects. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_sale_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleDetailBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // Each lookup writes its id into id before searching, so when a check breaks out, id names
    // exactly the view that was missing.
    missingId: {
      // findChildViewById searches only inside rootView, so a view with this id elsewhere in the
      // window does not count. Its result is cast to the declared type when assigned.
      id = R.id.desgin_head;
      CircleImageView desginHead = ViewBindings.findChildViewById(rootView, id);
      if (desginHead == null) {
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

      id = R.id.ll_call_shop;
      LinearLayout llCallShop = ViewBindings.findChildViewById(rootView, id);
      if (llCallShop == null) {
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

      // Cast instead of looked up, because main is the root itself. A root that is not a
      // LinearLayout throws ClassCastException here, which happens only after the eleven lookups
      // before it have succeeded.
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

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // If the layout puts a different class at tv_cancel, this assignment throws
      // ClassCastException rather than returning null.
      DelayClickTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_check;
      DelayClickTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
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

      id = R.id.tv_shop_des;
      TextView tvShopDes = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDes == null) {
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

      id = R.id.tv_tag5;
      TextView tvTag5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag5 == null) {
        break missingId;
      }

      id = R.id.tv_tag9;
      TextView tvTag9 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag9 == null) {
        break missingId;
      }

      id = R.id.view_master;
      // This is the last lookup. Reaching the constructor call means all of the lookups above
      // returned non-null.
      View viewMaster = ViewBindings.findChildViewById(rootView, id);
      if (viewMaster == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many neighbours share
      // a type, such as the ten LinearLayouts and most of the TextViews, so swapping two of them
      // would still compile and would silently bind the wrong view.
      return new ActivitySaleDetailBinding((LinearLayout) rootView, desginHead, llBtn,
          llCallMaster, llCallShop, llMasterInfo, llMasterPrice, llPayTime, llSaleInfo, llSaleOrder,
          llShopDes, llToOrderDetail, main, recycleView, tvAddress, tvApplyTime, tvCancel, tvCheck,
          tvDescribe, tvMasterName, tvNamePhone, tvOrderSn, tvOtherPhone, tvPhone, tvSaleMoney,
          tvSaleOrderSn, tvSaleTime, tvSaleType, tvShopDes, tvShopName, tvTag1, tvTag5, tvTag9,
          viewMaster);
    }
    // Example: if every lookup through tv_shop_name succeeds but tv_tag1 is absent, id still holds
    // R.id.tv_tag1. getResourceName then turns it into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of a null binding, so callers never need to
    // null-check the result of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
