/*
 * Binds the views of the activity_transfer_success layout, a LinearLayout root with a button, a
 * nested LinearLayout and seven TextViews. inflate creates the tree and passes it to bind, and
 * bind can also be called on a tree inflated elsewhere. bind walks the required ids in a fixed
 * order, stops at the first view not found and reports its resource name, so a returned binding
 * holds every view.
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

public final class ActivityTransferSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final LinearLayout llTransferTip;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTransferTip;

  @NonNull
  public final TextView tvType;

  /**
   * The constructor does no checks of its own; it relies on bind having confirmed each argument is
   * non-null.
   */
  private ActivityTransferSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit, @NonNull LinearLayout llTransferTip,
      @NonNull LinearLayout main, @NonNull TextView tvAccount, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull TextView tvTransferTip, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.llTransferTip = llTransferTip;
    this.main = main;
    this.tvAccount = tvAccount;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTransferTip = tvTransferTip;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the layout params but the view is not attached until addView,
    // which runs only if attachToParent is true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_transfer_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step records id before its lookup, so when a view such as tv_time is absent the block
      // exits with that id still set.
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ll_transfer_tip;
      LinearLayout llTransferTip = ViewBindings.findChildViewById(rootView, id);
      if (llTransferTip == null) {
        break missingId;
      }

      // main is simply the root viewed as a LinearLayout; it is not searched for, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_transfer_tip;
      TextView tvTransferTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTip == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views.
      return new ActivityTransferSuccessBinding((LinearLayout) rootView, btnCommit, llTransferTip,
          main, tvAccount, tvMoney, tvName, tvTime, tvTip, tvTransferTip, tvType);
    }
    // Maps the numeric id back to its name so the error reads like Missing required view with ID
    // followed by the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
