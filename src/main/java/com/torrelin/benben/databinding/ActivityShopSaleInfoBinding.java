/*
 * Binds the activity_shop_sale_info layout, whose root is a LinearLayout. The root holds a
 * NumEditText and an EditText for input, a CircleImageView, six inner LinearLayout rows, a
 * RecyclerView, five TextViews and one Button. inflate hands the inflated root to bind, which
 * checks sixteen child ids in a fixed order. bind throws a NullPointerException naming the first
 * absent id, and only a full match reaches the private constructor. Because the root doubles as
 * the main field, every field of a returned holder is non-null.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.NumEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityShopSaleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the NumEditText subtype, so the view carrying et_money must be a NumEditText or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final NumEditText etMoney;

  @NonNull
  public final EditText etShopDes;

  @NonNull
  public final CircleImageView ivMaster;

  @NonNull
  public final LinearLayout llAddPic;

  @NonNull
  public final LinearLayout llCallMaster;

  @NonNull
  public final LinearLayout llMasterInfo;

  @NonNull
  public final LinearLayout llMasterSelect;

  @NonNull
  public final LinearLayout llMoneyInfo;

  @NonNull
  public final LinearLayout llSaleType;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAddPic;

  @NonNull
  public final TextView tvMasterName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSaleMaster;

  @NonNull
  public final TextView tvSaleType;

  /**
   * Declared as Button, so the view with id tv_sure must be a Button or a subclass. Any other
   * TextView with that id makes bind throw ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final Button tvSure;

  /**
   * Private and reached only from bind after all sixteen lookups succeed. Several parameters share
   * a type, so the call in bind must keep exactly this order or fields would silently hold the
   * wrong views.
   */
  private ActivityShopSaleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull NumEditText etMoney, @NonNull EditText etShopDes, @NonNull CircleImageView ivMaster,
      @NonNull LinearLayout llAddPic, @NonNull LinearLayout llCallMaster,
      @NonNull LinearLayout llMasterInfo, @NonNull LinearLayout llMasterSelect,
      @NonNull LinearLayout llMoneyInfo, @NonNull LinearLayout llSaleType,
      @NonNull LinearLayout main, @NonNull RecyclerView recycleView, @NonNull TextView tvAddPic,
      @NonNull TextView tvMasterName, @NonNull TextView tvPhone, @NonNull TextView tvSaleMaster,
      @NonNull TextView tvSaleType, @NonNull Button tvSure) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etShopDes = etShopDes;
    this.ivMaster = ivMaster;
    this.llAddPic = llAddPic;
    this.llCallMaster = llCallMaster;
    this.llMasterInfo = llMasterInfo;
    this.llMasterSelect = llMasterSelect;
    this.llMoneyInfo = llMoneyInfo;
    this.llSaleType = llSaleType;
    this.main = main;
    this.recycleView = recycleView;
    this.tvAddPic = tvAddPic;
    this.tvMasterName = tvMasterName;
    this.tvPhone = tvPhone;
    this.tvSaleMaster = tvSaleMaster;
    this.tvSaleType = tvSaleType;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopSaleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSaleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is always the layout's own top view. Attaching is done on
    // the next line only when requested.
    View root = inflater.inflate(R.layout.activity_shop_sale_info, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent throws
    // NullPointerException here before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopSaleInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.et_money;
      // The generic result is checked against NumEditText at this assignment. A plain EditText
      // with id et_money throws ClassCastException rather than reaching the missing-id path.
      NumEditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_shop_des;
      EditText etShopDes = ViewBindings.findChildViewById(rootView, id);
      if (etShopDes == null) {
        break missingId;
      }

      id = R.id.iv_master;
      CircleImageView ivMaster = ViewBindings.findChildViewById(rootView, id);
      if (ivMaster == null) {
        break missingId;
      }

      id = R.id.ll_add_pic;
      LinearLayout llAddPic = ViewBindings.findChildViewById(rootView, id);
      if (llAddPic == null) {
        break missingId;
      }

      id = R.id.ll_call_master;
      LinearLayout llCallMaster = ViewBindings.findChildViewById(rootView, id);
      if (llCallMaster == null) {
        break missingId;
      }

      id = R.id.ll_master_info;
      LinearLayout llMasterInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMasterInfo == null) {
        break missingId;
      }

      id = R.id.ll_master_select;
      LinearLayout llMasterSelect = ViewBindings.findChildViewById(rootView, id);
      if (llMasterSelect == null) {
        break missingId;
      }

      id = R.id.ll_money_info;
      LinearLayout llMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyInfo == null) {
        break missingId;
      }

      id = R.id.ll_sale_type;
      LinearLayout llSaleType = ViewBindings.findChildViewById(rootView, id);
      if (llSaleType == null) {
        break missingId;
      }

      // Cast after nine lookups. An absent id among those nine is reported by name first, and only
      // then does a non-LinearLayout root fail with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_add_pic;
      TextView tvAddPic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPic == null) {
        break missingId;
      }

      id = R.id.tv_master_name;
      TextView tvMasterName = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sale_master;
      TextView tvSaleMaster = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleMaster == null) {
        break missingId;
      }

      id = R.id.tv_sale_type;
      TextView tvSaleType = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleType == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      // Last lookup. If tv_sure and tv_phone were both absent, the block would already have broken
      // at tv_phone, so the message names tv_phone.
      Button tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivityShopSaleInfoBinding((LinearLayout) rootView, etMoney, etShopDes, ivMaster,
          llAddPic, llCallMaster, llMasterInfo, llMasterSelect, llMoneyInfo, llSaleType, main,
          recycleView, tvAddPic, tvMasterName, tvPhone, tvSaleMaster, tvSaleType, tvSure);
    }
    // id holds the absent id; e.g. "com.torrelin.benben:id/tv_sure" when the button is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Runtime exception, so it passes out of bind and both inflate overloads unchecked, and no
    // holder is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
