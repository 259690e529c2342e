/*
 * Wraps the item_banner_pic layout, whose root is a single NiceImageView with no child views, so
 * bind needs no id lookups and only checks and casts the root.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.shehuan.niv.NiceImageView;
import com.torrelin.benben.R;

public final class ItemBannerPicBinding implements ViewBinding {
  @NonNull
  private final NiceImageView rootView;

  private ItemBannerPicBinding(@NonNull NiceImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NiceImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_banner_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerPicBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null root fail at
    // once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a NiceImageView throws ClassCastException here.
    return new ItemBannerPicBinding((NiceImageView) rootView);
  }
}
