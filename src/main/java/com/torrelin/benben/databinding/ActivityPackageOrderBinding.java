/*
 * Binds the activity_package_order layout to ten child views and its LinearLayout root: five
 * TextViews, an ImageView, three LinearLayouts and an EditText. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up the ten ids in field order and builds the
 * binding from the results. If an id is not found, it throws NullPointerException naming the first
 * one.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityPackageOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, not Button, so code expecting a Button here will not compile. It can still
   * take click listeners like any View.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvManager;

  /**
   * Typed EditText despite the tv prefix, so its text can be edited by the user.
   */
  @NonNull
  public final EditText tvNum;

  @NonNull
  public final TextView tvTotalMoney;

  private ActivityPackageOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommit,
      @NonNull ImageView ivAgreement, @NonNull LinearLayout llAgree, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llManager, @NonNull TextView tvDiscount, @NonNull TextView tvGold,
      @NonNull TextView tvManager, @NonNull EditText tvNum, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivAgreement = ivAgreement;
    this.llAgree = llAgree;
    this.llAgreement = llAgreement;
    this.llManager = llManager;
    this.tvDiscount = tvDiscount;
    this.tvGold = tvGold;
    this.tvManager = tvManager;
    this.tvNum = tvNum;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own root for bind. addView then attaches it
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_package_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_commit;
      // Ten lookups run in sequence. For example, with tv_gold and tv_num both absent, the six
      // earlier views are found, id stops at R.id.tv_gold, and tv_num is never checked.
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_manager;
      LinearLayout llManager = ViewBindings.findChildViewById(rootView, id);
      if (llManager == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_num;
      // Assigned to an EditText variable, so a plain TextView under tv_num would throw
      // ClassCastException here, not the missing-view error.
      EditText tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // There is no main alias here: the root is reachable only through getRoot. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityPackageOrderBinding((LinearLayout) rootView, btnCommit, ivAgreement,
          llAgree, llAgreement, llManager, tvDiscount, tvGold, tvManager, tvNum, tvTotalMoney);
    }
    // Resource name of whichever id was being checked at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
