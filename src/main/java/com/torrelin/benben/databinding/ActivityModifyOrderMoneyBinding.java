/*
 * Binds the activity_modify_order_money layout, exposing a commit button, two NumEditText fields
 * and a TextView, with the root as both rootView and main. The inflate overloads inflate the tree
 * and hand it to bind. bind finds the four children in a fixed order and builds an instance only
 * when all are present. Otherwise it throws naming the first id missing.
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
import com.torrelin.benben.view.NumEditText;

public final class ActivityModifyOrderMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * Typed as the app's NumEditText; a view of another class carrying et_final_money makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final NumEditText etFinalMoney;

  @NonNull
  public final NumEditText etMidMoney;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvOrderMoney;

  private ActivityModifyOrderMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit, @NonNull NumEditText etFinalMoney,
      @NonNull NumEditText etMidMoney, @NonNull LinearLayout main,
      @NonNull TextView tvOrderMoney) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etFinalMoney = etFinalMoney;
    this.etMidMoney = etMidMoney;
    this.main = main;
    this.tvOrderMoney = tvOrderMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyOrderMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyOrderMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_order_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyOrderMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break exits here with id holding the lookup that came back null.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_final_money;
      NumEditText etFinalMoney = ViewBindings.findChildViewById(rootView, id);
      if (etFinalMoney == null) {
        break missingId;
      }

      id = R.id.et_mid_money;
      NumEditText etMidMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMidMoney == null) {
        break missingId;
      }

      // The root cast into main, not a lookup, so id keeps et_mid_money. A root that is not a
      // LinearLayout throws ClassCastException at this step.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. If tv_order_money were absent, btn_commit,
      // et_final_money and et_mid_money would pass, main would be cast, and the break would name
      // tv_order_money.
      return new ActivityModifyOrderMoneyBinding((LinearLayout) rootView, btnCommit, etFinalMoney,
          etMidMoney, main, tvOrderMoney);
    }
    // Converts the failing id to its package:type/name string, so the message shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
