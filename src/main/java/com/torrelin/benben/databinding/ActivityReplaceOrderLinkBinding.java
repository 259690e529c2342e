/*
 * Binds R.layout.activity_replace_order_link, whose LinearLayout root is exposed twice: through
 * getRoot and as the public field main. inflate builds the tree and hands its root to bind. bind
 * looks up the two required children, btn_commit and iv_link, by ID and then builds the binding.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityReplaceOrderLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView ivLink;

  /**
   * Not looked up by ID: bind sets it to the root itself, so main and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityReplaceOrderLinkBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit, @NonNull ImageView ivLink, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivLink = ivLink;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceOrderLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceOrderLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_replace_order_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceOrderLinkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      // Needs no lookup, so this step cannot break out with a missing ID. A root that is not a
      // LinearLayout throws ClassCastException instead.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityReplaceOrderLinkBinding((LinearLayout) rootView, btnCommit, ivLink, main);
    }
    // After a break, id still holds the ID of the failed lookup, which becomes the name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
