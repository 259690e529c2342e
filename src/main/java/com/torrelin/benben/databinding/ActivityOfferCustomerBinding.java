/*
 * Binds the activity_offer_customer layout: two buttons, a ConstraintLayout card, two EditText
 * inputs, two LinearLayout containers and six TextViews under a LinearLayout root. inflate builds
 * the view tree and passes the root to bind. bind resolves the thirteen children one by one in
 * alphabetical field order and throws as soon as one is missing. A returned instance therefore
 * holds a non-null reference in every field, and main and the private rootView point at the same
 * view.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityOfferCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnDetail;

  /**
   * The lookup result is cast to ConstraintLayout by the generic call in bind. A view with ID
   * cl_card of another class throws ClassCastException there instead of producing the missing-view
   * message.
   */
  @NonNull
  public final ConstraintLayout clCard;

  /**
   * The binding only stores etName and etPhone; reading and checking their text is left to the
   * code that uses this class.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llNeed;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvPriceRange;

  @NonNull
  public final TextView tvTag;

  /**
   * Fifteen parameters, many of the same type, are passed by position. The argument order in bind
   * must match this list, because swapping two TextViews or EditTexts would still compile.
   */
  private ActivityOfferCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit, @NonNull Button btnDetail, @NonNull ConstraintLayout clCard,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llNeed, @NonNull LinearLayout main, @NonNull TextView tvAddress,
      @NonNull TextView tvMobile, @NonNull TextView tvMoney, @NonNull TextView tvNeed,
      @NonNull TextView tvPriceRange, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnDetail = btnDetail;
    this.clCard = clCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llAddress = llAddress;
    this.llNeed = llNeed;
    this.main = main;
    this.tvAddress = tvAddress;
    this.tvMobile = tvMobile;
    this.tvMoney = tvMoney;
    this.tvNeed = tvNeed;
    this.tvPriceRange = tvPriceRange;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView does. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_offer_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first. For example, if tv_money is missing, the nine
    // lookups before it succeed, and the break leaves id at R.id.tv_money, which the exception
    // then names.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      Button btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.cl_card;
      // findChildViewById is generic, so the assignment casts the found view. A wrong view class
      // fails here with ClassCastException, while an absent view yields null and the break.
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_need;
      LinearLayout llNeed = ViewBindings.findChildViewById(rootView, id);
      if (llNeed == null) {
        break missingId;
      }

      // main is the root cast to LinearLayout. It is placed between the ll_ and tv_ lookups to
      // follow field order, so a wrong root type surfaces only after seven lookups succeed.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_need;
      TextView tvNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed == null) {
        break missingId;
      }

      id = R.id.tv_price_range;
      TextView tvPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Arguments mirror the constructor order. The first argument and main are the same
      // LinearLayout.
      return new ActivityOfferCustomerBinding((LinearLayout) rootView, btnCommit, btnDetail, clCard,
          etName, etPhone, llAddress, llNeed, main, tvAddress, tvMobile, tvMoney, tvNeed,
          tvPriceRange, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
