/*
 * Binds the activity_sh_order_detail layout, the largest view set here: eight LinearLayout
 * containers, a RecyclerView, two DelayClickTextView views and eleven TextView views, plus the
 * root. inflate produces the tree and defers to bind. bind resolves each child by id in a fixed
 * order and passes all of them to the private constructor in one call. The root must be a
 * LinearLayout, and the first id that cannot be found ends binding with a NullPointerException
 * naming it, so no instance ever has a null field.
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

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding never changes after creation.
 */
public final class ActivityShOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCallCustomer;

  @NonNull
  public final LinearLayout llCallShop;

  @NonNull
  public final LinearLayout llCallUser;

  @NonNull
  public final LinearLayout llNavi;

  @NonNull
  public final LinearLayout llSaleInfo;

  @NonNull
  public final LinearLayout llSaleMasterInfo;

  @NonNull
  public final LinearLayout llShopDes;

  /**
   * Set from the root by cast in bind, so it and getRoot refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAddress;

  /**
   * Declared as DelayClickTextView, like tvCheck, so the lookup for tv_cancel must find that exact
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DelayClickTextView tvCancel;

  @NonNull
  public final DelayClickTextView tvCheck;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvSaleMoney;

  @NonNull
  public final TextView tvSaleOrderSn;

  @NonNull
  public final TextView tvSaleTime;

  @NonNull
  public final TextView tvShopDes;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTag9;

  @NonNull
  public final TextView tvUserPay;

  /**
   * Takes 23 views positionally. Many parameters share a type, for example the eleven TextView
   * arguments, so swapping two of them in the call from bind would compile and silently bind the
   * wrong views.
   */
  private ActivityShOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llCallCustomer, @NonNull LinearLayout llCallShop,
      @NonNull LinearLayout llCallUser, @NonNull LinearLayout llNavi,
      @NonNull LinearLayout llSaleInfo, @NonNull LinearLayout llSaleMasterInfo,
      @NonNull LinearLayout llShopDes, @NonNull LinearLayout main,
      @NonNull RecyclerView recycleView, @NonNull TextView tvAddress,
      @NonNull DelayClickTextView tvCancel, @NonNull DelayClickTextView tvCheck,
      @NonNull TextView tvDescribe, @NonNull TextView tvNamePhone, @NonNull TextView tvSaleMoney,
      @NonNull TextView tvSaleOrderSn, @NonNull TextView tvSaleTime, @NonNull TextView tvShopDes,
      @NonNull TextView tvShopName, @NonNull TextView tvTag9, @NonNull TextView tvUserPay) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.llCallCustomer = llCallCustomer;
    this.llCallShop = llCallShop;
    this.llCallUser = llCallUser;
    this.llNavi = llNavi;
    this.llSaleInfo = llSaleInfo;
    this.llSaleMasterInfo = llSaleMasterInfo;
    this.llShopDes = llShopDes;
    this.main = main;
    this.recycleView = recycleView;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvCheck = tvCheck;
    this.tvDescribe = tvDescribe;
    this.tvNamePhone = tvNamePhone;
    this.tvSaleMoney = tvSaleMoney;
    this.tvSaleOrderSn = tvSaleOrderSn;
    this.tvSaleTime = tvSaleTime;
    this.tvShopDes = tvShopDes;
    this.tvShopName = tvShopName;
    this.tvTag9 = tvTag9;
    this.tvUserPay = tvUserPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree with no parent; the caller is expected to place getRoot() into an
    // activity or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated layout root rather than parent,
    // which bind requires.
    View root = inflater.inflate(R.layout.activity_sh_order_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups run top to bottom, and id is updated before each one. If ll_btn through ll_navi all
    // resolve but ll_sale_info does not, control breaks with id equal to R.id.ll_sale_info, and
    // the message reports that view even if later ones are also missing.
    missingId: {
      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_call_customer;
      LinearLayout llCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCallCustomer == null) {
        break missingId;
      }

      id = R.id.ll_call_shop;
      LinearLayout llCallShop = ViewBindings.findChildViewById(rootView, id);
      if (llCallShop == null) {
        break missingId;
      }

      id = R.id.ll_call_user;
      LinearLayout llCallUser = ViewBindings.findChildViewById(rootView, id);
      if (llCallUser == null) {
        break missingId;
      }

      id = R.id.ll_navi;
      LinearLayout llNavi = ViewBindings.findChildViewById(rootView, id);
      if (llNavi == null) {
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

      id = R.id.ll_shop_des;
      LinearLayout llShopDes = ViewBindings.findChildViewById(rootView, id);
      if (llShopDes == null) {
        break missingId;
      }

      // Needs no lookup and leaves id untouched, so a failure at recycle_view still reports
      // recycle_view.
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

      id = R.id.tv_cancel;
      // The expected type comes from this declaration; a plain TextView with this id would fail
      // the implicit cast rather than return null.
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

      id = R.id.tv_name_phone;
      TextView tvNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePhone == null) {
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

      // The argument order here must match the constructor's parameter order exactly, since
      // positions, not names, decide which field each view lands in.
      return new ActivityShOrderDetailBinding((LinearLayout) rootView, llBtn, llCallCustomer,
          llCallShop, llCallUser, llNavi, llSaleInfo, llSaleMasterInfo, llShopDes, main,
          recycleView, tvAddress, tvCancel, tvCheck, tvDescribe, tvNamePhone, tvSaleMoney,
          tvSaleOrderSn, tvSaleTime, tvShopDes, tvShopName, tvTag9, tvUserPay);
    }
    // Reached only through a break, so id is the first missing view's id; getResourceName turns it
    // into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
