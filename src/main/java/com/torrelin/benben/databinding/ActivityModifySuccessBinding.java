/*
 * Holds typed references to the views of the activity_modify_success layout: three buttons, a
 * result TextView and the LinearLayout root. Callers get an instance from inflate, which inflates
 * the layout and passes the root to bind, or call bind directly on a view that is already
 * inflated. bind looks up each child by ID and fails fast if any is absent, so a constructed
 * instance never holds a null view.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityModifySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnToHome;

  @NonNull
  public final Button btnToOrder;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvPayResult;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every lookup
   * has succeeded.
   */
  private ActivityModifySuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnToHome, @NonNull Button btnToOrder, @NonNull LinearLayout main,
      @NonNull TextView tvPayResult) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnToHome = btnToHome;
    this.btnToOrder = btnToOrder;
    this.main = main;
    this.tvPayResult = tvPayResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching, so the parent only
    // supplies layout parameters and attachment happens below. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_modify_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifySuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. Lookups run in field order, and the first absent view is the one reported.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_to_home;
      Button btnToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnToHome == null) {
        break missingId;
      }

      id = R.id.btn_to_order;
      Button btnToOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnToOrder == null) {
        break missingId;
      }

      // main is the root itself, cast to LinearLayout. A root of another type throws
      // ClassCastException here rather than the missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_pay_result;
      TextView tvPayResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResult == null) {
        break missingId;
      }

      return new ActivityModifySuccessBinding((LinearLayout) rootView, btnBack, btnToHome,
          btnToOrder, main, tvPayResult);
    }
    // Reached only through a break. For example, if btn_to_home is absent, id still holds
    // R.id.btn_to_home, and getResourceName yields a name of the form package:id/btn_to_home for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
