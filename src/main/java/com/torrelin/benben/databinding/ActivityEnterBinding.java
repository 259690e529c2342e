/*
 * Binds the activity_enter layout: the same commit button and four rows as ActivityEnter2Binding,
 * plus a role-tag TextView. inflate builds the tree from R.layout.activity_enter and calls bind.
 * bind resolves six children by ID and builds the immutable holder. A missing child stops it with
 * a NullPointerException naming that child, so a returned binding has no null fields. The root
 * must be a LinearLayout.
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

public final class ActivityEnterBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvRoleTag;

  private ActivityEnterBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull LinearLayout llBusiness, @NonNull LinearLayout llInstaller,
      @NonNull LinearLayout llStylist, @NonNull LinearLayout llUser, @NonNull TextView tvRoleTag) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.llBusiness = llBusiness;
    this.llInstaller = llInstaller;
    this.llStylist = llStylist;
    this.llUser = llUser;
    this.tvRoleTag = tvRoleTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes have no container to build params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView means bind always gets the
    // inflated root, not the parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below lands after this block, with id set to the ID that returned
    // null.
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

      // Checked last, so if only this view is missing, the five earlier lookups have already run
      // and their results are dropped.
      id = R.id.tv_role_tag;
      TextView tvRoleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleTag == null) {
        break missingId;
      }

      // The six children are passed in declaration order, and the root is cast to LinearLayout.
      return new ActivityEnterBinding((LinearLayout) rootView, btnCommit, llBusiness, llInstaller,
          llStylist, llUser, tvRoleTag);
    }
    // The message carries the package:type/entry name of the missing ID, for example tv_role_tag
    // when the layout lacks it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
