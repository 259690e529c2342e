/*
 * Binds the include_agree_select layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up seven child views by id in a fixed order. bind then returns a
 * binding, or throws when any of those views is absent. The root stays private behind getRoot, and
 * the children are public final fields set once, so a returned binding never holds a null view.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class IncludeAgreeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTag1;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private IncludeAgreeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAgreement, @NonNull LinearLayout llAgreement, @NonNull TextView tvAgree,
      @NonNull TextView tvPay, @NonNull TextView tvPrivate, @NonNull TextView tvTag,
      @NonNull TextView tvTag1) {
    this.rootView = rootView;
    this.ivAgreement = ivAgreement;
    this.llAgreement = llAgreement;
    this.tvAgree = tvAgree;
    this.tvPay = tvPay;
    this.tvPrivate = tvPrivate;
    this.tvTag = tvTag;
    this.tvTag1 = tvTag1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAgreeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached, so the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAgreeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so parent only supplies layout params; the addView below does
    // the attaching, so bind receives the inflated root rather than the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_agree_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAgreeSelectBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds its id for the error message.
    int id;
    // A break skips the lookups after it, so only the first missing view is reported. If
    // iv_agreement is found but ll_agreement is not, the message names ll_agreement and tv_agree
    // onward are never checked.
    missingId: {
      id = R.id.iv_agreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new IncludeAgreeSelectBinding((LinearLayout) rootView, ivAgreement, llAgreement,
          tvAgree, tvPay, tvPrivate, tvTag, tvTag1);
    }
    // Reached only through a break; getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
