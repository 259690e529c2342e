/*
 * Binds the views of the activity_open_vip_new layout to typed fields. That layout has a
 * LinearLayout root and includes an AppBarLayout and a CollapsingToolbarLayout. Both inflate
 * overloads build the tree and pass its root to bind; code that already holds an inflated root can
 * call bind directly. bind finds twenty-four required descendants by id in a fixed order and
 * creates the holder only when all are present. The first absent id aborts the binding with a
 * NullPointerException carrying its resource name. After construction nothing changes: the fields
 * are final and the object only hands out the same views.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torrelin.benben.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances exist only after bind has found all twenty-four child views, so every public field is
 * non-null for the holder's whole life.
 */
public final class ActivityOpenVipNewBinding implements ViewBinding {
  /**
   * This layout has no separate field for the root, so the root is reached only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id anywhere below the root, because the lookup searches each child's subtree rather
   * than only direct children.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView etSeal;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final CircleImageView ivTag1;

  @NonNull
  public final CircleImageView ivTag2;

  @NonNull
  public final CircleImageView ivTag3;

  @NonNull
  public final CircleImageView ivTag4;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llNeed;

  @NonNull
  public final LinearLayout llSeal;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ImageView storyMainImage;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipTag;

  /**
   * Private so that only bind, after every lookup has passed, can create an instance.
   */
  private ActivityOpenVipNewBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button btnCommit, @NonNull TextView etSeal, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivSelect,
      @NonNull CircleImageView ivTag1, @NonNull CircleImageView ivTag2,
      @NonNull CircleImageView ivTag3, @NonNull CircleImageView ivTag4,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout llAgree, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llNeed, @NonNull LinearLayout llSeal,
      @NonNull RecyclerView recycleView, @NonNull ImageView storyMainImage,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvAgree,
      @NonNull TextView tvName, @NonNull TextView tvNeed, @NonNull TextView tvTitle,
      @NonNull TextView tvVipTag) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnCommit = btnCommit;
    this.etSeal = etSeal;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivSelect = ivSelect;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.ivTag3 = ivTag3;
    this.ivTag4 = ivTag4;
    this.layoutTop = layoutTop;
    this.llAgree = llAgree;
    this.llBack = llBack;
    this.llBtn = llBtn;
    this.llNeed = llNeed;
    this.llSeal = llSeal;
    this.recycleView = recycleView;
    this.storyMainImage = storyMainImage;
    this.toolbarLayout = toolbarLayout;
    this.tvAgree = tvAgree;
    this.tvName = tvName;
    this.tvNeed = tvNeed;
    this.tvTitle = tvTitle;
    this.tvVipTag = tvVipTag;
  }

  /**
   * Returns the root that bind cast; declaring LinearLayout narrows the ViewBinding return type,
   * so callers need no cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching: the root gets no layout parameters from a
   * container, and the caller is responsible for placing getRoot() in a window or view group.
   */
  @NonNull
  public static ActivityOpenVipNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout parameters during inflation; it is attached to only
   * when attachToParent is true, which then requires parent to be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityOpenVipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept at false so inflate returns the layout's own root; asking it to attach would return
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_open_vip_new, parent, false);
    // Attaching after inflation puts the same root into parent that bind receives next.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, but it is cast only at construction, after all lookups. A
   * wrong root type that is also missing a child therefore reports the missing child, not a
   * ClassCastException.
   */
  @NonNull
  public static ActivityOpenVipNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order decides which id is reported: with both appbar and tv_vip_tag absent, the message
      // names appbar, because it is checked first.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_seal;
      TextView etSeal = ViewBindings.findChildViewById(rootView, id);
      if (etSeal == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_tag1;
      CircleImageView ivTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.iv_tag2;
      CircleImageView ivTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.iv_tag3;
      CircleImageView ivTag3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag3 == null) {
        break missingId;
      }

      id = R.id.iv_tag4;
      CircleImageView ivTag4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag4 == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_need;
      LinearLayout llNeed = ViewBindings.findChildViewById(rootView, id);
      if (llNeed == null) {
        break missingId;
      }

      id = R.id.ll_seal;
      LinearLayout llSeal = ViewBindings.findChildViewById(rootView, id);
      if (llSeal == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.story_main_image;
      ImageView storyMainImage = ViewBindings.findChildViewById(rootView, id);
      if (storyMainImage == null) {
        break missingId;
      }

      // The toolbar layout and the app bar are separate lookups; each must be present on its own,
      // whatever the nesting between them.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_need;
      TextView tvNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_tag;
      TextView tvVipTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTag == null) {
        break missingId;
      }

      // Only here is the root cast to LinearLayout, so a root of another type throws
      // ClassCastException even when every child was found.
      return new ActivityOpenVipNewBinding((LinearLayout) rootView, appbar, btnCommit, etSeal,
          ivBack, ivHeader, ivSelect, ivTag1, ivTag2, ivTag3, ivTag4, layoutTop, llAgree, llBack,
          llBtn, llNeed, llSeal, recycleView, storyMainImage, toolbarLayout, tvAgree, tvName, tvNeed,
          tvTitle, tvVipTag);
    }
    // Reached only through a break, so id is the first failed lookup; getResourceName expands it
    // to a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so no caller ever gets a holder
    // with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
