/*
 * Binds the activity_home_search layout: a LinearLayout root, also exposed as main, plus an
 * EditText, three ImageView fields, a nested LinearLayout, a TextView, a SlidingTabLayout and a
 * ViewPager. The inflate overloads build the tree and defer to bind. bind checks each id in
 * declaration order and either returns all nine references or throws with the name of the first
 * one not found.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torrelin.benben.R;
import com.torrelin.benben.tablayout.SlidingTabLayout;

public final class ActivityHomeSearchBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout main;

  /**
   * Typed as the app's SlidingTabLayout; the binding holds it apart from vp and makes no link
   * between the two.
   */
  @NonNull
  public final SlidingTabLayout menu;

  @NonNull
  public final TextView tvSearch;

  /**
   * Despite its tv prefix, this field is bound as an ImageView, so TextView methods such as
   * setText cannot be called on it without a compile error.
   */
  @NonNull
  public final ImageView tvTag;

  @NonNull
  public final ViewPager vp;

  private ActivityHomeSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout main, @NonNull SlidingTabLayout menu, @NonNull TextView tvSearch,
      @NonNull ImageView tvTag, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llSearch = llSearch;
    this.main = main;
    this.menu = menu;
    this.tvSearch = tvSearch;
    this.tvTag = tvTag;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the inflater returns the layout root; the parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // main is the root itself, cast here between lookups; a root that is not a LinearLayout
      // throws ClassCastException here, but only once the four lookups above have all succeeded.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.menu;
      SlidingTabLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Unlike most ids here, tvTag is camelCase, so the R field keeps that exact spelling.
      id = R.id.tvTag;
      ImageView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityHomeSearchBinding((LinearLayout) rootView, etSearch, ivBack, ivClose,
          llSearch, main, menu, tvSearch, tvTag, vp);
    }
    // id holds the last value assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
