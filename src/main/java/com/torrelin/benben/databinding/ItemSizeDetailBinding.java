/*
 * Wraps an inflated item_size_detail layout, giving typed access to its LinearLayout root and six
 * children, among them the EditText etPrice and the Switch scButton. Callers inflate through
 * either overload, both of which call bind, or hand bind an existing tree. bind fails on the first
 * missing id, so a returned binding always holds six non-null child references.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ItemSizeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as android.widget.Switch, so the sc_button element must be that class or a subclass;
   * otherwise the assignment of the lookup result throws ClassCastException.
   */
  @NonNull
  public final Switch scButton;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTag;

  private ItemSizeDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrice,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llContent, @NonNull Switch scButton,
      @NonNull TextView tvName, @NonNull TextView tvNameTag) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.ivSelect = ivSelect;
    this.llContent = llContent;
    this.scButton = scButton;
    this.tvName = tvName;
    this.tvNameTag = tvNameTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_size_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSizeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null, so when several views are missing
    // only the earliest in this order is reported.
    missingId: {
      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.sc_button;
      Switch scButton = ViewBindings.findChildViewById(rootView, id);
      if (scButton == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_tag;
      TextView tvNameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTag == null) {
        break missingId;
      }

      return new ItemSizeDetailBinding((LinearLayout) rootView, etPrice, ivSelect, llContent,
          scButton, tvName, tvNameTag);
    }
    // Example: if et_price, iv_select and ll_content are found but sc_button is not, id still
    // holds R.id.sc_button here and the exception message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
