/*
 * Binds the activity_enter_fail layout: a message TextView, a title TextView and a submit control
 * of the project's DelayClickTextView type, all under a LinearLayout root. inflate creates the
 * tree and calls bind, which finds each child by ID and throws naming the first one missing.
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

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickTextView;

public final class ActivityEnterFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final DelayClickTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private ActivityEnterFailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsg,
      @NonNull DelayClickTextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enter_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterFailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      // Typed as DelayClickTextView. If the layout's tv_submit is a plain TextView, this
      // assignment throws ClassCastException instead of breaking to the missing-ID path.
      DelayClickTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three were found. The root must be a LinearLayout for this cast.
      return new ActivityEnterFailBinding((LinearLayout) rootView, tvMsg, tvSubmit, tvTitle);
    }
    // id holds the first absent ID in the order tv_msg, tv_submit, tv_title, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
