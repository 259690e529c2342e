/*
 * Binds the gv_item_suggestion layout, whose children are a DelayClickImageView and a plain
 * ImageView. inflate creates the view tree and bind resolves each child by id. bind throws a
 * NullPointerException naming the first id it cannot find, or returns a binding that keeps the
 * LinearLayout root for getRoot.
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

/**
 * 建议条目
 */
public final class GvItemSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DelayClickImageView ivCancel;

  /**
   * This is a plain ImageView, unlike ivPictureItem in GvItemReportBinding. Code that shares logic
   * between the two bindings cannot treat these fields as the same type.
   */
  @NonNull
  public final ImageView ivPic;

  private GvItemSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull DelayClickImageView ivCancel, @NonNull ImageView ivPic) {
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
  public static GvItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself. attachToParent decides whether the root is
    // added to parent, and parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.gv_item_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvItemSuggestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before each search, so the exception message names whichever id failed.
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

      // The binding is built only after both views are found, so neither field is ever null.
      return new GvItemSuggestionBinding((LinearLayout) rootView, ivCancel, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
