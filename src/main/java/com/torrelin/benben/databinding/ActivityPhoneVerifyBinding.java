/*
 * Binds the phone verification layout: a commit button, text views for code and phone, and a
 * PwdEditText with the ID verified_text, all under a LinearLayout root. bind looks up the four
 * children in that order and returns a binding only when all are present. Otherwise it throws,
 * naming the first missing ID. This binding has no main field, so the root is reachable only
 * through getRoot.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.PwdEditText;

public final class ActivityPhoneVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final PwdEditText verifiedText;

  private ActivityPhoneVerifyBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull TextView tvCode, @NonNull TextView tvPhone, @NonNull PwdEditText verifiedText) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.tvCode = tvCode;
    this.tvPhone = tvPhone;
    this.verifiedText = verifiedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attachment happens only if the flag is
    // true.
    View root = inflater.inflate(R.layout.activity_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so a break carries the failing ID to the throw below.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.verified_text;
      // The result is assigned as PwdEditText, so a view with this ID of any other type fails here
      // with ClassCastException.
      PwdEditText verifiedText = ViewBindings.findChildViewById(rootView, id);
      if (verifiedText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children have been found.
      return new ActivityPhoneVerifyBinding((LinearLayout) rootView, btnCommit, tvCode, tvPhone,
          verifiedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
