/*
 * Gives typed access to each id-carrying view of the activity_compensate layout, so callers use
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind resolves each id once, in a fixed order, and then either builds an instance
 * through the private constructor or throws, naming the first id it could not find. An instance
 * holds only the views of one inflated tree, and the layout's root must be a LinearLayout.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickTextView;
import com.torrelin.benben.view.NumEditText;

public final class ActivityCompensateBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout and returned by getRoot; bind stores this same
   * object in main too, because the root is never searched for by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the project's DelayClickTextView, so bind throws ClassCastException if the view
   * under btn_commit has another class, rather than reaching the null check.
   */
  @NonNull
  public final DelayClickTextView btnCommit;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llDesignMoney;

  @NonNull
  public final LinearLayout llInstallMoney;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llMoneyTip;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llStoreMoney;

  /**
   * Filled from the root itself, not from a lookup, so main and getRoot() are the same object in
   * every instance.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Despite the tv prefix, this field and the install and store money fields below are NumEditText
   * inputs, not plain TextViews.
   */
  @NonNull
  public final NumEditText tvDesignMoney;

  @NonNull
  public final TextView tvImgTitle;

  @NonNull
  public final NumEditText tvInstallMoney;

  @NonNull
  public final TextView tvMoneyTip;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final NumEditText tvStoreMoney;

  @NonNull
  public final TextView tvTagRed1;

  @NonNull
  public final TextView tvTagRed2;

  @NonNull
  public final TextView tvTagRed3;

  /**
   * Private, so instances come only from bind (directly or through inflate), after every lookup
   * there has returned a non-null view.
   */
  private ActivityCompensateBinding(@NonNull LinearLayout rootView,
      @NonNull DelayClickTextView btnCommit, @NonNull EditText etDescribe,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llDesignMoney,
      @NonNull LinearLayout llInstallMoney, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llMoneyTip, @NonNull LinearLayout llReason,
      @NonNull LinearLayout llStoreMoney, @NonNull LinearLayout main,
      @NonNull RecyclerView recycleView, @NonNull NumEditText tvDesignMoney,
      @NonNull TextView tvImgTitle, @NonNull NumEditText tvInstallMoney,
      @NonNull TextView tvMoneyTip, @NonNull TextView tvReason, @NonNull TextView tvStatus,
      @NonNull NumEditText tvStoreMoney, @NonNull TextView tvTagRed1, @NonNull TextView tvTagRed2,
      @NonNull TextView tvTagRed3) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etDescribe = etDescribe;
    this.llBtn = llBtn;
    this.llDesignMoney = llDesignMoney;
    this.llInstallMoney = llInstallMoney;
    this.llMoney = llMoney;
    this.llMoneyTip = llMoneyTip;
    this.llReason = llReason;
    this.llStoreMoney = llStoreMoney;
    this.main = main;
    this.recycleView = recycleView;
    this.tvDesignMoney = tvDesignMoney;
    this.tvImgTitle = tvImgTitle;
    this.tvInstallMoney = tvInstallMoney;
    this.tvMoneyTip = tvMoneyTip;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvStoreMoney = tvStoreMoney;
    this.tvTagRed1 = tvTagRed1;
    this.tvTagRed2 = tvTagRed2;
    this.tvTagRed3 = tvTagRed3;
  }

  /**
   * Returns the object bind received, already cast to LinearLayout, not a fresh lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and no parent resolves its XML layout
   * parameters; the caller must attach it.
   */
  @NonNull
  public static ActivityCompensateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompensateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches afterwards, because inflating with true would return
    // the parent instead of the layout's root, and bind needs the root. If attachToParent is true
    // and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_compensate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompensateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched, so
    // the code after the block knows which view is missing. This only works because id is assigned
    // before every lookup.
    missingId: {
      id = R.id.btn_commit;
      // findChildViewById is generic, so its result is cast to this local's declared type; a view
      // with this id but an unrelated class throws ClassCastException here.
      DelayClickTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_design_money;
      LinearLayout llDesignMoney = ViewBindings.findChildViewById(rootView, id);
      if (llDesignMoney == null) {
        break missingId;
      }

      id = R.id.ll_install_money;
      LinearLayout llInstallMoney = ViewBindings.findChildViewById(rootView, id);
      if (llInstallMoney == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_money_tip;
      LinearLayout llMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyTip == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_store_money;
      LinearLayout llStoreMoney = ViewBindings.findChildViewById(rootView, id);
      if (llStoreMoney == null) {
        break missingId;
      }

      // No lookup here. If the root is not a LinearLayout, this cast throws ClassCastException
      // before the ids after it are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_design_money;
      NumEditText tvDesignMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignMoney == null) {
        break missingId;
      }

      id = R.id.tv_img_title;
      TextView tvImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImgTitle == null) {
        break missingId;
      }

      id = R.id.tv_install_money;
      NumEditText tvInstallMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_tip;
      TextView tvMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTip == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_store_money;
      NumEditText tvStoreMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreMoney == null) {
        break missingId;
      }

      id = R.id.tv_tag_red1;
      TextView tvTagRed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagRed1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_red2;
      TextView tvTagRed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagRed2 == null) {
        break missingId;
      }

      id = R.id.tv_tag_red3;
      TextView tvTagRed3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagRed3 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view. The root is passed twice, once as
      // rootView and once as main.
      return new ActivityCompensateBinding((LinearLayout) rootView, btnCommit, etDescribe, llBtn,
          llDesignMoney, llInstallMoney, llMoney, llMoneyTip, llReason, llStoreMoney, main,
          recycleView, tvDesignMoney, tvImgTitle, tvInstallMoney, tvMoneyTip, tvReason, tvStatus,
          tvStoreMoney, tvTagRed1, tvTagRed2, tvTagRed3);
    }
    // Example: btn_commit is found but et_describe is not, so id equals R.id.et_describe and the
    // message ends with that id's full resource name, in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
