/*
 * Wraps an inflated item_show_select_installer layout, giving typed access to its LinearLayout
 * root and nine child views. Both inflate overloads end in bind, and bind can also take a tree
 * that was inflated elsewhere. bind resolves every child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so an instance exists only when all
 * nine references resolved. The fields are final and set once, so later changes to the view tree
 * are not reflected in them.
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

public final class ItemShowSelectInstallerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRush;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRush;

  @NonNull
  public final TextView tvRushDes;

  @NonNull
  public final TextView tvSure;

  private ItemShowSelectInstallerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgView, @NonNull ImageView ivClose, @NonNull LinearLayout llRush,
      @NonNull LinearLayout llSelect, @NonNull TextView tvDec, @NonNull TextView tvName,
      @NonNull TextView tvRush, @NonNull TextView tvRushDes, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.ivClose = ivClose;
    this.llRush = llRush;
    this.llSelect = llSelect;
    this.tvDec = tvDec;
    this.tvName = tvName;
    this.tvRush = tvRush;
    this.tvRushDes = tvRushDes;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowSelectInstallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowSelectInstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, even when the caller asks to attach, so the inflater
    // returns the layout's own root rather than the parent; the parent still supplies layout
    // params. Asking to attach with a null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.item_show_select_installer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowSelectInstallerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_rush;
      LinearLayout llRush = ViewBindings.findChildViewById(rootView, id);
      if (llRush == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      TextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rush;
      TextView tvRush = ViewBindings.findChildViewById(rootView, id);
      if (tvRush == null) {
        break missingId;
      }

      id = R.id.tv_rush_des;
      TextView tvRushDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRushDes == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast expects the view passed to bind to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new ItemShowSelectInstallerBinding((LinearLayout) rootView, imgView, ivClose, llRush,
          llSelect, tvDec, tvName, tvRush, tvRushDes, tvSure);
    }
    // Only a break reaches this line, with id holding the first lookup that came back null; if
    // tv_rush were absent, the message would end in its resource name, of the form
    // package:id/tv_rush.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
