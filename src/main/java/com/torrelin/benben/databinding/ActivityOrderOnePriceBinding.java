/*
 * Binds the activity_order_one_price layout, giving typed access to its edit fields, image, row
 * containers and text views. inflate builds the tree and passes its root to bind, which looks up
 * each required child in a fixed sequence and throws on the first one missing, so a returned
 * binding never holds a null reference. The root LinearLayout is stored twice, as the private
 * rootView behind getRoot and as the public main. Every reference is final once construction
 * finishes.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class ActivityOrderOnePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final LinearLayout layoutToPay;

  @NonNull
  public final LinearLayout linAddAdress;

  @NonNull
  public final LinearLayout linAddressInfo;

  @NonNull
  public final LinearLayout linDeposit;

  @NonNull
  public final LinearLayout linFees;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llMasterService;

  @NonNull
  public final LinearLayout llMasterView;

  @NonNull
  public final LinearLayout llType;

  /**
   * main is not a looked-up child but the root view itself, so for any instance main is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvAddAdress;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositFee;

  @NonNull
  public final TextView tvFees;

  @NonNull
  public final TextView tvMasterPrice;

  @NonNull
  public final TextView tvMasterTag;

  @NonNull
  public final TextView tvMasterType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotalExpensesSub;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout wholeHouse;

  /**
   * Parameter order must match the call in bind exactly; many parameters share a type, so a
   * swapped pair would still compile and silently bind the wrong views.
   */
  private ActivityOrderOnePriceBinding(@NonNull LinearLayout rootView, @NonNull EditText etArea,
      @NonNull EditText etNotes, @NonNull ImageView ivAgreement,
      @NonNull LinearLayout layoutToPay, @NonNull LinearLayout linAddAdress,
      @NonNull LinearLayout linAddressInfo, @NonNull LinearLayout linDeposit,
      @NonNull LinearLayout linFees, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llMasterService,
      @NonNull LinearLayout llMasterView, @NonNull LinearLayout llType,
      @NonNull LinearLayout main, @NonNull TextView tvAddAdress, @NonNull TextView tvAdress,
      @NonNull TextView tvDeposit, @NonNull TextView tvDepositFee, @NonNull TextView tvFees,
      @NonNull TextView tvMasterPrice, @NonNull TextView tvMasterTag,
      @NonNull TextView tvMasterType, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvSubmit, @NonNull TextView tvTotalExpensesSub, @NonNull TextView tvType,
      @NonNull LinearLayout wholeHouse) {
    // Assigns without any checks; non-nullness depends entirely on bind having verified each view.
    this.rootView = rootView;
    this.etArea = etArea;
    this.etNotes = etNotes;
    this.ivAgreement = ivAgreement;
    this.layoutToPay = layoutToPay;
    this.linAddAdress = linAddAdress;
    this.linAddressInfo = linAddressInfo;
    this.linDeposit = linDeposit;
    this.linFees = linFees;
    this.llAgree = llAgree;
    this.llAgreement = llAgreement;
    this.llMasterService = llMasterService;
    this.llMasterView = llMasterView;
    this.llType = llType;
    this.main = main;
    this.tvAddAdress = tvAddAdress;
    this.tvAdress = tvAdress;
    this.tvDeposit = tvDeposit;
    this.tvDepositFee = tvDepositFee;
    this.tvFees = tvFees;
    this.tvMasterPrice = tvMasterPrice;
    this.tvMasterTag = tvMasterTag;
    this.tvMasterType = tvMasterType;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
    this.tvTotalExpensesSub = tvTotalExpensesSub;
    this.tvType = tvType;
    this.wholeHouse = wholeHouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderOnePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout_ attributes are not turned into layout params
    // and the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderOnePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the inflated root; when
    // attachToParent is true the view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_one_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own top view even when it has been added to parent, so getRoot
    // never returns the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderOnePriceBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // A break from any failed lookup jumps past the return to the throw below, carrying the
    // failing id in id.
    missingId: {
      // This order decides which id is reported: if et_area and whole_house were both absent, the
      // exception names et_area, and whole_house is never checked.
      id = R.id.et_area;
      EditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_notes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.layout_to_pay;
      LinearLayout layoutToPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutToPay == null) {
        break missingId;
      }

      id = R.id.lin_add_adress;
      LinearLayout linAddAdress = ViewBindings.findChildViewById(rootView, id);
      if (linAddAdress == null) {
        break missingId;
      }

      id = R.id.lin_address_info;
      LinearLayout linAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (linAddressInfo == null) {
        break missingId;
      }

      id = R.id.lin_deposit;
      LinearLayout linDeposit = ViewBindings.findChildViewById(rootView, id);
      if (linDeposit == null) {
        break missingId;
      }

      id = R.id.lin_fees;
      LinearLayout linFees = ViewBindings.findChildViewById(rootView, id);
      if (linFees == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_master_service;
      LinearLayout llMasterService = ViewBindings.findChildViewById(rootView, id);
      if (llMasterService == null) {
        break missingId;
      }

      id = R.id.ll_master_view;
      LinearLayout llMasterView = ViewBindings.findChildViewById(rootView, id);
      if (llMasterView == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup, between ll_type and tv_add_adress; if
      // the root is not a LinearLayout, ClassCastException is thrown here before the remaining
      // lookups run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_add_adress;
      TextView tvAddAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAdress == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_deposit_fee;
      TextView tvDepositFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositFee == null) {
        break missingId;
      }

      id = R.id.tv_fees;
      TextView tvFees = ViewBindings.findChildViewById(rootView, id);
      if (tvFees == null) {
        break missingId;
      }

      id = R.id.tv_master_price;
      TextView tvMasterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterPrice == null) {
        break missingId;
      }

      id = R.id.tv_master_tag;
      TextView tvMasterTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterTag == null) {
        break missingId;
      }

      id = R.id.tv_master_type;
      TextView tvMasterType = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_total_expenses_sub;
      TextView tvTotalExpensesSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExpensesSub == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.whole_house;
      LinearLayout wholeHouse = ViewBindings.findChildViewById(rootView, id);
      if (wholeHouse == null) {
        break missingId;
      }

      // Reached only after every lookup has passed; rootView and main are passed in as the same
      // object.
      return new ActivityOrderOnePriceBinding((LinearLayout) rootView, etArea, etNotes, ivAgreement,
          layoutToPay, linAddAdress, linAddressInfo, linDeposit, linFees, llAgree, llAgreement,
          llMasterService, llMasterView, llType, main, tvAddAdress, tvAdress, tvDeposit,
          tvDepositFee, tvFees, tvMasterPrice, tvMasterTag, tvMasterType, tvName, tvPrice,
          tvSubmit, tvTotalExpensesSub, tvType, wholeHouse);
    }
    // Converts the failing id into package:type/entry form; for example, a missing tv_submit
    // yields a message ending in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    // No catch exists in this class, so both inflate overloads pass this exception on to their
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
