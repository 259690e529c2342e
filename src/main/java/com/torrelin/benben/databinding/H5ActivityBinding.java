/*
 * Binds the h5_activity layout, which has a ConstraintLayout title bar, an ImageView and a WebView
 * under a LinearLayout root. Both inflate overloads end in bind. bind resolves the three children
 * in order, throws on the first one that is missing, and otherwise hands all three and the root to
 * the private constructor.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

/**
 * WebView界面
 */
public final class H5ActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The title bar is a ConstraintLayout, so the XML element for cl_title must be that class or a
   * subclass.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView icBack;

  /**
   * This is the platform WebView that callers configure and load pages into. The field only holds
   * the reference, and its settings and lifecycle are handled elsewhere.
   */
  @NonNull
  public final WebView webview;

  private H5ActivityBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView icBack, @NonNull WebView webview) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.icBack = icBack;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H5ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching to it is a separate step below. Calling
    // this with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.h5_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5ActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The ids are checked in the order cl_title, ic_back, then webview. If several are missing,
      // the one reported is the earliest in that order.
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the h5_activity root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new H5ActivityBinding((LinearLayout) rootView, clTitle, icBack, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
