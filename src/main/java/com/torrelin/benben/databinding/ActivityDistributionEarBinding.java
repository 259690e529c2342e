/*
 * Binds the activity_distribution_ear layout: a LinearLayout root plus eight child views, covering
 * a RecyclerView, a SmartRefreshLayout and paired day, month and total counters. inflate builds
 * the tree and hands it to bind. bind checks each id in a fixed order and calls the private
 * constructor only when all eight are present; otherwise it throws, naming the first id it could
 * not find.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrelin.benben.R;

public final class ActivityDistributionEarBinding implements ViewBinding {
  /**
   * The root view; getRoot returns it, and no public field exposes it separately.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDayNum;

  @NonNull
  public final LinearLayout llMonthNum;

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
  public final TextView tvTotalNum;

  /**
   * Called only by bind after all eight lookups succeed, so every field it stores is non-null.
   */
  private ActivityDistributionEarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDayNum, @NonNull LinearLayout llMonthNum,
      @NonNull LinearLayout llTotalNum, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvDayNum,
      @NonNull TextView tvMonthNum, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.llDayNum = llDayNum;
    this.llMonthNum = llMonthNum;
    this.llTotalNum = llTotalNum;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
    this.tvDayNum = tvDayNum;
    this.tvMonthNum = tvMonthNum;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionEarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching and added to the parent by hand, which keeps the return
   * value of inflate the new root that bind searches. attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityDistributionEarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_distribution_ear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id it cannot find. The order runs from ll_day_num through tv_total_num, so
   * with rv_content and tv_day_num both missing, only rv_content is reported.
   */
  @NonNull
  public static ActivityDistributionEarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ll_day_num;
      LinearLayout llDayNum = ViewBindings.findChildViewById(rootView, id);
      if (llDayNum == null) {
        break missingId;
      }

      id = R.id.ll_month_num;
      LinearLayout llMonthNum = ViewBindings.findChildViewById(rootView, id);
      if (llMonthNum == null) {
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

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a non-LinearLayout root holding all
      // eight ids throws ClassCastException at this line.
      return new ActivityDistributionEarBinding((LinearLayout) rootView, llDayNum, llMonthNum,
          llTotalNum, rvContent, smartRefresh, tvDayNum, tvMonthNum, tvTotalNum);
    }
    // Turns the numeric id kept at the break into its resource name, so the message shows which
    // entry of the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
