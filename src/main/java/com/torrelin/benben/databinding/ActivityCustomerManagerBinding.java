/*
 * Binds the activity_customer_manager layout to typed fields. inflate turns the layout resource
 * into a view tree and passes its root to bind. bind looks up each required child by id, then
 * either builds the holder or throws, naming the first id it could not find. Callers reach the
 * root LinearLayout through getRoot and the buttons, text views, tag rows, list and refresh
 * container through the public final fields. Every field is set once in the private constructor,
 * so one holder stays tied to one inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrelin.benben.R;

public final class ActivityCustomerManagerBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, handed out by getRoot; it is the same object that the main
   * field holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetMoreC;

  @NonNull
  public final Button btnOfferC;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llShowLoading;

  @NonNull
  public final LinearLayout llTag1;

  @NonNull
  public final LinearLayout llTag2;

  @NonNull
  public final LinearLayout llTag3;

  @NonNull
  public final LinearLayout llTag4;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAllotC;

  @NonNull
  public final TextView tvCNum;

  @NonNull
  public final TextView tvDgx;

  @NonNull
  public final TextView tvGxStatus;

  @NonNull
  public final TextView tvNoSuccess;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvUserMoney;

  @NonNull
  public final TextView tvYgx;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ActivityCustomerManagerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetMoreC, @NonNull Button btnOfferC, @NonNull ConstraintLayout clCard,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llShowLoading,
      @NonNull LinearLayout llTag1, @NonNull LinearLayout llTag2, @NonNull LinearLayout llTag3,
      @NonNull LinearLayout llTag4, @NonNull LinearLayout main, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvAllotC,
      @NonNull TextView tvCNum, @NonNull TextView tvDgx, @NonNull TextView tvGxStatus,
      @NonNull TextView tvNoSuccess, @NonNull TextView tvTag1, @NonNull TextView tvUserMoney,
      @NonNull TextView tvYgx, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnGetMoreC = btnGetMoreC;
    this.btnOfferC = btnOfferC;
    this.clCard = clCard;
    this.llBtn = llBtn;
    this.llShowLoading = llShowLoading;
    this.llTag1 = llTag1;
    this.llTag2 = llTag2;
    this.llTag3 = llTag3;
    this.llTag4 = llTag4;
    this.main = main;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
    this.tvAllotC = tvAllotC;
    this.tvCNum = tvCNum;
    this.tvDgx = tvDgx;
    this.tvGxStatus = tvGxStatus;
    this.tvNoSuccess = tvNoSuccess;
    this.tvTag1 = tvTag1;
    this.tvUserMoney = tvUserMoney;
    this.tvYgx = tvYgx;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams;
   * the view is returned detached.
   */
  @NonNull
  public static ActivityCustomerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind needs; the parent, if given, is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_customer_manager, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the id being searched, so that after a break it still holds
    // the id that failed. Lookups run in a fixed order and stop at the first view that is absent
    // from rootView's descendants.
    missingId: {
      id = R.id.btn_get_more_c;
      Button btnGetMoreC = ViewBindings.findChildViewById(rootView, id);
      if (btnGetMoreC == null) {
        break missingId;
      }

      id = R.id.btn_offer_c;
      Button btnOfferC = ViewBindings.findChildViewById(rootView, id);
      if (btnOfferC == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_show_loading;
      LinearLayout llShowLoading = ViewBindings.findChildViewById(rootView, id);
      if (llShowLoading == null) {
        break missingId;
      }

      id = R.id.ll_tag1;
      LinearLayout llTag1 = ViewBindings.findChildViewById(rootView, id);
      if (llTag1 == null) {
        break missingId;
      }

      id = R.id.ll_tag2;
      LinearLayout llTag2 = ViewBindings.findChildViewById(rootView, id);
      if (llTag2 == null) {
        break missingId;
      }

      id = R.id.ll_tag3;
      LinearLayout llTag3 = ViewBindings.findChildViewById(rootView, id);
      if (llTag3 == null) {
        break missingId;
      }

      id = R.id.ll_tag4;
      LinearLayout llTag4 = ViewBindings.findChildViewById(rootView, id);
      if (llTag4 == null) {
        break missingId;
      }

      // A cast instead of a lookup, because the root is the view itself; a root of any other type
      // throws ClassCastException here rather than the missing-view error.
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

      id = R.id.tv_allot_c;
      TextView tvAllotC = ViewBindings.findChildViewById(rootView, id);
      if (tvAllotC == null) {
        break missingId;
      }

      id = R.id.tv_c_num;
      TextView tvCNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCNum == null) {
        break missingId;
      }

      id = R.id.tv_dgx;
      TextView tvDgx = ViewBindings.findChildViewById(rootView, id);
      if (tvDgx == null) {
        break missingId;
      }

      id = R.id.tv_gx_status;
      TextView tvGxStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGxStatus == null) {
        break missingId;
      }

      id = R.id.tv_no_success;
      TextView tvNoSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSuccess == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_user_money;
      TextView tvUserMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMoney == null) {
        break missingId;
      }

      id = R.id.tv_ygx;
      TextView tvYgx = ViewBindings.findChildViewById(rootView, id);
      if (tvYgx == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as main, after every lookup above has
      // succeeded.
      return new ActivityCustomerManagerBinding((LinearLayout) rootView, btnGetMoreC, btnOfferC,
          clCard, llBtn, llShowLoading, llTag1, llTag2, llTag3, llTag4, main, recycleView,
          smartRefresh, tvAllotC, tvCNum, tvDgx, tvGxStatus, tvNoSuccess, tvTag1, tvUserMoney,
          tvYgx, viewLine);
    }
    // Reached only through a break. For example, if tv_dgx is absent but all earlier views exist,
    // id still equals R.id.tv_dgx, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
