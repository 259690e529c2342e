/*
 * Binds the item_shopping_cart_goods_item layout, a LinearLayout root holding seventeen required
 * child views, among them a nested ConstraintLayout. Inflate builds the tree and bind resolves
 * each child by id in a fixed order. Construction stops at the first missing child with an
 * exception naming it. Several ids here, such as is_install, product_img and tv_biaoshi, also
 * appear in ItemShopOrderInfoBinding. That causes no clash, because each binding searches only
 * beneath its own root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ItemShoppingCartGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView childJia;

  @NonNull
  public final ImageView childJian;

  @NonNull
  public final TextView childNum;

  @NonNull
  public final TextView isInstall;

  @NonNull
  public final ImageView ivCheckedGoods;

  @NonNull
  public final ImageView ivDeleteShop;

  @NonNull
  public final LinearLayout linNum;

  /**
   * Unlike the root, this child is a ConstraintLayout; its lookup assigns to that type, so a view
   * of another class under lin_view throws ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout linView;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final ImageView productImg;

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

  /**
   * Eighteen positional arguments, eleven of them TextViews or ImageViews of matching type, so
   * only the argument order in bind keeps, say, tvNum and childNum from being swapped silently.
   */
  private ItemShoppingCartGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView childJia, @NonNull ImageView childJian, @NonNull TextView childNum,
      @NonNull TextView isInstall, @NonNull ImageView ivCheckedGoods,
      @NonNull ImageView ivDeleteShop, @NonNull LinearLayout linNum,
      @NonNull ConstraintLayout linView, @NonNull LinearLayout llCheck,
      @NonNull TextView productCount, @NonNull ImageView productImg, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull TextView tvBiaoshi, @NonNull TextView tvMarketPrice,
      @NonNull TextView tvNum, @NonNull TextView tvTunit) {
    this.rootView = rootView;
    this.childJia = childJia;
    this.childJian = childJian;
    this.childNum = childNum;
    this.isInstall = isInstall;
    this.ivCheckedGoods = ivCheckedGoods;
    this.ivDeleteShop = ivDeleteShop;
    this.linNum = linNum;
    this.linView = linView;
    this.llCheck = llCheck;
    this.productCount = productCount;
    this.productImg = productImg;
    this.productName = productName;
    this.productPrice = productPrice;
    this.tvBiaoshi = tvBiaoshi;
    this.tvMarketPrice = tvMarketPrice;
    this.tvNum = tvNum;
    this.tvTunit = tvTunit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so the value returned is always the layout
    // root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_shopping_cart_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartGoodsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The label is the single exit for all seventeen checks. If lin_num and tv_tunit were both
    // absent, the loop over lookups would stop at lin_num, the seventh check, and tv_tunit would
    // never be tested.
    missingId: {
      id = R.id.child_jia;
      ImageView childJia = ViewBindings.findChildViewById(rootView, id);
      if (childJia == null) {
        break missingId;
      }

      id = R.id.child_jian;
      ImageView childJian = ViewBindings.findChildViewById(rootView, id);
      if (childJian == null) {
        break missingId;
      }

      id = R.id.child_num;
      TextView childNum = ViewBindings.findChildViewById(rootView, id);
      if (childNum == null) {
        break missingId;
      }

      // is_install is resolved against this layout's root only, so the same id in another layout
      // does not interfere.
      id = R.id.is_install;
      TextView isInstall = ViewBindings.findChildViewById(rootView, id);
      if (isInstall == null) {
        break missingId;
      }

      id = R.id.iv_checked_goods;
      ImageView ivCheckedGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedGoods == null) {
        break missingId;
      }

      id = R.id.iv_delete_shop;
      ImageView ivDeleteShop = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteShop == null) {
        break missingId;
      }

      id = R.id.lin_num;
      LinearLayout linNum = ViewBindings.findChildViewById(rootView, id);
      if (linNum == null) {
        break missingId;
      }

      id = R.id.lin_view;
      // findChildViewById is generic, so the declared ConstraintLayout type sets the cast applied
      // to the result.
      ConstraintLayout linView = ViewBindings.findChildViewById(rootView, id);
      if (linView == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.product_count;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.product_img;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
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

      // Every local was proven non-null above; the cast of rootView is the only check still left
      // in this constructor call.
      return new ItemShoppingCartGoodsItemBinding((LinearLayout) rootView, childJia, childJian,
          childNum, isInstall, ivCheckedGoods, ivDeleteShop, linNum, linView, llCheck, productCount,
          productImg, productName, productPrice, tvBiaoshi, tvMarketPrice, tvNum, tvTunit);
    }
    // The id holds the last value assigned before the break, which is the lookup that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
