/*
 * Connects activity_account_b to two required LinearLayout children plus the root. Both inflate
 * overloads end in bind, which looks up ll_bind and then ll_login. If either is absent, bind
 * throws a NullPointerException naming the first one it could not find. The main field is not
 * looked up: it is the root view itself, so main and getRoot() return the same object.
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

/**
 * 文件描述：账户信息页面
 */
public final class ActivityAccountBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * Public alias of rootView, assigned in bind from the root without any search.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityAccountBBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBind,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.llBind = llBind;
    this.llLogin = llLogin;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each search so that breaking out of the block leaves it on the missing
      // view.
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

      // No lookup is needed because this is the root view. Only the cast can fail here, if the
      // root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityAccountBBinding((LinearLayout) rootView, llBind, llLogin, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
