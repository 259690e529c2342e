/*
 * Gives typed access to the item_renovation layout: an icon image and five text views under a
 * LinearLayout root. The inflate methods build the tree, and bind checks each required child by id
 * in a fixed order. A missing child makes bind throw with that child's resource name. Otherwise
 * the views are wrapped in an immutable object whose fields stay non-null, and getRoot returns the
 * root for a list or parent.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shehuan.niv.NiceImageView;
import com.torrelin.benben.R;

public final class ItemRenovationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView ivIcon;

  @NonNull
  public final TextView tvCapita;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs this class, and only after every view has passed its null check, so each
   * field is non-null.
   */
  private ItemRenovationBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView ivIcon,
      @NonNull TextView tvCapita, @NonNull TextView tvDistance, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvStar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCapita = tvCapita;
    this.tvDistance = tvDistance;
    this.tvGoodsNum = tvGoodsNum;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenovationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenovationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the manual addView below is the only attach path. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_renovation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenovationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // id is assigned before each search so the exception after the block can report which view
      // was missing. For example, with tv_distance absent, the icon and tv_capita are found, id
      // stays tv_distance, and the message names it.
      NiceImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_capita;
      TextView tvCapita = ViewBindings.findChildViewById(rootView, id);
      if (tvCapita == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six children
      // were found.
      return new ItemRenovationBinding((LinearLayout) rootView, ivIcon, tvCapita, tvDistance,
          tvGoodsNum, tvStar, tvTitle);
    }
    // Runs only after a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
