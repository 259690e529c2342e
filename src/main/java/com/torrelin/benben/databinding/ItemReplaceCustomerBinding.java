/*
 * Gives typed access to the item_replace_customer layout: a header image, a ConstraintLayout and
 * five text views under a LinearLayout root. The inflate methods build the tree from the layout
 * and pass it to bind. bind looks up the seven required children in a fixed order and either wraps
 * them in an immutable object or throws, naming the first one missing.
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

public final class ItemReplaceCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ConstraintLayout llName;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSellPrice;

  private ItemReplaceCustomerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
      @NonNull ConstraintLayout llName, @NonNull TextView tvEnter, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvScore, @NonNull TextView tvSellPrice) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llName = llName;
    this.tvEnter = tvEnter;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvScore = tvScore;
    this.tvSellPrice = tvSellPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplaceCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplaceCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. The view joins parent only through addView when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_replace_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplaceCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_header;
      // Each search stores its id first, so a break leaves id on the failing view. If tv_score is
      // missing, the four views before it are found, and the exception names tv_score.
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_name;
      // The generic lookup casts its result to the declared type. A view with id ll_name that is
      // not a ConstraintLayout throws ClassCastException here rather than the missing-view
      // exception.
      ConstraintLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ItemReplaceCustomerBinding((LinearLayout) rootView, ivHeader, llName, tvEnter,
          tvName, tvNum, tvScore, tvSellPrice);
    }
    // Converts id to its full resource name for the message. The exception type is
    // NullPointerException even though the cause is an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
