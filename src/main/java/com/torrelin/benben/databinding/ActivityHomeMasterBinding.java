/*
 * Holds typed references to the FrameLayout root of the activity_home_master layout and to
 * twenty-one views found beneath it, so callers can reach them without repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind, and callers can also call bind
 * directly on a view they already have. bind looks up every view in a fixed order. It either
 * builds the binding with all of them or throws with the name of the first id it could not find.
 * Once built, the fields never change.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickImageView;
import com.torrelin.benben.view.DelayClickLayout;

/**
 * Implements ViewBinding so generic code can call getRoot on any binding without knowing which
 * layout it wraps.
 */
public final class ActivityHomeMasterBinding implements ViewBinding {

  /**
   * The top view of the inflated layout, returned by getRoot; bind fills it by casting the view it
   * is given to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivMasterType;

  @NonNull
  public final ImageView ivPrice;

  /**
   * Typed as the app's DelayClickImageView, like the DelayClickLayout fields below, so the layout
   * must use that class under iv_select; a plain ImageView there fails the typed assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final DelayClickImageView ivSelect;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final DelayClickLayout llDesign;

  @NonNull
  public final DelayClickLayout llNum;

  @NonNull
  public final DelayClickLayout llPrice;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAddress;

  /**
   * CheckedTextView carries a checked state, and this binding never reads or sets it, so callers
   * own that state.
   */
  @NonNull
  public final CheckedTextView tvDesign;

  @NonNull
  public final CheckedTextView tvNum;

  @NonNull
  public final CheckedTextView tvPrice;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActivityHomeMasterBinding(@NonNull FrameLayout rootView, @NonNull Button btnSelect,
      @NonNull EditText etSearch, @NonNull ImageView ivDistance, @NonNull ImageView ivMasterType,
      @NonNull ImageView ivPrice, @NonNull DelayClickImageView ivSelect,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBack, @NonNull DelayClickLayout llDesign,
      @NonNull DelayClickLayout llNum, @NonNull DelayClickLayout llPrice,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llTop, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvAddress,
      @NonNull CheckedTextView tvDesign, @NonNull CheckedTextView tvNum,
      @NonNull CheckedTextView tvPrice, @NonNull TextView tvSearch, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.etSearch = etSearch;
    this.ivDistance = ivDistance;
    this.ivMasterType = ivMasterType;
    this.ivPrice = ivPrice;
    this.ivSelect = ivSelect;
    this.llAddress = llAddress;
    this.llBack = llBack;
    this.llDesign = llDesign;
    this.llNum = llNum;
    this.llPrice = llPrice;
    this.llSearch = llSearch;
    this.llTop = llTop;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
    this.tvAddress = tvAddress;
    this.tvDesign = tvDesign;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSearch = tvSearch;
    this.viewTop = viewTop;
  }

  /**
   * Returns the same root object on every call, typed as FrameLayout rather than View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static ActivityHomeMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself and makes it return the
    // inflated root rather than the parent; a non-null parent still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_home_master, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose subtree holds all twenty-one ids; the root itself
   * must also be a FrameLayout.
   */
  @NonNull
  public static ActivityHomeMasterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // still holding the view that was missing; only a full run of successful lookups reaches the
    // return.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if btn_select and tv_price
      // are both absent, only btn_select is named in the exception.
      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_distance;
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.iv_master_type;
      ImageView ivMasterType = ViewBindings.findChildViewById(rootView, id);
      if (ivMasterType == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_select;
      DelayClickImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_design;
      DelayClickLayout llDesign = ViewBindings.findChildViewById(rootView, id);
      if (llDesign == null) {
        break missingId;
      }

      id = R.id.ll_num;
      DelayClickLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_price;
      DelayClickLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_design;
      CheckedTextView tvDesign = ViewBindings.findChildViewById(rootView, id);
      if (tvDesign == null) {
        break missingId;
      }

      id = R.id.tv_num;
      CheckedTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CheckedTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup succeeds, so a root of another type that
      // holds all the ids fails here with ClassCastException, not with the missing-view error.
      return new ActivityHomeMasterBinding((FrameLayout) rootView, btnSelect, etSearch, ivDistance,
          ivMasterType, ivPrice, ivSelect, llAddress, llBack, llDesign, llNum, llPrice, llSearch,
          llTop, rvContent, smartRefresh, tvAddress, tvDesign, tvNum, tvPrice, tvSearch, viewTop);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
