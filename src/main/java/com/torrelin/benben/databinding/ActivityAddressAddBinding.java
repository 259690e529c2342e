/*
 * Gives typed access to the views of the activity_address_add layout. The inflate overloads build
 * the tree and pass it to bind, which checks eleven ids below the root in a fixed order and
 * constructs the binding only when all are present. The root has no field besides rootView, and it
 * is cast to LinearLayout only in the final constructor call, so getRoot() is the one way to reach
 * it.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickTextView;

public final class ActivityAddressAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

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

  @NonNull
  public final Switch scButton;

  /**
   * tvAdd is a DelayClickTextView while tvCity is a plain TextView; the casts in bind require
   * those classes in the layout.
   */
  @NonNull
  public final DelayClickTextView tvAdd;

  @NonNull
  public final TextView tvCity;

  /**
   * Stores references only. The parameters come in same-typed runs of three EditText, two
   * ImageView and three LinearLayout, so a reorder not matched in bind's call still compiles and
   * binds the wrong views.
   */
  private ActivityAddressAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ImageView ivMan,
      @NonNull ImageView ivWoman, @NonNull LinearLayout llCity, @NonNull LinearLayout llMan,
      @NonNull LinearLayout llWoman, @NonNull Switch scButton, @NonNull DelayClickTextView tvAdd,
      @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivMan = ivMan;
    this.ivWoman = ivWoman;
    this.llCity = llCity;
    this.llMan = llMan;
    this.llWoman = llWoman;
    this.scButton = scButton;
    this.tvAdd = tvAdd;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that bind receives the layout's root. The parent only
    // supplies LayoutParams, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, so with et_address and tv_city both missing, the message
      // names et_address.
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

      // A view with this id that is not an ImageView fails the assignment with ClassCastException
      // instead of producing the missing-id message.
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

      id = R.id.sc_button;
      Switch scButton = ViewBindings.findChildViewById(rootView, id);
      if (scButton == null) {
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

      // Reached after all eleven lookups succeed. The cast here is the only check that the root is
      // a LinearLayout, and it throws ClassCastException if it is not.
      return new ActivityAddressAddBinding((LinearLayout) rootView, etAddress, etName, etPhone,
          ivMan, ivWoman, llCity, llMan, llWoman, scButton, tvAdd, tvCity);
    }
    // Runs only after a break, so id is the first missing one; getResourceName gives the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
