/*
 * Gives typed access to each id-carrying view of the activity_confirm_bank_card_info layout, so
 * callers use fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind resolves twenty-one ids in a fixed order and either builds an
 * instance through the private constructor or throws, naming the first id that is absent. An
 * instance holds only the views of one tree, and its root must be a LinearLayout.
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

public final class ActivityConfirmBankCardInfoBinding implements ViewBinding {
  /**
   * Comes from the view passed to bind, cast when the instance is built; it is not looked up by
   * id.
   */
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
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llBankCity;

  /**
   * Found through the ll_root_view id like any other view, not taken from the root, so it is a
   * separate field from rootView and getRoot().
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvAgreeBook;

  /**
   * This field and tvIdNum, tvName and tvPhone are declared as EditText inputs despite the tv
   * prefix; the other tv fields are plain TextViews.
   */
  @NonNull
  public final EditText tvBankCardNum;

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
  public final EditText tvIdNum;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvOwnIdNum;

  @NonNull
  public final TextView tvOwnName;

  @NonNull
  public final EditText tvPhone;

  private ActivityConfirmBankCardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnComplete, @NonNull ImageView ivAgreement, @NonNull ImageView ivBank,
      @NonNull ImageView ivIdBack, @NonNull ImageView ivIdFace, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llBankCity, @NonNull LinearLayout llRootView,
      @NonNull TextView tvAgreeBook, @NonNull EditText tvBankCardNum, @NonNull TextView tvBankCity,
      @NonNull TextView tvBankCityTag, @NonNull TextView tvBankName, @NonNull TextView tvBankNum,
      @NonNull TextView tvBankPhone, @NonNull TextView tvCardType, @NonNull EditText tvIdNum,
      @NonNull EditText tvName, @NonNull TextView tvOwnIdNum, @NonNull TextView tvOwnName,
      @NonNull EditText tvPhone) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.ivAgreement = ivAgreement;
    this.ivBank = ivBank;
    this.ivIdBack = ivIdBack;
    this.ivIdFace = ivIdFace;
    this.llAgreement = llAgreement;
    this.llBankCity = llBankCity;
    this.llRootView = llRootView;
    this.tvAgreeBook = tvAgreeBook;
    this.tvBankCardNum = tvBankCardNum;
    this.tvBankCity = tvBankCity;
    this.tvBankCityTag = tvBankCityTag;
    this.tvBankName = tvBankName;
    this.tvBankNum = tvBankNum;
    this.tvBankPhone = tvBankPhone;
    this.tvCardType = tvCardType;
    this.tvIdNum = tvIdNum;
    this.tvName = tvName;
    this.tvOwnIdNum = tvOwnIdNum;
    this.tvOwnName = tvOwnName;
    this.tvPhone = tvPhone;
  }

  /**
   * Returns the view bind received, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is not attached and its XML layout
   * parameters are not resolved against any parent.
   */
  @NonNull
  public static ActivityConfirmBankCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmBankCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches afterwards, because inflating with true would return the
    // parent, not the layout's root that bind expects. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_confirm_bank_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmBankCardInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A lookup that returns null breaks out of this block with id set to the id that failed, which
    // the message after the block reports. The id must be assigned before each lookup for that to
    // hold.
    missingId: {
      id = R.id.btn_complete;
      // The generic result is cast to Button on assignment; a view with this id of an unrelated
      // class throws ClassCastException, not the missing-view error.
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

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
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

      id = R.id.tv_bank_card_num;
      EditText tvBankCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardNum == null) {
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

      id = R.id.tv_id_num;
      EditText tvIdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The root is cast only here, so a
      // non-LinearLayout root throws ClassCastException after every id has been checked.
      return new ActivityConfirmBankCardInfoBinding((LinearLayout) rootView, btnComplete,
          ivAgreement, ivBank, ivIdBack, ivIdFace, llAgreement, llBankCity, llRootView,
          tvAgreeBook, tvBankCardNum, tvBankCity, tvBankCityTag, tvBankName, tvBankNum,
          tvBankPhone, tvCardType, tvIdNum, tvName, tvOwnIdNum, tvOwnName, tvPhone);
    }
    // Example: btn_complete and iv_agreement are found but iv_bank is not, so id equals
    // R.id.iv_bank and the message ends with its full resource name from getResourceName. Lookups
    // after iv_bank are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
