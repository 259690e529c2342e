/*
 * Binds the activity_package_success layout to a Button, a TextView and the LinearLayout root,
 * which is also exposed as main. inflate hands the new root to bind, which requires btn_commit and
 * tv_result. If either is missing, bind throws NullPointerException naming the first one not
 * found.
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

public final class ActivityPackageSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * Same object as rootView; bind sets both from one cast of the root.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvResult;

  private ActivityPackageSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull LinearLayout main, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.main = main;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the layout's root. addView attaches it
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_package_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // The cast comes after btn_commit is found, so a non-LinearLayout root with a btn_commit
      // child throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new ActivityPackageSuccessBinding((LinearLayout) rootView, btnCommit, main, tvResult);
    }
    // id still holds the value of the failed lookup: R.id.btn_commit or R.id.tv_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
