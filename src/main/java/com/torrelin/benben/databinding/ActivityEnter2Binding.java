/*
 * Binds the activity_enter2 layout, which holds a commit button and four LinearLayout rows under a
 * LinearLayout root. inflate builds the tree and delegates to bind. bind resolves the button and
 * each row by ID in a fixed order and throws NullPointerException naming the first ID it cannot
 * find, so a returned binding has no null fields. Unlike ActivityEditMasterBinding, it has no main
 * field; the root is reached only through getRoot.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityEnter2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final LinearLayout llBusiness;

  @NonNull
  public final LinearLayout llInstaller;

  @NonNull
  public final LinearLayout llStylist;

  @NonNull
  public final LinearLayout llUser;

  private ActivityEnter2Binding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull LinearLayout llBusiness, @NonNull LinearLayout llInstaller,
      @NonNull LinearLayout llStylist, @NonNull LinearLayout llUser) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.llBusiness = llBusiness;
    this.llInstaller = llInstaller;
    this.llStylist = llStylist;
    this.llUser = llUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnter2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_enter2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnter2Binding bind(@NonNull View rootView) {
    int id;
    // Every check breaks to the same exit, and id always holds the ID last tried, which is the one
    // reported.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ll_business;
      LinearLayout llBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llBusiness == null) {
        break missingId;
      }

      id = R.id.ll_installer;
      LinearLayout llInstaller = ViewBindings.findChildViewById(rootView, id);
      if (llInstaller == null) {
        break missingId;
      }

      id = R.id.ll_stylist;
      LinearLayout llStylist = ViewBindings.findChildViewById(rootView, id);
      if (llStylist == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so any other root type throws ClassCastException
      // even when every child was found.
      return new ActivityEnter2Binding((LinearLayout) rootView, btnCommit, llBusiness, llInstaller,
          llStylist, llUser);
    }
    // Example: with ll_stylist missing, button, ll_business and ll_installer are found first, then
    // the break leaves id at R.id.ll_stylist and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
