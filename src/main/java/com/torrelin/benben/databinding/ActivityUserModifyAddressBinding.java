/*
 * Binds the views of the activity_user_modify_address layout, which holds an ImageView, a nested
 * LinearLayout, a RecyclerView, a RelativeLayout, a DelayClickTextView and three TextViews under a
 * LinearLayout root. inflate creates the view tree and bind resolves the eight children by id in
 * order, throwing with the first missing id's name. The root is kept as getRoot and is not exposed
 * as a separate field.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickTextView;

/**
 * Unlike the other bindings in this package, this class has no main field; the root is reachable
 * only through getRoot.
 */
public final class ActivityUserModifyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icLeft;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlAccountFreeze;

  @NonNull
  public final DelayClickTextView tvAdd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvName;

  private ActivityUserModifyAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icLeft, @NonNull LinearLayout llAddAddress,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlAccountFreeze,
      @NonNull DelayClickTextView tvAdd, @NonNull TextView tvAddress,
      @NonNull TextView tvEmptyHint, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icLeft = icLeft;
    this.llAddAddress = llAddAddress;
    this.recycleView = recycleView;
    this.rlAccountFreeze = rlAccountFreeze;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvEmptyHint = tvEmptyHint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserModifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserModifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; addView attaches it afterwards
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_modify_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserModifyAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Every lookup stores its id first so a break leaves the failing id for the error below.
      id = R.id.ic_left;
      ImageView icLeft = ViewBindings.findChildViewById(rootView, id);
      if (icLeft == null) {
        break missingId;
      }

      id = R.id.ll_add_address;
      LinearLayout llAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_account_freeze;
      RelativeLayout rlAccountFreeze = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountFreeze == null) {
        break missingId;
      }

      id = R.id.tv_add;
      DelayClickTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // This id is camel case while the others use underscores, so the layout must declare exactly
      // tvEmptyHint or the lookup fails.
      id = R.id.tvEmptyHint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here only, so a root of another type throws
      // ClassCastException after all lookups have already succeeded.
      return new ActivityUserModifyAddressBinding((LinearLayout) rootView, icLeft, llAddAddress,
          recycleView, rlAccountFreeze, tvAdd, tvAddress, tvEmptyHint, tvName);
    }
    // A missing tvEmptyHint, for example, yields a message naming tvEmptyHint since id was left at
    // that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
