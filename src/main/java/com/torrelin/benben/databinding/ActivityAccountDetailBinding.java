/*
 * Connects the activity_account_detail layout to a SlidingTabLayout named menu and a ViewPager
 * named vp under a LinearLayout root. inflate produces the view tree and delegates to bind. bind
 * finds menu first, then vp, by resource ID. The binding is built only when both exist; otherwise
 * bind throws a NullPointerException naming the first missing ID. How the tab strip and pager are
 * linked is left to the code that uses this binding.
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

/**
 * 文件描述：我的账户页面
 */
public final class ActivityAccountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout menu;

  @NonNull
  public final ViewPager vp;

  private ActivityAccountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout menu, @NonNull ViewPager vp) {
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
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false so it returns the inflated root, which bind needs.
    // The optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.activity_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // menu is searched before vp. If both are missing, the exception names menu, because the block
    // exits at the first null.
    missingId: {
      id = R.id.menu;
      SlidingTabLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element has that type; otherwise
      // a ClassCastException is thrown here.
      return new ActivityAccountDetailBinding((LinearLayout) rootView, menu, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
