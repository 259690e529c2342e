/*
 * Wraps the item_banner_pic_no_radius layout, whose root is a single plain ImageView with no child
 * views, so bind does no id lookups and only null-checks and casts the root.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrelin.benben.R;

public final class ItemBannerPicNoRadiusBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemBannerPicNoRadiusBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerPicNoRadiusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerPicNoRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; a true attachToParent needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.item_banner_pic_no_radius, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerPicNoRadiusBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is caught here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException at this cast.
    return new ItemBannerPicNoRadiusBinding((ImageView) rootView);
  }
}
