/*
 * Binds the fragment_designer_evaluate layout, whose root is a NestedScrollView, to a
 * RecyclerView, a title TextView and a LinearLayout. inflate creates the tree and hands its root
 * to bind. bind finds the three views in order and builds the binding only when all three exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class FragmentDesignerEvaluateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView storeEvaluateView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout tvView;

  private FragmentDesignerEvaluateBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView storeEvaluateView, @NonNull TextView tvTitle,
      @NonNull LinearLayout tvView) {
    this.rootView = rootView;
    this.storeEvaluateView = storeEvaluateView;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDesignerEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesignerEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so inflate returns the layout root that bind expects; addView below
    // attaches it instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_designer_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDesignerEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.store_evaluate_view;
      RecyclerView storeEvaluateView = ViewBindings.findChildViewById(rootView, id);
      if (storeEvaluateView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view;
      LinearLayout tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentDesignerEvaluateBinding((NestedScrollView) rootView, storeEvaluateView,
          tvTitle, tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
