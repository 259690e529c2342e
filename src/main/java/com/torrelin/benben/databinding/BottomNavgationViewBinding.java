/*
 * Wraps a layout whose root is itself a BottomNavigationControl, so bind does no child lookups and
 * only checks and casts the root. Both inflate overloads end in bind. The public field and getRoot
 * return the same object.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrelin.benben.R;
import com.torrelin.benben.view.bottom.BottomNavigationControl;

public final class BottomNavgationViewBinding implements ViewBinding {
  @NonNull
  private final BottomNavigationControl rootView;

  @NonNull
  public final BottomNavigationControl bottomNavigationControl;

  private BottomNavgationViewBinding(@NonNull BottomNavigationControl rootView,
      @NonNull BottomNavigationControl bottomNavigationControl) {
    this.rootView = rootView;
    this.bottomNavigationControl = bottomNavigationControl;
  }

  @Override
  @NonNull
  public BottomNavigationControl getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavgationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavgationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout parameters; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_navgation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavgationViewBinding bind(@NonNull View rootView) {
    // The null check is explicit because bind never calls a lookup that would fail on null;
    // without it, a null root would reach the cast and pass as null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a BottomNavigationControl throws ClassCastException here, so bind never
    // reports a missing id.
    BottomNavigationControl bottomNavigationControl = (BottomNavigationControl) rootView;

    return new BottomNavgationViewBinding((BottomNavigationControl) rootView,
      bottomNavigationControl);
  }
}
