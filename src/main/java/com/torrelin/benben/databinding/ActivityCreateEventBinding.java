/*
 * Gives typed access to the views of the activity_create_event layout, whose root must be a
 * LinearLayout. Both inflate overloads build the tree from R.layout.activity_create_event and hand
 * it to bind, which also accepts a tree inflated elsewhere. bind looks up nineteen required
 * children by id, in field order, and builds one holder whose fields stay fixed. The first absent
 * child stops binding with a NullPointerException naming it. The root itself is exposed twice,
 * through getRoot and through the field main.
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
import com.torrelin.benben.view.DelayClickTextView;

public final class ActivityCreateEventBinding implements ViewBinding {
  /**
   * Same object as main; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DelayClickTextView btnAdd;

  @NonNull
  public final DelayClickTextView btnCommit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ImageView ivUserSelect;

  @NonNull
  public final LinearLayout llAddUser;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llUserSelect;

  @NonNull
  public final LinearLayout llUserShow;

  /**
   * The root LinearLayout, not a child: bind fills it by casting rootView rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewUser;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final TextView tvAddUser;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind once every lookup has produced a non-null view;
   * rootView and main receive the same object.
   */
  private ActivityCreateEventBinding(@NonNull LinearLayout rootView,
      @NonNull DelayClickTextView btnAdd, @NonNull DelayClickTextView btnCommit,
      @NonNull EditText etName, @NonNull ImageView ivAllSelect, @NonNull ImageView ivUserSelect,
      @NonNull LinearLayout llAddUser, @NonNull LinearLayout llAllSelect,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llShop, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llUserSelect, @NonNull LinearLayout llUserShow,
      @NonNull LinearLayout main, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView recycleViewUser, @NonNull RecyclerView rvShop,
      @NonNull TextView tvAddUser, @NonNull TextView tvShop, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCommit = btnCommit;
    this.etName = etName;
    this.ivAllSelect = ivAllSelect;
    this.ivUserSelect = ivUserSelect;
    this.llAddUser = llAddUser;
    this.llAllSelect = llAllSelect;
    this.llBtn = llBtn;
    this.llShop = llShop;
    this.llTime = llTime;
    this.llUserSelect = llUserSelect;
    this.llUserShow = llUserShow;
    this.main = main;
    this.recycleView = recycleView;
    this.recycleViewUser = recycleViewUser;
    this.rvShop = rvShop;
    this.tvAddUser = tvAddUser;
    this.tvShop = tvShop;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params; parent must be non-null when attachToParent is true, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_create_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEventBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id left at the view that was missing, which
    // skips the return and sends control to the throw below.
    missingId: {
      id = R.id.btn_add;
      DelayClickTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      DelayClickTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_all_select;
      ImageView ivAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.iv_user_select;
      ImageView ivUserSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSelect == null) {
        break missingId;
      }

      id = R.id.ll_add_user;
      LinearLayout llAddUser = ViewBindings.findChildViewById(rootView, id);
      if (llAddUser == null) {
        break missingId;
      }

      id = R.id.ll_all_select;
      LinearLayout llAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_user_select;
      LinearLayout llUserSelect = ViewBindings.findChildViewById(rootView, id);
      if (llUserSelect == null) {
        break missingId;
      }

      id = R.id.ll_user_show;
      LinearLayout llUserShow = ViewBindings.findChildViewById(rootView, id);
      if (llUserShow == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.ll_user_show and main can never be the view
      // reported missing; a root that is not a LinearLayout fails this cast with a
      // ClassCastException before the remaining lookups run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycle_view_user;
      RecyclerView recycleViewUser = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewUser == null) {
        break missingId;
      }

      id = R.id.rv_shop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.tv_add_user;
      TextView tvAddUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAddUser == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have succeeded.
      return new ActivityCreateEventBinding((LinearLayout) rootView, btnAdd, btnCommit, etName,
          ivAllSelect, ivUserSelect, llAddUser, llAllSelect, llBtn, llShop, llTime, llUserSelect,
          llUserShow, main, recycleView, recycleViewUser, rvShop, tvAddUser, tvShop, tvTime,
          tvType);
    }
    // Only the first gap is reported: if both tv_shop and tv_time are absent, bind breaks at
    // tv_shop, and the message names that entry's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
