/*
 * Binds the activity_register_cp layout: a LinearLayout root with ten child views held in final
 * fields. Compared with ActivityRegisterBinding it has no invitation field and adds a TextView
 * title. Both inflate overloads pass the inflated tree to bind, which resolves the ten ids from
 * et_code through tv_title in a fixed order. A binding is returned only when all are present;
 * otherwise the first absent id's resource name goes into a NullPointerException.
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
import com.torrelin.benben.view.PwdSpaceEditText;

public final class ActivityRegisterCpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  /**
   * The view behind et_pwd must be a PwdSpaceEditText, or the assignment in bind throws
   * ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final PwdSpaceEditText etPwd;

  @NonNull
  public final PwdSpaceEditText etPwdSure;

  @NonNull
  public final ImageView icViewPwd;

  @NonNull
  public final ImageView icViewPwd1;

  @NonNull
  public final DelayClickTextView tvCode;

  @NonNull
  public final DelayClickTextView tvLogin;

  @NonNull
  public final DelayClickTextView tvRegister;

  /**
   * Looked up last in bind, so it is named in the exception only if every earlier id was found.
   */
  @NonNull
  public final TextView tvTitle;

  private ActivityRegisterCpBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull PwdSpaceEditText etPwd,
      @NonNull PwdSpaceEditText etPwdSure, @NonNull ImageView icViewPwd,
      @NonNull ImageView icViewPwd1, @NonNull DelayClickTextView tvCode,
      @NonNull DelayClickTextView tvLogin, @NonNull DelayClickTextView tvRegister,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwdSure = etPwdSure;
    this.icViewPwd = icViewPwd;
    this.icViewPwd1 = icViewPwd1;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so nothing is attached and the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so a null parent is accepted
    // unless attachToParent is true, in which case addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_register_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterCpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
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

      id = R.id.et_pwd_sure;
      PwdSpaceEditText etPwdSure = ViewBindings.findChildViewById(rootView, id);
      if (etPwdSure == null) {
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
      DelayClickTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      DelayClickTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      DelayClickTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all ten lookups succeed. The root cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ActivityRegisterCpBinding((LinearLayout) rootView, etCode, etPhone, etPwd,
          etPwdSure, icViewPwd, icViewPwd1, tvCode, tvLogin, tvRegister, tvTitle);
    }
    // For example, if tv_code is absent but every earlier id resolved, the break leaves id at
    // R.id.tv_code and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
