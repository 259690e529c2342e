/*
 * Binds the item_shop_order_info layout, whose root is a ConstraintLayout, to nine typed child
 * views. Each inflate overload delegates to bind. Bind looks the children up in field order, and
 * the first absent one stops construction with an exception naming its id. Once constructed, the
 * binding only hands out the same final references.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ItemShopOrderInfoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type without a cast on the caller's side.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView isInstall;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productMark;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView tvBiaoshi;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTunit;

  private ItemShopOrderInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView isInstall,
      @NonNull ImageView productImg, @NonNull TextView productMark, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull TextView tvBiaoshi, @NonNull TextView tvMarketPrice,
      @NonNull TextView tvNum, @NonNull TextView tvTunit) {
    this.rootView = rootView;
    this.isInstall = isInstall;
    this.productImg = productImg;
    this.productMark = productMark;
    this.productName = productName;
    this.productPrice = productPrice;
    this.tvBiaoshi = tvBiaoshi;
    this.tvMarketPrice = tvMarketPrice;
    this.tvNum = tvNum;
    this.tvTunit = tvTunit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so only this method's caller decides where the returned root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams during inflation; the view is added to it
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOrderInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // is_install is checked first, so a layout missing it and any later view reports is_install
      // alone.
      id = R.id.is_install;
      TextView isInstall = ViewBindings.findChildViewById(rootView, id);
      if (isInstall == null) {
        break missingId;
      }

      id = R.id.product_img;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.product_mark;
      TextView productMark = ViewBindings.findChildViewById(rootView, id);
      if (productMark == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.tv_biaoshi;
      TextView tvBiaoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvBiaoshi == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tunit;
      TextView tvTunit = ViewBindings.findChildViewById(rootView, id);
      if (tvTunit == null) {
        break missingId;
      }

      // bind accepts any View, but this cast requires the root to be a ConstraintLayout; a layout
      // rooted in another type fails here with ClassCastException even when every child is
      // present.
      return new ItemShopOrderInfoBinding((ConstraintLayout) rootView, isInstall, productImg,
          productMark, productName, productPrice, tvBiaoshi, tvMarketPrice, tvNum, tvTunit);
    }
    // getResourceName turns the numeric id into its package:type/name form; an id unknown to these
    // resources would raise Resources.NotFoundException instead of the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
