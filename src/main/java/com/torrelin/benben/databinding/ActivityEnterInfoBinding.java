/*
 * Binds the activity_enter_info form layout. It exposes seven EditTexts, three image views (one a
 * DelayClickImageView), a LinearLayout row, and four TextViews (one a DelayClickTextView). inflate
 * builds the tree and calls bind, which looks up fifteen children by ID in a fixed order and hands
 * them, with the root, to the private constructor. Any child not found stops the lookups and
 * throws with its resource name. The root must be a LinearLayout and main is that same root, so no
 * field ever holds null.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickImageView;
import com.torrelin.benben.view.DelayClickTextView;

public final class ActivityEnterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etCredit;

  @NonNull
  public final EditText etIdentity;

  @NonNull
  public final EditText etLegal;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRange;

  @NonNull
  public final ImageView ivFront;

  /**
   * Declared as DelayClickImageView, unlike the two plain ImageViews beside it, so the layout's
   * iv_license must be that class.
   */
  @NonNull
  public final DelayClickImageView ivLicense;

  @NonNull
  public final ImageView ivReverse;

  @NonNull
  public final LinearLayout llCity;

  /**
   * Same object as rootView; bind sets it by casting the root.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvBuild;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final DelayClickTextView tvNext;

  /**
   * Only bind calls this, after every argument was found. The parameter order must match the call
   * in bind exactly, since neighbours share types and a swap would still compile.
   */
  private ActivityEnterInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etCompany, @NonNull EditText etCredit, @NonNull EditText etIdentity,
      @NonNull EditText etLegal, @NonNull EditText etPhone, @NonNull EditText etRange,
      @NonNull ImageView ivFront, @NonNull DelayClickImageView ivLicense,
      @NonNull ImageView ivReverse, @NonNull LinearLayout llCity, @NonNull LinearLayout main,
      @NonNull TextView tvBuild, @NonNull TextView tvCity, @NonNull TextView tvLeft,
      @NonNull DelayClickTextView tvNext) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etCompany = etCompany;
    this.etCredit = etCredit;
    this.etIdentity = etIdentity;
    this.etLegal = etLegal;
    this.etPhone = etPhone;
    this.etRange = etRange;
    this.ivFront = ivFront;
    this.ivLicense = ivLicense;
    this.ivReverse = ivReverse;
    this.llCity = llCity;
    this.main = main;
    this.tvBuild = tvBuild;
    this.tvCity = tvCity;
    this.tvLeft = tvLeft;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params. The explicit addView below
    // attaches, and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enter_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out leaves id on the failing view.
    // Lookups run from et_address down to tv_next.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_company;
      EditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_credit;
      EditText etCredit = ViewBindings.findChildViewById(rootView, id);
      if (etCredit == null) {
        break missingId;
      }

      id = R.id.et_identity;
      EditText etIdentity = ViewBindings.findChildViewById(rootView, id);
      if (etIdentity == null) {
        break missingId;
      }

      id = R.id.et_legal;
      EditText etLegal = ViewBindings.findChildViewById(rootView, id);
      if (etLegal == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_range;
      EditText etRange = ViewBindings.findChildViewById(rootView, id);
      if (etRange == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.iv_license;
      // A view with this ID but a different class throws ClassCastException here, not the
      // missing-view exception.
      DelayClickImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.iv_reverse;
      ImageView ivReverse = ViewBindings.findChildViewById(rootView, id);
      if (ivReverse == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      // No lookup: main is the root cast to LinearLayout, and a root of another type throws
      // ClassCastException at this point.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_build;
      TextView tvBuild = ViewBindings.findChildViewById(rootView, id);
      if (tvBuild == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_next;
      DelayClickTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Arguments are positional, and etAddress through etRange are all EditText, so reordering
      // them here would bind the wrong fields without any compile error.
      return new ActivityEnterInfoBinding((LinearLayout) rootView, etAddress, etCompany, etCredit,
          etIdentity, etLegal, etPhone, etRange, ivFront, ivLicense, ivReverse, llCity, main,
          tvBuild, tvCity, tvLeft, tvNext);
    }
    // Example: with et_phone absent, et_legal succeeds and et_phone fails, leaving id at
    // R.id.et_phone. The message ends with its package:type/entry name, and et_range onward are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
