/*
 * Binds the activity_forget_pwd_cp layout with the same eight IDs and view types that the
 * activity_forget_pwd binding uses, under a LinearLayout root. inflate produces the tree and hands
 * its root to bind. bind resolves the children in order and builds the binding only when all are
 * found; otherwise it reports the first missing ID. The two classes share field names but no type
 * beyond ViewBinding, so code cannot hold either one through a common class.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickTextView;
import com.torrelin.benben.view.PwdSpaceEditText;

public final class ActivityForgetPwdCpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final PwdSpaceEditText etPwd;

  @NonNull
  public final PwdSpaceEditText etPwdAgain;

  @NonNull
  public final ImageView icViewPwd;

  @NonNull
  public final ImageView icViewPwd1;

  @NonNull
  public final DelayClickTextView tvCode;

  @NonNull
  public final DelayClickTextView tvForget;

  private ActivityForgetPwdCpBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull PwdSpaceEditText etPwd,
      @NonNull PwdSpaceEditText etPwdAgain, @NonNull ImageView icViewPwd,
      @NonNull ImageView icViewPwd1, @NonNull DelayClickTextView tvCode,
      @NonNull DelayClickTextView tvForget) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.icViewPwd = icViewPwd;
    this.icViewPwd1 = icViewPwd1;
    this.tvCode = tvCode;
    this.tvForget = tvForget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. The attach step is done by the check below,
    // so the value returned stays the layout root.
    View root = inflater.inflate(R.layout.activity_forget_pwd_cp, parent, false);
    // attachToParent set to true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdCpBinding bind(@NonNull View rootView) {
    // A missing view leaves its ID in id and breaks out to the error below.
    int id;
    missingId: {
      // Checks run et_code, et_phone, et_pwd, et_pwd_again, the two icons, tv_code, then
      // tv_forget, and only the first absent ID is reported.
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      PwdSpaceEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_again;
      PwdSpaceEditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.ic_view_pwd;
      ImageView icViewPwd = ViewBindings.findChildViewById(rootView, id);
      if (icViewPwd == null) {
        break missingId;
      }

      id = R.id.ic_view_pwd1;
      ImageView icViewPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (icViewPwd1 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      // Assigning to DelayClickTextView casts the found view, so a plain TextView with this ID
      // throws ClassCastException rather than being treated as missing.
      DelayClickTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      DelayClickTextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      return new ActivityForgetPwdCpBinding((LinearLayout) rootView, etCode, etPhone, etPwd,
          etPwdAgain, icViewPwd, icViewPwd1, tvCode, tvForget);
    }
    // The message is built from the resource name; for example, a missing tv_code gives a name
    // ending in id/tv_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
