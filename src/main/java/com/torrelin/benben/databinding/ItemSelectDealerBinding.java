/*
 * Binds the item_select_dealer layout to a holder of five required children: two ImageViews, a
 * LinearLayout and two TextViews under a LinearLayout root. Each inflate overload creates the tree
 * and hands it to bind. bind searches for the children in a fixed order and stops at the first
 * absent one. That id's resource name becomes the NullPointerException message; otherwise the
 * holder is returned with final references to the live views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ItemSelectDealerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  private ItemSelectDealerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llDelete, @NonNull TextView tvMobile,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivSelect = ivSelect;
    this.llDelete = llDelete;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps attachment optional. It happens only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_select_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDealerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the failing child. For example,
    // if iv_select and tv_name are both absent, the message names iv_select, because it comes
    // first.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      // A view with this id that is not a LinearLayout throws ClassCastException on assignment
      // instead of reaching the missing-view path.
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all five children exist. The root must be a LinearLayout or the cast
      // throws.
      return new ItemSelectDealerBinding((LinearLayout) rootView, ivHeader, ivSelect, llDelete,
          tvMobile, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
