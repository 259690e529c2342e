/*
 * Binds the activity_modify_order_address layout, turning twelve child views into typed public
 * fields with the root kept as a LinearLayout. The inflate overloads inflate the tree and pass it
 * to bind. bind finds each child in a fixed order and builds the object only when all twelve
 * exist. Otherwise it throws naming the first id missing. No field aliases the root here; it is
 * reached only through getRoot.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickTextView;

public final class ActivityModifyOrderAddressBinding implements ViewBinding {
  /**
   * Set from a cast at the very end of bind, after every child lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView icLeft;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivWoman;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llWoman;

  /**
   * A RelativeLayout stored under rl_account_freeze.
   */
  @NonNull
  public final RelativeLayout rlAccountFreeze;

  /**
   * Typed as the app's DelayClickTextView. The generic lookup result is cast on assignment, so a
   * view of another class with this id throws ClassCastException.
   */
  @NonNull
  public final DelayClickTextView tvAdd;

  @NonNull
  public final TextView tvCity;

  private ActivityModifyOrderAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ImageView icLeft, @NonNull ImageView ivMan, @NonNull ImageView ivWoman,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llMan, @NonNull LinearLayout llWoman,
      @NonNull RelativeLayout rlAccountFreeze, @NonNull DelayClickTextView tvAdd,
      @NonNull TextView tvCity) {
    // Assigned only from bind's final call, so every field is non-null for the object's whole
    // life.
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.icLeft = icLeft;
    this.ivMan = ivMan;
    this.ivWoman = ivWoman;
    this.llCity = llCity;
    this.llMan = llMan;
    this.llWoman = llWoman;
    this.rlAccountFreeze = rlAccountFreeze;
    this.tvAdd = tvAdd;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below, not here. When it is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_modify_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyOrderAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves the id of the view that was absent.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several children are absent only the earliest one
      // here is reported.
      id = R.id.ic_left;
      ImageView icLeft = ViewBindings.findChildViewById(rootView, id);
      if (icLeft == null) {
        break missingId;
      }

      id = R.id.iv_man;
      ImageView ivMan = ViewBindings.findChildViewById(rootView, id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.iv_woman;
      ImageView ivWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivWoman == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_man;
      LinearLayout llMan = ViewBindings.findChildViewById(rootView, id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.ll_woman;
      LinearLayout llWoman = ViewBindings.findChildViewById(rootView, id);
      if (llWoman == null) {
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

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. If ll_man were absent, the seven lookups
      // before it would pass and the break would name ll_man. The last four would go unchecked.
      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after all children are found.
      return new ActivityModifyOrderAddressBinding((LinearLayout) rootView, etAddress, etName,
          etPhone, icLeft, ivMan, ivWoman, llCity, llMan, llWoman, rlAccountFreeze, tvAdd, tvCity);
    }
    // getResourceName gives the id from the failed step in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
