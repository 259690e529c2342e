/*
 * Gives typed access to activity_mine_order, a LinearLayout root with a SlidingTabLayout menu and
 * a ViewPager vp, in the same shape as ActivityMineCollectBinding. Each binding searches only its
 * own inflated tree, so the shared id names menu and vp resolve separately in each. bind checks
 * menu, then vp, and throws naming the first one that is absent.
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

public final class ActivityMineOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout menu;

  @NonNull
  public final ViewPager vp;

  private ActivityMineOrderBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout menu,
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
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root rather than the parent, and bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.activity_mine_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // A null result means no descendant has this id; the break leaves id pointing at it for the
      // message.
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

      // Reached only when both lookups succeed; the root cast to LinearLayout becomes rootView.
      return new ActivityMineOrderBinding((LinearLayout) rootView, menu, vp);
    }
    // If vp alone is absent, id holds R.id.vp and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
