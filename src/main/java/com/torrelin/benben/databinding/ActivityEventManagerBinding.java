/*
 * Binds the R.layout.activity_event_manager tree to a Button, an EditText, a SlidingTabLayout held
 * as menu, a ViewPager, and the root LinearLayout held as main. inflate inflates without
 * attaching, adds the root to parent only when asked, and calls bind. bind looks up the four child
 * ids in turn and throws a NullPointerException naming the first absent one.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torrelin.benben.R;
import com.torrelin.benben.tablayout.SlidingTabLayout;

public final class ActivityEventManagerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnCommit;

  public final EditText etSearch;

  public final LinearLayout main;

  public final SlidingTabLayout menu;

  public final ViewPager vp;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the stored fields are never
   * null.
   */
  private ActivityEventManagerBinding(LinearLayout rootView, Button btnCommit, EditText etSearch,
      LinearLayout main, SlidingTabLayout menu, ViewPager vp) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etSearch = etSearch;
    this.main = main;
    this.menu = menu;
    this.vp = vp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityEventManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  public static ActivityEventManagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root itself, which bind needs in
    // place of parent.
    View root = inflater.inflate(R.layout.activity_event_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btn_commit, et_search, menu, vp; with several missing, only the first in that
   * order is named.
   */
  public static ActivityEventManagerBinding bind(View rootView) {
    // id holds the last looked-up view so the error below can name it.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast throws ClassCastException once btn_commit and
      // et_search have been found.
      LinearLayout main = (LinearLayout) rootView;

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

      return new ActivityEventManagerBinding((LinearLayout) rootView, btnCommit, etSearch, main,
          menu, vp);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
