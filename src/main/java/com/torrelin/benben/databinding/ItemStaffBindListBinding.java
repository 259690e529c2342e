/*
 * Wraps an inflated item_staff_bind_list layout, giving typed access to its LinearLayout root and
 * thirteen child views: a CircleImageView, three TextViews, eight LinearLayout or RelativeLayout
 * containers and a plain View. Callers inflate through either overload or pass an existing tree to
 * bind. bind resolves all thirteen ids in order and throws a NullPointerException naming the first
 * one absent, so every public field of a returned binding is non-null.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStaffBindListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llBj;

  @NonNull
  public final RelativeLayout llCallPhone;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llOrderNum;

  @NonNull
  public final LinearLayout llRedact;

  /**
   * llRoot is a child found by id below rootView, not the root itself; getRoot() returns the outer
   * LinearLayout that the layout was inflated into.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout llUnBind;

  @NonNull
  public final LinearLayout llUserShow;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * assigned unchanged to the matching fields.
   */
  private ItemStaffBindListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull LinearLayout llBj,
      @NonNull RelativeLayout llCallPhone, @NonNull LinearLayout llDel,
      @NonNull LinearLayout llOrderNum, @NonNull LinearLayout llRedact, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout llUnBind, @NonNull LinearLayout llUserShow,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llBj = llBj;
    this.llCallPhone = llCallPhone;
    this.llDel = llDel;
    this.llOrderNum = llOrderNum;
    this.llRedact = llRedact;
    this.llRoot = llRoot;
    this.llUnBind = llUnBind;
    this.llUserShow = llUserShow;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaffBindListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaffBindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params from it, while the false
    // flag keeps the returned view the item root. With attachToParent true, the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_staff_bind_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaffBindListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // ll_call_phone and ll_un_bind are looked up as RelativeLayout and the other ll ids as
    // LinearLayout. A layout element of a different type makes the assignment throw
    // ClassCastException rather than reach the missing-id path.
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

      id = R.id.ll_call_phone;
      RelativeLayout llCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (llCallPhone == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_order_num;
      LinearLayout llOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNum == null) {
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

      id = R.id.ll_un_bind;
      RelativeLayout llUnBind = ViewBindings.findChildViewById(rootView, id);
      if (llUnBind == null) {
        break missingId;
      }

      id = R.id.ll_user_show;
      LinearLayout llUserShow = ViewBindings.findChildViewById(rootView, id);
      if (llUserShow == null) {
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All thirteen lookups succeeded here. rootView itself was never searched, only cast, so its
      // type has to be LinearLayout.
      return new ItemStaffBindListBinding((LinearLayout) rootView, ivHeader, llBj, llCallPhone,
          llDel, llOrderNum, llRedact, llRoot, llUnBind, llUserShow, tvMobile, tvName, tvNum,
          viewLine);
    }
    // Example: if the layout lacked only tv_num, the first eleven lookups pass, id is R.id.tv_num
    // on the break, and the message ends with its resource name; view_line is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
