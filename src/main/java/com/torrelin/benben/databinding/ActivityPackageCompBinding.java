/*
 * Binds the activity_package_comp layout to a Button, a NumEditText, a TextView and the
 * LinearLayout root, which is also exposed as main. The inflate overloads feed the new root into
 * bind. bind resolves the child ids in order and either builds the binding or throws
 * NullPointerException naming the first absent id.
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
import com.torrelin.benben.view.NumEditText;

public final class ActivityPackageCompBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final NumEditText etMoney;

  /**
   * Alias of rootView: bind assigns the cast root to both, so main and getRoot return the same
   * view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvMoney;

  private ActivityPackageCompBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull NumEditText etMoney, @NonNull LinearLayout main, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etMoney = etMoney;
    this.main = main;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_package_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageCompBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_money;
      // Assigned to a NumEditText, so the view under et_money must be that class or a subclass. A
      // mismatch surfaces as ClassCastException, not as the missing-view error.
      NumEditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ActivityPackageCompBinding((LinearLayout) rootView, btnCommit, etMoney, main,
          tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
