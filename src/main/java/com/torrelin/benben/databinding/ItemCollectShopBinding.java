/*
 * Binds the item_collect_shop layout's seven named views to final fields, including a
 * NiceImageView and the app's DelayClickTextView. The two inflate overloads create the tree and
 * pass it to bind. bind searches the ids in a fixed order and builds the binding only if every one
 * is present. The first missing id stops the search and is reported by resource name in a
 * NullPointerException, so a layout edit that drops or renames an id fails at bind time.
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
import com.torrelin.benben.view.DelayClickTextView;

public final class ItemCollectShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView ivIcon;

  @NonNull
  public final DelayClickTextView tvCollect;

  /**
   * tv_num, tv_price and tv_star are plain TextViews; the binding only holds them and sets no
   * text.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  private ItemCollectShopBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView ivIcon,
      @NonNull DelayClickTextView tvCollect, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvStar, @NonNull TextView tvTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCollect = tvCollect;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the inflated root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_collect_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectShopBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the view that was not found.
    missingId: {
      id = R.id.iv_icon;
      NiceImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      // Because of the inferred DelayClickTextView type, a tv_collect of another class throws
      // ClassCastException here rather than reaching the error path.
      DelayClickTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Every reference is non-null here, satisfying the NonNull fields.
      return new ItemCollectShopBinding((LinearLayout) rootView, ivIcon, tvCollect, tvNum, tvPrice,
          tvStar, tvTitle, viewBottom);
    }
    // Only the first absent id in lookup order is reported; for example, missing both tv_price and
    // tv_title gives tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
