/*
 * Binds the activity_dealer_story layout, whose RelativeLayout root holds a tab strip, a ViewPager
 * and two image views. Inflation and views supplied from outside both go through bind, which finds
 * four children by id, takes the root itself as main, and throws naming the first missing id.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torrelin.benben.R;
import com.torrelin.benben.tablayout.SlidingTabLayout;
import com.torrelin.benben.view.DragFloatActionButton;

public final class ActivityDealerStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPackage;

  @NonNull
  public final DragFloatActionButton ivVideoJc;

  /**
   * Same object as rootView; bind fills it by casting the root rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager vp;

  private ActivityDealerStoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPackage,
      @NonNull DragFloatActionButton ivVideoJc, @NonNull RelativeLayout main,
      @NonNull SlidingTabLayout tab, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivPackage = ivPackage;
    this.ivVideoJc = ivVideoJc;
    this.main = main;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dealer_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerStoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its id in id and jumps past the return to the error path.
    missingId: {
      id = R.id.iv_package;
      ImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackage == null) {
        break missingId;
      }

      id = R.id.iv_video_jc;
      DragFloatActionButton ivVideoJc = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoJc == null) {
        break missingId;
      }

      // Cast instead of found, so bind expects the root to be a RelativeLayout and fails with
      // ClassCastException otherwise.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityDealerStoryBinding((RelativeLayout) rootView, ivPackage, ivVideoJc, main,
          tab, vp);
    }
    // Resolves the failing id to its resource name, for example one ending in :id/vp if the pager
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
