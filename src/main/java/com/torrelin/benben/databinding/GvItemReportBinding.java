/*
 * Binds the gv_item_report layout, which is a LinearLayout root holding a DelayClickImageView and
 * a NiceImageView. inflate loads the layout and passes its root to bind, which resolves both
 * children and stops at the first one that is missing. If both are found, the private constructor
 * stores them.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shehuan.niv.NiceImageView;
import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickImageView;

/**
 * 举报条目
 */
public final class GvItemReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field's type is the project's DelayClickImageView, so the XML must use that widget or the
   * lookup's cast fails.
   */
  @NonNull
  public final DelayClickImageView ivCancel;

  @NonNull
  public final NiceImageView ivPictureItem;

  private GvItemReportBinding(@NonNull LinearLayout rootView,
      @NonNull DelayClickImageView ivCancel, @NonNull NiceImageView ivPictureItem) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivPictureItem = ivPictureItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the view, and the addView below does it only on
    // request. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.gv_item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvItemReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // iv_cancel is checked first, so if both views are missing the error names iv_cancel.
      id = R.id.iv_cancel;
      DelayClickImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_picture_item;
      NiceImageView ivPictureItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, and any other root type throws
      // ClassCastException.
      return new GvItemReportBinding((LinearLayout) rootView, ivCancel, ivPictureItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
