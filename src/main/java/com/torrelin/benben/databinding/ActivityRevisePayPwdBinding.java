/*
 * Binds R.layout.activity_revise_pay_pwd, which holds only LinearLayout containers. bind finds
 * ll_phone and ll_pwd by ID and uses the root itself as main. inflate builds the tree and
 * delegates to bind, and a missing child ends in a NullPointerException naming its ID.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityRevisePayPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPwd;

  /**
   * The root under a second name; it holds the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityRevisePayPwdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llPwd, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.llPhone = llPhone;
    this.llPwd = llPwd;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevisePayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevisePayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is done next and needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_revise_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevisePayPwdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      // No lookup, so nothing can be missing at this step; a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityRevisePayPwdBinding((LinearLayout) rootView, llPhone, llPwd, main);
    }
    // id still holds ll_phone or ll_pwd, whichever lookup broke out, and getResourceName turns it
    // into the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
