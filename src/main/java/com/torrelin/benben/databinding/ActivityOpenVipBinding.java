/*
 * Binds the views of the activity_open_vip layout to typed fields, so callers need no repeated id
 * lookups. Either inflate overload builds the view tree and passes its root to bind, or a caller
 * hands an already inflated root straight to bind. bind looks up the twenty required children by
 * id in a fixed order and constructs the holder only when all of them are found. The first one
 * missing ends the binding with a NullPointerException naming its id. The holder keeps no state
 * beyond the final view references.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every instance comes from bind, so each public field refers to a view that was present under the
 * root when bind ran.
 */
public final class ActivityOpenVipBinding implements ViewBinding {
  /**
   * The same object as main, returned by getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView etNeed;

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
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llNeed;

  @NonNull
  public final LinearLayout llSeal;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipTag;

  private ActivityOpenVipBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommit,
      @NonNull TextView etNeed, @NonNull TextView etSeal, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivSelect,
      @NonNull CircleImageView ivTag1, @NonNull CircleImageView ivTag2,
      @NonNull CircleImageView ivTag3, @NonNull CircleImageView ivTag4,
      @NonNull LinearLayout llAgree, @NonNull LinearLayout llBtn, @NonNull LinearLayout llNeed,
      @NonNull LinearLayout llSeal, @NonNull LinearLayout llTop, @NonNull RelativeLayout main,
      @NonNull RecyclerView recycleView, @NonNull TextView tvAgree, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull TextView tvVipTag) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etNeed = etNeed;
    this.etSeal = etSeal;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivSelect = ivSelect;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.ivTag3 = ivTag3;
    this.ivTag4 = ivTag4;
    this.llAgree = llAgree;
    this.llBtn = llBtn;
    this.llNeed = llNeed;
    this.llSeal = llSeal;
    this.llTop = llTop;
    this.main = main;
    this.recycleView = recycleView;
    this.tvAgree = tvAgree;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvVipTag = tvVipTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout parameters are created for the root and the view is
   * attached nowhere; the caller must add getRoot() to a window or container.
   */
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent lets the inflater create the root's layout parameters even when the view is not
   * attached. If attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching happens below, because inflate asked to attach would
    // return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; otherwise the cast that produces main throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // earliest: with both et_need and tv_title absent, the message reports et_need.
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_need;
      TextView etNeed = ViewBindings.findChildViewById(rootView, id);
      if (etNeed == null) {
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

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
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

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, so it can never be reported missing.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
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

      // Reached only when no break was taken, so every argument here is non-null.
      return new ActivityOpenVipBinding((RelativeLayout) rootView, btnCommit, etNeed, etSeal,
          ivBack, ivHeader, ivSelect, ivTag1, ivTag2, ivTag3, ivTag4, llAgree, llBtn, llNeed,
          llSeal, llTop, main, recycleView, tvAgree, tvName, tvTitle, tvVipTag);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
