/*
 * Wraps the include_home_search layout, whose root is a Toolbar with no child views bound, so the
 * binding gives typed access to that Toolbar alone.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.torrelin.benben.R;

public final class IncludeHomeSearchBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private IncludeHomeSearchBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the Toolbar detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeSearchBinding bind(@NonNull View rootView) {
    // There are no children to look up, so bind only rejects a null root, with the message
    // "rootView", and then casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a Toolbar, or this cast throws ClassCastException.
    return new IncludeHomeSearchBinding((Toolbar) rootView);
  }
}
