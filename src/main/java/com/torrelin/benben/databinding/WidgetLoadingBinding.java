/*
 * Wraps the widget_loading layout, whose root is a RelativeLayout with no required child views, so
 * bind only checks and casts the root it is given.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrelin.benben.R;

public final class WidgetLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout object as rootView, not to a child.
   */
  @NonNull
  public final RelativeLayout rlLoadingRoot;

  private WidgetLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLoadingRoot) {
    this.rootView = rootView;
    this.rlLoadingRoot = rlLoadingRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters because inflate is told not to attach; attachToParent
   * true with a null parent fails at addView.
   */
  @NonNull
  public static WidgetLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLoadingBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding whose fields are null would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout rlLoadingRoot = (RelativeLayout) rootView;

    return new WidgetLoadingBinding((RelativeLayout) rootView, rlLoadingRoot);
  }
}
