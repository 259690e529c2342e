/*
 * Wraps the item_product_search_item layout, a LinearLayout root holding one NiceImageView and
 * five TextViews, and gives typed access to each of them. Both inflate overloads end in bind. bind
 * looks up every child id in a fixed order and either builds the binding or throws an exception
 * naming the first id it could not find. The root view is reachable through getRoot and through
 * the public root field, and both hold the same object.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shehuan.niv.NiceImageView;
import com.torrelin.benben.R;

public final class ItemProductSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edit;

  @NonNull
  public final NiceImageView ivIcon;

  @NonNull
  public final TextView remove;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemProductSearchItemBinding(@NonNull LinearLayout rootView, @NonNull TextView edit,
      @NonNull NiceImageView ivIcon, @NonNull TextView remove, @NonNull LinearLayout root,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edit = edit;
    this.ivIcon = ivIcon;
    this.remove = remove;
    this.root = root;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params from a container are applied to the inflated
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so the parent only supplies layout params here. The
    // explicit addView below does the attaching, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSearchItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id, so later views are
    // never searched once one is missing.
    missingId: {
      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      NiceImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // This cast runs only after edit, iv_icon and remove have been found. If one of those is
      // missing, the result is the missing-view exception, not a ClassCastException for a
      // non-LinearLayout root.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same rootView is passed as both rootView and root, so getRoot() and the root field are
      // one object.
      return new ItemProductSearchItemBinding((LinearLayout) rootView, edit, ivIcon, remove, root,
          tvNum, tvPrice, tvTitle);
    }
    // This is reached only through a break. For example, if tv_num is found but tv_price is not,
    // id still holds R.id.tv_price, the message names that resource, and tv_title is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
