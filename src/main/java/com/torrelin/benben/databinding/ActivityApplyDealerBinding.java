/*
 * Binds the activity_apply_dealer layout: a LinearLayout root with text inputs, an image, a list,
 * several LinearLayout sections and a DelayClickTextView commit button. bind checks the twelve
 * child ids one after another in the order the fields are declared, stopping at the first missing
 * one. Only when all twelve are found does it build the instance through the private constructor.
 * inflate is the usual entry point, while bind alone serves a tree that is already inflated. The
 * root is held twice, as the private rootView for getRoot and as the public main.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickTextView;

public final class ActivityApplyDealerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found under btn_commit must be a DelayClickTextView, or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final DelayClickTextView btnCommit;

  @NonNull
  public final EditText etCCode;

  @NonNull
  public final EditText etCName;

  @NonNull
  public final ImageView ivCardPic;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llStorePic;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  /**
   * Declared as EditText despite the tv prefix, so the tv_mobile view in the layout must be an
   * EditText.
   */
  @NonNull
  public final EditText tvMobile;

  @NonNull
  public final EditText tvName;

  /**
   * Private: instances come only from bind, and only after every lookup has returned a view.
   */
  private ActivityApplyDealerBinding(@NonNull LinearLayout rootView,
      @NonNull DelayClickTextView btnCommit, @NonNull EditText etCCode, @NonNull EditText etCName,
      @NonNull ImageView ivCardPic, @NonNull LinearLayout llAddress, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llStorePic, @NonNull LinearLayout main,
      @NonNull RecyclerView recycleView, @NonNull TextView tvAddress, @NonNull TextView tvCancel,
      @NonNull EditText tvMobile, @NonNull EditText tvName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etCCode = etCCode;
    this.etCName = etCName;
    this.ivCardPic = ivCardPic;
    this.llAddress = llAddress;
    this.llBottom = llBottom;
    this.llStorePic = llStorePic;
    this.main = main;
    this.recycleView = recycleView;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_apply_dealer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyDealerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // Lookups run in field order, so if btn_commit and tv_name are both absent, the error names
      // btn_commit.
      id = R.id.btn_commit;
      DelayClickTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_c_code;
      EditText etCCode = ViewBindings.findChildViewById(rootView, id);
      if (etCCode == null) {
        break missingId;
      }

      id = R.id.et_c_name;
      EditText etCName = ViewBindings.findChildViewById(rootView, id);
      if (etCName == null) {
        break missingId;
      }

      id = R.id.iv_card_pic;
      ImageView ivCardPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCardPic == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_store_pic;
      LinearLayout llStorePic = ViewBindings.findChildViewById(rootView, id);
      if (llStorePic == null) {
        break missingId;
      }

      // The root cast sits after seven lookups, so a layout missing one of those reports the
      // missing id before a wrong root type would be caught.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      EditText tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All twelve children were found; the root is passed again as rootView alongside main.
      return new ActivityApplyDealerBinding((LinearLayout) rootView, btnCommit, etCCode, etCName,
          ivCardPic, llAddress, llBottom, llStorePic, main, recycleView, tvAddress, tvCancel,
          tvMobile, tvName);
    }
    // id still holds the failing lookup when control leaves the labelled block by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
