/*
 * Holds typed references to the activity_case_list layout: its root LinearLayout, exposed again as
 * main, a project SlidingTabLayout and a support-library ViewPager. inflate builds the tree and
 * passes it to bind, which checks that menu and vp exist before the private constructor stores
 * them.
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

public final class ActivityCaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SlidingTabLayout menu;

  @NonNull
  public final ViewPager vp;

  private ActivityCaseListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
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
  public static ActivityCaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_case_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another class fails with ClassCastException
      // before any missing ID is checked.
      LinearLayout main = (LinearLayout) rootView;

      SlidingTabLayout menu = ViewBindings.findChildViewById(rootView, R.id.menu);
      if (menu == null) {
        id = R.id.menu;
        break missingId;
      }
      // Looked up after menu, so when both are missing only menu is named in the exception.
      ViewPager vp = ViewBindings.findChildViewById(rootView, R.id.vp);
      if (vp == null) {
        id = R.id.vp;
        break missingId;
      }
      return new ActivityCaseListBinding((LinearLayout) rootView, main, menu, vp);
    }
    // id is assigned on every break path, which lets the compiler accept its use after the block;
    // the message gives the package:type/entry name, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
