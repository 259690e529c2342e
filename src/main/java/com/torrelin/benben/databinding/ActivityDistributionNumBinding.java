/*
 * Wraps the activity_distribution_num layout in an object that holds typed references to its root
 * LinearLayout and eight required descendants. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated view straight to
 * bind. bind looks up every required view by id and runs the private constructor only when all of
 * them are present. The first absent view stops binding with a NullPointerException that names its
 * id. The fields are final and set once, so a binding keeps pointing at the view tree it was built
 * from.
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

public final class ActivityDistributionNumBinding implements ViewBinding {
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

  private ActivityDistributionNumBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDistributionNumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and stays detached,
    // so the caller has to attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type for
    // the root. attachToRoot is false so the view is added here by hand, and bind gets the layout
    // root rather than the parent. When attachToParent is true the parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_distribution_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionNumBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null and the labeled block is
    // left, id still names the view that was not found. For example, if ll_day_num is present but
    // ll_month_num is absent, the break happens with id equal to R.id.ll_month_num, and the later
    // ids are never searched.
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

      return new ActivityDistributionNumBinding((LinearLayout) rootView, llDayNum, llMonthNum,
          llTotalNum, rvContent, smartRefresh, tvDayNum, tvMonthNum, tvTotalNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
