/*
 * Binds the item_b_my_order layout to typed fields. Its LinearLayout root is exposed twice: as
 * rootView through getRoot and as the public linDetails field. Either inflate method ends in bind,
 * which takes the root as linDetails without a lookup and then finds twelve child views by id in a
 * fixed order. The first missing id stops the process with a NullPointerException naming it, so an
 * instance exists only when all thirteen public fields are non-null.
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
import com.torrelin.benben.view.DelayClickTextView;

public final class ItemBMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so a listener or visibility change set on linDetails acts on the
   * whole item.
   */
  @NonNull
  public final LinearLayout linDetails;

  @NonNull
  public final LinearLayout linMaster;

  @NonNull
  public final LinearLayout linPic;

  @NonNull
  public final RecyclerView rvMaster;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvOrderNum;

  /**
   * Typed as the project's DelayClickTextView, so the layout's tv_other and tv_question elements
   * must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DelayClickTextView tvOther;

  @NonNull
  public final DelayClickTextView tvQuestion;

  /**
   * Typed as Button rather than TextView, so the tv_service element in the layout must be a Button
   * or a subclass of it.
   */
  @NonNull
  public final Button tvService;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag1;

  /**
   * bind passes the same reference for rootView and linDetails.
   */
  private ItemBMyOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linDetails,
      @NonNull LinearLayout linMaster, @NonNull LinearLayout linPic,
      @NonNull RecyclerView rvMaster, @NonNull RecyclerView rvPic, @NonNull TextView tvAddress,
      @NonNull TextView tvAllPrice, @NonNull TextView tvOrderNum,
      @NonNull DelayClickTextView tvOther, @NonNull DelayClickTextView tvQuestion,
      @NonNull Button tvService, @NonNull TextView tvStatus, @NonNull TextView tvTag1) {
    this.rootView = rootView;
    this.linDetails = linDetails;
    this.linMaster = linMaster;
    this.linPic = linPic;
    this.rvMaster = rvMaster;
    this.rvPic = rvPic;
    this.tvAddress = tvAddress;
    this.tvAllPrice = tvAllPrice;
    this.tvOrderNum = tvOrderNum;
    this.tvOther = tvOther;
    this.tvQuestion = tvQuestion;
    this.tvService = tvService;
    this.tvStatus = tvStatus;
    this.tvTag1 = tvTag1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_b_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBMyOrderBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast and used directly, because findChildViewById searches only below the root
    // and would never find the root's own id; a root that is not a LinearLayout throws
    // ClassCastException at that cast.
    missingId: {
      // The root layout itself serves as the details container.
      LinearLayout linDetails = (LinearLayout) rootView;

      // id is set before each lookup, so a break leaves the first missing view's id here for the
      // error message.
      id = R.id.lin_master;
      LinearLayout linMaster = ViewBindings.findChildViewById(rootView, id);
      if (linMaster == null) {
        break missingId;
      }

      id = R.id.lin_pic;
      LinearLayout linPic = ViewBindings.findChildViewById(rootView, id);
      if (linPic == null) {
        break missingId;
      }

      id = R.id.rv_master;
      RecyclerView rvMaster = ViewBindings.findChildViewById(rootView, id);
      if (rvMaster == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      id = R.id.tv_other;
      DelayClickTextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_question;
      DelayClickTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_service;
      Button tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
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

      // The root goes in twice, once as rootView and once as linDetails.
      return new ItemBMyOrderBinding(linDetails, linDetails, linMaster, linPic, rvMaster, rvPic,
          tvAddress, tvAllPrice, tvOrderNum, tvOther, tvQuestion, tvService, tvStatus, tvTag1);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name, so
    // a layout without rv_pic gives a message ending in id/rv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
