/*
 * Binds the activity_dealer_check layout: a search EditText, a SlidingTabLayout and a ViewPager
 * under a root LinearLayout. inflate creates the view tree, and bind either returns a holder with
 * all three views or throws naming the first missing id.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torrelin.benben.R;
import com.torrelin.benben.tablayout.SlidingTabLayout;

public final class ActivityDealerCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SlidingTabLayout slidingTl;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private ActivityDealerCheckBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull SlidingTabLayout slidingTl, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.slidingTl = slidingTl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's own LinearLayout; the parent is
    // added to afterwards if requested.
    View root = inflater.inflate(R.layout.activity_dealer_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order et_search, sliding_tl, view_pager, each setting id first, so a
    // failure reports the earliest missing view.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.sliding_tl;
      SlidingTabLayout slidingTl = ViewBindings.findChildViewById(rootView, id);
      if (slidingTl == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityDealerCheckBinding((LinearLayout) rootView, etSearch, slidingTl,
          viewPager);
    }
    // Unlike the other bindings, the root is cast only in the final return, so a non-LinearLayout
    // root is caught after all three lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
