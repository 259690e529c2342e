/*
 * Gives typed access to the views of the activity_add_size layout. The inflate overloads create
 * the tree and pass it to bind, which looks up six ids below the root and builds an instance only
 * when all are found; any missing id ends in an exception instead. The root must be a
 * LinearLayout, since it is both getRoot() and the main field.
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

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickTextView;

public final class ActivityAddSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSizeName;

  @NonNull
  public final LinearLayout llAddSize;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final DelayClickTextView tvSubmit;

  /**
   * Only stores references. rootView, llAddSize, llPrice and main are all LinearLayout, so
   * reordering these parameters without changing bind's call would still compile but would bind
   * the wrong views.
   */
  private ActivityAddSizeBinding(@NonNull LinearLayout rootView, @NonNull EditText etSizeName,
      @NonNull LinearLayout llAddSize, @NonNull LinearLayout llPrice, @NonNull LinearLayout main,
      @NonNull RecyclerView recycleView, @NonNull TextView tvAdd,
      @NonNull DelayClickTextView tvSubmit) {
    this.rootView = rootView;
    this.etSizeName = etSizeName;
    this.llAddSize = llAddSize;
    this.llPrice = llPrice;
    this.main = main;
    this.recycleView = recycleView;
    this.tvAdd = tvAdd;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with addView rather than through inflate keeps the layout root, not the parent, as
    // the view that bind receives.
    View root = inflater.inflate(R.layout.activity_add_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout lacking recycle_view passes the first three checks and the root cast, then
   * breaks with id set to R.id.recycle_view, so the message names recycle_view even if tv_add is
   * missing too.
   */
  @NonNull
  public static ActivityAddSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_size_name;
      EditText etSizeName = ViewBindings.findChildViewById(rootView, id);
      if (etSizeName == null) {
        break missingId;
      }

      id = R.id.ll_add_size;
      LinearLayout llAddSize = ViewBindings.findChildViewById(rootView, id);
      if (llAddSize == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root of another class fails with
      // ClassCastException only after et_size_name, ll_add_size and ll_price were found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      DelayClickTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityAddSizeBinding((LinearLayout) rootView, etSizeName, llAddSize, llPrice,
          main, recycleView, tvAdd, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
