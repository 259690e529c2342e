/*
 * Wraps the view tree of the activity_designer_order layout so callers reach its views through
 * typed final fields instead of repeated id lookups. Both inflate overloads build the tree and
 * hand it to bind. bind looks up 28 ids one after another and calls the private constructor only
 * when every one is found. The 29th field, main, is not looked up: it is the root view itself,
 * cast to LinearLayout. Apart from these references the object keeps no state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.torrelin.benben.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDesignerOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it holds the same object as the public main field,
   * because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final CircleImageView ivHead;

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
  public final LinearLayout llHomeDesign;

  /**
   * Never searched for by id, so it can never be the view named in the missing-view error; it is
   * only the root cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TabLayout tabLayout1;

  @NonNull
  public final TextView tvAddAdress;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvCommon;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositFee;

  @NonNull
  public final TextView tvFees;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotalExpensesSub;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWholeHouseType;

  @NonNull
  public final LinearLayout wholeHouse;

  private ActivityDesignerOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText etArea,
      @NonNull EditText etNotes, @NonNull ImageView ivAgreement, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout layoutToPay, @NonNull LinearLayout linAddAdress,
      @NonNull LinearLayout linAddressInfo, @NonNull LinearLayout linDeposit,
      @NonNull LinearLayout linFees, @NonNull LinearLayout llAgree, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llHomeDesign, @NonNull LinearLayout main, @NonNull RecyclerView recycleView,
      @NonNull TabLayout tabLayout1, @NonNull TextView tvAddAdress, @NonNull TextView tvAdress,
      @NonNull TextView tvCommon, @NonNull TextView tvDeposit, @NonNull TextView tvDepositFee,
      @NonNull TextView tvFees, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvSubmit, @NonNull TextView tvTotalExpensesSub, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvUsername, @NonNull TextView tvWholeHouseType,
      @NonNull LinearLayout wholeHouse) {
    this.rootView = rootView;
    this.etArea = etArea;
    this.etNotes = etNotes;
    this.ivAgreement = ivAgreement;
    this.ivHead = ivHead;
    this.layoutToPay = layoutToPay;
    this.linAddAdress = linAddAdress;
    this.linAddressInfo = linAddressInfo;
    this.linDeposit = linDeposit;
    this.linFees = linFees;
    this.llAgree = llAgree;
    this.llAgreement = llAgreement;
    this.llHomeDesign = llHomeDesign;
    this.main = main;
    this.recycleView = recycleView;
    this.tabLayout1 = tabLayout1;
    this.tvAddAdress = tvAddAdress;
    this.tvAdress = tvAdress;
    this.tvCommon = tvCommon;
    this.tvDeposit = tvDeposit;
    this.tvDepositFee = tvDepositFee;
    this.tvFees = tvFees;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
    this.tvTotalExpensesSub = tvTotalExpensesSub;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUsername = tvUsername;
    this.tvWholeHouseType = tvWholeHouseType;
    this.wholeHouse = wholeHouse;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use the root as
   * that type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, for a caller that places the root
   * itself; the root then gets no layout params from a parent.
   */
  @NonNull
  public static ActivityDesignerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root, while
    // attaching stays false. With true, inflate would return the parent instead of the new root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_designer_order, parent, false);
    // The attach is done by hand after inflating; with attachToParent true and a null parent,
    // addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root whose descendants hold every required id. Lookups run in a fixed
   * order starting at et_area and ending at whole_house, and the first one that fails stops the
   * rest. So if both et_area and tv_submit are missing, the error names only et_area.
   */
  @NonNull
  public static ActivityDesignerOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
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

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.ll_home_design;
      LinearLayout llHomeDesign = ViewBindings.findChildViewById(rootView, id);
      if (llHomeDesign == null) {
        break missingId;
      }

      // Comes after twelve successful lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, unless one of those twelve children was missing first, in which
      // case the missing-view error wins.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tab_layout1;
      TabLayout tabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout1 == null) {
        break missingId;
      }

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

      id = R.id.tv_common;
      TextView tvCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvCommon == null) {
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

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_whole_house_type;
      TextView tvWholeHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeHouseType == null) {
        break missingId;
      }

      id = R.id.whole_house;
      LinearLayout wholeHouse = ViewBindings.findChildViewById(rootView, id);
      if (wholeHouse == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as main, so getRoot() and main return the same
      // view.
      return new ActivityDesignerOrderBinding((LinearLayout) rootView, etArea, etNotes, ivAgreement,
          ivHead, layoutToPay, linAddAdress, linAddressInfo, linDeposit, linFees, llAgree,
          llAgreement, llHomeDesign, main, recycleView, tabLayout1, tvAddAdress, tvAdress, tvCommon,
          tvDeposit, tvDepositFee, tvFees, tvName, tvPrice, tvSubmit, tvTotalExpensesSub,
          tvTotalPrice, tvUsername, tvWholeHouseType, wholeHouse);
    }
    // Turns the id kept at the break into its full resource name, for example
    // "com.torrelin.benben:id/tv_submit", so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the failure as a NullPointerException from bind itself, so a layout lacking a
    // required view fails at binding time and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
