package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

/**
 * Holds the views of R.layout.store_evaluate_head_item. main is the root itself, and tvAll is the
 * only required descendant.
 */
public final class StoreEvaluateHeadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvAll;

  private StoreEvaluateHeadItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.main = main;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreEvaluateHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreEvaluateHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind() gets the layout root. Attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.store_evaluate_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreEvaluateHeadItemBinding bind(@NonNull View rootView) {
    // Same object as rootView. ClassCastException is thrown here if the root is not a
    // LinearLayout, before tv_all is looked up.
    LinearLayout main = (LinearLayout) rootView;

    int id = R.id.tv_all;
    TextView tvAll = ViewBindings.findChildViewById(rootView, id);
    if (tvAll == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new StoreEvaluateHeadItemBinding((LinearLayout) rootView, main, tvAll);
  }
}
