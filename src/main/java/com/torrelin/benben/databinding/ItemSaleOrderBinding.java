/*
 * Binds the item_sale_order layout, whose LinearLayout root holds twelve required children: a
 * button, a nested RelativeLayout, a RecyclerView, nine TextViews and a plain View. inflate builds
 * the tree from the layout resource and always finishes in bind. bind looks up the children one by
 * one and stops at the first one absent. It reports that id through a NullPointerException
 * carrying its resource name. Otherwise it returns a holder whose fields reference the live views,
 * so callers set text, listeners and adapters on them directly.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ItemSaleOrderBinding implements ViewBinding {
  /**
   * The exact view bind received, returned by getRoot. Callers attach or reuse the whole item
   * through it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDealOk;

  @NonNull
  public final RelativeLayout rlDeal;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDealNo;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so any widget with the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemSaleOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnDealOk,
      @NonNull RelativeLayout rlDeal, @NonNull RecyclerView rvPic, @NonNull TextView tvAddress,
      @NonNull TextView tvDealNo, @NonNull TextView tvDescribe, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnDealOk = btnDealOk;
    this.rlDeal = rlDeal;
    this.rvPic = rvPic;
    this.tvAddress = tvAddress;
    this.tvDealNo = tvDealNo;
    this.tvDescribe = tvDescribe;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so parent can lend layout params.
    // Attaching is a separate, optional step that needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_sale_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from btn_deal_ok to view_line. Only the first absent id is ever
    // reported, even when several are absent.
    missingId: {
      id = R.id.btn_deal_ok;
      // The generic lookup result is cast to the variable's type. A view with this id that is not
      // a Button throws ClassCastException rather than being reported missing.
      Button btnDealOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDealOk == null) {
        break missingId;
      }

      id = R.id.rl_deal;
      RelativeLayout rlDeal = ViewBindings.findChildViewById(rootView, id);
      if (rlDeal == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      // bind only finds rvPic; any adapter or layout manager for it is attached by the caller.
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_deal_no;
      TextView tvDealNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDealNo == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeeded. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemSaleOrderBinding((LinearLayout) rootView, btnDealOk, rlDeal, rvPic, tvAddress,
          tvDealNo, tvDescribe, tvMobile, tvName, tvStatus, tvTitle, tvType, viewLine);
    }
    // id still holds the value set just before the break. getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
