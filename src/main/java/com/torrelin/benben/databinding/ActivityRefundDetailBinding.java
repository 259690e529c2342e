/*
 * Binds the activity_refund_detail layout, holding its LinearLayout root and twelve public view
 * fields for the refund-detail screen to read. The inflate overloads create the view tree and pass
 * it to bind. bind checks eleven ids in a fixed order, stops at the first one that is absent, and
 * throws NullPointerException with that id's resource name. One field, main, is not looked up at
 * all: it is the root itself, so main and getRoot return the same object.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityRefundDetailBinding implements ViewBinding {
  /**
   * Holds the same object as main; it is kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ConstraintLayout llApplyStatus;

  @NonNull
  public final LinearLayout llOrderSn;

  @NonNull
  public final ConstraintLayout llRefundMoney;

  /**
   * Not filled by a child lookup: bind assigns rootView here, so this is the same view that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvRefundText;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvZero;

  private ActivityRefundDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull ImageView ivStatus, @NonNull ConstraintLayout llApplyStatus,
      @NonNull LinearLayout llOrderSn, @NonNull ConstraintLayout llRefundMoney,
      @NonNull LinearLayout main, @NonNull RecyclerView recycleView, @NonNull TextView tvMoney,
      @NonNull TextView tvOrderNum, @NonNull TextView tvRefundText, @NonNull TextView tvStatus,
      @NonNull TextView tvZero) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivStatus = ivStatus;
    this.llApplyStatus = llApplyStatus;
    this.llOrderSn = llOrderSn;
    this.llRefundMoney = llRefundMoney;
    this.main = main;
    this.recycleView = recycleView;
    this.tvMoney = tvMoney;
    this.tvOrderNum = tvOrderNum;
    this.tvRefundText = tvRefundText;
    this.tvStatus = tvStatus;
    this.tvZero = tvZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching happens in the
    // branch below. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_apply_status;
      ConstraintLayout llApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (llApplyStatus == null) {
        break missingId;
      }

      id = R.id.ll_order_sn;
      LinearLayout llOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (llOrderSn == null) {
        break missingId;
      }

      id = R.id.ll_refund_money;
      ConstraintLayout llRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (llRefundMoney == null) {
        break missingId;
      }

      // The root is cast here rather than found by id. If it is not a LinearLayout, this throws
      // ClassCastException before the remaining six lookups run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_refund_text;
      TextView tvRefundText = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_zero;
      TextView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so one object goes into both
      // the root field and main.
      return new ActivityRefundDetailBinding((LinearLayout) rootView, btnCommit, ivStatus,
          llApplyStatus, llOrderSn, llRefundMoney, main, recycleView, tvMoney, tvOrderNum,
          tvRefundText, tvStatus, tvZero);
    }
    // Reached only through a break, and id names the first missing view in the order above. For
    // example, if both iv_status and tv_zero are absent, the message names iv_status, because
    // btn_commit passes and the iv_status lookup breaks out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
