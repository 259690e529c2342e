/*
 * Gives typed access to the views of the cart_num_view layout, whose root must be a
 * RelativeLayout. The inflate overloads build the layout and forward its root to bind, which looks
 * up eight child ids in a fixed order and stops at the first one that is absent. The root is
 * exposed twice, through getRoot and through linBottomView, so both refer to one view object.
 * Every public view field is set once in the private constructor and is non-null after a
 * successful bind.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class CartNumViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final FrameLayout layoutCart;

  @NonNull
  public final RelativeLayout linBottomView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvShoppingQuantity;

  @NonNull
  public final Button tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private CartNumViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCar,
      @NonNull FrameLayout layoutCart, @NonNull RelativeLayout linBottomView,
      @NonNull TextView tvPrice, @NonNull TextView tvProduct, @NonNull TextView tvShoppingQuantity,
      @NonNull Button tvSubmit, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imgCar = imgCar;
    this.layoutCart = layoutCart;
    this.linBottomView = linBottomView;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
    this.tvShoppingQuantity = tvShoppingQuantity;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartNumViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartNumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the new view out of parent until addView. That way
    // the root handed to bind is the layout's own top element rather than parent.
    View root = inflater.inflate(R.layout.cart_num_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartNumViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the next id before searching. Breaking out of this labeled block therefore
    // leaves id on the missing view, and the code after the block turns it into a resource name
    // for the message.
    missingId: {
      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.layout_cart;
      FrameLayout layoutCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCart == null) {
        break missingId;
      }

      // linBottomView needs no lookup or null check: it is the root cast to RelativeLayout, the
      // same object later stored as rootView.
      RelativeLayout linBottomView = (RelativeLayout) rootView;

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_shopping_quantity;
      TextView tvShoppingQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingQuantity == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      Button tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Order decides the message: if both tv_title and tv_unit were absent, the exception would
      // name tv_title, since its check runs first.
      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new CartNumViewBinding((RelativeLayout) rootView, imgCar, layoutCart, linBottomView,
          tvPrice, tvProduct, tvShoppingQuantity, tvSubmit, tvTitle, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
