/*
 * Binds the fragment_store_evaluate layout, with its NestedScrollView root and two required child
 * views. Inflation and binding follow the same path as the other bindings: inflate, then bind
 * checks both ids in order and either builds the object or throws for the first one missing.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrelin.benben.R;

public final class FragmentStoreEvaluateBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument, so the layout root must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final RecyclerView storeEvaluateView;

  private FragmentStoreEvaluateBinding(@NonNull NestedScrollView rootView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull RecyclerView storeEvaluateView) {
    this.rootView = rootView;
    this.smartRefresh = smartRefresh;
    this.storeEvaluateView = storeEvaluateView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself. Attaching happens below and needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_store_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // If smart_refresh is missing, the block is left before store_evaluate_view is looked up, so
    // only the first absent id is ever reported.
    missingId: {
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.store_evaluate_view;
      RecyclerView storeEvaluateView = ViewBindings.findChildViewById(rootView, id);
      if (storeEvaluateView == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws a ClassCastException here, even though both
      // lookups succeeded.
      return new FragmentStoreEvaluateBinding((NestedScrollView) rootView, smartRefresh,
          storeEvaluateView);
    }
    // The exception names the full resource name, for example
    // "com.torrelin.benben:id/smart_refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
