/*
 * Wraps the pay-success layout so callers reach its views through final fields instead of repeated
 * lookups. inflate builds the view tree and hands it to bind. bind resolves six children by ID
 * (three buttons and three text views) and reuses the root itself as main. Use inflate followed by
 * bind, or call bind alone on a root that is already inflated. Either way, a missing required
 * child stops construction with an exception, so a binding never holds a null field.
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

public final class ActivityPaySuccessBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnToHome, @NonNull Button btnToOrder, @NonNull LinearLayout main,
      @NonNull TextView tvPayResult, @NonNull TextView tvPayTime, @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnToHome = btnToHome;
    this.btnToOrder = btnToOrder;
    this.main = main;
    this.tvPayResult = tvPayResult;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container against which to resolve the root's layout
    // params, and the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent, while the
    // branch below decides whether to attach.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view in this order. For example, if btn_back exists but btn_to_home does not, the
    // search stops there and the error names btn_to_home.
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

      // No lookup is needed here, so this step cannot take the missing-ID path; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_pay_result;
      TextView tvPayResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResult == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      return new ActivityPaySuccessBinding((LinearLayout) rootView, btnBack, btnToHome, btnToOrder,
          main, tvPayResult, tvPayTime, tvPayType);
    }
    // Reached only through a break; it converts the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
