/*
 * Gives typed, non-null access to the twenty-two required child views of a layout whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and hand the root to bind. bind
 * resolves each child by id in the fixed order shown and builds the holder only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.NumEditText;

public final class ActivityReplaceOrderBactivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the child views are public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOne;

  @NonNull
  public final Button btnTwo;

  /**
   * etDesign, etInstall and etStore are typed as NumEditText, so the views under those ids must be
   * that class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final NumEditText etDesign;

  @NonNull
  public final NumEditText etInstall;

  @NonNull
  public final NumEditText etStore;

  @NonNull
  public final LinearLayout llAddDescribe;

  @NonNull
  public final LinearLayout llAddPic;

  @NonNull
  public final LinearLayout llEditTag;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView tag1;

  @NonNull
  public final TextView tvAddPic;

  /**
   * Held as EditText, not TextView, so the view under tv_describe must be an EditText or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final EditText tvDescribe;

  /**
   * tvDesignMoney and tvInstallMoney are RelativeLayout containers, whatever their prefix
   * suggests, and are bound as such.
   */
  @NonNull
  public final RelativeLayout tvDesignMoney;

  @NonNull
  public final RelativeLayout tvInstallMoney;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvMoneyTag1;

  @NonNull
  public final TextView tvMoneyTag2;

  @NonNull
  public final TextView tvTag6;

  @NonNull
  public final TextView tvTag7;

  @NonNull
  public final TextView tvTag8;

  /**
   * Held as plain View, so any view class under view_tag3 and view_tag4 is accepted.
   */
  @NonNull
  public final View viewTag3;

  @NonNull
  public final View viewTag4;

  /**
   * Private, so instances come only from bind after every one of the twenty-two children has been
   * found non-null.
   */
  private ActivityReplaceOrderBactivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOne, @NonNull Button btnTwo, @NonNull NumEditText etDesign,
      @NonNull NumEditText etInstall, @NonNull NumEditText etStore,
      @NonNull LinearLayout llAddDescribe, @NonNull LinearLayout llAddPic,
      @NonNull LinearLayout llEditTag, @NonNull RecyclerView recycleView,
      @NonNull NestedScrollView tag1, @NonNull TextView tvAddPic, @NonNull EditText tvDescribe,
      @NonNull RelativeLayout tvDesignMoney, @NonNull RelativeLayout tvInstallMoney,
      @NonNull TextView tvMoneyTag, @NonNull TextView tvMoneyTag1, @NonNull TextView tvMoneyTag2,
      @NonNull TextView tvTag6, @NonNull TextView tvTag7, @NonNull TextView tvTag8,
      @NonNull View viewTag3, @NonNull View viewTag4) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.etDesign = etDesign;
    this.etInstall = etInstall;
    this.etStore = etStore;
    this.llAddDescribe = llAddDescribe;
    this.llAddPic = llAddPic;
    this.llEditTag = llEditTag;
    this.recycleView = recycleView;
    this.tag1 = tag1;
    this.tvAddPic = tvAddPic;
    this.tvDescribe = tvDescribe;
    this.tvDesignMoney = tvDesignMoney;
    this.tvInstallMoney = tvInstallMoney;
    this.tvMoneyTag = tvMoneyTag;
    this.tvMoneyTag1 = tvMoneyTag1;
    this.tvMoneyTag2 = tvMoneyTag2;
    this.tvTag6 = tvTag6;
    this.tvTag7 = tvTag7;
    this.tvTag8 = tvTag8;
    this.viewTag3 = viewTag3;
    this.viewTag4 = viewTag4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, the top of the bound hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityReplaceOrderBactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned without a parent or container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceOrderBactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params because attachToRoot is false; attaching is
    // left to the addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_replace_order_bactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceOrderBactivityBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and can be named in the
    // exception.
    int id;
    // Each lookup is tried in order and the block is left at the first null; for example, if
    // btn_one and btn_two are found but et_design is not, id equals R.id.et_design and the
    // remaining twenty lookups never run.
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

      id = R.id.et_design;
      NumEditText etDesign = ViewBindings.findChildViewById(rootView, id);
      if (etDesign == null) {
        break missingId;
      }

      id = R.id.et_install;
      NumEditText etInstall = ViewBindings.findChildViewById(rootView, id);
      if (etInstall == null) {
        break missingId;
      }

      id = R.id.et_store;
      NumEditText etStore = ViewBindings.findChildViewById(rootView, id);
      if (etStore == null) {
        break missingId;
      }

      id = R.id.ll_add_describe;
      LinearLayout llAddDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llAddDescribe == null) {
        break missingId;
      }

      id = R.id.ll_add_pic;
      LinearLayout llAddPic = ViewBindings.findChildViewById(rootView, id);
      if (llAddPic == null) {
        break missingId;
      }

      id = R.id.ll_edit_tag;
      LinearLayout llEditTag = ViewBindings.findChildViewById(rootView, id);
      if (llEditTag == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tag1;
      NestedScrollView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tv_add_pic;
      TextView tvAddPic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPic == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      EditText tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_design_money;
      RelativeLayout tvDesignMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignMoney == null) {
        break missingId;
      }

      id = R.id.tv_install_money;
      RelativeLayout tvInstallMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_tag;
      TextView tvMoneyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.tv_money_tag1;
      TextView tvMoneyTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag1 == null) {
        break missingId;
      }

      id = R.id.tv_money_tag2;
      TextView tvMoneyTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag6;
      TextView tvTag6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag6 == null) {
        break missingId;
      }

      id = R.id.tv_tag7;
      TextView tvTag7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag7 == null) {
        break missingId;
      }

      id = R.id.tv_tag8;
      TextView tvTag8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag8 == null) {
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

      // The cast runs only after all twenty-two children are found, so a root that is not a
      // LinearLayout fails here with a ClassCastException rather than with the missing-view
      // message.
      return new ActivityReplaceOrderBactivityBinding((LinearLayout) rootView, btnOne, btnTwo,
          etDesign, etInstall, etStore, llAddDescribe, llAddPic, llEditTag, recycleView, tag1,
          tvAddPic, tvDescribe, tvDesignMoney, tvInstallMoney, tvMoneyTag, tvMoneyTag1, tvMoneyTag2,
          tvTag6, tvTag7, tvTag8, viewTag3, viewTag4);
    }
    // Reached only through a break, so a lookup has returned null; getResourceName converts the
    // numeric id back into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing view rather than the integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
