/*
 * Wraps the activity_audit_final_image layout in one object holding typed references to its views.
 * inflate builds the view tree, bind finds eight children by id and takes the root itself as main,
 * and getRoot returns the root. A layout edit that drops or renames any of those ids makes bind
 * throw, so a binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityAuditFinalImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView etProjection;

  @NonNull
  public final TextView etRealProjection;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final LinearLayout llProjection;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTag;

  private ActivityAuditFinalImageBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCommit, @NonNull TextView etProjection, @NonNull TextView etRealProjection,
      @NonNull LinearLayout llLook, @NonNull LinearLayout llProjection, @NonNull LinearLayout main,
      @NonNull RecyclerView recycleView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.etProjection = etProjection;
    this.etRealProjection = etRealProjection;
    this.llLook = llLook;
    this.llProjection = llProjection;
    this.main = main;
    this.recycleView = recycleView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditFinalImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditFinalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the call returns the layout's own root rather than parent;
    // parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_audit_final_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditFinalImageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_projection;
      TextView etProjection = ViewBindings.findChildViewById(rootView, id);
      if (etProjection == null) {
        break missingId;
      }

      id = R.id.et_real_projection;
      TextView etRealProjection = ViewBindings.findChildViewById(rootView, id);
      if (etRealProjection == null) {
        break missingId;
      }

      id = R.id.ll_look;
      LinearLayout llLook = ViewBindings.findChildViewById(rootView, id);
      if (llLook == null) {
        break missingId;
      }

      id = R.id.ll_projection;
      LinearLayout llProjection = ViewBindings.findChildViewById(rootView, id);
      if (llProjection == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a LinearLayout, before
      // recycle_view and tv_tag are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ActivityAuditFinalImageBinding((LinearLayout) rootView, btnCancel, btnCommit,
          etProjection, etRealProjection, llLook, llProjection, main, recycleView, tvTag);
    }
    // id still holds the first id that failed, in lookup order: with btn_commit and tv_tag both
    // absent, the message names btn_commit, as in Missing required view with ID:
    // com.torrelin.benben:id/btn_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
