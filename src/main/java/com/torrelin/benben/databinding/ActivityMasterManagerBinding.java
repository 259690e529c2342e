/*
 * Gives typed access to the activity_master_manager layout: a search field, a city selector, a
 * count label, and a RecyclerView inside a SmartRefreshLayout. The inflate overloads feed a
 * freshly inflated root to bind. bind resolves five child ids in order, takes main from the root,
 * and throws naming the first id it cannot find.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrelin.benben.R;

public final class ActivityMasterManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSelectCity;

  /**
   * The same object as rootView; bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCityNum;

  private ActivityMasterManagerBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout llSelectCity, @NonNull LinearLayout main,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvCityNum) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llSelectCity = llSelectCity;
    this.main = main;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
    this.tvCityNum = tvCityNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; attaching is then done only if
    // requested.
    View root = inflater.inflate(R.layout.activity_master_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // A break exits with id still set to the failing lookup, which the code after the block
    // reports.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_select_city;
      LinearLayout llSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCity == null) {
        break missingId;
      }

      // Taken from the root without a check, so this step cannot fail on an absent id; a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_city_num;
      TextView tvCityNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCityNum == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as main.
      return new ActivityMasterManagerBinding((LinearLayout) rootView, etSearch, llSelectCity, main,
          recycleView, smartRefresh, tvCityNum);
    }
    // For example, if recycle_view is absent, id still holds R.id.recycle_view and the message
    // carries a name ending in id/recycle_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
