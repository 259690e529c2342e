/*
 * Wraps the RelativeLayout root of the activity_no_view_get_call layout and binds no child views,
 * so inflate and bind produce only the root reference.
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

/**
 * <p>无介面接听<p/>
 */
public final class ActivityNoViewGetCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityNoViewGetCallBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoViewGetCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoViewGetCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards if requested. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_no_view_get_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoViewGetCallBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. A non-null root that is
    // not a RelativeLayout fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityNoViewGetCallBinding((RelativeLayout) rootView);
  }
}
