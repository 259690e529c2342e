/*
 * Binds the activity_edit_bank_card_info layout into an object with final references to its root
 * LinearLayout and nineteen required descendants. These are one Button, four EditTexts, an
 * ImageView, a LinearLayout, eight TextViews and four plain Views. Inflation through either
 * inflate method ends in bind, which can also be given an existing view. bind resolves the ids one
 * after another in a fixed order and calls the private constructor only after all nineteen are
 * found, so every public field is non-null once an instance exists. The first id without a match
 * ends binding with a NullPointerException whose message carries that id's resource name.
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

public final class ActivityEditBankCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etBankNum;

  @NonNull
  public final EditText etBankPhone;

  @NonNull
  public final EditText etOwnIdNum;

  @NonNull
  public final EditText etOwnName;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final LinearLayout llBankCity;

  @NonNull
  public final TextView tvBankCity;

  @NonNull
  public final TextView tvBankCityTag;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNum;

  @NonNull
  public final TextView tvBankPhone;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvOwnIdNum;

  @NonNull
  public final TextView tvOwnName;

  /**
   * The viewTag fields are declared as plain View, so the lookup accepts any view class with those
   * ids, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewTag1;

  @NonNull
  public final View viewTag2;

  @NonNull
  public final View viewTag3;

  @NonNull
  public final View viewTag4;

  /**
   * The constructor is private and receives twenty references from bind, the root included, each
   * already checked non-null. Arguments are matched by position, so adding a view means changing
   * the field, the parameter list, the assignment and the bind call together.
   */
  private ActivityEditBankCardInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etBankNum, @NonNull EditText etBankPhone, @NonNull EditText etOwnIdNum,
      @NonNull EditText etOwnName, @NonNull ImageView ivBank, @NonNull LinearLayout llBankCity,
      @NonNull TextView tvBankCity, @NonNull TextView tvBankCityTag, @NonNull TextView tvBankName,
      @NonNull TextView tvBankNum, @NonNull TextView tvBankPhone, @NonNull TextView tvCardType,
      @NonNull TextView tvOwnIdNum, @NonNull TextView tvOwnName, @NonNull View viewTag1,
      @NonNull View viewTag2, @NonNull View viewTag3, @NonNull View viewTag4) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etBankNum = etBankNum;
    this.etBankPhone = etBankPhone;
    this.etOwnIdNum = etOwnIdNum;
    this.etOwnName = etOwnName;
    this.ivBank = ivBank;
    this.llBankCity = llBankCity;
    this.tvBankCity = tvBankCity;
    this.tvBankCityTag = tvBankCityTag;
    this.tvBankName = tvBankName;
    this.tvBankNum = tvBankNum;
    this.tvBankPhone = tvBankPhone;
    this.tvCardType = tvCardType;
    this.tvOwnIdNum = tvOwnIdNum;
    this.tvOwnName = tvOwnName;
    this.viewTag1 = viewTag1;
    this.viewTag2 = viewTag2;
    this.viewTag3 = viewTag3;
    this.viewTag4 = viewTag4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBankCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBankCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the inflated root. The root is attached by
    // addView afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_bank_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBankCardInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id constant is btnNext in camel case while the others use underscores, so it has to
      // match the id exactly as it is named in the layout resource.
      id = R.id.btnNext;
      // findChildViewById skips rootView itself, and its generic result is cast at this
      // assignment. A view with this id that is not a Button therefore throws ClassCastException
      // instead of reaching the missing-view error.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_bank_num;
      EditText etBankNum = ViewBindings.findChildViewById(rootView, id);
      if (etBankNum == null) {
        break missingId;
      }

      id = R.id.et_bank_phone;
      EditText etBankPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBankPhone == null) {
        break missingId;
      }

      id = R.id.et_own_id_num;
      EditText etOwnIdNum = ViewBindings.findChildViewById(rootView, id);
      if (etOwnIdNum == null) {
        break missingId;
      }

      id = R.id.et_own_name;
      EditText etOwnName = ViewBindings.findChildViewById(rootView, id);
      if (etOwnName == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.ll_bank_city;
      LinearLayout llBankCity = ViewBindings.findChildViewById(rootView, id);
      if (llBankCity == null) {
        break missingId;
      }

      id = R.id.tv_bank_city;
      TextView tvBankCity = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCity == null) {
        break missingId;
      }

      id = R.id.tv_bank_city_tag;
      TextView tvBankCityTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCityTag == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_num;
      TextView tvBankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNum == null) {
        break missingId;
      }

      id = R.id.tv_bank_phone;
      TextView tvBankPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBankPhone == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_own_id_num;
      TextView tvOwnIdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnIdNum == null) {
        break missingId;
      }

      id = R.id.tv_own_name;
      TextView tvOwnName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnName == null) {
        break missingId;
      }

      id = R.id.view_tag1;
      View viewTag1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTag1 == null) {
        break missingId;
      }

      id = R.id.view_tag2;
      View viewTag2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTag2 == null) {
        break missingId;
      }

      id = R.id.view_tag3;
      View viewTag3 = ViewBindings.findChildViewById(rootView, id);
      if (viewTag3 == null) {
        break missingId;
      }

      id = R.id.view_tag4;
      View viewTag4 = ViewBindings.findChildViewById(rootView, id);
      if (viewTag4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view is another class fails here
      // with ClassCastException, after all nineteen lookups have passed.
      return new ActivityEditBankCardInfoBinding((LinearLayout) rootView, btnNext, etBankNum,
          etBankPhone, etOwnIdNum, etOwnName, ivBank, llBankCity, tvBankCity, tvBankCityTag,
          tvBankName, tvBankNum, tvBankPhone, tvCardType, tvOwnIdNum, tvOwnName, viewTag1, viewTag2,
          viewTag3, viewTag4);
    }
    // If view_tag3 were absent, for example, id would still hold R.id.view_tag3 at the break,
    // view_tag4 would not have been searched, and the message would end with view_tag3's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
