/*
 * Binds the item_master_order layout, keeping references to its children and to the root, which is
 * also exposed as linDetails. inflate builds the tree and passes it to bind. bind casts the root
 * first, then looks up each child by id in turn and throws an exception naming the first one it
 * does not find. Two of the children are DelayClickTextView instances from the app's own view
 * package. If the layout holds a view of another class under one of these ids, the assignment in
 * bind throws ClassCastException.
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

public final class ItemMasterOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind sets both from the one root view.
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

  @NonNull
  public final DelayClickTextView tvOther;

  @NonNull
  public final DelayClickTextView tvQuestion;

  /**
   * Typed as Button despite its prefix, so Button behaviour is available on it directly.
   */
  @NonNull
  public final Button tvService;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag1;

  private ItemMasterOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linDetails,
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

  /**
   * Inflates with no parent and no attachment; the caller must place getRoot() in a hierarchy
   * itself.
   */
  @NonNull
  public static ItemMasterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemMasterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout's own root, not the parent, while still
    // using parent to create fitting layout params.
    View root = inflater.inflate(R.layout.item_master_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a holder from an already inflated tree. A missing child throws NullPointerException
   * naming its id, and a root that is not a LinearLayout throws ClassCastException.
   */
  @NonNull
  public static ItemMasterOrderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The root view itself serves as linDetails, so it is cast rather than searched, since
      // findChildViewById only looks below the root. This cast runs before any lookup, so a wrong
      // root type fails before any missing id can be reported.
      LinearLayout linDetails = (LinearLayout) rootView;

      id = R.id.lin_master;
      // Lookups run in the order written, so if both lin_master and tv_tag1 were missing, only
      // lin_master would be reported.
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

      // Reached only after all twelve lookups have succeeded. rootView is passed twice, once as
      // the root and once as linDetails.
      return new ItemMasterOrderBinding((LinearLayout) rootView, linDetails, linMaster, linPic,
          rvMaster, rvPic, tvAddress, tvAllPrice, tvOrderNum, tvOther, tvQuestion, tvService,
          tvStatus, tvTag1);
    }
    // Converts the failing int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
