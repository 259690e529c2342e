/*
 * Binds the activity_bind_bank_card layout: bind looks up ten children of the LinearLayout root by
 * id (two ConstraintLayouts, two ImageViews and six TextViews) and passes them with the root to
 * the private constructor, so every field is set once and never null. inflate creates the tree and
 * hands it to bind, and getRoot exposes the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityBindBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBankInfo;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivTag2;

  /**
   * Alias of rootView, taken from the root by cast in bind.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBindOrUnbind;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvToBind;

  /**
   * Arguments are positional and six share the TextView type, so their order must match the call
   * in bind; a swap would compile and wire the wrong views.
   */
  private ActivityBindBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBankInfo, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivTag, @NonNull ImageView ivTag2, @NonNull LinearLayout main,
      @NonNull TextView tvBankName, @NonNull TextView tvBindOrUnbind, @NonNull TextView tvCardNum,
      @NonNull TextView tvCardType, @NonNull TextView tvTag1, @NonNull TextView tvToBind) {
    this.rootView = rootView;
    this.clBankInfo = clBankInfo;
    this.clContent = clContent;
    this.ivTag = ivTag;
    this.ivTag2 = ivTag2;
    this.main = main;
    this.tvBankName = tvBankName;
    this.tvBindOrUnbind = tvBindOrUnbind;
    this.tvCardNum = tvCardNum;
    this.tvCardType = tvCardType;
    this.tvTag1 = tvTag1;
    this.tvToBind = tvToBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is built without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false because inflating attached would return parent instead of
    // the layout root that bind needs; the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_bind_bank_card, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBankCardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.cl_bank_info;
      // findChildViewById returns null when no view has this id under the root, and the cast to
      // ConstraintLayout is unchecked, so a view of another type with this id throws
      // ClassCastException at this assignment.
      ConstraintLayout clBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBankInfo == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_tag2;
      ImageView ivTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag2 == null) {
        break missingId;
      }

      // Cast after the four views above are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bind_or_unbind;
      TextView tvBindOrUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvBindOrUnbind == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_to_bind;
      TextView tvToBind = ViewBindings.findChildViewById(rootView, id);
      if (tvToBind == null) {
        break missingId;
      }

      return new ActivityBindBankCardBinding((LinearLayout) rootView, clBankInfo, clContent, ivTag,
          ivTag2, main, tvBankName, tvBindOrUnbind, tvCardNum, tvCardType, tvTag1, tvToBind);
    }
    // Only reached through a break, with id naming the first view that could not be found, for
    // example tv_bank_name if it and tv_to_bind are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
