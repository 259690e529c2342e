/*
 * Gives typed access to the cp_require_item layout, a LinearLayout root holding the
 * CheckedTextView btn_tag and the ImageView iv_top. inflate builds the layout and forwards its
 * root to bind, which looks up btn_tag before iv_top and returns a binding only when both exist.
 * The first absent one is named in a NullPointerException.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class CpRequireItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView btnTag;

  @NonNull
  public final ImageView ivTop;

  private CpRequireItemBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView btnTag,
      @NonNull ImageView ivTop) {
    this.rootView = rootView;
    this.btnTag = btnTag;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpRequireItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpRequireItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means bind always receives the layout's root,
    // whether or not it is attached. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cp_require_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpRequireItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_tag;
      // The found view is assigned as a CheckedTextView, so a view with this id of another type
      // throws ClassCastException rather than reaching the null check.
      CheckedTextView btnTag = ViewBindings.findChildViewById(rootView, id);
      if (btnTag == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      return new CpRequireItemBinding((LinearLayout) rootView, btnTag, ivTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
