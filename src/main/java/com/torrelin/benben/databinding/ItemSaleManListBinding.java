/*
 * Gives typed access to the item_sale_man_list layout: a CircleImageView, six LinearLayout
 * sections and five text views under a LinearLayout root. The inflate methods build the tree and
 * pass it to bind. bind checks the twelve required children by id, one after another, and throws
 * at the first absent one. When all are present, the views are returned in an immutable object
 * whose public fields callers use to fill in and wire the row.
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

public final class ItemSaleManListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llBj;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llOrderMoney;

  @NonNull
  public final LinearLayout llRedact;

  /**
   * Comes from the ll_root lookup in bind, which searches below the root, so this is a separate
   * view object from the private rootView that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSaleOrder;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvSaleNum;

  /**
   * Only bind calls this, and only after all twelve children were found, so every field is
   * non-null.
   */
  private ItemSaleManListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull LinearLayout llBj, @NonNull LinearLayout llDel,
      @NonNull LinearLayout llOrderMoney, @NonNull LinearLayout llRedact,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSaleOrder,
      @NonNull TextView tvGroupName, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvSaleNum) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llBj = llBj;
    this.llDel = llDel;
    this.llOrderMoney = llOrderMoney;
    this.llRedact = llRedact;
    this.llRoot = llRoot;
    this.llSaleOrder = llSaleOrder;
    this.tvGroupName = tvGroupName;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOrderMoney = tvOrderMoney;
    this.tvSaleNum = tvSaleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleManListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root's layout params are set only when something later adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleManListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens solely through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sale_man_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleManListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_header;
      // The result is cast to CircleImageView, so a view with id iv_header of a different class
      // throws ClassCastException. id is set first so a break can report it.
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

      id = R.id.ll_order_money;
      LinearLayout llOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (llOrderMoney == null) {
        break missingId;
      }

      id = R.id.ll_redact;
      LinearLayout llRedact = ViewBindings.findChildViewById(rootView, id);
      if (llRedact == null) {
        break missingId;
      }

      id = R.id.ll_root;
      // ll_root must exist as a child of the root; the root view itself is not returned by this
      // search. If ll_root is absent, the six views before it are found, and the exception names
      // ll_root.
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_sale_order;
      LinearLayout llSaleOrder = ViewBindings.findChildViewById(rootView, id);
      if (llSaleOrder == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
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

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, and the root must be a LinearLayout or
      // this cast throws ClassCastException.
      return new ItemSaleManListBinding((LinearLayout) rootView, ivHeader, llBj, llDel,
          llOrderMoney, llRedact, llRoot, llSaleOrder, tvGroupName, tvMobile, tvName, tvOrderMoney,
          tvSaleNum);
    }
    // id holds the first lookup that returned null, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
