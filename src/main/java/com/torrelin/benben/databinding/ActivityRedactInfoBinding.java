/*
 * Binds the activity_redact_info layout to final fields, so callers reach its six named child
 * views without doing their own lookups. Callers either use one of the two inflate methods, which
 * both end in bind, or pass an already inflated tree straight to bind. bind finds every child
 * before the constructor runs, so a finished binding never holds a null view. A missing id makes
 * it throw NullPointerException that names that id's resource.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRedactInfoBinding implements ViewBinding {
  /**
   * Private, so the tree is reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final DelayClickTextView tvSure;

  private ActivityRedactInfoBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull EditText etName, @NonNull LinearLayout llSex, @NonNull TextView tvMobile,
      @NonNull TextView tvSex, @NonNull DelayClickTextView tvSure) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.etName = etName;
    this.llSex = llSex;
    this.tvMobile = tvMobile;
    this.tvSex = tvSex;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created with no parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false leaves
    // attaching to the check below. When attachToParent is true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_redact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedactInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      DelayClickTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, and only
      // after all six lookups have passed.
      return new ActivityRedactInfoBinding((LinearLayout) rootView, avatar, etName, llSex, tvMobile,
          tvSex, tvSure);
    }
    // Reached only through a break, so id still holds the first id in lookup order that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
