/*
 * Binds the activity_invite_master layout: its LinearLayout root, a RelativeLayout named rlTitle,
 * two ImageView fields, a CircleImageView from the de.hdodenhof library and four TextView fields.
 * Both inflate overloads inflate without attaching, add the root to parent if asked, and then call
 * bind. bind looks up the eight children in a fixed order. A binding either holds every reference
 * or is never created, since any missing id ends in an exception naming it.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityInviteMasterBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCode;

  /**
   * Declared as CircleImageView, so the layout must use that class under iv_header; a plain
   * ImageView there would fail the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHeader;

  /**
   * Exposed on its own; tvTitle and ivBack are searched for from the root like every other view,
   * not from inside rlTitle.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaveBitmap;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after checking that each view exists.
   */
  private ActivityInviteMasterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCode, @NonNull CircleImageView ivHeader, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvInviteCode, @NonNull TextView tvName, @NonNull TextView tvSaveBitmap,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.ivHeader = ivHeader;
    this.rlTitle = rlTitle;
    this.tvInviteCode = tvInviteCode;
    this.tvName = tvName;
    this.tvSaveBitmap = tvSaveBitmap;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root's layout params are not resolved
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the inflated layout root rather than parent,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.activity_invite_master, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteMasterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checks start at iv_back and end at tv_title; the first missing view in this order is the
      // one reported.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all eight lookups succeed, so a wrong root
      // type shows up as ClassCastException here.
      return new ActivityInviteMasterBinding((LinearLayout) rootView, ivBack, ivCode, ivHeader,
          rlTitle, tvInviteCode, tvName, tvSaveBitmap, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name from getResourceName, so the missing view can
    // be traced back to its id in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
