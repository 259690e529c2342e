/*
 * Wraps the activity_add_item_info layout, exposing every required child as a typed public field
 * beside the root LinearLayout. The children include buttons, text fields, layouts, RecyclerViews,
 * a NestedScrollView, a RichTextEditor and plain views. The inflate overloads build the tree from
 * that layout and pass its root to bind. bind resolves the children one by one in id-name order
 * and throws a NullPointerException naming the first that is absent. Otherwise it hands all of
 * them to the private constructor, so a returned instance never has a null field.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendtion.xrichtext.RichTextEditor;
import com.torrelin.benben.R;

public final class ActivityAddItemInfoBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; it is private and reached
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOne;

  @NonNull
  public final Button btnTwo;

  @NonNull
  public final EditText etDesign;

  @NonNull
  public final EditText etInstall;

  @NonNull
  public final EditText etStore;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final LinearLayout llAddDescribe;

  @NonNull
  public final LinearLayout llAddPic;

  @NonNull
  public final LinearLayout llEditTag;

  @NonNull
  public final LinearLayout llFinalImage;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final LinearLayout llShopUpload;

  @NonNull
  public final LinearLayout llTag;

  /**
   * Four RecyclerViews are bound here; bind only locates them and sets no adapter on any of them.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewFinal;

  @NonNull
  public final RecyclerView rvImage2;

  @NonNull
  public final RecyclerView rvRecycle;

  /**
   * Declared as a NestedScrollView, so the view under id tag1 must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView tag1;

  @NonNull
  public final TextView tvAddPic;

  /**
   * Declared as RichTextEditor, so the view under tv_describe must be one; any other class makes
   * bind throw ClassCastException instead of returning.
   */
  @NonNull
  public final RichTextEditor tvDescribe;

  /**
   * Typed RelativeLayout, like tvInstallMoney and tvStoreMoney, so only ViewGroup methods are
   * available through it, not TextView ones such as setText.
   */
  @NonNull
  public final RelativeLayout tvDesignMoney;

  @NonNull
  public final TextView tvDownloadFile;

  @NonNull
  public final RelativeLayout tvInstallMoney;

  @NonNull
  public final TextView tvLookOnline;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvMoneyTag1;

  @NonNull
  public final TextView tvMoneyTag2;

  @NonNull
  public final TextView tvMoneyTag3;

  @NonNull
  public final TextView tvMoneyTag4;

  @NonNull
  public final TextView tvProjection;

  /**
   * Typed EditText, unlike tvProjection, so getText returns an Editable and bind requires an
   * EditText or subclass under tv_real_projection.
   */
  @NonNull
  public final EditText tvRealProjection;

  @NonNull
  public final RelativeLayout tvStoreMoney;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag6;

  @NonNull
  public final TextView tvTag7;

  @NonNull
  public final TextView tvTag8;

  /**
   * The four viewTag fields are plain View, so any view class under those ids passes bind's cast;
   * only absence can fail them.
   */
  @NonNull
  public final View viewTag1;

  @NonNull
  public final View viewTag2;

  @NonNull
  public final View viewTag3;

  @NonNull
  public final View viewTag4;

  private ActivityAddItemInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnOne,
      @NonNull Button btnTwo, @NonNull EditText etDesign, @NonNull EditText etInstall,
      @NonNull EditText etStore, @NonNull ImageView ivAddPic, @NonNull LinearLayout llAddDescribe,
      @NonNull LinearLayout llAddPic, @NonNull LinearLayout llEditTag,
      @NonNull LinearLayout llFinalImage, @NonNull LinearLayout llLook,
      @NonNull LinearLayout llShopUpload, @NonNull LinearLayout llTag,
      @NonNull RecyclerView recycleView, @NonNull RecyclerView recycleViewFinal,
      @NonNull RecyclerView rvImage2, @NonNull RecyclerView rvRecycle,
      @NonNull NestedScrollView tag1, @NonNull TextView tvAddPic, @NonNull RichTextEditor tvDescribe,
      @NonNull RelativeLayout tvDesignMoney, @NonNull TextView tvDownloadFile,
      @NonNull RelativeLayout tvInstallMoney, @NonNull TextView tvLookOnline,
      @NonNull TextView tvMoneyTag, @NonNull TextView tvMoneyTag1, @NonNull TextView tvMoneyTag2,
      @NonNull TextView tvMoneyTag3, @NonNull TextView tvMoneyTag4, @NonNull TextView tvProjection,
      @NonNull EditText tvRealProjection, @NonNull RelativeLayout tvStoreMoney,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTag6,
      @NonNull TextView tvTag7, @NonNull TextView tvTag8, @NonNull View viewTag1,
      @NonNull View viewTag2, @NonNull View viewTag3, @NonNull View viewTag4) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.etDesign = etDesign;
    this.etInstall = etInstall;
    this.etStore = etStore;
    this.ivAddPic = ivAddPic;
    this.llAddDescribe = llAddDescribe;
    this.llAddPic = llAddPic;
    this.llEditTag = llEditTag;
    this.llFinalImage = llFinalImage;
    this.llLook = llLook;
    this.llShopUpload = llShopUpload;
    this.llTag = llTag;
    this.recycleView = recycleView;
    this.recycleViewFinal = recycleViewFinal;
    this.rvImage2 = rvImage2;
    this.rvRecycle = rvRecycle;
    this.tag1 = tag1;
    this.tvAddPic = tvAddPic;
    this.tvDescribe = tvDescribe;
    this.tvDesignMoney = tvDesignMoney;
    this.tvDownloadFile = tvDownloadFile;
    this.tvInstallMoney = tvInstallMoney;
    this.tvLookOnline = tvLookOnline;
    this.tvMoneyTag = tvMoneyTag;
    this.tvMoneyTag1 = tvMoneyTag1;
    this.tvMoneyTag2 = tvMoneyTag2;
    this.tvMoneyTag3 = tvMoneyTag3;
    this.tvMoneyTag4 = tvMoneyTag4;
    this.tvProjection = tvProjection;
    this.tvRealProjection = tvRealProjection;
    this.tvStoreMoney = tvStoreMoney;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag6 = tvTag6;
    this.tvTag7 = tvTag7;
    this.tvTag8 = tvTag8;
    this.viewTag1 = viewTag1;
    this.viewTag2 = viewTag2;
    this.viewTag3 = viewTag3;
    this.viewTag4 = viewTag4;
  }

  /**
   * Returns the root LinearLayout that was passed to bind, which contains every view held in the
   * public fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. The root's layout_ attributes then
   * have no parent to produce layout parameters from.
   */
  @NonNull
  public static ActivityAddItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root rather than parent.
    // parent, when non-null, only supplies layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_add_item_info, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view exception leaves root already added to parent.
    return bind(root);
  }

  /**
   * Only searches an existing tree and never inflates, so it also works on a root obtained some
   * other way, as long as that root is a LinearLayout holding all the ids.
   */
  @NonNull
  public static ActivityAddItemInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    // Lookups follow id-name order and each null breaks out at once, so with several views absent
    // only the earliest name is reported and later searches never run. For example, if ll_look and
    // view_tag2 were both missing, the message names ll_look.
    missingId: {
      id = R.id.btn_one;
      // findChildViewById is generic, so the assignment to a Button casts the result. A view of
      // another class under btn_one throws ClassCastException here instead of returning null.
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
      EditText etDesign = ViewBindings.findChildViewById(rootView, id);
      if (etDesign == null) {
        break missingId;
      }

      id = R.id.et_install;
      EditText etInstall = ViewBindings.findChildViewById(rootView, id);
      if (etInstall == null) {
        break missingId;
      }

      id = R.id.et_store;
      EditText etStore = ViewBindings.findChildViewById(rootView, id);
      if (etStore == null) {
        break missingId;
      }

      id = R.id.iv_add_pic;
      ImageView ivAddPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPic == null) {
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

      id = R.id.ll_final_image;
      LinearLayout llFinalImage = ViewBindings.findChildViewById(rootView, id);
      if (llFinalImage == null) {
        break missingId;
      }

      id = R.id.ll_look;
      LinearLayout llLook = ViewBindings.findChildViewById(rootView, id);
      if (llLook == null) {
        break missingId;
      }

      id = R.id.ll_shop_upload;
      LinearLayout llShopUpload = ViewBindings.findChildViewById(rootView, id);
      if (llShopUpload == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycle_view_final;
      RecyclerView recycleViewFinal = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewFinal == null) {
        break missingId;
      }

      id = R.id.rv_image2;
      RecyclerView rvImage2 = ViewBindings.findChildViewById(rootView, id);
      if (rvImage2 == null) {
        break missingId;
      }

      id = R.id.rv_recycle;
      RecyclerView rvRecycle = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycle == null) {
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
      RichTextEditor tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_design_money;
      RelativeLayout tvDesignMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignMoney == null) {
        break missingId;
      }

      id = R.id.tv_download_file;
      TextView tvDownloadFile = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadFile == null) {
        break missingId;
      }

      id = R.id.tv_install_money;
      RelativeLayout tvInstallMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallMoney == null) {
        break missingId;
      }

      id = R.id.tv_look_online;
      TextView tvLookOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvLookOnline == null) {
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

      id = R.id.tv_money_tag3;
      TextView tvMoneyTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag3 == null) {
        break missingId;
      }

      id = R.id.tv_money_tag4;
      TextView tvMoneyTag4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTag4 == null) {
        break missingId;
      }

      id = R.id.tv_projection;
      TextView tvProjection = ViewBindings.findChildViewById(rootView, id);
      if (tvProjection == null) {
        break missingId;
      }

      id = R.id.tv_real_projection;
      EditText tvRealProjection = ViewBindings.findChildViewById(rootView, id);
      if (tvRealProjection == null) {
        break missingId;
      }

      id = R.id.tv_store_money;
      RelativeLayout tvStoreMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreMoney == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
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

      // Reached only when all lookups succeeded. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout, after all children were already found.
      return new ActivityAddItemInfoBinding((LinearLayout) rootView, btnOne, btnTwo, etDesign,
          etInstall, etStore, ivAddPic, llAddDescribe, llAddPic, llEditTag, llFinalImage, llLook,
          llShopUpload, llTag, recycleView, recycleViewFinal, rvImage2, rvRecycle, tag1, tvAddPic,
          tvDescribe, tvDesignMoney, tvDownloadFile, tvInstallMoney, tvLookOnline, tvMoneyTag,
          tvMoneyTag1, tvMoneyTag2, tvMoneyTag3, tvMoneyTag4, tvProjection, tvRealProjection,
          tvStoreMoney, tvTag1, tvTag2, tvTag6, tvTag7, tvTag8, viewTag1, viewTag2, viewTag3,
          viewTag4);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as a name ending
    // in id/tv_tag6, so the message names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, while a view of the wrong class surfaces as
    // ClassCastException from the casts above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
