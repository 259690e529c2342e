/*
 * Gives typed access to the views of the activity_contract layout, whose root must be a
 * LinearLayout. Both inflate overloads build the tree from R.layout.activity_contract and pass it
 * to bind, which also accepts a tree inflated elsewhere. bind finds the five required children by
 * id and returns one holder whose fields never change afterwards. If a child is absent, binding
 * ends with a NullPointerException naming it.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.torrelin.benben.R;

public final class ActivityContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clContent;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final WebView tvContent;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private ActivityContractBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clContent, @NonNull ImageView ivSignature, @NonNull PDFView pdfView,
      @NonNull TextView tvBottom, @NonNull WebView tvContent) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivSignature = ivSignature;
    this.pdfView = pdfView;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params; attaching is done on the next lines, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cl_content;
      RelativeLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_signature;
      ImageView ivSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivSignature == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      WebView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a LinearLayout, and it only runs
      // after all five lookups have succeeded.
      return new ActivityContractBinding((LinearLayout) rootView, clContent, ivSignature, pdfView,
          tvBottom, tvContent);
    }
    // id still holds the lookup that failed, so if only pdfView is absent the message ends with
    // the full resource name of R.id.pdfView in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
