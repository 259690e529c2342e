/*
 * Binds the activity_order_manage layout, a LinearLayout root holding a SlidingTabLayout and a
 * ViewPager, to typed fields. inflate builds the tree and delegates to bind. bind resolves menu
 * and then vp, and fails on the first one that is absent.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torrelin.benben.R;
import com.torrelin.benben.tablayout.SlidingTabLayout;

public final class ActivityOrderManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SlidingTabLayout menu;

  @NonNull
  public final ViewPager vp;

  private ActivityOrderManageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull SlidingTabLayout menu, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.main = main;
    this.menu = menu;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same detached inflation as in the other bindings: the parent only supplies layout
    // parameters, and addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderManageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of this block with its id left in "id".
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // even when both children exist.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.menu;
      SlidingTabLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.vp;
      // Looked up only after menu is found. If both are absent, the error names menu, because id
      // still holds menu's id at the first break.
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityOrderManageBinding((LinearLayout) rootView, main, menu, vp);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
