/*
 * Wraps the item_promoter_manage layout, a LinearLayout root with 23 typed child references: image
 * views, a circular avatar, several LinearLayout and RelativeLayout containers, a SwitchCompat,
 * text views and a plain View line. The inflate overloads produce the root and pass it to bind.
 * bind checks all 23 ids in a fixed order and either constructs the binding or throws with the
 * resource name of the first id not found. No child is optional, so a layout variant missing any
 * of these ids cannot be bound.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPromoterManageBinding implements ViewBinding {
  /**
   * Only reachable through getRoot. Unlike the other item bindings, this layout has no public root
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowStaff;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llModifyPer;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llOrderNum;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llRemove;

  @NonNull
  public final LinearLayout llStaff;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlSellMan;

  /**
   * Typed as SwitchCompat, so the view with id switcher1 in the layout must be that class or a
   * subclass for the assignment in bind to hold.
   */
  @NonNull
  public final SwitchCompat switcher1;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvPromoterMoney;

  @NonNull
  public final TextView tvPromoterPer;

  @NonNull
  public final TextView tvStaff;

  @NonNull
  public final TextView tvTime;

  /**
   * Held as a plain View, so only generic View operations are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes 24 positional arguments, rootView plus one per public field, in the order the fields are
   * declared. Adding a view means updating this signature, the assignments and the call in bind
   * together.
   */
  private ItemPromoterManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrowStaff, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llModifyPer,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llOrderNum,
      @NonNull LinearLayout llPerson, @NonNull LinearLayout llRemove,
      @NonNull LinearLayout llStaff, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout rlSellMan, @NonNull SwitchCompat switcher1, @NonNull TextView tvMobile,
      @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvOrderNum,
      @NonNull TextView tvPersonNum, @NonNull TextView tvPromoterMoney,
      @NonNull TextView tvPromoterPer, @NonNull TextView tvStaff, @NonNull TextView tvTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivArrowStaff = ivArrowStaff;
    this.ivHead = ivHead;
    this.llDetail = llDetail;
    this.llModifyPer = llModifyPer;
    this.llMoney = llMoney;
    this.llOrderNum = llOrderNum;
    this.llPerson = llPerson;
    this.llRemove = llRemove;
    this.llStaff = llStaff;
    this.rlMore = rlMore;
    this.rlSellMan = rlSellMan;
    this.switcher1 = switcher1;
    this.tvMobile = tvMobile;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvPersonNum = tvPersonNum;
    this.tvPromoterMoney = tvPromoterMoney;
    this.tvPromoterPer = tvPromoterPer;
    this.tvStaff = tvStaff;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoterManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoterManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false regardless of the flag. The addView below attaches it instead,
    // and that requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_promoter_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoterManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup below follows the same pattern: set id, search, and break on null. At the
    // break, id names the first missing view.
    missingId: {
      // iv_arrow is checked first and view_line last, so with several views absent the message
      // reports the earliest in this sequence.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_staff;
      ImageView ivArrowStaff = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowStaff == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_modify_per;
      LinearLayout llModifyPer = ViewBindings.findChildViewById(rootView, id);
      if (llModifyPer == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_order_num;
      LinearLayout llOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNum == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.ll_remove;
      LinearLayout llRemove = ViewBindings.findChildViewById(rootView, id);
      if (llRemove == null) {
        break missingId;
      }

      id = R.id.ll_staff;
      LinearLayout llStaff = ViewBindings.findChildViewById(rootView, id);
      if (llStaff == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_sell_man;
      RelativeLayout rlSellMan = ViewBindings.findChildViewById(rootView, id);
      if (rlSellMan == null) {
        break missingId;
      }

      // The typed findChildViewById call assigns the found view straight to a SwitchCompat
      // variable.
      id = R.id.switcher1;
      SwitchCompat switcher1 = ViewBindings.findChildViewById(rootView, id);
      if (switcher1 == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_promoter_money;
      TextView tvPromoterMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoterMoney == null) {
        break missingId;
      }

      id = R.id.tv_promoter_per;
      TextView tvPromoterPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoterPer == null) {
        break missingId;
      }

      id = R.id.tv_staff;
      TextView tvStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvStaff == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last of the 23 lookups. Reaching the constructor means every required child
      // was found.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups. A missing child is reported before a
      // root of the wrong type is detected.
      return new ItemPromoterManageBinding((LinearLayout) rootView, ivArrow, ivArrowStaff, ivHead,
          llDetail, llModifyPer, llMoney, llOrderNum, llPerson, llRemove, llStaff, rlMore,
          rlSellMan, switcher1, tvMobile, tvMore, tvName, tvOrderNum, tvPersonNum, tvPromoterMoney,
          tvPromoterPer, tvStaff, tvTime, viewLine);
    }
    // For example, if ll_money is absent, id is R.id.ll_money here, and the exception message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
