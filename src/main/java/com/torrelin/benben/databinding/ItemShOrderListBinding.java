/*
 * Binds the item_sh_order_list layout, whose LinearLayout root also fills the linDetails field,
 * plus eight required children found by id. inflate builds the tree and hands its root to bind.
 * bind casts the root first, then searches for the children in a fixed order and stops at the
 * first absent one. That id's resource name goes into a NullPointerException; otherwise the holder
 * is returned. getRoot and linDetails refer to the same view object, so changes made through
 * either one act on the same view.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ItemShOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. Setting a listener or visibility here affects the whole item.
   */
  @NonNull
  public final LinearLayout linDetails;

  @NonNull
  public final LinearLayout linPic;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvOrderNum;

  /**
   * Declared as a Button, so the tv_service view must be a Button or subclass, or assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Button tvService;

  @NonNull
  public final TextView tvShopDes;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag1;

  private ItemShOrderListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linDetails,
      @NonNull LinearLayout linPic, @NonNull RecyclerView rvPic, @NonNull TextView tvAllPrice,
      @NonNull TextView tvOrderNum, @NonNull Button tvService, @NonNull TextView tvShopDes,
      @NonNull TextView tvStatus, @NonNull TextView tvTag1) {
    this.rootView = rootView;
    this.linDetails = linDetails;
    this.linPic = linPic;
    this.rvPic = rvPic;
    this.tvAllPrice = tvAllPrice;
    this.tvOrderNum = tvOrderNum;
    this.tvService = tvService;
    this.tvShopDes = tvShopDes;
    this.tvStatus = tvStatus;
    this.tvTag1 = tvTag1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater apply parent-derived layout
    // params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_sh_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShOrderListBinding bind(@NonNull View rootView) {
    int id;
    // The root cast runs before any lookup. A non-LinearLayout root throws ClassCastException
    // before any child is checked, and the root is never the id named in the missing-view error.
    missingId: {
      // The root view itself serves as linDetails.
      LinearLayout linDetails = (LinearLayout) rootView;

      // id is set before each search, so a break reports the first absent child. For example, if
      // rv_pic and tv_tag1 are both absent, only rv_pic is named.
      id = R.id.lin_pic;
      LinearLayout linPic = ViewBindings.findChildViewById(rootView, id);
      if (linPic == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_service;
      Button tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_shop_des;
      TextView tvShopDes = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDes == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as linDetails, so the holder
      // keeps two references to one view.
      return new ItemShOrderListBinding((LinearLayout) rootView, linDetails, linPic, rvPic,
          tvAllPrice, tvOrderNum, tvService, tvShopDes, tvStatus, tvTag1);
    }
    // Converts the failing id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
