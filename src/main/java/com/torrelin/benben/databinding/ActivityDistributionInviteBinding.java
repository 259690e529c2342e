/*
 * Binds the activity_distribution_invite layout to five typed view fields under a LinearLayout
 * root. The inflate overloads produce the tree, and bind looks up each of the five ids in turn.
 * Only a complete set reaches the private constructor; the first absent id ends the lookup and is
 * reported in a NullPointerException.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDistributionInviteBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaveBitmap;

  private ActivityDistributionInviteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCode, @NonNull CircleImageView ivHeader,
      @NonNull TextView tvInviteCode, @NonNull TextView tvName, @NonNull TextView tvSaveBitmap) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivHeader = ivHeader;
    this.tvInviteCode = tvInviteCode;
    this.tvName = tvName;
    this.tvSaveBitmap = tvSaveBitmap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the returned view is the new root; it is added to the parent
   * afterwards only when asked, and that needs a non-null parent.
   */
  @NonNull
  public static ActivityDistributionInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_distribution_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go from iv_code to tv_save_bitmap. If iv_header and tv_name are both missing, the
   * error names iv_header, the first one checked.
   */
  @NonNull
  public static ActivityDistributionInviteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save_bitmap;
      TextView tvSaveBitmap = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBitmap == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all five views are found, so a root of another
      // type fails with ClassCastException here rather than with the missing-view error.
      return new ActivityDistributionInviteBinding((LinearLayout) rootView, ivCode, ivHeader,
          tvInviteCode, tvName, tvSaveBitmap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with the resolved resource name in the message; no binding is returned when any
    // view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
