/*
 * Connects the activity_account_authorization layout to typed fields for a content container, a
 * signature image and a text view. inflate builds the view tree and hands it to bind. bind
 * resolves the three children by ID in a fixed order and either returns a fully populated binding
 * or throws. The root is held privately and exposed through getRoot as a LinearLayout.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

/**
 * 文件描述：签名页面
 */
public final class ActivityAccountAuthorizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clContent;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final TextView tvContent;

  private ActivityAccountAuthorizationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clContent, @NonNull ImageView ivSignature,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivSignature = ivSignature;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes in the root element that depend on a parent are not
    // applied; use the three-argument overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_authorization, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAuthorizationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // IDs are checked in the order cl_content, iv_signature, tv_content. If several are absent,
      // only the first one is reported.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with a
      // ClassCastException rather than a missing-ID error.
      return new ActivityAccountAuthorizationBinding((LinearLayout) rootView, clContent,
          ivSignature, tvContent);
    }
    // getResourceName turns the numeric ID left in id into its resource name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
