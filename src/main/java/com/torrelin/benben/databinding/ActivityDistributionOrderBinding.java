/*
 * Binds the activity_distribution_order layout by resolving its root LinearLayout and thirteen
 * required descendants into final public fields. Those descendants include two DelayClickLayout
 * rows, two CheckedTextView labels and a plain View. Both inflate overloads inflate the layout and
 * pass its root to bind, and bind can also be called on a view inflated elsewhere. bind searches
 * for each id in a fixed order and builds the instance only once all thirteen are found. Otherwise
 * it throws a NullPointerException naming the first id in that order that had no match.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickLayout;

public final class ActivityDistributionOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDayNum;

  @NonNull
  public final LinearLayout llMonthNum;

  @NonNull
  public final DelayClickLayout llPrice;

  @NonNull
  public final DelayClickLayout llStatus;

  @NonNull
  public final LinearLayout llTotalNum;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvMonthNum;

  @NonNull
  public final CheckedTextView tvPrice;

  @NonNull
  public final CheckedTextView tvStatus;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * viewTop is typed as plain View, so any view class that carries this id satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityDistributionOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDayNum, @NonNull LinearLayout llMonthNum,
      @NonNull DelayClickLayout llPrice, @NonNull DelayClickLayout llStatus,
      @NonNull LinearLayout llTotalNum, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvDayNum,
      @NonNull TextView tvMonthNum, @NonNull CheckedTextView tvPrice,
      @NonNull CheckedTextView tvStatus, @NonNull TextView tvTotalNum, @NonNull View viewTop) {
    this.rootView = rootView;
    this.llDayNum = llDayNum;
    this.llMonthNum = llMonthNum;
    this.llPrice = llPrice;
    this.llStatus = llStatus;
    this.llTotalNum = llTotalNum;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
    this.tvDayNum = tvDayNum;
    this.tvMonthNum = tvMonthNum;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTotalNum = tvTotalNum;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root matching layout params, and it is attached manually
    // afterwards. attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_distribution_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_day_num;
      // findChildViewById searches below rootView but skips rootView itself. The found view is
      // cast to the declared local type at assignment, so a view with the right id but another
      // class, such as a plain TextView where a CheckedTextView is expected, fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout llDayNum = ViewBindings.findChildViewById(rootView, id);
      if (llDayNum == null) {
        break missingId;
      }

      id = R.id.ll_month_num;
      LinearLayout llMonthNum = ViewBindings.findChildViewById(rootView, id);
      if (llMonthNum == null) {
        break missingId;
      }

      id = R.id.ll_price;
      DelayClickLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_status;
      DelayClickLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_total_num;
      LinearLayout llTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (llTotalNum == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tv_month_num;
      TextView tvMonthNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CheckedTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      CheckedTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so the layout's top view must be one. A root of
      // any other class throws ClassCastException here, even after every lookup has succeeded.
      return new ActivityDistributionOrderBinding((LinearLayout) rootView, llDayNum, llMonthNum,
          llPrice, llStatus, llTotalNum, rvContent, smartRefresh, tvDayNum, tvMonthNum, tvPrice,
          tvStatus, tvTotalNum, viewTop);
    }
    // If tv_status were absent, for example, the message would end with the resource name for that
    // id, and tv_total_num and view_top would not have been searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
