/*
 * Binds the item_shopping_cart_item layout, a LinearLayout root with six required children
 * including a RecyclerView. The inflate overloads create the view tree and always finish in bind.
 * Bind returns a binding only when all six ids resolve, otherwise it throws with the first missing
 * name. The ids iv_checked_goods, iv_delete_shop and ll_check also occur in
 * ItemShoppingCartGoodsItemBinding, but each binding looks them up only under its own root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ItemShoppingCartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckedGoods;

  @NonNull
  public final ImageView ivDeleteShop;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llShopTitle;

  /**
   * Held only as a reference; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemShoppingCartItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckedGoods, @NonNull ImageView ivDeleteShop,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llShopTitle,
      @NonNull RecyclerView rvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheckedGoods = ivCheckedGoods;
    this.ivDeleteShop = ivDeleteShop;
    this.llCheck = llCheck;
    this.llShopTitle = llShopTitle;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's LayoutParams, but the root itself is what gets
    // returned and bound.
    View root = inflater.inflate(R.layout.item_shopping_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_shop_title;
      LinearLayout llShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llShopTitle == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // The RecyclerView type is enforced by the cast at this assignment, so a different view
      // class under rv_content fails with ClassCastException.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's, since llCheck and llShopTitle are both
      // LinearLayouts and a swap would go unnoticed.
      return new ItemShoppingCartItemBinding((LinearLayout) rootView, ivCheckedGoods, ivDeleteShop,
          llCheck, llShopTitle, rvContent, tvTitle);
    }
    // Runs only after a break, and turns the id of the failed lookup into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
