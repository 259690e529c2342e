/*
 * Wraps the root of the activity_gold_detail layout and gives callers typed references to its
 * SlidingTabLayout and ViewPager, so the views are not looked up again later. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child once, in a
 * fixed order, and either returns an instance holding all of them or throws, naming the first id
 * it could not find.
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

public final class ActivityGoldDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout menu;

  @NonNull
  public final ViewPager vp;

  private ActivityGoldDetailBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout menu,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.menu = menu;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can take layout params from
    // the parent without adding the root to it; the root is added below instead. Passing
    // attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gold_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldDetailBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.menu;
      SlidingTabLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // This lookup runs only after menu was found. If vp is then absent, id still holds R.id.vp,
      // so the exception message below names vp.
      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityGoldDetailBinding((LinearLayout) rootView, menu, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
