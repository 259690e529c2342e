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

import com.torrelin.benben.R;

/**
 * Holds the views of R.layout.store_evaluate_head. main is the root itself. storeEvaluateHeadView
 * and tvEmpty are required descendants, and a missing one makes bind() throw.
 */
public final class StoreEvaluateHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView storeEvaluateHeadView;

  @NonNull
  public final TextView tvEmpty;

  private StoreEvaluateHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RecyclerView storeEvaluateHeadView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.main = main;
    this.storeEvaluateHeadView = storeEvaluateHeadView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreEvaluateHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreEvaluateHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind() receives the layout root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.store_evaluate_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreEvaluateHeadBinding bind(@NonNull View rootView) {
    // main and rootView are one object. A non-LinearLayout root throws ClassCastException here,
    // before any lookup.
    LinearLayout main = (LinearLayout) rootView;

    int id = R.id.store_evaluate_head_view;
    RecyclerView storeEvaluateHeadView = ViewBindings.findChildViewById(rootView, id);
    if (storeEvaluateHeadView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tvEmpty is required even though the list view exists. Both must be in the layout for bind()
    // to succeed.
    id = R.id.tv_empty;
    TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
    if (tvEmpty == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new StoreEvaluateHeadBinding((LinearLayout) rootView, main, storeEvaluateHeadView,
        tvEmpty);
  }
}
