/*
 * Binds the activity_register layout under a LinearLayout root. It holds three plain EditTexts,
 * two PwdSpaceEditText fields, two ImageViews and three DelayClickTextViews, all in final fields.
 * inflate creates the tree and forwards it to bind, which looks up the ten ids in declaration
 * order. A binding is therefore built only once every one of them is found. When one is missing,
 * the labeled block is left early and the method throws NullPointerException carrying the resource
 * name of the first absent id.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etInvitation;

  @NonNull
  public final EditText etPhone;

  /**
   * Typed as PwdSpaceEditText, so the view with id et_pwd must be that class or a subclass.
   * Otherwise the assignment from findChildViewById in bind fails with ClassCastException.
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

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etInvitation, @NonNull EditText etPhone, @NonNull PwdSpaceEditText etPwd,
      @NonNull PwdSpaceEditText etPwdSure, @NonNull ImageView icViewPwd,
      @NonNull ImageView icViewPwd1, @NonNull DelayClickTextView tvCode,
      @NonNull DelayClickTextView tvLogin, @NonNull DelayClickTextView tvRegister) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etInvitation = etInvitation;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwdSure = etPwdSure;
    this.icViewPwd = icViewPwd;
    this.icViewPwd1 = icViewPwd1;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params, since the inflater does not attach. The
    // caller must supply a non-null parent when asking to attach, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_invitation;
      EditText etInvitation = ViewBindings.findChildViewById(rootView, id);
      if (etInvitation == null) {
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

      // Reached only when all ten lookups above returned a view. The root cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, etCode, etInvitation, etPhone,
          etPwd, etPwdSure, icViewPwd, icViewPwd1, tvCode, tvLogin, tvRegister);
    }
    // id is whatever was assigned just before the break. For example, if et_code and et_invitation
    // are found but et_phone is not, the message names et_phone and the lookups after it never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
