/*
 * Binds the activity_login_cp layout, which must declare the same fourteen ids with the same view
 * types that ActivityLoginBinding expects, under a LinearLayout root. inflate parses the layout
 * detached, optionally attaches it to a parent, and hands the root to bind. bind finds each child
 * once and either builds the instance through the private constructor or throws a
 * NullPointerException naming the first absent id. All fields are final, so a binding never points
 * at views from another tree.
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
import com.torrelin.benben.view.PwdSpaceEditText;

public final class ActivityLoginCpBinding implements ViewBinding {
  /**
   * Same object passed to bind; returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etLogin;

  @NonNull
  public final PwdSpaceEditText etPwd;

  @NonNull
  public final ImageView icViewPwd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final DelayClickImageView ivWx;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final DelayClickTextView tvCode;

  @NonNull
  public final DelayClickTextView tvForget;

  @NonNull
  public final DelayClickTextView tvLogin;

  @NonNull
  public final DelayClickTextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each argument as given; bind is the only caller and never passes null.
   */
  private ActivityLoginCpBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etLogin, @NonNull PwdSpaceEditText etPwd, @NonNull ImageView icViewPwd,
      @NonNull ImageView ivIcon, @NonNull DelayClickImageView ivWx, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llPwd, @NonNull TextView tvChange, @NonNull DelayClickTextView tvCode,
      @NonNull DelayClickTextView tvForget, @NonNull DelayClickTextView tvLogin,
      @NonNull DelayClickTextView tvRegister, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etLogin = etLogin;
    this.etPwd = etPwd;
    this.icViewPwd = icViewPwd;
    this.ivIcon = ivIcon;
    this.ivWx = ivWx;
    this.llCode = llCode;
    this.llPwd = llPwd;
    this.tvChange = tvChange;
    this.tvCode = tvCode;
    this.tvForget = tvForget;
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
  public static ActivityLoginCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller is responsible for adding getRoot() to a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent; bind needs
    // that root to find the children.
    View root = inflater.inflate(R.layout.activity_login_cp, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from activity_login_cp; each lookup searches the descendants of
   * rootView.
   */
  @NonNull
  public static ActivityLoginCpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure. With tv_code and tv_title both
      // absent, the block exits at tv_code, and only tv_code appears in the message.
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_login;
      EditText etLogin = ViewBindings.findChildViewById(rootView, id);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      PwdSpaceEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ic_view_pwd;
      ImageView icViewPwd = ViewBindings.findChildViewById(rootView, id);
      if (icViewPwd == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      DelayClickImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_code;
      DelayClickTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      DelayClickTextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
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

      // Runs only when every lookup returned a view. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityLoginCpBinding((LinearLayout) rootView, etCode, etLogin, etPwd, icViewPwd,
          ivIcon, ivWx, llCode, llPwd, tvChange, tvCode, tvForget, tvLogin, tvRegister, tvTitle);
    }
    // Converts the failing int id into its "package:type/entry" resource name so the message is
    // readable. An id absent from the resources makes this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
