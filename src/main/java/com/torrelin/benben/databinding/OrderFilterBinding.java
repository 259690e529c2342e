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
 * Holds the views of R.layout.order_filter. Every field is required: bind() throws instead of
 * leaving any field null.
 */
public final class OrderFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvOrder;

  private OrderFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RecyclerView rvContent, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.main = main;
    this.rvContent = rvContent;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so bind() receives the layout
    // root rather than the parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.order_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFilterBinding bind(@NonNull View rootView) {
    // main and rootView are the same object. A non-LinearLayout root fails here with
    // ClassCastException, before either lookup runs.
    LinearLayout main = (LinearLayout) rootView;

    int id = R.id.rv_content;
    RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
    if (rvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Lookups run in field order, so when several ids are missing only the first, rv_content, is
    // named in the exception.
    id = R.id.tv_order;
    TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
    if (tvOrder == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new OrderFilterBinding((LinearLayout) rootView, main, rvContent, tvOrder);
  }
}
