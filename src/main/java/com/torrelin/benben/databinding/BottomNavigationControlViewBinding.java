/*
 * Gives typed access to the two required child views of the bottom_navigation_control_view layout,
 * whose root must be a LinearLayout. Either inflate overload builds the layout and passes its root
 * to bind. bind looks up content_view and then tab_control, and creates the instance only when
 * both are found. If one is absent, bind throws a NullPointerException naming the first missing
 * id, so callers get either a complete binding or none.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class BottomNavigationControlViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final LinearLayout tabControl;

  private BottomNavigationControlViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentView, @NonNull LinearLayout tabControl) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.tabControl = tabControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout parameters from it. The view is
    // attached separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_navigation_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationControlViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tab_control;
      LinearLayout tabControl = ViewBindings.findChildViewById(rootView, id);
      if (tabControl == null) {
        break missingId;
      }

      return new BottomNavigationControlViewBinding((LinearLayout) rootView, contentView,
          tabControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
