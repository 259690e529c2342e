/*
 * Holds the views of the dialog_show_pwd_edit layout: a RelativeLayout root with two buttons, the
 * app's PwdEditText and a text view. Both inflate overloads create the layout and pass its root to
 * bind, which resolves btn_bind, btn_cancel, et_show_msg and tv_forget_pwd in that order. A
 * binding is returned only when all four are found; otherwise a NullPointerException names the
 * first absent id.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.PwdEditText;

public final class DialogShowPwdEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnCancel;

  /**
   * Declared as PwdEditText, so bind's lookup of et_show_msg must find that class. The same id is
   * a plain EditText in DialogShowPreEditBinding, so the two layouts are not interchangeable.
   */
  @NonNull
  public final PwdEditText etShowMsg;

  @NonNull
  public final TextView tvForgetPwd;

  private DialogShowPwdEditBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBind,
      @NonNull Button btnCancel, @NonNull PwdEditText etShowMsg, @NonNull TextView tvForgetPwd) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnCancel = btnCancel;
    this.etShowMsg = etShowMsg;
    this.tvForgetPwd = tvForgetPwd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowPwdEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowPwdEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind is always given the inflated root. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_show_pwd_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowPwdEditBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.et_show_msg;
      // The assignment casts the found view to PwdEditText, so a plain EditText under this id
      // throws ClassCastException instead of taking the missing-id path.
      PwdEditText etShowMsg = ViewBindings.findChildViewById(rootView, id);
      if (etShowMsg == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      return new DialogShowPwdEditBinding((RelativeLayout) rootView, btnBind, btnCancel, etShowMsg,
          tvForgetPwd);
    }
    // If btn_cancel is the first absent view, id holds btn_cancel and that resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
