/*
 * Binds the activity_old_revise_pay_pwd layout: three EditText inputs (etNew, etNewSure, etOld)
 * and a DelayClickTextView, all under a LinearLayout root. inflate builds the tree, and bind
 * resolves the four children by ID in the order et_new, et_new_sure, et_old, tv_submit. bind
 * throws with the resource name of the first child not found, so a returned instance has every
 * field set.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickTextView;

public final class ActivityOldRevisePayPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNew;

  @NonNull
  public final EditText etNewSure;

  @NonNull
  public final EditText etOld;

  @NonNull
  public final LinearLayout main;

  /**
   * Typed as the app's DelayClickTextView. A view with ID tv_submit of any other class fails with
   * ClassCastException in bind instead of the missing-view exception.
   */
  @NonNull
  public final DelayClickTextView tvSubmit;

  /**
   * etNew, etNewSure and etOld share a type, so bind must pass them in exactly this order;
   * swapping two of them would compile and bind the wrong input.
   */
  private ActivityOldRevisePayPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etNew,
      @NonNull EditText etNewSure, @NonNull EditText etOld, @NonNull LinearLayout main,
      @NonNull DelayClickTextView tvSubmit) {
    this.rootView = rootView;
    this.etNew = etNew;
    this.etNewSure = etNewSure;
    this.etOld = etOld;
    this.main = main;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOldRevisePayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldRevisePayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent only for layout parameters. parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_old_revise_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldRevisePayPwdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break carries the ID of the input or button that was
    // absent out of the block.
    missingId: {
      id = R.id.et_new;
      EditText etNew = ViewBindings.findChildViewById(rootView, id);
      if (etNew == null) {
        break missingId;
      }

      id = R.id.et_new_sure;
      EditText etNewSure = ViewBindings.findChildViewById(rootView, id);
      if (etNewSure == null) {
        break missingId;
      }

      id = R.id.et_old;
      EditText etOld = ViewBindings.findChildViewById(rootView, id);
      if (etOld == null) {
        break missingId;
      }

      // The root is cast here, after the three EditText lookups. A non-LinearLayout root therefore
      // throws ClassCastException only once those have succeeded.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_submit;
      DelayClickTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityOldRevisePayPwdBinding((LinearLayout) rootView, etNew, etNewSure, etOld,
          main, tvSubmit);
    }
    // For example, if et_old is missing, id holds R.id.et_old, and the message becomes the fixed
    // prefix followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
