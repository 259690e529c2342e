/*
 * Gives typed access to the views of the check-detail layout: two buttons, four price text views,
 * front, reverse and head images, six row containers, and the text views for personal details,
 * time and reason. inflate builds the view tree from the layout and hands its root to bind, and
 * bind can also be called alone on a tree inflated elsewhere. bind resolves every id in a fixed
 * order and returns only once all are found, so a caller holding an instance can use each field
 * without null checks. The instance only stores references and changes none of the views.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMasterCheckDetailBinding implements ViewBinding {
  /**
   * The layout's root view, also exposed through the main field; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCommit;

  /**
   * Declared as TextView, so the lookup accepts any TextView or subclass under these ids, and
   * callers see only TextView methods.
   */
  @NonNull
  public final TextView etChestPrice;

  @NonNull
  public final TextView etDoorPrice;

  @NonNull
  public final TextView etOnePrice;

  @NonNull
  public final TextView etWholePrice;

  @NonNull
  public final ImageView ivFront;

  /**
   * The lookup's generic result is cast to this type, so a plain ImageView under iv_head would
   * throw ClassCastException inside bind.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivReverse;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final LinearLayout llSex;

  /**
   * Same object as rootView: bind assigns it straight from the root, without a lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which supplies every reference after checking that
   * it is non-null.
   */
  private ActivityMasterCheckDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnCommit, @NonNull TextView etChestPrice,
      @NonNull TextView etDoorPrice, @NonNull TextView etOnePrice,
      @NonNull TextView etWholePrice, @NonNull ImageView ivFront,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivReverse, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llHead, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llReject, @NonNull LinearLayout llSex, @NonNull LinearLayout main,
      @NonNull TextView tvAge, @NonNull TextView tvCity, @NonNull TextView tvExp,
      @NonNull TextView tvIdCard, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvReason, @NonNull TextView tvSex, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.etChestPrice = etChestPrice;
    this.etDoorPrice = etDoorPrice;
    this.etOnePrice = etOnePrice;
    this.etWholePrice = etWholePrice;
    this.ivFront = ivFront;
    this.ivHead = ivHead;
    this.ivReverse = ivReverse;
    this.llCity = llCity;
    this.llDetail = llDetail;
    this.llHead = llHead;
    this.llMoney = llMoney;
    this.llReject = llReject;
    this.llSex = llSex;
    this.main = main;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvExp = tvExp;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvReason = tvReason;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same root that was given to bind, whether it came from inflate or from the caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the inflated root rather than the parent,
    // which is what bind needs; attaching is then done separately with addView. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_master_check_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a tree already inflated from this layout and wraps it without inflating again.
   */
  @NonNull
  public static ActivityMasterCheckDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; for example, if both
      // et_door_price and tv_time are absent, id still holds et_door_price when the block is left,
      // so only that name is reported.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_chest_price;
      TextView etChestPrice = ViewBindings.findChildViewById(rootView, id);
      if (etChestPrice == null) {
        break missingId;
      }

      id = R.id.et_door_price;
      TextView etDoorPrice = ViewBindings.findChildViewById(rootView, id);
      if (etDoorPrice == null) {
        break missingId;
      }

      id = R.id.et_one_price;
      TextView etOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (etOnePrice == null) {
        break missingId;
      }

      id = R.id.et_whole_price;
      TextView etWholePrice = ViewBindings.findChildViewById(rootView, id);
      if (etWholePrice == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_reverse;
      ImageView ivReverse = ViewBindings.findChildViewById(rootView, id);
      if (ivReverse == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_reject;
      LinearLayout llReject = ViewBindings.findChildViewById(rootView, id);
      if (llReject == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      // The root needs no search and cannot be missing, so no break follows; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; leaving the labeled block any other
      // way goes to the error below.
      return new ActivityMasterCheckDetailBinding((LinearLayout) rootView, btnCancel, btnCommit,
          etChestPrice, etDoorPrice, etOnePrice, etWholePrice, ivFront, ivHead, ivReverse, llCity,
          llDetail, llHead, llMoney, llReject, llSex, main, tvAge, tvCity, tvExp, tvIdCard, tvName,
          tvPhone, tvReason, tvSex, tvTime);
    }
    // getResourceName turns the int id into its full name for the message, for example
    // "com.torrelin.benben:id/tv_time". It throws if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the missing id, so a layout that lacks any one view fails
    // at bind time rather than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
