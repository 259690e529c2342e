/*
 * Holds typed references to the 24 required children of the activity_buiness_bind_bank layout,
 * whose root is a LinearLayout. inflate creates the tree, bind looks each child up by id in a
 * fixed order, and the private constructor stores them in final fields alongside the root that
 * getRoot returns. The children are one button, five ImageViews, four LinearLayouts, six TextViews
 * and eight EditTexts, and the layout must declare each id with a compatible view class for the
 * casts in bind to succeed. Any absent id stops bind with an exception naming it.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityBuinessBindBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivIdBack;

  @NonNull
  public final ImageView ivIdFace;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llBankAddress;

  @NonNull
  public final LinearLayout llBankCity;

  /**
   * Found among the root's children by id, so it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvAgreeBook;

  @NonNull
  public final TextView tvBankAddress;

  @NonNull
  public final TextView tvBankCity;

  @NonNull
  public final TextView tvBankName;

  /**
   * Declared as EditText, like the seven other tv fields typed that way; the view with
   * tv_business_code must be an EditText or subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvBusinessCode;

  @NonNull
  public final EditText tvBusinessContact;

  @NonNull
  public final EditText tvBusinessName;

  @NonNull
  public final EditText tvCardNum;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final EditText tvOwnIdNum;

  @NonNull
  public final EditText tvOwnName;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final EditText tvPpName;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes 25 positional arguments, many of one type (eight EditText, six TextView), so argument
   * order must match both this list and the call in bind; a swapped pair compiles and silently
   * wires each field to the other's view.
   */
  private ActivityBuinessBindBankBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnComplete, @NonNull ImageView ivAgreement, @NonNull ImageView ivBank,
      @NonNull ImageView ivIdBack, @NonNull ImageView ivIdFace, @NonNull ImageView ivLicense,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llBankAddress,
      @NonNull LinearLayout llBankCity, @NonNull LinearLayout llRootView,
      @NonNull TextView tvAgreeBook, @NonNull TextView tvBankAddress, @NonNull TextView tvBankCity,
      @NonNull TextView tvBankName, @NonNull EditText tvBusinessCode,
      @NonNull EditText tvBusinessContact, @NonNull EditText tvBusinessName,
      @NonNull EditText tvCardNum, @NonNull TextView tvCardType, @NonNull EditText tvOwnIdNum,
      @NonNull EditText tvOwnName, @NonNull EditText tvPhone, @NonNull EditText tvPpName,
      @NonNull TextView tvTime) {
    // Each field is final and assigned only here, so a binding reflects the views found at bind
    // time; binding a new tree means calling bind again for a new object.
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.ivAgreement = ivAgreement;
    this.ivBank = ivBank;
    this.ivIdBack = ivIdBack;
    this.ivIdFace = ivIdFace;
    this.ivLicense = ivLicense;
    this.llAgreement = llAgreement;
    this.llBankAddress = llBankAddress;
    this.llBankCity = llBankCity;
    this.llRootView = llRootView;
    this.tvAgreeBook = tvAgreeBook;
    this.tvBankAddress = tvBankAddress;
    this.tvBankCity = tvBankCity;
    this.tvBankName = tvBankName;
    this.tvBusinessCode = tvBusinessCode;
    this.tvBusinessContact = tvBusinessContact;
    this.tvBusinessName = tvBusinessName;
    this.tvCardNum = tvCardNum;
    this.tvCardType = tvCardType;
    this.tvOwnIdNum = tvOwnIdNum;
    this.tvOwnName = tvOwnName;
    this.tvPhone = tvPhone;
    this.tvPpName = tvPpName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind was given, not llRootView.
    return rootView;
  }

  @NonNull
  public static ActivityBuinessBindBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuinessBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root, not parent; attaching is done
    // by the addView below when requested.
    View root = inflater.inflate(R.layout.activity_buiness_bind_bank, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuinessBindBankBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_complete;
      // Lookups run in declaration order and the first absent id wins: if btn_complete and tv_time
      // are both missing, only btn_complete is reported.
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_id_back;
      ImageView ivIdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdBack == null) {
        break missingId;
      }

      id = R.id.iv_id_face;
      ImageView ivIdFace = ViewBindings.findChildViewById(rootView, id);
      if (ivIdFace == null) {
        break missingId;
      }

      id = R.id.iv_license;
      ImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_bank_address;
      LinearLayout llBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (llBankAddress == null) {
        break missingId;
      }

      id = R.id.ll_bank_city;
      LinearLayout llBankCity = ViewBindings.findChildViewById(rootView, id);
      if (llBankCity == null) {
        break missingId;
      }

      id = R.id.ll_root_view;
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.tv_agree_book;
      TextView tvAgreeBook = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeBook == null) {
        break missingId;
      }

      id = R.id.tv_bank_address;
      TextView tvBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAddress == null) {
        break missingId;
      }

      id = R.id.tv_bank_city;
      TextView tvBankCity = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCity == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_business_code;
      EditText tvBusinessCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCode == null) {
        break missingId;
      }

      id = R.id.tv_business_contact;
      EditText tvBusinessContact = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessContact == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      EditText tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      // The same id constant tv_card_num is bound as a TextView in ActivityBindBankCardBinding;
      // each binding casts according to its own layout.
      EditText tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_own_id_num;
      EditText tvOwnIdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnIdNum == null) {
        break missingId;
      }

      id = R.id.tv_own_name;
      EditText tvOwnName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pp_name;
      EditText tvPpName = ViewBindings.findChildViewById(rootView, id);
      if (tvPpName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // Last lookup; getting past this check means every id was found.
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast comes last, after all 24 lookups, so a missing child is reported before a
      // root of the wrong type would throw ClassCastException.
      return new ActivityBuinessBindBankBinding((LinearLayout) rootView, btnComplete, ivAgreement,
          ivBank, ivIdBack, ivIdFace, ivLicense, llAgreement, llBankAddress, llBankCity, llRootView,
          tvAgreeBook, tvBankAddress, tvBankCity, tvBankName, tvBusinessCode, tvBusinessContact,
          tvBusinessName, tvCardNum, tvCardType, tvOwnIdNum, tvOwnName, tvPhone, tvPpName, tvTime);
    }
    // Turns the failing id into its full resource name for the message, such as
    // com.torrelin.benben:id/tv_pp_name when that field alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
