/*
 * Wraps an inflated item_staff_list layout with typed access to its LinearLayout root and eight
 * children: a CircleImageView, five LinearLayouts and two TextViews. Either inflate overload ends
 * in bind, and bind can also wrap an existing tree. bind resolves the eight ids in a fixed order
 * and throws a NullPointerException naming the first missing one. The binding holds no state
 * beyond these references, so calling bind again on the same root yields an equivalent binding.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStaffListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llBj;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final LinearLayout llRedact;

  /**
   * Like the other ll fields, this is a descendant of rootView, so it is a different view from
   * getRoot() even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  private ItemStaffListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHeader,
      @NonNull LinearLayout llBj, @NonNull LinearLayout llDel, @NonNull LinearLayout llPermission,
      @NonNull LinearLayout llRedact, @NonNull LinearLayout llRoot, @NonNull TextView tvMobile,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llBj = llBj;
    this.llDel = llDel;
    this.llPermission = llPermission;
    this.llRedact = llRedact;
    this.llRoot = llRoot;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container from which to build the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_staff_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_bj;
      LinearLayout llBj = ViewBindings.findChildViewById(rootView, id);
      if (llBj == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      // ll_permission sits between ll_del and ll_redact in the check order, so it is reported only
      // if iv_header, ll_bj and ll_del were all found.
      id = R.id.ll_permission;
      LinearLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.ll_redact;
      LinearLayout llRedact = ViewBindings.findChildViewById(rootView, id);
      if (llRedact == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast succeeds only when the view passed to bind is a LinearLayout; otherwise
      // ClassCastException is thrown after all eight children were already found.
      return new ItemStaffListBinding((LinearLayout) rootView, ivHeader, llBj, llDel, llPermission,
          llRedact, llRoot, tvMobile, tvName);
    }
    // Reached only by a break. getResourceName turns the recorded id into its full resource name,
    // for example one ending in id/tv_mobile when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
