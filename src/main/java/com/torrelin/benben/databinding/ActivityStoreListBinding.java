/*
 * Binds the inflated store-list layout to typed references, so callers reach its twenty-one child
 * views through final fields instead of repeated ID lookups. Both inflate overloads end in bind.
 * bind resolves every child by ID and only then calls the private constructor, so a binding object
 * exists only when every view was found. If a view is missing, bind throws instead of returning.
 * getRoot hands back the same LinearLayout that bind received, and the caller places that root on
 * screen or under a parent.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.shehuan.niv.NiceImageView;
import com.torrelin.benben.R;
import com.torrelin.benben.tablayout.SlidingTabLayout;
import com.torrelin.benben.view.DragFloatActionButton;

public final class ActivityStoreListBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to LinearLayout. It stays private and is reached through
   * getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final CardView cvDealer;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivDealer;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final DragFloatActionButton ivVideoJc;

  @NonNull
  public final FrameLayout layoutMore;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final NiceImageView storeLogo;

  @NonNull
  public final ImageView storyMainImage;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final ViewPager vp;

  private ActivityStoreListBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout btnBack, @NonNull CardView cvDealer, @NonNull EditText etSearch,
      @NonNull ImageView imgArrow, @NonNull ImageView imgCollection, @NonNull ImageView ivChat,
      @NonNull ImageView ivDealer, @NonNull ImageView ivMore,
      @NonNull DragFloatActionButton ivVideoJc, @NonNull FrameLayout layoutMore,
      @NonNull LinearLayout layoutTop, @NonNull NiceImageView storeLogo,
      @NonNull ImageView storyMainImage, @NonNull SlidingTabLayout tab,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvName,
      @NonNull TextView tvNotice, @NonNull TextView tvStar, @NonNull TextView tvSum,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnBack = btnBack;
    this.cvDealer = cvDealer;
    this.etSearch = etSearch;
    this.imgArrow = imgArrow;
    this.imgCollection = imgCollection;
    this.ivChat = ivChat;
    this.ivDealer = ivDealer;
    this.ivMore = ivMore;
    this.ivVideoJc = ivVideoJc;
    this.layoutMore = layoutMore;
    this.layoutTop = layoutTop;
    this.storeLogo = storeLogo;
    this.storyMainImage = storyMainImage;
    this.tab = tab;
    this.toolbarLayout = toolbarLayout;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvStar = tvStar;
    this.tvSum = tvSum;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot is false, so the inflater can build LayoutParams
    // that suit the parent. Asking the inflater to attach would make it return the parent rather
    // than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_store_list, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, using the LayoutParams generated during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block can be left only by break or by the successful return. Code after the
    // block therefore runs only on failure, and id still holds the ID that failed. Example: if
    // appbar and btn_back are found but cv_dealer is absent, id equals R.id.cv_dealer at the
    // break, and no later IDs are searched.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the children of rootView and their descendants, and its generic
      // result is cast to the declared type on assignment. An ID attached to a view of a different
      // class therefore raises ClassCastException here, not the missing-view error.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cv_dealer;
      CardView cvDealer = ViewBindings.findChildViewById(rootView, id);
      if (cvDealer == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_collection;
      ImageView imgCollection = ViewBindings.findChildViewById(rootView, id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_dealer;
      ImageView ivDealer = ViewBindings.findChildViewById(rootView, id);
      if (ivDealer == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_video_jc;
      DragFloatActionButton ivVideoJc = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoJc == null) {
        break missingId;
      }

      id = R.id.layout_more;
      FrameLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.store_logo;
      NiceImageView storeLogo = ViewBindings.findChildViewById(rootView, id);
      if (storeLogo == null) {
        break missingId;
      }

      id = R.id.story_main_image;
      ImageView storyMainImage = ViewBindings.findChildViewById(rootView, id);
      if (storyMainImage == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.vp;
      // This is the last lookup. Once it passes, every local passed to the constructor is
      // non-null.
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a LinearLayout fails with
      // ClassCastException after all lookups, not before them.
      return new ActivityStoreListBinding((LinearLayout) rootView, appbar, btnBack, cvDealer,
          etSearch, imgArrow, imgCollection, ivChat, ivDealer, ivMore, ivVideoJc, layoutMore,
          layoutTop, storeLogo, storyMainImage, tab, toolbarLayout, tvName, tvNotice, tvStar, tvSum,
          vp);
    }
    // Turns the numeric ID into its resource name, e.g. "com.torrelin.benben:id/vp", so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, so callers
    // cannot tell it apart by type from other null errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
