/*
 * Binds the activity_notify_manager layout: a LinearLayout container llSwitch and a Switch under a
 * LinearLayout root. inflate produces the view tree, and bind resolves the two children by ID. If
 * either child is absent, bind throws with the resource name of the first one not found.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityNotifyManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Switch switcher;

  /**
   * Private; only bind calls it, after both lookups succeed, so neither view field is ever null.
   */
  private ActivityNotifyManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSwitch, @NonNull LinearLayout main, @NonNull Switch switcher) {
    this.rootView = rootView;
    this.llSwitch = llSwitch;
    this.main = main;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation. addView runs on it when
    // attachToParent is true, so it must not be null then.
    View root = inflater.inflate(R.layout.activity_notify_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyManagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ll_switch, then switcher. id tracks the current lookup, so the exception
    // reports whichever one caused the break.
    missingId: {
      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      // Same object as rootView. The cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.switcher;
      Switch switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      return new ActivityNotifyManagerBinding((LinearLayout) rootView, llSwitch, main, switcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
