/*
 * Gives typed access to the six child views of the item_shop_event layout and to its LinearLayout
 * root. A caller either inflates through one of the inflate overloads or wraps an already inflated
 * view with bind. Both paths end in bind, which resolves every child once and fails fast with the
 * name of the first missing id.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.NumEditText;

public final class ItemShopEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumEditText etDiscount;

  @NonNull
  public final EditText etGold;

  @NonNull
  public final NumEditText etPrice;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final TextView tvTitle;

  private ItemShopEventBinding(@NonNull LinearLayout rootView, @NonNull NumEditText etDiscount,
      @NonNull EditText etGold, @NonNull NumEditText etPrice, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llShop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etDiscount = etDiscount;
    this.etGold = etGold;
    this.etPrice = etPrice;
    this.llDelete = llDelete;
    this.llShop = llShop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent is the view that receives the result through addView, so
    // it must be non-null in that case.
    View root = inflater.inflate(R.layout.item_shop_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // One label serves all six checks, so whichever lookup fails first jumps straight to the error
    // path with its own id.
    missingId: {
      id = R.id.et_discount;
      // The generic result of findChildViewById is cast at this assignment, so the view with
      // et_discount must really be a NumEditText; any other EditText there throws
      // ClassCastException rather than the missing-view error.
      NumEditText etDiscount = ViewBindings.findChildViewById(rootView, id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.et_gold;
      EditText etGold = ViewBindings.findChildViewById(rootView, id);
      if (etGold == null) {
        break missingId;
      }

      id = R.id.et_price;
      NumEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemShopEventBinding((LinearLayout) rootView, etDiscount, etGold, etPrice,
          llDelete, llShop, tvTitle);
    }
    // Reached only after a null lookup. For an absent et_gold, for example, the message is the
    // fixed prefix followed by a name ending in id/et_gold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
