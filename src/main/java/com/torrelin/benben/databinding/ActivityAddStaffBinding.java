/*
 * Gives typed access to the views of the activity_add_staff layout. Either inflate overload
 * inflates it and passes the tree to bind, which resolves seven required ids in a fixed order and
 * then casts the root to LinearLayout for both getRoot() and main. Any missing id stops bind with
 * a NullPointerException naming that id, and no partly filled binding is ever returned.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAddStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPlace;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout main;

  /**
   * Stores references only. etName, etPhone and etPlace are adjacent EditText parameters, so their
   * order here and in bind's call must agree, or the fields silently swap.
   */
  private ActivityAddStaffBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etPlace,
      @NonNull CircleImageView ivHeader, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPlace = etPlace;
    this.ivHeader = ivHeader;
    this.llGroup = llGroup;
    this.llHeader = llHeader;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root; attaching, when asked, is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStaffBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // First id checked: if both btn_commit and et_phone are missing, the message names
      // btn_commit.
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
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

      id = R.id.et_place;
      EditText etPlace = ViewBindings.findChildViewById(rootView, id);
      if (etPlace == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // The assignment casts the found view, so an iv_header that is not a CircleImageView throws
      // ClassCastException, not the missing-view error.
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      // Here the root cast follows every lookup, so a root of another class fails only after all
      // seven ids were found.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityAddStaffBinding((LinearLayout) rootView, btnCommit, etName, etPhone,
          etPlace, ivHeader, llGroup, llHeader, main);
    }
    // id holds the value set just before the failed lookup; getResourceName turns it into a
    // readable name, such as one ending in id/et_place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
