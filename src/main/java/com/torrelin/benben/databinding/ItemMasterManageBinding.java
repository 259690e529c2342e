/*
 * Holds direct references to the child views of the item_master_manage layout so callers can reach
 * them without repeated lookups. The two inflate methods build the view tree from the layout
 * resource and pass it to bind. bind finds each required child by id in a fixed order, then either
 * builds the holder or throws an exception naming the first id it could not find. Every reference
 * is final and set once in the private constructor, so a holder always matches the tree it was
 * bound to. The root must be a LinearLayout, because bind casts it when constructing.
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

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class ItemMasterManageBinding implements ViewBinding {
  /**
   * The top-level view of the bound tree, handed out through getRoot to satisfy the ViewBinding
   * contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivForbidden;

  /**
   * Typed as CircleImageView from the circleimageview library, so that class's methods can be
   * called without a cast.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RelativeLayout llBj;

  @NonNull
  public final RelativeLayout llDel;

  @NonNull
  public final RelativeLayout llDelete;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llForbidden;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llOrderNum;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView tvChestPrice;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDoorPrice;

  @NonNull
  public final TextView tvForbidden;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnePrice;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvWholePrice;

  /**
   * viewLine, viewLine1 and viewLine2 are plain View references, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Only stores references that bind has already resolved and checked; it does no validation of
   * its own, so every argument must be non-null as annotated.
   */
  private ItemMasterManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivForbidden, @NonNull CircleImageView ivHead,
      @NonNull RelativeLayout llBj, @NonNull RelativeLayout llDel, @NonNull RelativeLayout llDelete,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llForbidden, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llOrderNum, @NonNull RelativeLayout rlMore,
      @NonNull TextView tvChestPrice, @NonNull TextView tvContent, @NonNull TextView tvDoorPrice,
      @NonNull TextView tvForbidden, @NonNull TextView tvMobile, @NonNull TextView tvMore,
      @NonNull TextView tvName, @NonNull TextView tvOnePrice, @NonNull TextView tvOrderNum,
      @NonNull TextView tvWholePrice, @NonNull View viewLine, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivForbidden = ivForbidden;
    this.ivHead = ivHead;
    this.llBj = llBj;
    this.llDel = llDel;
    this.llDelete = llDelete;
    this.llDetail = llDetail;
    this.llEdit = llEdit;
    this.llForbidden = llForbidden;
    this.llMoney = llMoney;
    this.llOrderNum = llOrderNum;
    this.rlMore = rlMore;
    this.tvChestPrice = tvChestPrice;
    this.tvContent = tvContent;
    this.tvDoorPrice = tvDoorPrice;
    this.tvForbidden = tvForbidden;
    this.tvMobile = tvMobile;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvOnePrice = tvOnePrice;
    this.tvOrderNum = tvOrderNum;
    this.tvWholePrice = tvWholePrice;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the root stored at construction, typed as LinearLayout to match the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes from the layout
   * file are not applied until the caller adds getRoot() to a container.
   */
  @NonNull
  public static ItemMasterManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ItemMasterManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root that suit the parent's
    // type. Passing false keeps the inflater from attaching the root here, so it returns the
    // layout's own root instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_master_manage, parent, false);
    // Attaching happens only after inflation, so the root added to parent is the same view that
    // bind inspects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id and wraps them in a new holder. A missing
   * child raises NullPointerException with its resource name, and a root that is not a
   * LinearLayout raises ClassCastException at the cast during construction.
   */
  @NonNull
  public static ItemMasterManageBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    // The labeled block gives a single failure exit: any failed lookup jumps past the return to
    // the error code below, so the success path needs no nesting.
    missingId: {
      id = R.id.iv_arrow;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches. The checks run in the order written, so if both iv_arrow and tv_name were
      // missing, only iv_arrow would be reported.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_forbidden;
      ImageView ivForbidden = ViewBindings.findChildViewById(rootView, id);
      if (ivForbidden == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_bj;
      RelativeLayout llBj = ViewBindings.findChildViewById(rootView, id);
      if (llBj == null) {
        break missingId;
      }

      id = R.id.ll_del;
      RelativeLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      RelativeLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_forbidden;
      LinearLayout llForbidden = ViewBindings.findChildViewById(rootView, id);
      if (llForbidden == null) {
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

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.tv_chest_price;
      TextView tvChestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChestPrice == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_door_price;
      TextView tvDoorPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorPrice == null) {
        break missingId;
      }

      id = R.id.tv_forbidden;
      TextView tvForbidden = ViewBindings.findChildViewById(rootView, id);
      if (tvForbidden == null) {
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

      id = R.id.tv_one_price;
      TextView tvOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnePrice == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_whole_price;
      TextView tvWholePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWholePrice == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only after all 25 lookups have returned non-null views.
      return new ItemMasterManageBinding((LinearLayout) rootView, ivArrow, ivForbidden, ivHead,
          llBj, llDel, llDelete, llDetail, llEdit, llForbidden, llMoney, llOrderNum, rlMore,
          tvChestPrice, tvContent, tvDoorPrice, tvForbidden, tvMobile, tvMore, tvName, tvOnePrice,
          tvOrderNum, tvWholePrice, viewLine, viewLine1, viewLine2);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time puts the offending id in the message, rather than leaving a field null
    // to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
