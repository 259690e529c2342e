/*
 * Connects the activity_account layout to three LinearLayout rows, two TextViews and the root.
 * inflate creates the tree and passes it to bind. bind searches for ll_bind, ll_login, ll_pwd,
 * tv_pay and tv_phone in that order and stops at the first one missing. The main field is filled
 * from the root rather than found, so it always equals what getRoot() returns. Callers get either
 * a binding with all seven references non-null or an exception.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

/**
 * 文件描述：账户信息页面
 */
public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llPwd;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an ID search.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPhone;

  private ActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBind,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llPwd, @NonNull LinearLayout main,
      @NonNull TextView tvPay, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llBind = llBind;
    this.llLogin = llLogin;
    this.llPwd = llPwd;
    this.main = main;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attachment is left to the
    // explicit addView so that the returned root is the inflated view.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If, for example, ll_pwd is absent, id holds R.id.ll_pwd when the break happens. tv_pay and
    // tv_phone are never searched, and the message names ll_pwd.
    missingId: {
      id = R.id.ll_bind;
      LinearLayout llBind = ViewBindings.findChildViewById(rootView, id);
      if (llBind == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      // The root is assigned between lookups without a search. It cannot trigger the missing-ID
      // path, only a ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // rootView and main are passed as the same reference, so both constructor fields point at
      // the root.
      return new ActivityAccountBinding((LinearLayout) rootView, llBind, llLogin, llPwd, main,
          tvPay, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
