/*
 * Wraps the item_product_select layout, whose root is a ConstraintLayout, and exposes its divider,
 * card, two image views and four text views as typed fields. The inflate overloads inflate the
 * layout unattached, optionally add it to a parent, then hand it to bind. bind resolves every
 * required child id one after another and throws an exception naming the first id that is absent.
 * The root field and getRoot return the same ConstraintLayout instance.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ItemProductSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView selector;

  @NonNull
  public final TextView unit;

  private ItemProductSelectBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull CardView ivCard, @NonNull TextView productCount, @NonNull ImageView productImg,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull ConstraintLayout root, @NonNull ImageView selector, @NonNull TextView unit) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCard = ivCard;
    this.productCount = productCount;
    this.productImg = productImg;
    this.productName = productName;
    this.productPrice = productPrice;
    this.root = root;
    this.selector = selector;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true. Attaching happens through
    // addView below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets every failed lookup jump to the single error path below, carrying
    // the id that failed.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: divider
      // is checked first, unit last.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_card;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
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

      // Six lookups have already succeeded when this cast runs. A root that is not a
      // ConstraintLayout only fails here if those six views exist.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.selector;
      ImageView selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The constructor is positional. rootView and root are the same object, and the argument
      // order must match the constructor's parameter list exactly.
      return new ItemProductSelectBinding((ConstraintLayout) rootView, divider, ivCard,
          productCount, productImg, productName, productPrice, root, selector, unit);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, for example the product_price entry if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
