/*
 * Gives typed, non-null access to the twenty-four required child views of a layout whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass the result to bind. bind looks
 * up every child by id, one after another, and only then calls the private constructor, so an
 * instance exists only when all lookups succeeded. The first id that cannot be found ends binding
 * with a NullPointerException naming that id.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityReplaceDetailBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, while the child views are public
   * final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the first of eleven LinearLayout fields, one for each ll_ id that bind resolves; none
   * can be null, because bind checks every lookup before constructing.
   */
  @NonNull
  public final LinearLayout llAddDescribe;

  @NonNull
  public final LinearLayout llMoneyDetail;

  @NonNull
  public final LinearLayout llPayDetail;

  @NonNull
  public final LinearLayout llPayInfo;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llPriceDesign;

  @NonNull
  public final LinearLayout llPriceInstall;

  @NonNull
  public final LinearLayout llPriceStore;

  @NonNull
  public final LinearLayout llRealPay;

  @NonNull
  public final LinearLayout llShouldPay;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Declared as NestedScrollView, so the view under the tag1 id must be that class or a subclass,
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NestedScrollView tag1;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPriceDesign;

  @NonNull
  public final TextView tvPriceInstall;

  @NonNull
  public final TextView tvPriceStore;

  @NonNull
  public final TextView tvRealPay;

  @NonNull
  public final TextView tvShouldPay;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * viewTag3 and viewTag4 are held as plain View, so any view class under those ids is accepted.
   */
  @NonNull
  public final View viewTag3;

  @NonNull
  public final View viewTag4;

  /**
   * Private, so every instance comes from bind, which has already null-checked all twenty-four
   * children; the constructor only stores them.
   */
  private ActivityReplaceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddDescribe, @NonNull LinearLayout llMoneyDetail,
      @NonNull LinearLayout llPayDetail, @NonNull LinearLayout llPayInfo,
      @NonNull LinearLayout llPayTime, @NonNull LinearLayout llPayType,
      @NonNull LinearLayout llPriceDesign, @NonNull LinearLayout llPriceInstall,
      @NonNull LinearLayout llPriceStore, @NonNull LinearLayout llRealPay,
      @NonNull LinearLayout llShouldPay, @NonNull RecyclerView recycleView,
      @NonNull NestedScrollView tag1, @NonNull TextView tvDes, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayType, @NonNull TextView tvPriceDesign,
      @NonNull TextView tvPriceInstall, @NonNull TextView tvPriceStore,
      @NonNull TextView tvRealPay, @NonNull TextView tvShouldPay, @NonNull TextView tvTotalMoney,
      @NonNull View viewTag3, @NonNull View viewTag4) {
    this.rootView = rootView;
    this.llAddDescribe = llAddDescribe;
    this.llMoneyDetail = llMoneyDetail;
    this.llPayDetail = llPayDetail;
    this.llPayInfo = llPayInfo;
    this.llPayTime = llPayTime;
    this.llPayType = llPayType;
    this.llPriceDesign = llPriceDesign;
    this.llPriceInstall = llPriceInstall;
    this.llPriceStore = llPriceStore;
    this.llRealPay = llRealPay;
    this.llShouldPay = llShouldPay;
    this.recycleView = recycleView;
    this.tag1 = tag1;
    this.tvDes = tvDes;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPriceDesign = tvPriceDesign;
    this.tvPriceInstall = tvPriceInstall;
    this.tvPriceStore = tvPriceStore;
    this.tvRealPay = tvRealPay;
    this.tvShouldPay = tvShouldPay;
    this.tvTotalMoney = tvTotalMoney;
    this.viewTag3 = viewTag3;
    this.viewTag4 = viewTag4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_replace_detail, parent, false);
    // With attachToParent true and a null parent, the addView call throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Lookups run in declaration order and stop at the first null: if every view down to
    // tv_should_pay is present but tv_total_money is missing, id equals R.id.tv_total_money at the
    // break, and only that name is reported even if view_tag3 and view_tag4 are missing too.
    missingId: {
      id = R.id.ll_add_describe;
      LinearLayout llAddDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llAddDescribe == null) {
        break missingId;
      }

      id = R.id.ll_money_detail;
      LinearLayout llMoneyDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyDetail == null) {
        break missingId;
      }

      id = R.id.ll_pay_detail;
      LinearLayout llPayDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPayDetail == null) {
        break missingId;
      }

      id = R.id.ll_pay_info;
      LinearLayout llPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPayInfo == null) {
        break missingId;
      }

      id = R.id.ll_pay_time;
      LinearLayout llPayTime = ViewBindings.findChildViewById(rootView, id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_price_design;
      LinearLayout llPriceDesign = ViewBindings.findChildViewById(rootView, id);
      if (llPriceDesign == null) {
        break missingId;
      }

      id = R.id.ll_price_install;
      LinearLayout llPriceInstall = ViewBindings.findChildViewById(rootView, id);
      if (llPriceInstall == null) {
        break missingId;
      }

      id = R.id.ll_price_store;
      LinearLayout llPriceStore = ViewBindings.findChildViewById(rootView, id);
      if (llPriceStore == null) {
        break missingId;
      }

      id = R.id.ll_real_pay;
      LinearLayout llRealPay = ViewBindings.findChildViewById(rootView, id);
      if (llRealPay == null) {
        break missingId;
      }

      id = R.id.ll_should_pay;
      LinearLayout llShouldPay = ViewBindings.findChildViewById(rootView, id);
      if (llShouldPay == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tag1;
      NestedScrollView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_price_design;
      TextView tvPriceDesign = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesign == null) {
        break missingId;
      }

      id = R.id.tv_price_install;
      TextView tvPriceInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceInstall == null) {
        break missingId;
      }

      id = R.id.tv_price_store;
      TextView tvPriceStore = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceStore == null) {
        break missingId;
      }

      id = R.id.tv_real_pay;
      TextView tvRealPay = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPay == null) {
        break missingId;
      }

      id = R.id.tv_should_pay;
      TextView tvShouldPay = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldPay == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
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

      // The root is cast only after all twenty-four lookups succeed, so a root of another type
      // passes the child checks and then fails here with a ClassCastException.
      return new ActivityReplaceDetailBinding((LinearLayout) rootView, llAddDescribe, llMoneyDetail,
          llPayDetail, llPayInfo, llPayTime, llPayType, llPriceDesign, llPriceInstall, llPriceStore,
          llRealPay, llShouldPay, recycleView, tag1, tvDes, tvPayTime, tvPayType, tvPriceDesign,
          tvPriceInstall, tvPriceStore, tvRealPay, tvShouldPay, tvTotalMoney, viewTag3, viewTag4);
    }
    // The labeled block is left only by a break, so reaching this line means a lookup returned
    // null; getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers see a missing view as a null failure that
    // carries the resource name rather than the bare integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
