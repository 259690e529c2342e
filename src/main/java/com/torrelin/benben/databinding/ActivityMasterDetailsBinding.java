/*
 * Gives typed access to the views of the master details layout: app bar, collapsing toolbar, tab
 * strip, pager, images, text views and the two action views. inflate parses the layout and passes
 * its root to bind, which finds each view by id in a fixed order and throws, naming the first one
 * absent. One id, view_content, points at an included header, so bind hands that subtree to
 * IncludeCaseDetailsHeaderBinding.bind and stores the nested binding instead of the raw view. A
 * finished instance therefore reaches both this layout's views and the header's views through
 * viewContent.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torrelin.benben.R;
import com.torrelin.benben.tablayout.SlidingTabLayout;
import com.torrelin.benben.view.DelayClickTextView;

public final class ActivityMasterDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout linPhone;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final SlidingTabLayout menu;

  @NonNull
  public final ImageView storyMainImage;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final DelayClickTextView tvFree;

  @NonNull
  public final DelayClickTextView tvPay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any kind of view under tv_top satisfies the lookup.
   */
  @NonNull
  public final View tvTop;

  /**
   * Nested binding for the included header; the header's views are reached through it, not through
   * fields here.
   */
  @NonNull
  public final IncludeCaseDetailsHeaderBinding viewContent;

  @NonNull
  public final ViewPager vp;

  private ActivityMasterDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView imgCollection, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout linPhone, @NonNull LinearLayout llBack,
      @NonNull SlidingTabLayout menu, @NonNull ImageView storyMainImage,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull DelayClickTextView tvFree,
      @NonNull DelayClickTextView tvPay, @NonNull TextView tvTitle, @NonNull View tvTop,
      @NonNull IncludeCaseDetailsHeaderBinding viewContent, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imgCollection = imgCollection;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.linPhone = linPhone;
    this.llBack = llBack;
    this.menu = menu;
    this.storyMainImage = storyMainImage;
    this.toolbarLayout = toolbarLayout;
    this.tvFree = tvFree;
    this.tvPay = tvPay;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.viewContent = viewContent;
    this.vp = vp;
  }

  /**
   * Returns the LinearLayout root; every view found by bind lies under it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root, which bind needs; the
    // optional addView afterwards does the attaching. A null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.activity_master_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.img_collection;
      ImageView imgCollection = ViewBindings.findChildViewById(rootView, id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.lin_phone;
      LinearLayout linPhone = ViewBindings.findChildViewById(rootView, id);
      if (linPhone == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.menu;
      // The unchecked generic cast means a view of another class under this id, or under tv_free
      // and tv_pay, throws ClassCastException at the assignment.
      SlidingTabLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.story_main_image;
      ImageView storyMainImage = ViewBindings.findChildViewById(rootView, id);
      if (storyMainImage == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_free;
      DelayClickTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      DelayClickTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      View tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_content;
      // Found as a plain View first, so a missing include is reported by its own id like any other
      // view.
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }
      // The header subtree is bound here, in lookup order, so any exception from the nested bind
      // comes before vp is checked and leaves this method unchanged.
      IncludeCaseDetailsHeaderBinding binding_viewContent = IncludeCaseDetailsHeaderBinding.bind(viewContent);

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here, after all
      // lookups have passed.
      return new ActivityMasterDetailsBinding((LinearLayout) rootView, appbar, imgCollection, ivBack,
          layoutTop, linPhone, llBack, menu, storyMainImage, toolbarLayout, tvFree, tvPay, tvTitle,
          tvTop, binding_viewContent, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached by any break above; id then names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
