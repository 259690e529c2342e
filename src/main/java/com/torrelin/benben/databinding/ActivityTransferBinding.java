/*
 * Binds the views of the activity_transfer layout: a button, two EditTexts, a NumEditText, an
 * ImageView, a RelativeLayout and two TextViews under a LinearLayout root. Inflating and binding
 * are split so an existing tree can be bound without inflating again. bind checks each required
 * child in order and either builds a binding with all of them or throws naming the first one
 * absent.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.NumEditText;

public final class ActivityTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etAccount;

  /**
   * Typed as NumEditText rather than EditText, so the layout must declare that exact class under
   * et_money for bind to succeed.
   */
  @NonNull
  public final NumEditText etMoney;

  @NonNull
  public final EditText etTip;

  @NonNull
  public final ImageView icLeft;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout rlAccountFreeze;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTotalMoney;

  private ActivityTransferBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etAccount, @NonNull NumEditText etMoney, @NonNull EditText etTip,
      @NonNull ImageView icLeft, @NonNull LinearLayout main,
      @NonNull RelativeLayout rlAccountFreeze, @NonNull TextView tvNickname,
      @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etAccount = etAccount;
    this.etMoney = etMoney;
    this.etTip = etTip;
    this.icLeft = icLeft;
    this.main = main;
    this.rlAccountFreeze = rlAccountFreeze;
    this.tvNickname = tvNickname;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params here; the separate addView keeps attachment under the
    // caller's flag, which must not be true with a null parent.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Every lookup sets id before searching, so whichever check breaks out leaves the matching
      // id for the error message below.
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_money;
      NumEditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_tip;
      EditText etTip = ViewBindings.findChildViewById(rootView, id);
      if (etTip == null) {
        break missingId;
      }

      id = R.id.ic_left;
      ImageView icLeft = ViewBindings.findChildViewById(rootView, id);
      if (icLeft == null) {
        break missingId;
      }

      // main is taken from the root rather than searched for, because the root is the LinearLayout
      // itself and findChildViewById searches the root's children.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rl_account_freeze;
      RelativeLayout rlAccountFreeze = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountFreeze == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // All nine child references are known to be non-null at this point, which is what lets the
      // fields carry NonNull.
      return new ActivityTransferBinding((LinearLayout) rootView, btnCommit, etAccount, etMoney,
          etTip, icLeft, main, rlAccountFreeze, tvNickname, tvTotalMoney);
    }
    // Resolves the failing id to its resource name so the thrown NullPointerException says which
    // view the layout lacks, such as tv_total_money when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
