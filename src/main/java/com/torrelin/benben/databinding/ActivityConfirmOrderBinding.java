/*
 * Gives typed, non-null references to the views of the activity_confirm_order layout, so callers
 * can reach each one without repeated lookups. A caller can use inflate, which inflates the layout
 * without attaching it, optionally adds the root to a parent and hands it to bind. A caller can
 * also call bind directly on a view already inflated from that layout. bind looks up each required
 * child by resource ID in a fixed order and throws on the first one that is absent; only when all
 * are found does it call the private constructor, which stores each reference in a final field,
 * and getRoot then returns the root, which must be a LinearLayout because bind casts it.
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

import com.torrelin.benben.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so that code working with any binding can get the root through getRoot.
 * Because the constructor is private, the static inflate and bind methods are the only way to
 * create an instance, and each instance stays tied to the one view tree it was bound to.
 */
public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout as the public main field; both come from casting the view passed
   * to bind, and this one backs getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CircleImageView, so the view under desgin_head must be that class or a subclass;
   * otherwise assigning the lookup result in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView desginHead;

  /**
   * Declared as EditText, so a plain TextView under ed_floor would fail the typed assignment in
   * bind even though the ID is present.
   */
  @NonNull
  public final EditText edFloor;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final CircleImageView installHead;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivLift;

  @NonNull
  public final ImageView ivStair;

  @NonNull
  public final LinearLayout layoutDesginPrice;

  @NonNull
  public final LinearLayout linAddAdress;

  @NonNull
  public final LinearLayout linAddressInfo;

  @NonNull
  public final LinearLayout linAllFree;

  @NonNull
  public final LinearLayout linCustomization;

  @NonNull
  public final LinearLayout linDeposit;

  @NonNull
  public final LinearLayout linDesignServices;

  @NonNull
  public final LinearLayout linFees;

  @NonNull
  public final LinearLayout linInstall;

  @NonNull
  public final LinearLayout linInstallFree;

  @NonNull
  public final LinearLayout linInstallPrice;

  @NonNull
  public final LinearLayout linSet;

  @NonNull
  public final LinearLayout linShanglouFree;

  @NonNull
  public final LinearLayout linView;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llBuild;

  @NonNull
  public final LinearLayout llEtFloor;

  @NonNull
  public final LinearLayout llFloorWay;

  @NonNull
  public final LinearLayout llLift;

  @NonNull
  public final LinearLayout llSellMan;

  @NonNull
  public final LinearLayout llStair;

  @NonNull
  public final LinearLayout llToStore;

  /**
   * Unlike the other public fields, this is the root itself rather than a child. bind gets it by
   * casting rootView instead of looking it up, so it can never be the reason for the missing-view
   * error.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * The view under rv_content must be an AndroidX RecyclerView for the typed assignment in bind to
   * succeed.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAddAdress;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvAllPricePay;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvBuildMoney;

  @NonNull
  public final TextView tvBuildTitle;

  @NonNull
  public final TextView tvCustomizationFee;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositFee;

  @NonNull
  public final TextView tvDesigner;

  @NonNull
  public final TextView tvDesignerPrice;

  @NonNull
  public final TextView tvFees;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvInstallFree;

  @NonNull
  public final TextView tvInstallPrice;

  @NonNull
  public final TextView tvInstallSelect;

  @NonNull
  public final TextView tvInstallTital;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSellMan;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalExpenses;

  @NonNull
  public final TextView tvTotalExpensesSub;

  @NonNull
  public final TextView tvTotalUnitPrice;

  @NonNull
  public final TextView tvUnitArea;

  @NonNull
  public final TextView tvUpstairsFee;

  /**
   * Typed as plain View, so any widget class placed under view_tag_1 satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View viewTag1;

  @NonNull
  public final View viewTag2;

  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView desginHead, @NonNull EditText edFloor, @NonNull EditText etArea,
      @NonNull EditText etNotes, @NonNull CircleImageView installHead,
      @NonNull ImageView ivAgreement, @NonNull ImageView ivLift, @NonNull ImageView ivStair,
      @NonNull LinearLayout layoutDesginPrice, @NonNull LinearLayout linAddAdress,
      @NonNull LinearLayout linAddressInfo, @NonNull LinearLayout linAllFree,
      @NonNull LinearLayout linCustomization, @NonNull LinearLayout linDeposit,
      @NonNull LinearLayout linDesignServices, @NonNull LinearLayout linFees,
      @NonNull LinearLayout linInstall, @NonNull LinearLayout linInstallFree,
      @NonNull LinearLayout linInstallPrice, @NonNull LinearLayout linSet,
      @NonNull LinearLayout linShanglouFree, @NonNull LinearLayout linView,
      @NonNull LinearLayout llAgree, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llBuild, @NonNull LinearLayout llEtFloor,
      @NonNull LinearLayout llFloorWay, @NonNull LinearLayout llLift,
      @NonNull LinearLayout llSellMan, @NonNull LinearLayout llStair,
      @NonNull LinearLayout llToStore, @NonNull LinearLayout main, @NonNull RecyclerView rvContent,
      @NonNull TextView tvAddAdress, @NonNull TextView tvAdress, @NonNull TextView tvAllPrice,
      @NonNull TextView tvAllPricePay, @NonNull TextView tvAreaTitle,
      @NonNull TextView tvBuildMoney, @NonNull TextView tvBuildTitle,
      @NonNull TextView tvCustomizationFee, @NonNull TextView tvDeposit,
      @NonNull TextView tvDepositFee, @NonNull TextView tvDesigner,
      @NonNull TextView tvDesignerPrice, @NonNull TextView tvFees, @NonNull TextView tvInstall,
      @NonNull TextView tvInstallFree, @NonNull TextView tvInstallPrice,
      @NonNull TextView tvInstallSelect, @NonNull TextView tvInstallTital,
      @NonNull TextView tvName, @NonNull TextView tvPerTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvSelect, @NonNull TextView tvSellMan, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalExpenses,
      @NonNull TextView tvTotalExpensesSub, @NonNull TextView tvTotalUnitPrice,
      @NonNull TextView tvUnitArea, @NonNull TextView tvUpstairsFee, @NonNull View viewTag1,
      @NonNull View viewTag2) {
    // rootView and main, assigned further down, receive the same object, because bind passes the
    // cast root for both parameters.
    this.rootView = rootView;
    this.desginHead = desginHead;
    this.edFloor = edFloor;
    this.etArea = etArea;
    this.etNotes = etNotes;
    this.installHead = installHead;
    this.ivAgreement = ivAgreement;
    this.ivLift = ivLift;
    this.ivStair = ivStair;
    this.layoutDesginPrice = layoutDesginPrice;
    this.linAddAdress = linAddAdress;
    this.linAddressInfo = linAddressInfo;
    this.linAllFree = linAllFree;
    this.linCustomization = linCustomization;
    this.linDeposit = linDeposit;
    this.linDesignServices = linDesignServices;
    this.linFees = linFees;
    this.linInstall = linInstall;
    this.linInstallFree = linInstallFree;
    this.linInstallPrice = linInstallPrice;
    this.linSet = linSet;
    this.linShanglouFree = linShanglouFree;
    this.linView = linView;
    this.llAgree = llAgree;
    this.llAgreement = llAgreement;
    this.llBuild = llBuild;
    this.llEtFloor = llEtFloor;
    this.llFloorWay = llFloorWay;
    this.llLift = llLift;
    this.llSellMan = llSellMan;
    this.llStair = llStair;
    this.llToStore = llToStore;
    this.main = main;
    this.rvContent = rvContent;
    this.tvAddAdress = tvAddAdress;
    this.tvAdress = tvAdress;
    this.tvAllPrice = tvAllPrice;
    this.tvAllPricePay = tvAllPricePay;
    this.tvAreaTitle = tvAreaTitle;
    this.tvBuildMoney = tvBuildMoney;
    this.tvBuildTitle = tvBuildTitle;
    this.tvCustomizationFee = tvCustomizationFee;
    this.tvDeposit = tvDeposit;
    this.tvDepositFee = tvDepositFee;
    this.tvDesigner = tvDesigner;
    this.tvDesignerPrice = tvDesignerPrice;
    this.tvFees = tvFees;
    this.tvInstall = tvInstall;
    this.tvInstallFree = tvInstallFree;
    this.tvInstallPrice = tvInstallPrice;
    this.tvInstallSelect = tvInstallSelect;
    this.tvInstallTital = tvInstallTital;
    this.tvName = tvName;
    this.tvPerTitle = tvPerTitle;
    this.tvPrice = tvPrice;
    this.tvSelect = tvSelect;
    this.tvSellMan = tvSellMan;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTotalExpenses = tvTotalExpenses;
    this.tvTotalExpensesSub = tvTotalExpensesSub;
    this.tvTotalUnitPrice = tvTotalUnitPrice;
    this.tvUnitArea = tvUnitArea;
    this.tvUpstairsFee = tvUpstairsFee;
    this.viewTag1 = viewTag1;
    this.viewTag2 = viewTag2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is created detached and
   * without layout params taken from a container. This suits passing getRoot to an activity's
   * setContentView.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. Passing
    // parent still lets LayoutInflater build layout params that fit that parent. Keeping
    // attachToRoot false makes the call return the layout's own root rather than the parent, so
    // root is the right argument for bind.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation but before bind, so the views are already in the
      // parent's hierarchy when the lookups run.
      parent.addView(root);
    }
    // Any exception bind throws for a missing or mistyped view propagates out of inflate
    // unchanged.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required ID with a matching view class, not only on
   * one produced by inflate. A root that is not a LinearLayout first passes the lookups up to
   * ll_to_store and then fails at the cast to main. If an earlier lookup already failed, the
   * caller gets the NullPointerException instead.
   */
  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with id set to that view's ID.
    int id;
    // Example: if desgin_head and ed_floor are found but et_area is not, the block exits with id
    // equal to R.id.et_area, and the message below names et_area. The return at the end of the
    // block leaves the method from inside it, so the code after the block runs only after a break.
    missingId: {
      // When several views are missing, only the first in this lookup order is reported.
      // Reordering these steps changes which ID appears in the error, but not whether binding
      // fails.
      id = R.id.desgin_head;
      // findChildViewById returns null when no view with the ID is found, and that null triggers
      // the break. Its generic return type is inferred from the variable, so a view of the wrong
      // class under this ID throws ClassCastException here instead of taking the missing-view
      // path.
      CircleImageView desginHead = ViewBindings.findChildViewById(rootView, id);
      if (desginHead == null) {
        break missingId;
      }

      id = R.id.ed_floor;
      EditText edFloor = ViewBindings.findChildViewById(rootView, id);
      if (edFloor == null) {
        break missingId;
      }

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

      id = R.id.install_head;
      CircleImageView installHead = ViewBindings.findChildViewById(rootView, id);
      if (installHead == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.iv_lift;
      ImageView ivLift = ViewBindings.findChildViewById(rootView, id);
      if (ivLift == null) {
        break missingId;
      }

      id = R.id.iv_stair;
      ImageView ivStair = ViewBindings.findChildViewById(rootView, id);
      if (ivStair == null) {
        break missingId;
      }

      id = R.id.layout_desgin_price;
      LinearLayout layoutDesginPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesginPrice == null) {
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

      id = R.id.lin_all_free;
      LinearLayout linAllFree = ViewBindings.findChildViewById(rootView, id);
      if (linAllFree == null) {
        break missingId;
      }

      id = R.id.lin_customization;
      LinearLayout linCustomization = ViewBindings.findChildViewById(rootView, id);
      if (linCustomization == null) {
        break missingId;
      }

      id = R.id.lin_deposit;
      LinearLayout linDeposit = ViewBindings.findChildViewById(rootView, id);
      if (linDeposit == null) {
        break missingId;
      }

      id = R.id.lin_design_services;
      LinearLayout linDesignServices = ViewBindings.findChildViewById(rootView, id);
      if (linDesignServices == null) {
        break missingId;
      }

      id = R.id.lin_fees;
      LinearLayout linFees = ViewBindings.findChildViewById(rootView, id);
      if (linFees == null) {
        break missingId;
      }

      id = R.id.lin_install;
      LinearLayout linInstall = ViewBindings.findChildViewById(rootView, id);
      if (linInstall == null) {
        break missingId;
      }

      id = R.id.lin_install_free;
      LinearLayout linInstallFree = ViewBindings.findChildViewById(rootView, id);
      if (linInstallFree == null) {
        break missingId;
      }

      id = R.id.lin_install_price;
      LinearLayout linInstallPrice = ViewBindings.findChildViewById(rootView, id);
      if (linInstallPrice == null) {
        break missingId;
      }

      id = R.id.lin_set;
      LinearLayout linSet = ViewBindings.findChildViewById(rootView, id);
      if (linSet == null) {
        break missingId;
      }

      id = R.id.lin_shanglou_free;
      LinearLayout linShanglouFree = ViewBindings.findChildViewById(rootView, id);
      if (linShanglouFree == null) {
        break missingId;
      }

      id = R.id.lin_view;
      LinearLayout linView = ViewBindings.findChildViewById(rootView, id);
      if (linView == null) {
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

      id = R.id.ll_build;
      LinearLayout llBuild = ViewBindings.findChildViewById(rootView, id);
      if (llBuild == null) {
        break missingId;
      }

      id = R.id.ll_et_floor;
      LinearLayout llEtFloor = ViewBindings.findChildViewById(rootView, id);
      if (llEtFloor == null) {
        break missingId;
      }

      id = R.id.ll_floor_way;
      LinearLayout llFloorWay = ViewBindings.findChildViewById(rootView, id);
      if (llFloorWay == null) {
        break missingId;
      }

      id = R.id.ll_lift;
      LinearLayout llLift = ViewBindings.findChildViewById(rootView, id);
      if (llLift == null) {
        break missingId;
      }

      id = R.id.ll_sell_man;
      LinearLayout llSellMan = ViewBindings.findChildViewById(rootView, id);
      if (llSellMan == null) {
        break missingId;
      }

      id = R.id.ll_stair;
      LinearLayout llStair = ViewBindings.findChildViewById(rootView, id);
      if (llStair == null) {
        break missingId;
      }

      id = R.id.ll_to_store;
      LinearLayout llToStore = ViewBindings.findChildViewById(rootView, id);
      if (llToStore == null) {
        break missingId;
      }

      // Not a lookup, so id is left unchanged here. If rootView is not a LinearLayout, this cast
      // throws ClassCastException rather than the missing-view NullPointerException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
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

      id = R.id.tv_all_price;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_all_price_pay;
      TextView tvAllPricePay = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPricePay == null) {
        break missingId;
      }

      id = R.id.tv_area_title;
      TextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_build_money;
      TextView tvBuildMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildMoney == null) {
        break missingId;
      }

      id = R.id.tv_build_title;
      TextView tvBuildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildTitle == null) {
        break missingId;
      }

      id = R.id.tv_customization_fee;
      TextView tvCustomizationFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizationFee == null) {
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

      id = R.id.tv_designer;
      TextView tvDesigner = ViewBindings.findChildViewById(rootView, id);
      if (tvDesigner == null) {
        break missingId;
      }

      id = R.id.tv_designer_price;
      TextView tvDesignerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignerPrice == null) {
        break missingId;
      }

      id = R.id.tv_fees;
      TextView tvFees = ViewBindings.findChildViewById(rootView, id);
      if (tvFees == null) {
        break missingId;
      }

      id = R.id.tv_install;
      TextView tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tv_install_free;
      TextView tvInstallFree = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallFree == null) {
        break missingId;
      }

      id = R.id.tv_install_price;
      TextView tvInstallPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallPrice == null) {
        break missingId;
      }

      id = R.id.tv_install_select;
      TextView tvInstallSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallSelect == null) {
        break missingId;
      }

      id = R.id.tv_install_tital;
      TextView tvInstallTital = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallTital == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_per_title;
      TextView tvPerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPerTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_sell_man;
      TextView tvSellMan = ViewBindings.findChildViewById(rootView, id);
      if (tvSellMan == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_expenses;
      TextView tvTotalExpenses = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExpenses == null) {
        break missingId;
      }

      id = R.id.tv_total_expenses_sub;
      TextView tvTotalExpensesSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExpensesSub == null) {
        break missingId;
      }

      id = R.id.tv_total_unit_price;
      TextView tvTotalUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_area;
      TextView tvUnitArea = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitArea == null) {
        break missingId;
      }

      id = R.id.tv_upstairs_fee;
      TextView tvUpstairsFee = ViewBindings.findChildViewById(rootView, id);
      if (tvUpstairsFee == null) {
        break missingId;
      }

      id = R.id.view_tag_1;
      // view_tag_1 and view_tag_2 are looked up as plain View, so only their absence, not their
      // class, can make bind fail.
      View viewTag1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTag1 == null) {
        break missingId;
      }

      id = R.id.view_tag_2;
      View viewTag2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTag2 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. rootView is cast again for the first parameter,
      // and that is the same object already passed as main.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, desginHead, edFloor, etArea,
          etNotes, installHead, ivAgreement, ivLift, ivStair, layoutDesginPrice, linAddAdress,
          linAddressInfo, linAllFree, linCustomization, linDeposit, linDesignServices, linFees,
          linInstall, linInstallFree, linInstallPrice, linSet, linShanglouFree, linView, llAgree,
          llAgreement, llBuild, llEtFloor, llFloorWay, llLift, llSellMan, llStair, llToStore, main,
          rvContent, tvAddAdress, tvAdress, tvAllPrice, tvAllPricePay, tvAreaTitle, tvBuildMoney,
          tvBuildTitle, tvCustomizationFee, tvDeposit, tvDepositFee, tvDesigner, tvDesignerPrice,
          tvFees, tvInstall, tvInstallFree, tvInstallPrice, tvInstallSelect, tvInstallTital, tvName,
          tvPerTitle, tvPrice, tvSelect, tvSellMan, tvSubmit, tvTitle, tvTotalExpenses,
          tvTotalExpensesSub, tvTotalUnitPrice, tvUnitArea, tvUpstairsFee, viewTag1, viewTag2);
    }
    // Runs only after a break. getResourceName turns the integer ID into its full name in
    // package:type/entry form, so the message shows a readable name ending in id/et_area, for
    // example, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers of bind and
    // inflate need no throws clause. The message joins the fixed prefix with the resource name
    // from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
