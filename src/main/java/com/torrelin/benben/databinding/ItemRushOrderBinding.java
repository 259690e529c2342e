/*
 * Gives typed access to the item_rush_order layout: a copy icon, a LinearLayout section, a Button
 * and seven text views under a LinearLayout root. The inflate methods create the tree and hand it
 * to bind. bind looks up the ten required children in a fixed order and stops at the first absent
 * one, throwing with its resource name. When all are present, bind returns an immutable object
 * whose public fields let callers fill and wire the row without searching again.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ItemRushOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llServiceContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllPriceBottom;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final Button tvRush;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvType;

  /**
   * Private and fed only by bind, after every argument has passed its null check, so all ten
   * fields are non-null.
   */
  private ItemRushOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
      @NonNull LinearLayout llServiceContent, @NonNull TextView tvAddress,
      @NonNull TextView tvAllPriceBottom, @NonNull TextView tvInfo, @NonNull TextView tvOrderNum,
      @NonNull Button tvRush, @NonNull TextView tvServiceContent, @NonNull TextView tvTip,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.llServiceContent = llServiceContent;
    this.tvAddress = tvAddress;
    this.tvAllPriceBottom = tvAllPriceBottom;
    this.tvInfo = tvInfo;
    this.tvOrderNum = tvOrderNum;
    this.tvRush = tvRush;
    this.tvServiceContent = tvServiceContent;
    this.tvTip = tvTip;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRushOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRushOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. When attachToParent is true the view is added below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_rush_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRushOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_copy;
      // Each step sets id before searching, so a break carries the first failing id out of the
      // block. For example, if only tv_order_num is missing, the five views before it are found,
      // id stays tv_order_num, and the exception names it.
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ll_service_content;
      LinearLayout llServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (llServiceContent == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_all_price_bottom;
      TextView tvAllPriceBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPriceBottom == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_rush;
      // The result is cast to Button, the field's declared type. A view with id tv_rush of another
      // class throws ClassCastException here rather than the missing-view exception.
      Button tvRush = ViewBindings.findChildViewById(rootView, id);
      if (tvRush == null) {
        break missingId;
      }

      id = R.id.tv_service_content;
      TextView tvServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContent == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemRushOrderBinding((LinearLayout) rootView, ivCopy, llServiceContent, tvAddress,
          tvAllPriceBottom, tvInfo, tvOrderNum, tvRush, tvServiceContent, tvTip, tvType);
    }
    // Runs only after a break. It turns the recorded id into its resource name so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
