/*
 * Binds the item_add_g_member layout, a RelativeLayout root with an avatar, two text fields, a
 * TextView used as btnAdd and a plain View, to typed fields. Both inflate overloads end in bind.
 * bind looks up the five ids in order and builds the binding only if all are present; otherwise it
 * throws naming the first absent id.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAddGMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAdd;

  /**
   * A CircleImageView from the de.hdodenhof library; the view under iv_header must be of that
   * class.
   */
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserId;

  /**
   * Typed as plain View, so any view class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemAddGMemberBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAdd,
      @NonNull CircleImageView ivHeader, @NonNull TextView tvName, @NonNull TextView tvUserId,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivHeader = ivHeader;
    this.tvName = tvName;
    this.tvUserId = tvUserId;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddGMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddGMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the explicit addView attaches the root, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_add_g_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddGMemberBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds its id for the error message.
    int id;
    // Lookups stop at the first absent id. If btn_add, iv_header and tv_name exist but tv_userId
    // does not, the message names tv_userId and view_line is never searched.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_userId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemAddGMemberBinding((RelativeLayout) rootView, btnAdd, ivHeader, tvName,
          tvUserId, viewLine);
    }
    // Converts the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
