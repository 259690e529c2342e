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

/**
 * Holds the views of R.layout.select_price_item. linSelect is the root itself. ivCheckedGoods,
 * tvName and tvTip are required descendants, and the first missing one aborts bind().
 */
public final class SelectPriceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckedGoods;

  @NonNull
  public final LinearLayout linSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  private SelectPriceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckedGoods, @NonNull LinearLayout linSelect, @NonNull TextView tvName,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivCheckedGoods = ivCheckedGoods;
    this.linSelect = linSelect;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() receives the layout root. Attaching is a separate step that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.select_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPriceItemBinding bind(@NonNull View rootView) {
    // iv_checked_goods is checked before the root is cast. A missing image is reported even for a
    // root of the wrong type.
    int id = R.id.iv_checked_goods;
    ImageView ivCheckedGoods = ViewBindings.findChildViewById(rootView, id);
    if (ivCheckedGoods == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Same object as rootView. A non-LinearLayout root throws ClassCastException here, after the
    // image lookup has succeeded.
    LinearLayout linSelect = (LinearLayout) rootView;

    id = R.id.tv_name;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tv_tip is the last required view. Reaching the constructor means all three lookups returned
    // non-null.
    id = R.id.tv_tip;
    TextView tvTip = ViewBindings.findChildViewById(rootView, id);
    if (tvTip == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SelectPriceItemBinding((LinearLayout) rootView, ivCheckedGoods, linSelect, tvName,
        tvTip);
  }
}
