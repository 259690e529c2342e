/*
 * Wraps the view tree of R.layout.activity_enter_master in typed fields. inflate builds the tree
 * and hands its root to bind, which looks up each required child by id and passes them to the
 * private constructor. The lookups run in a fixed order inside one labeled block, and the first
 * child not found ends the block and raises a NullPointerException naming that id. A finished
 * binding holds only final references and no other state, so callers read its fields directly once
 * inflate or bind returns.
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
import com.torrelin.benben.view.DelayClickTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so instances come only from bind, and every field is final and
 * assigned once there.
 */
public final class ActivityEnterMasterBinding implements ViewBinding {
  /**
   * The same object as main and the value getRoot returns; bind fills it by casting the root it
   * was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etIdentity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivReverse;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final LinearLayout llPlace;

  @NonNull
  public final LinearLayout llSex;

  /**
   * Not found by id like the other fields: bind fills it by casting the root, so it is the root
   * itself rather than a child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final DelayClickTextView tvNext;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvSex;

  /**
   * Arguments are matched by position, so this order must stay in step with the call at the end of
   * bind.
   */
  private ActivityEnterMasterBinding(@NonNull LinearLayout rootView, @NonNull EditText etAge,
      @NonNull EditText etIdentity, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull EditText etTime, @NonNull ImageView ivFront, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivReverse, @NonNull LinearLayout llCity, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llManager,
      @NonNull LinearLayout llPlace, @NonNull LinearLayout llSex, @NonNull LinearLayout main,
      @NonNull TextView tvCity, @NonNull TextView tvLocation, @NonNull TextView tvManager,
      @NonNull DelayClickTextView tvNext, @NonNull TextView tvPlace, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.etAge = etAge;
    this.etIdentity = etIdentity;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etTime = etTime;
    this.ivFront = ivFront;
    this.ivHead = ivHead;
    this.ivReverse = ivReverse;
    this.llCity = llCity;
    this.llHead = llHead;
    this.llLocation = llLocation;
    this.llManager = llManager;
    this.llPlace = llPlace;
    this.llSex = llSex;
    this.main = main;
    this.tvCity = tvCity;
    this.tvLocation = tvLocation;
    this.tvManager = tvManager;
    this.tvNext = tvNext;
    this.tvPlace = tvPlace;
    this.tvSex = tvSex;
  }

  /**
   * Returns the outer LinearLayout, the view a caller attaches to a window or parent; no lookup
   * runs here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityEnterMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityEnterMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params from parent while
    // leaving the attach step to the branch below.
    View root = inflater.inflate(R.layout.activity_enter_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterMasterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed,
    // skipping the constructor call and falling through to the exception code.
    missingId: {
      // Setting id before each lookup is what lets the message name the failing view: if et_age is
      // found but et_identity is not, id equals R.id.et_identity at the break.
      id = R.id.et_age;
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_identity;
      EditText etIdentity = ViewBindings.findChildViewById(rootView, id);
      if (etIdentity == null) {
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

      id = R.id.et_time;
      EditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The generic return type makes this assignment cast the found view, so a view with this id
      // that is not a CircleImageView throws ClassCastException instead of breaking out.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_manager;
      LinearLayout llManager = ViewBindings.findChildViewById(rootView, id);
      if (llManager == null) {
        break missingId;
      }

      id = R.id.ll_place;
      LinearLayout llPlace = ViewBindings.findChildViewById(rootView, id);
      if (llPlace == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      // No null check is needed because rootView is already non-null; a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view exception.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_next;
      DelayClickTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; rootView is cast a second time for
      // the root field, so root and main end up as the same object.
      return new ActivityEnterMasterBinding((LinearLayout) rootView, etAge, etIdentity, etName,
          etPhone, etTime, ivFront, ivHead, ivReverse, llCity, llHead, llLocation, llManager,
          llPlace, llSex, main, tvCity, tvLocation, tvManager, tvNext, tvPlace, tvSex);
    }
    // Turns the numeric id into its resource name, for example com.torrelin.benben:id/tv_sex,
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
