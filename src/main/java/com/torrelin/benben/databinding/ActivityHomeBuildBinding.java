/*
 * Binds activity_home_build, whose LinearLayout root holds an EditText, a LinearLayout, two
 * RecyclerViews, a SmartRefreshLayout and two TextViews; the root itself is also exposed as main.
 * The inflate overloads create the tree and pass it to bind. bind resolves the ids in field order,
 * throws naming the first one it cannot find, and otherwise builds the instance through the
 * private constructor. All fields are final and non-null once built.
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

public final class ActivityHomeBuildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSearch;

  /**
   * The constructor is private and called only at the end of bind, after every lookup has returned
   * a view.
   */
  private ActivityHomeBuildBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout main, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvTop, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvAddress, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llAddress = llAddress;
    this.main = main;
    this.rvContent = rvContent;
    this.rvTop = rvTop;
    this.smartRefresh = smartRefresh;
    this.tvAddress = tvAddress;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned root is always the layout's own root. When
    // attachToParent is true, parent is used directly below and must not be null.
    View root = inflater.inflate(R.layout.activity_home_build, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBuildBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      // main is the root itself and comes from a cast because findChildViewById searches only
      // descendants. It runs after et_search and ll_address are found, so a root that is not a
      // LinearLayout throws ClassCastException there and the remaining lookups never run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      // The SmartRefreshLayout is required like the other views. If it is absent, bind throws
      // naming smart_refresh and skips tv_address and tv_search.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // main and the first argument are the same object, so getRoot() and main refer to one view.
      return new ActivityHomeBuildBinding((LinearLayout) rootView, etSearch, llAddress, main,
          rvContent, rvTop, smartRefresh, tvAddress, tvSearch);
    }
    // The failing id is turned into its resource name for the message, for example the entry for
    // tv_search when it is the only view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
