/*
 * Keeps references to the sixteen required children of the item_store_manager layout, plus its
 * LinearLayout root. Either inflate overload builds that layout and passes the root to bind, which
 * looks up every child by id in a fixed order. bind then calls the private constructor with all of
 * them. A caller with an already inflated view can call bind directly. The fields are final and
 * never change after construction. If any lookup comes back null, bind throws and names the first
 * id that failed.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ItemStoreManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivOpen;

  /**
   * The three fields llBj, llDel and llDelete are declared as RelativeLayout, while llEdit and
   * llForbidden are LinearLayout. The views in the layout must match these classes, or the typed
   * assignments in bind fail with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBj;

  @NonNull
  public final RelativeLayout llDel;

  @NonNull
  public final RelativeLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llForbidden;

  /**
   * Although prefixed like the LinearLayout fields, this view is expected to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llName;

  @NonNull
  public final TextView tvEnterStore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSellPrice;

  /**
   * Declared as plain View, so any view class under view_line and view_line1 is accepted. Only
   * their presence is checked.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  private ItemStoreManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
      @NonNull ImageView ivOpen, @NonNull RelativeLayout llBj, @NonNull RelativeLayout llDel,
      @NonNull RelativeLayout llDelete, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llForbidden, @NonNull ConstraintLayout llName,
      @NonNull TextView tvEnterStore, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvOpen, @NonNull TextView tvScore, @NonNull TextView tvSellPrice,
      @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivOpen = ivOpen;
    this.llBj = llBj;
    this.llDel = llDel;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llForbidden = llForbidden;
    this.llName = llName;
    this.tvEnterStore = tvEnterStore;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOpen = tvOpen;
    this.tvScore = tvScore;
    this.tvSellPrice = tvSellPrice;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to inflate so the root gets parent's layout params without being attached, then
   * attaches it by hand only if asked. attachToParent set to true with a null parent fails at
   * addView.
   */
  @NonNull
  public static ItemStoreManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreManagerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id.
    int id;
    // id is reassigned before each of the sixteen lookups, so after a break it holds the id that
    // returned null. If both view_line and view_line1 were absent, view_line is reported, because
    // it is checked first.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ll_bj;
      RelativeLayout llBj = ViewBindings.findChildViewById(rootView, id);
      if (llBj == null) {
        break missingId;
      }

      id = R.id.ll_del;
      RelativeLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      RelativeLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_forbidden;
      LinearLayout llForbidden = ViewBindings.findChildViewById(rootView, id);
      if (llForbidden == null) {
        break missingId;
      }

      id = R.id.ll_name;
      ConstraintLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_enter_store;
      TextView tvEnterStore = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterStore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind only succeeds on a view whose root has that
      // class; any other class throws ClassCastException here.
      return new ItemStoreManagerBinding((LinearLayout) rootView, ivHeader, ivOpen, llBj, llDel,
          llDelete, llEdit, llForbidden, llName, tvEnterStore, tvName, tvNum, tvOpen, tvScore,
          tvSellPrice, viewLine, viewLine1);
    }
    // Converts the int id back to its resource name for the message. For example, a missing
    // tv_sell_price yields text ending in id/tv_sell_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
