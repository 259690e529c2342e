/*
 * Gives typed access to the views of the item_relevance layout. Either inflate method builds the
 * view tree from that layout and passes it to bind. bind finds the six required child views by id
 * and stores them, with the root, in one immutable object. Callers read the public fields instead
 * of searching the tree again, and getRoot returns the top LinearLayout for placing in a parent.
 * If any required child is absent, bind throws, so a returned binding has every field set.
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

public final class ItemRelevanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView ivIcon;

  @NonNull
  public final TextView tvCapita;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ItemRelevanceBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView ivIcon,
      @NonNull TextView tvCapita, @NonNull TextView tvGoodsNum, @NonNull TextView tvRight,
      @NonNull TextView tvStar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCapita = tvCapita;
    this.tvGoodsNum = tvGoodsNum;
    this.tvRight = tvRight;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelevanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root's layout_ attributes
    // are not turned into layout params until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelevanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built for it, but always passes false so the
    // inflater never attaches. Attaching happens only in the next step, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_relevance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelevanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // Each lookup stores its id before searching, so after a break id still names the first
      // missing view. For example, if only tv_goods_num is absent, iv_icon and tv_capita are
      // found, the block is left at the third check, and the exception names tv_goods_num.
      NiceImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_capita;
      TextView tvCapita = ViewBindings.findChildViewById(rootView, id);
      if (tvCapita == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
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

      // The cast assumes the layout's root is a LinearLayout; a root of another class throws
      // ClassCastException here, even after all six lookups succeed.
      return new ItemRelevanceBinding((LinearLayout) rootView, ivIcon, tvCapita, tvGoodsNum,
          tvRight, tvStar, tvTitle);
    }
    // Turns the numeric id into its full resource name, so the message shows a readable name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
