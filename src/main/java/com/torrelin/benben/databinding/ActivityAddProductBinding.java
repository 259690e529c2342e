/*
 * Gives typed access to the views of the activity_add_product layout. Either inflate overload
 * builds the view tree and hands it to bind, and bind can also be called directly on a tree that
 * already exists. bind looks up twenty-one required ids below the root in a fixed order and passes
 * them all to the private constructor, so every instance it returns holds non-null views only. The
 * root must be a LinearLayout, because getRoot returns it and it is also stored as main.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendtion.xrichtext.RichTextEditor;
import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickImageView;
import com.torrelin.benben.view.DelayClickTextView;
import com.torrelin.benben.view.NumEditText;
import com.torrelin.communal.NoSlidingGridView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; inflating again means creating a new binding.
 */
public final class ActivityAddProductBinding implements ViewBinding {
  /**
   * Private, and read only through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextEditor etNewContent;

  @NonNull
  public final NumEditText etPrice;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final NoSlidingGridView gvPhoto;

  @NonNull
  public final DelayClickImageView ivAdd;

  @NonNull
  public final DelayClickImageView ivTopAdd;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSelectSize;

  @NonNull
  public final LinearLayout llSizeDetail;

  @NonNull
  public final LinearLayout llType;

  /**
   * Not looked up by id: bind sets it to the root view itself, so main and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Switch scButton;

  @NonNull
  public final Switch scButtonSj;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvMoneyType;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSizeDetail;

  @NonNull
  public final TextView tvSizeSelect;

  @NonNull
  public final DelayClickTextView tvSubmit;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that bind is its only caller; it stores references without checking them and relies
   * on bind having rejected nulls. There are seven LinearLayout and seven plain TextView
   * parameters, so any change to this order must be matched in bind's call, or two views of the
   * same type would swap without a compile error.
   */
  private ActivityAddProductBinding(@NonNull LinearLayout rootView,
      @NonNull RichTextEditor etNewContent, @NonNull NumEditText etPrice, @NonNull EditText etTitle,
      @NonNull NoSlidingGridView gvPhoto, @NonNull DelayClickImageView ivAdd,
      @NonNull DelayClickImageView ivTopAdd, @NonNull LinearLayout llBrand,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSelectSize,
      @NonNull LinearLayout llSizeDetail, @NonNull LinearLayout llType, @NonNull LinearLayout main,
      @NonNull Switch scButton, @NonNull Switch scButtonSj, @NonNull TextView tvBrand,
      @NonNull TextView tvDraft, @NonNull TextView tvMoneyType, @NonNull TextView tvNum,
      @NonNull TextView tvSizeDetail, @NonNull TextView tvSizeSelect,
      @NonNull DelayClickTextView tvSubmit, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etNewContent = etNewContent;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    this.gvPhoto = gvPhoto;
    this.ivAdd = ivAdd;
    this.ivTopAdd = ivTopAdd;
    this.llBrand = llBrand;
    this.llPrice = llPrice;
    this.llSelectSize = llSelectSize;
    this.llSizeDetail = llSizeDetail;
    this.llType = llType;
    this.main = main;
    this.scButton = scButton;
    this.scButtonSj = scButtonSj;
    this.tvBrand = tvBrand;
    this.tvDraft = tvDraft;
    this.tvMoneyType = tvMoneyType;
    this.tvNum = tvNum;
    this.tvSizeDetail = tvSizeDetail;
    this.tvSizeSelect = tvSizeSelect;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout_ attributes are not
    // turned into LayoutParams for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, because attaching here would
    // make inflate return the parent, and bind needs the layout's own root. The parent is still
    // passed so that the root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_add_product, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast. If a required id is absent, this throws NullPointerException naming the first
   * missing one in the order below. For example, if et_new_content is found but et_price is not,
   * the message ends in "com.torrelin.benben:id/et_price". A found view of another class
   * throws ClassCastException on assignment.
   */
  @NonNull
  public static ActivityAddProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored in the outer variable before its lookup, so after a break id still holds
      // the one that failed.
      id = R.id.et_new_content;
      // findChildViewById searches the root's descendants, so the root itself cannot satisfy any
      // of these ids.
      RichTextEditor etNewContent = ViewBindings.findChildViewById(rootView, id);
      if (etNewContent == null) {
        break missingId;
      }

      id = R.id.et_price;
      NumEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.gv_photo;
      NoSlidingGridView gvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gvPhoto == null) {
        break missingId;
      }

      id = R.id.iv_add;
      DelayClickImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_top_add;
      DelayClickImageView ivTopAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAdd == null) {
        break missingId;
      }

      id = R.id.ll_brand;
      LinearLayout llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_select_size;
      LinearLayout llSelectSize = ViewBindings.findChildViewById(rootView, id);
      if (llSelectSize == null) {
        break missingId;
      }

      id = R.id.ll_size_detail;
      LinearLayout llSizeDetail = ViewBindings.findChildViewById(rootView, id);
      if (llSizeDetail == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      // No lookup here. This cast of the root runs only after the first eleven ids are found, so a
      // root that is not a LinearLayout fails here with ClassCastException, while a missing id
      // earlier in the list is reported first.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.sc_button;
      Switch scButton = ViewBindings.findChildViewById(rootView, id);
      if (scButton == null) {
        break missingId;
      }

      id = R.id.sc_button_sj;
      Switch scButtonSj = ViewBindings.findChildViewById(rootView, id);
      if (scButtonSj == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_draft;
      TextView tvDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tv_money_type;
      TextView tvMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyType == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_size_detail;
      TextView tvSizeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeDetail == null) {
        break missingId;
      }

      id = R.id.tv_size_select;
      TextView tvSizeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeSelect == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      DelayClickTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view; rootView and main get the same
      // object.
      return new ActivityAddProductBinding((LinearLayout) rootView, etNewContent, etPrice, etTitle,
          gvPhoto, ivAdd, ivTopAdd, llBrand, llPrice, llSelectSize, llSizeDetail, llType, main,
          scButton, scButtonSj, tvBrand, tvDraft, tvMoneyType, tvNum, tvSizeDetail, tvSizeSelect,
          tvSubmit, tvType);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
