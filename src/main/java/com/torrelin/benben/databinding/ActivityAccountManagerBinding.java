/*
 * Connects the activity_account_manager layout to thirteen typed references: a button, two images,
 * two LinearLayouts, a RecyclerView, two RelativeLayout rows, three TextViews, the root and the
 * main alias. Both inflate overloads produce the tree and pass it to bind. bind runs eleven ID
 * lookups in a fixed order and stops at the first missing view. The private constructor is reached
 * only after every lookup succeeds, so all public fields are non-null. The root here is a
 * RelativeLayout, so getRoot and main are typed as RelativeLayout.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

/**
 * 文件描述：账户管理页面
 */
public final class ActivityAccountManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCrashOut;

  @NonNull
  public final ImageView icLeft;

  @NonNull
  public final ImageView icRight;

  @NonNull
  public final LinearLayout llEnterInfo;

  @NonNull
  public final LinearLayout llTransfer;

  /**
   * Refers to the same RelativeLayout as rootView; bind fills it by casting the root, not by
   * searching.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlAccountFreeze;

  @NonNull
  public final RelativeLayout rlOrderDetail;

  @NonNull
  public final TextView tvCanDraw;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Private so that instances come only from bind, which checks every child first. The argument
   * order must match the field order that bind uses in its constructor call.
   */
  private ActivityAccountManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCrashOut, @NonNull ImageView icLeft, @NonNull ImageView icRight,
      @NonNull LinearLayout llEnterInfo, @NonNull LinearLayout llTransfer,
      @NonNull RelativeLayout main, @NonNull RecyclerView recycleView,
      @NonNull RelativeLayout rlAccountFreeze, @NonNull RelativeLayout rlOrderDetail,
      @NonNull TextView tvCanDraw, @NonNull TextView tvConfirm, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnCrashOut = btnCrashOut;
    this.icLeft = icLeft;
    this.icRight = icRight;
    this.llEnterInfo = llEnterInfo;
    this.llTransfer = llTransfer;
    this.main = main;
    this.recycleView = recycleView;
    this.rlAccountFreeze = rlAccountFreeze;
    this.rlOrderDetail = rlOrderDetail;
    this.tvCanDraw = tvCanDraw;
    this.tvConfirm = tvConfirm;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root even when a parent is given; the parent
    // only supplies layout parameters. A true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_account_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from btn_crash_out to tv_total_money, and id is updated before each one. If,
    // say, rl_order_detail is missing, the first eight searches succeed, id holds
    // R.id.rl_order_detail at the break, tv_can_draw, tv_confirm and tv_total_money are never
    // searched, and the exception names rl_order_detail.
    missingId: {
      id = R.id.btn_crash_out;
      Button btnCrashOut = ViewBindings.findChildViewById(rootView, id);
      if (btnCrashOut == null) {
        break missingId;
      }

      id = R.id.ic_left;
      ImageView icLeft = ViewBindings.findChildViewById(rootView, id);
      if (icLeft == null) {
        break missingId;
      }

      id = R.id.ic_right;
      ImageView icRight = ViewBindings.findChildViewById(rootView, id);
      if (icRight == null) {
        break missingId;
      }

      id = R.id.ll_enter_info;
      LinearLayout llEnterInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEnterInfo == null) {
        break missingId;
      }

      id = R.id.ll_transfer;
      LinearLayout llTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llTransfer == null) {
        break missingId;
      }

      // The root is taken directly and is not searched for, so it cannot cause a missing-ID break.
      // A root that is not a RelativeLayout fails on this cast instead.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_account_freeze;
      RelativeLayout rlAccountFreeze = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountFreeze == null) {
        break missingId;
      }

      id = R.id.rl_order_detail;
      RelativeLayout rlOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_can_draw;
      TextView tvCanDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvCanDraw == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all eleven searched views exist and the binding
      // can be built.
      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // rootView and main receive the same object, so changes made through either one affect the
      // same view.
      return new ActivityAccountManagerBinding((RelativeLayout) rootView, btnCrashOut, icLeft,
          icRight, llEnterInfo, llTransfer, main, recycleView, rlAccountFreeze, rlOrderDetail,
          tvCanDraw, tvConfirm, tvTotalMoney);
    }
    // Reached only through a break, when id still holds the ID whose search returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
