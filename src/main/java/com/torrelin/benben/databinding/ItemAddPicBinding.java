/*
 * Binds the item_add_pic layout, a LinearLayout root with a cancel view and a picture ImageView,
 * to typed fields. inflate passes the tree to bind. bind finds iv_cancel then iv_pic, and returns
 * the binding or throws a NullPointerException naming the first one missing.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickImageView;

public final class ItemAddPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as DelayClickImageView from the app's view package; the view under iv_cancel must be
   * that class.
   */
  @NonNull
  public final DelayClickImageView ivCancel;

  @NonNull
  public final ImageView ivPic;

  private ItemAddPicBinding(@NonNull LinearLayout rootView, @NonNull DelayClickImageView ivCancel,
      @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPicBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through addView, and only when
    // attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.item_add_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPicBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds its id for the error message.
    int id;
    // iv_cancel is checked first, so if both are missing the exception names iv_cancel.
    missingId: {
      id = R.id.iv_cancel;
      DelayClickImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAddPicBinding((LinearLayout) rootView, ivCancel, ivPic);
    }
    // Only a break reaches here; the id becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
