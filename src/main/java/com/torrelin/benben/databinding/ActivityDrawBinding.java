/*
 * Binds the activity_draw layout, whose root LinearLayout is exposed twice: as the private
 * rootView returned by getRoot and as the public field main. The inflate methods inflate the
 * layout and hand the root to bind. bind looks up seven descendants by id and builds the instance
 * only when each one is found. A missing view stops binding with a NullPointerException that
 * carries the resource name of that id.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivBankIcon;

  /**
   * main refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTip;

  private ActivityDrawBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etMoney, @NonNull ImageView ivBankIcon, @NonNull LinearLayout main,
      @NonNull TextView tvAll, @NonNull TextView tvBankName, @NonNull TextView tvTag,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etMoney = etMoney;
    this.ivBankIcon = ivBankIcon;
    this.main = main;
    this.tvAll = tvAll;
    this.tvBankName = tvBankName;
    this.tvTag = tvTag;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_bank_icon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for, because findChildViewById looks
      // only below rootView and would never return the root itself. No null check is needed here,
      // since rootView is non-null.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Both the first argument and main are the same rootView cast to LinearLayout, so a root of
      // another class throws ClassCastException.
      return new ActivityDrawBinding((LinearLayout) rootView, btnCommit, etMoney, ivBankIcon, main,
          tvAll, tvBankName, tvTag, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
