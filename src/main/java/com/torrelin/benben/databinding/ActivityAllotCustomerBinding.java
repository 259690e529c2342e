/*
 * Looks up and holds the views of the activity_allot_customer layout, a LinearLayout root
 * containing a SlidingTabLayout and a ViewPager. inflate builds the tree, bind checks both ids in
 * order, and the result keeps the root both as rootView for getRoot and as the public main.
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

public final class ActivityAllotCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SlidingTabLayout slidingTl;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAllotCustomerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull SlidingTabLayout slidingTl, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.main = main;
    this.slidingTl = slidingTl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllotCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent that is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllotCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_allot_customer, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllotCustomerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // The root doubles as main and must be a LinearLayout, or this cast throws.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.sliding_tl;
      SlidingTabLayout slidingTl = ViewBindings.findChildViewById(rootView, id);
      if (slidingTl == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAllotCustomerBinding((LinearLayout) rootView, main, slidingTl, viewPager);
    }
    // id holds whichever lookup broke out: sliding_tl if the tab strip is absent, otherwise
    // viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
