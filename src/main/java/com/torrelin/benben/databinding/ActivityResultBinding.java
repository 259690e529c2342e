/*
 * Binds R.layout.activity_result, a LinearLayout root with ten required children that bind finds
 * by ID: six TextViews, two LinearLayouts and two ImageViews. inflate produces the tree and passes
 * its root to bind. bind stops at the first ID it cannot find and throws a NullPointerException
 * with that ID's resource name. Otherwise it hands every view to the private constructor. No field
 * aliases the root; it is reachable only through getRoot.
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

public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so the layout may use any TextView subclass here, Button included, without a
   * cast failure.
   */
  @NonNull
  public final TextView completeButton;

  @NonNull
  public final TextView exitButton;

  @NonNull
  public final LinearLayout failInfo;

  /**
   * reason, reason2 and reason3 are three separate TextViews, each with its own ID lookup in bind;
   * none is derived from another.
   */
  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView reason2;

  @NonNull
  public final TextView reason3;

  /**
   * Looked up by the ID reasonLl, which keeps that exact spelling in R.id.
   */
  @NonNull
  public final LinearLayout reasonLl;

  @NonNull
  public final TextView tipType;

  @NonNull
  public final ImageView verifyResultFail;

  @NonNull
  public final ImageView verifyResultSucess;

  /**
   * Private: only bind creates instances, after checking all ten views against null.
   */
  private ActivityResultBinding(@NonNull LinearLayout rootView, @NonNull TextView completeButton,
      @NonNull TextView exitButton, @NonNull LinearLayout failInfo, @NonNull TextView reason,
      @NonNull TextView reason2, @NonNull TextView reason3, @NonNull LinearLayout reasonLl,
      @NonNull TextView tipType, @NonNull ImageView verifyResultFail,
      @NonNull ImageView verifyResultSucess) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.exitButton = exitButton;
    this.failInfo = failInfo;
    this.reason = reason;
    this.reason2 = reason2;
    this.reason3 = reason3;
    this.reasonLl = reasonLl;
    this.tipType = tipType;
    this.verifyResultFail = verifyResultFail;
    this.verifyResultSucess = verifyResultSucess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView below is called on it
    // without a check.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so a missing view throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // Lookups run in constructor-argument order, so with several views missing only
    // complete_button's, or the earliest absent one's, ID appears in the message.
    missingId: {
      id = R.id.complete_button;
      TextView completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.exit_button;
      TextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.fail_info;
      LinearLayout failInfo = ViewBindings.findChildViewById(rootView, id);
      if (failInfo == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.reason2;
      TextView reason2 = ViewBindings.findChildViewById(rootView, id);
      if (reason2 == null) {
        break missingId;
      }

      id = R.id.reason3;
      TextView reason3 = ViewBindings.findChildViewById(rootView, id);
      if (reason3 == null) {
        break missingId;
      }

      id = R.id.reasonLl;
      LinearLayout reasonLl = ViewBindings.findChildViewById(rootView, id);
      if (reasonLl == null) {
        break missingId;
      }

      id = R.id.tip_type;
      TextView tipType = ViewBindings.findChildViewById(rootView, id);
      if (tipType == null) {
        break missingId;
      }

      id = R.id.verify_result_fail;
      ImageView verifyResultFail = ViewBindings.findChildViewById(rootView, id);
      if (verifyResultFail == null) {
        break missingId;
      }

      // The ID spelling verify_result_sucess must match the layout exactly, or this R.id reference
      // does not exist.
      id = R.id.verify_result_sucess;
      ImageView verifyResultSucess = ViewBindings.findChildViewById(rootView, id);
      if (verifyResultSucess == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // class.
      return new ActivityResultBinding((LinearLayout) rootView, completeButton, exitButton,
          failInfo, reason, reason2, reason3, reasonLl, tipType, verifyResultFail,
          verifyResultSucess);
    }
    // getResourceName maps the leftover id to its full name, so the message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
