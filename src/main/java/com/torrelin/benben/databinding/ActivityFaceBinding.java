/*
 * Gives typed access to the views of the activity_face layout: a LinearLayout root holding two
 * Buttons, two ImageViews and a TextView. Both inflate overloads build the tree and pass its root
 * to bind. bind finds each required child by ID, then either returns a binding whose final fields
 * all point into that one tree or throws for the first child that is missing.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnResult;

  @NonNull
  public final Button faceVerifyLight;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvResult;

  private ActivityFaceBinding(@NonNull LinearLayout rootView, @NonNull Button btnResult,
      @NonNull Button faceVerifyLight, @NonNull ImageView ivFace, @NonNull ImageView ivResult,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnResult = btnResult;
    this.faceVerifyLight = faceVerifyLight;
    this.ivFace = ivFace;
    this.ivResult = ivResult;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, and bind needs
    // that root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_face, parent, false);
    // Asking to attach with a null parent throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceBinding bind(@NonNull View rootView) {
    // A missing view leaves its ID in id and breaks out to the error below.
    int id;
    missingId: {
      // Lookups stop at the first miss, so if both iv_face and tv_result are absent, only iv_face
      // is reported.
      id = R.id.btn_result;
      Button btnResult = ViewBindings.findChildViewById(rootView, id);
      if (btnResult == null) {
        break missingId;
      }

      id = R.id.faceVerifyLight;
      Button faceVerifyLight = ViewBindings.findChildViewById(rootView, id);
      if (faceVerifyLight == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after
      // every child was found.
      return new ActivityFaceBinding((LinearLayout) rootView, btnResult, faceVerifyLight, ivFace,
          ivResult, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
