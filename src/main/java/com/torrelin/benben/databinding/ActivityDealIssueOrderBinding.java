/*
 * Binds the activity_deal_issue_order layout to typed fields: two buttons, four LinearLayout rows,
 * a RecyclerView and five text views under a root LinearLayout. inflate creates the view tree from
 * the layout resource and always hands the inflated root to bind. bind resolves each child by id
 * in a fixed order and, once all are found, passes them to the private constructor. If any child
 * is absent, bind stops at the first one and throws NullPointerException with that id's resource
 * name.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityDealIssueOrderBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot and also stored as main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOne;

  @NonNull
  public final Button btnTwo;

  @NonNull
  public final LinearLayout llGiveMoney;

  @NonNull
  public final LinearLayout llOrderNum;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llTag;

  /**
   * Filled from the root by a cast, not by an id lookup, so it refers to the same view as
   * rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvInstallMoney;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvStoreMoney;

  /**
   * Reachable only through bind, so every argument has already passed the null checks there.
   */
  private ActivityDealIssueOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnOne,
      @NonNull Button btnTwo, @NonNull LinearLayout llGiveMoney, @NonNull LinearLayout llOrderNum,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout llTag, @NonNull LinearLayout main,
      @NonNull RecyclerView recycleView, @NonNull TextView tvDescribe,
      @NonNull TextView tvInstallMoney, @NonNull TextView tvOrderNum, @NonNull TextView tvPerson,
      @NonNull TextView tvStoreMoney) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.llGiveMoney = llGiveMoney;
    this.llOrderNum = llOrderNum;
    this.llSelect = llSelect;
    this.llTag = llTag;
    this.main = main;
    this.recycleView = recycleView;
    this.tvDescribe = tvDescribe;
    this.tvInstallMoney = tvInstallMoney;
    this.tvOrderNum = tvOrderNum;
    this.tvPerson = tvPerson;
    this.tvStoreMoney = tvStoreMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealIssueOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealIssueOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so that the returned view is the layout root that bind
    // expects rather than the parent.
    View root = inflater.inflate(R.layout.activity_deal_issue_order, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealIssueOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching rootView's descendants, so a break leaves id on the
    // view that could not be found.
    missingId: {
      id = R.id.btn_one;
      Button btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_two;
      Button btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.ll_give_money;
      LinearLayout llGiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (llGiveMoney == null) {
        break missingId;
      }

      id = R.id.ll_order_num;
      LinearLayout llOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNum == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      // No null check is needed because the root itself is used, but a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_install_money;
      TextView tvInstallMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_store_money;
      TextView tvStoreMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreMoney == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; rootView fills both the private root and
      // main.
      return new ActivityDealIssueOrderBinding((LinearLayout) rootView, btnOne, btnTwo,
          llGiveMoney, llOrderNum, llSelect, llTag, main, recycleView, tvDescribe, tvInstallMoney,
          tvOrderNum, tvPerson, tvStoreMoney);
    }
    // For example, if btn_two is absent, id was last set to R.id.btn_two, and the message carries
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
