/*
 * Gives typed access to the views of the activity_customer_detail layout, whose root must be a
 * LinearLayout. The inflate overloads build that tree from R.layout.activity_customer_detail and
 * hand it to bind. bind looks up seven required children by id, in field order, and returns a
 * holder whose fields stay fixed. The first absent child ends binding with a NullPointerException
 * naming it, and the root is exposed both by getRoot and by main.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrelin.benben.R;

public final class ActivityCustomerDetailBinding implements ViewBinding {
  /**
   * Same object as main; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final LinearLayout llOne;

  /**
   * The root, not a child: bind sets it by casting rootView, with no id lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ActivityCustomerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull LinearLayout llOne, @NonNull LinearLayout main,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvMoney, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.llOne = llOne;
    this.main = main;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
    this.tvMoney = tvMoney;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params; parent must be non-null when attachToParent is true, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_customer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, after cl_card
      // and ll_one are found but before the later lookups.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityCustomerDetailBinding((LinearLayout) rootView, clCard, llOne, main,
          recycleView, smartRefresh, tvMoney, tvTag, tvTitle);
    }
    // Only the first gap is reported: with both tv_money and tv_title absent, bind stops at
    // tv_money, and the message ends with that entry's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
