/*
 * Binds the dialog_show_pre_edit layout, whose root is a RelativeLayout, to a button, an EditText
 * and a close image. inflate produces the root detached, optionally adds it to a parent, then
 * calls bind. bind requires all three ids and otherwise throws a NullPointerException naming the
 * first missing one.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class DialogShowPreEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final EditText etShowMsg;

  @NonNull
  public final ImageView ivClose;

  private DialogShowPreEditBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBind,
      @NonNull EditText etShowMsg, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.etShowMsg = etShowMsg;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowPreEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowPreEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the layout root; with true the
    // inflater would hand back the parent instead.
    View root = inflater.inflate(R.layout.dialog_show_pre_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowPreEditBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.et_show_msg;
      EditText etShowMsg = ViewBindings.findChildViewById(rootView, id);
      if (etShowMsg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Cast to RelativeLayout, so bind on a root of another type throws ClassCastException here
      // once the three children are found.
      return new DialogShowPreEditBinding((RelativeLayout) rootView, btnBind, etShowMsg, ivClose);
    }
    // For example, if only iv_close is absent, the first two lookups pass and the message names
    // iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
