/*
 * Wraps the alternate-login layout, whose root is a ConstraintLayout holding seven required
 * children: three FrameLayouts, three TextViews and an ImageView. The inflate overloads produce
 * the view tree and always finish in bind. bind resolves the children one by one in alphabetical
 * id order, and the private constructor is reached only after all seven are found. A missing child
 * ends in a NullPointerException naming the first absent id.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class AuthOtherLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnWx;

  @NonNull
  public final FrameLayout naviBack;

  @NonNull
  public final TextView otherLogin;

  @NonNull
  public final TextView slogan;

  @NonNull
  public final FrameLayout switchRole;

  @NonNull
  public final FrameLayout toolBar;

  @NonNull
  public final TextView tvApply;

  private AuthOtherLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnWx,
      @NonNull FrameLayout naviBack, @NonNull TextView otherLogin, @NonNull TextView slogan,
      @NonNull FrameLayout switchRole, @NonNull FrameLayout toolBar, @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.btnWx = btnWx;
    this.naviBack = naviBack;
    this.otherLogin = otherLogin;
    this.slogan = slogan;
    this.switchRole = switchRole;
    this.toolBar = toolBar;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returning ConstraintLayout rather than View lets callers use constraint-specific methods on
    // getRoot() without a cast.
    return rootView;
  }

  @NonNull
  public static AuthOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only contributes layout parameters; with attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.auth_other_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthOtherLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the failed view, and the return
    // inside the block is reached only when all seven lookups succeed.
    missingId: {
      id = R.id.btn_wx;
      // A root that is not a ViewGroup yields null here, so the error then names btn_wx even if
      // the layout declares every view.
      ImageView btnWx = ViewBindings.findChildViewById(rootView, id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.navi_back;
      FrameLayout naviBack = ViewBindings.findChildViewById(rootView, id);
      if (naviBack == null) {
        break missingId;
      }

      id = R.id.other_login;
      TextView otherLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherLogin == null) {
        break missingId;
      }

      id = R.id.slogan;
      TextView slogan = ViewBindings.findChildViewById(rootView, id);
      if (slogan == null) {
        break missingId;
      }

      id = R.id.switch_role;
      FrameLayout switchRole = ViewBindings.findChildViewById(rootView, id);
      if (switchRole == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      FrameLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all children were found, so a root of another
      // type throws ClassCastException here. naviBack, switchRole and toolBar share one type, as
      // do otherLogin, slogan and tvApply, so reordering arguments of the same type compiles but
      // binds the wrong views.
      return new AuthOtherLoginBinding((ConstraintLayout) rootView, btnWx, naviBack, otherLogin,
          slogan, switchRole, toolBar, tvApply);
    }
    // For example, a layout without navi_back yields the message naming
    // "com.torrelin.benben:id/navi_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
