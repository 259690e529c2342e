/*
 * Binds the R.layout.activity_event_person tree to an EditText, a SlidingTabLayout held as menu, a
 * ViewPager, and the root LinearLayout held as main. inflate inflates without attaching, adds the
 * root to parent only on request, then calls bind. bind looks up the three child ids in turn and
 * throws a NullPointerException naming the first absent one.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torrelin.benben.R;
import com.torrelin.benben.tablayout.SlidingTabLayout;

public final class ActivityEventPersonBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etSearch;

  public final LinearLayout main;

  public final SlidingTabLayout menu;

  public final ViewPager vp;

  /**
   * Receives views that bind has already checked for null; the constructor only stores them.
   */
  private ActivityEventPersonBinding(LinearLayout rootView, EditText etSearch, LinearLayout main,
      SlidingTabLayout menu, ViewPager vp) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.main = main;
    this.menu = menu;
    this.vp = vp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityEventPersonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, as addView is called on it; with a
   * non-null parent the root's layout params come from it.
   */
  public static ActivityEventPersonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEventPersonBinding bind(View rootView) {
    // id holds the last looked-up view so the error below can name it.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The root is cast after et_search is found, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.menu;
      SlidingTabLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // If both menu and vp are missing, the break at menu means only menu is reported.
      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityEventPersonBinding((LinearLayout) rootView, etSearch, main, menu, vp);
    }
    // getResourceName converts the id left by the failed lookup into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
