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
 * Holds the views of R.layout.select_design_item. linSelect is the root itself. imgView, tvDec and
 * tvName must be found below it, or bind() throws naming the missing id.
 */
public final class SelectDesignItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout linSelect;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvName;

  private SelectDesignItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgView,
      @NonNull LinearLayout linSelect, @NonNull TextView tvDec, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.linSelect = linSelect;
    this.tvDec = tvDec;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDesignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDesignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind() gets the layout root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.select_design_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDesignItemBinding bind(@NonNull View rootView) {
    // img_view is checked before the root's type. A missing image is therefore reported even when
    // the root is not a LinearLayout.
    int id = R.id.img_view;
    ImageView imgView = ViewBindings.findChildViewById(rootView, id);
    if (imgView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This is the same object as rootView. ClassCastException is thrown here if the root is not a
    // LinearLayout.
    LinearLayout linSelect = (LinearLayout) rootView;

    // Each lookup reuses id, so the exception message always names the id that failed last.
    id = R.id.tv_dec;
    TextView tvDec = ViewBindings.findChildViewById(rootView, id);
    if (tvDec == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_name;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SelectDesignItemBinding((LinearLayout) rootView, imgView, linSelect, tvDec, tvName);
  }
}
