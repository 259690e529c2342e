/*
 * Holds typed references to the views of the item_sh_rush_order layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * Bind finds each of the nine required children by id and throws, naming the first one that is
 * absent. Fields are final and set only by the private constructor, so a binding comes only from
 * inflate or bind and never changes afterwards.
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

public final class ItemShRushOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type narrows the View that
   * ViewBinding declares.
   */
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
  public final TextView tvType;

  /**
   * Arguments are positional and several share the TextView type, so bind must pass them in
   * exactly this order; swapping two TextViews would still compile but wire the wrong fields.
   */
  private ItemShRushOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
      @NonNull LinearLayout llServiceContent, @NonNull TextView tvAddress,
      @NonNull TextView tvAllPriceBottom, @NonNull TextView tvInfo, @NonNull TextView tvOrderNum,
      @NonNull Button tvRush, @NonNull TextView tvServiceContent, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.llServiceContent = llServiceContent;
    this.tvAddress = tvAddress;
    this.tvAllPriceBottom = tvAllPriceBottom;
    this.tvInfo = tvInfo;
    this.tvOrderNum = tvOrderNum;
    this.tvRush = tvRush;
    this.tvServiceContent = tvServiceContent;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShRushOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML have nothing to build LayoutParams
    // from, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShRushOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by hand below, because inflating with attach true
    // would return the parent rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.item_sh_rush_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShRushOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of the labelled block skips the return, so the throw below runs only after a
    // null lookup, while id still holds that lookup's value.
    missingId: {
      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first miss: if both iv_copy and tv_type were absent, only iv_copy
      // would be reported.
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
      Button tvRush = ViewBindings.findChildViewById(rootView, id);
      if (tvRush == null) {
        break missingId;
      }

      id = R.id.tv_service_content;
      TextView tvServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContent == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemShRushOrderBinding((LinearLayout) rootView, ivCopy, llServiceContent,
          tvAddress, tvAllPriceBottom, tvInfo, tvOrderNum, tvRush, tvServiceContent, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
