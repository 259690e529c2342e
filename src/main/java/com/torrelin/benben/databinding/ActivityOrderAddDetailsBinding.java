/*
 * Binds the activity_order_add_details layout to typed view references, so callers reach its
 * children through fields instead of repeated id lookups. Either inflate overload inflates the
 * layout and hands the new root to bind. bind resolves all 40 child views in a fixed order and
 * passes them, with the root, to the private constructor. bind can also be called directly on a
 * view that already holds this layout. Every field is final and set once, so a binding always
 * describes the one view tree it was built from. The first required child that is not found stops
 * binding with an exception naming that view.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendtion.xrichtext.RichTextView;
import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickTextView;

public final class ActivityOrderAddDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as the public main field,
   * because bind casts the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View floorLine;

  @NonNull
  public final RecyclerView infoView;

  @NonNull
  public final LinearLayout linContacts;

  @NonNull
  public final LinearLayout linShop;

  @NonNull
  public final LinearLayout llAddInfo;

  @NonNull
  public final LinearLayout llAddShow;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llDesign;

  @NonNull
  public final LinearLayout llDesignMoney;

  @NonNull
  public final LinearLayout llFinalImage;

  @NonNull
  public final LinearLayout llFloor;

  @NonNull
  public final LinearLayout llInstall;

  @NonNull
  public final LinearLayout llInstallMoney;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final LinearLayout llShopMoney;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it and getRoot always
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView shejiDingzhiMoney;

  @NonNull
  public final TextView shijiShejiMoney;

  @NonNull
  public final RecyclerView shopView;

  @NonNull
  public final TextView totalUnitPrice;

  @NonNull
  public final TextView tvActualProjectedArea;

  @NonNull
  public final TextView tvAffrimSubmit;

  /**
   * Declared with a TextView subclass, so the view carrying this id must be a DelayClickTextView
   * or a subclass of it. The assignment in bind throws ClassCastException for a plain TextView.
   */
  @NonNull
  public final DelayClickTextView tvAnsewr;

  @NonNull
  public final TextView tvDesignImgType;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvFloorPrice;

  @NonNull
  public final TextView tvInstallMoney;

  @NonNull
  public final TextView tvProjected;

  /**
   * The same type rule applies here: the view with the tv_remark id has to be a RichTextView, or
   * bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RichTextView tvRemark;

  @NonNull
  public final TextView tvShijiInstallMoney;

  @NonNull
  public final TextView tvShijieAdd;

  @NonNull
  public final TextView tvStoreAdd;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTag4;

  @NonNull
  public final TextView tvTag5;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final View viewLineAdd1;

  @NonNull
  public final View viewLineAdd2;

  @NonNull
  public final View viewLineAdd3;

  /**
   * Private, so the only way to get a binding is through bind, which has already checked that no
   * argument is null. The body just stores each reference.
   */
  private ActivityOrderAddDetailsBinding(@NonNull LinearLayout rootView, @NonNull View floorLine,
      @NonNull RecyclerView infoView, @NonNull LinearLayout linContacts,
      @NonNull LinearLayout linShop, @NonNull LinearLayout llAddInfo,
      @NonNull LinearLayout llAddShow, @NonNull LinearLayout llCustom, @NonNull LinearLayout llDesign,
      @NonNull LinearLayout llDesignMoney, @NonNull LinearLayout llFinalImage,
      @NonNull LinearLayout llFloor, @NonNull LinearLayout llInstall,
      @NonNull LinearLayout llInstallMoney, @NonNull LinearLayout llLook,
      @NonNull LinearLayout llShopMoney, @NonNull LinearLayout main,
      @NonNull TextView shejiDingzhiMoney, @NonNull TextView shijiShejiMoney,
      @NonNull RecyclerView shopView, @NonNull TextView totalUnitPrice,
      @NonNull TextView tvActualProjectedArea, @NonNull TextView tvAffrimSubmit,
      @NonNull DelayClickTextView tvAnsewr, @NonNull TextView tvDesignImgType,
      @NonNull TextView tvFloor, @NonNull TextView tvFloorPrice, @NonNull TextView tvInstallMoney,
      @NonNull TextView tvProjected, @NonNull RichTextView tvRemark,
      @NonNull TextView tvShijiInstallMoney, @NonNull TextView tvShijieAdd,
      @NonNull TextView tvStoreAdd, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTag3, @NonNull TextView tvTag4, @NonNull TextView tvTag5,
      @NonNull TextView tvTotalMoney, @NonNull View viewLineAdd1, @NonNull View viewLineAdd2,
      @NonNull View viewLineAdd3) {
    this.rootView = rootView;
    this.floorLine = floorLine;
    this.infoView = infoView;
    this.linContacts = linContacts;
    this.linShop = linShop;
    this.llAddInfo = llAddInfo;
    this.llAddShow = llAddShow;
    this.llCustom = llCustom;
    this.llDesign = llDesign;
    this.llDesignMoney = llDesignMoney;
    this.llFinalImage = llFinalImage;
    this.llFloor = llFloor;
    this.llInstall = llInstall;
    this.llInstallMoney = llInstallMoney;
    this.llLook = llLook;
    this.llShopMoney = llShopMoney;
    this.main = main;
    this.shejiDingzhiMoney = shejiDingzhiMoney;
    this.shijiShejiMoney = shijiShejiMoney;
    this.shopView = shopView;
    this.totalUnitPrice = totalUnitPrice;
    this.tvActualProjectedArea = tvActualProjectedArea;
    this.tvAffrimSubmit = tvAffrimSubmit;
    this.tvAnsewr = tvAnsewr;
    this.tvDesignImgType = tvDesignImgType;
    this.tvFloor = tvFloor;
    this.tvFloorPrice = tvFloorPrice;
    this.tvInstallMoney = tvInstallMoney;
    this.tvProjected = tvProjected;
    this.tvRemark = tvRemark;
    this.tvShijiInstallMoney = tvShijiInstallMoney;
    this.tvShijieAdd = tvShijieAdd;
    this.tvStoreAdd = tvStoreAdd;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
    this.tvTag5 = tvTag5;
    this.tvTotalMoney = tvTotalMoney;
    this.viewLineAdd1 = viewLineAdd1;
    this.viewLineAdd2 = viewLineAdd2;
    this.viewLineAdd3 = viewLineAdd3;
  }

  /**
   * Satisfies ViewBinding with the root captured at bind time. The narrowed LinearLayout return
   * type spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the layout is inflated without parent layout parameters and is left
   * detached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityOrderAddDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true,
   * parent must be non-null, because addView is called on it. When it is false, parent may be null
   * and only affects how the root's layout parameters are built.
   */
  @NonNull
  public static ActivityOrderAddDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view and from returning the parent, so
    // root is always the layout's own root view, which bind expects. The parent is still given so
    // that layout parameters for the root can be created from it.
    View root = inflater.inflate(R.layout.activity_order_add_details, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflating, so the tree joins the parent before bind looks
      // up its children. If bind then throws, the view stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in declaration order, and either returns a fully
   * filled binding or throws. Each result's type comes from the variable it is assigned to, so a
   * view with the right id but the wrong class fails with ClassCastException rather than the
   * missing-view error. Only the first missing id is reported: if floor_line and tv_tag_3 are both
   * absent, the message names floor_line.
   */
  @NonNull
  public static ActivityOrderAddDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of this block with its id left in "id".
    int id;
    missingId: {
      // Setting id before each lookup is what makes the failure message right. When info_view is
      // the first absent child, id already holds info_view's id at the break, so the error after
      // the block names it.
      id = R.id.floor_line;
      View floorLine = ViewBindings.findChildViewById(rootView, id);
      if (floorLine == null) {
        break missingId;
      }

      id = R.id.info_view;
      RecyclerView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.lin_contacts;
      LinearLayout linContacts = ViewBindings.findChildViewById(rootView, id);
      if (linContacts == null) {
        break missingId;
      }

      id = R.id.lin_shop;
      LinearLayout linShop = ViewBindings.findChildViewById(rootView, id);
      if (linShop == null) {
        break missingId;
      }

      id = R.id.ll_add_info;
      LinearLayout llAddInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAddInfo == null) {
        break missingId;
      }

      id = R.id.ll_add_show;
      LinearLayout llAddShow = ViewBindings.findChildViewById(rootView, id);
      if (llAddShow == null) {
        break missingId;
      }

      id = R.id.ll_custom;
      LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.ll_design;
      LinearLayout llDesign = ViewBindings.findChildViewById(rootView, id);
      if (llDesign == null) {
        break missingId;
      }

      id = R.id.ll_design_money;
      LinearLayout llDesignMoney = ViewBindings.findChildViewById(rootView, id);
      if (llDesignMoney == null) {
        break missingId;
      }

      id = R.id.ll_final_image;
      LinearLayout llFinalImage = ViewBindings.findChildViewById(rootView, id);
      if (llFinalImage == null) {
        break missingId;
      }

      id = R.id.ll_floor;
      LinearLayout llFloor = ViewBindings.findChildViewById(rootView, id);
      if (llFloor == null) {
        break missingId;
      }

      id = R.id.ll_install;
      LinearLayout llInstall = ViewBindings.findChildViewById(rootView, id);
      if (llInstall == null) {
        break missingId;
      }

      id = R.id.ll_install_money;
      LinearLayout llInstallMoney = ViewBindings.findChildViewById(rootView, id);
      if (llInstallMoney == null) {
        break missingId;
      }

      id = R.id.ll_look;
      LinearLayout llLook = ViewBindings.findChildViewById(rootView, id);
      if (llLook == null) {
        break missingId;
      }

      id = R.id.ll_shop_money;
      LinearLayout llShopMoney = ViewBindings.findChildViewById(rootView, id);
      if (llShopMoney == null) {
        break missingId;
      }

      // The root is cast here rather than searched for. This cast comes after the first 15
      // lookups, so a root that is not a LinearLayout gives the missing-view exception if any of
      // those children is absent. It gives a ClassCastException only once all 15 are found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.sheji_dingzhi_money;
      TextView shejiDingzhiMoney = ViewBindings.findChildViewById(rootView, id);
      if (shejiDingzhiMoney == null) {
        break missingId;
      }

      id = R.id.shiji_sheji_money;
      TextView shijiShejiMoney = ViewBindings.findChildViewById(rootView, id);
      if (shijiShejiMoney == null) {
        break missingId;
      }

      id = R.id.shop_view;
      RecyclerView shopView = ViewBindings.findChildViewById(rootView, id);
      if (shopView == null) {
        break missingId;
      }

      id = R.id.total_unit_price;
      TextView totalUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_actual_projected_area;
      TextView tvActualProjectedArea = ViewBindings.findChildViewById(rootView, id);
      if (tvActualProjectedArea == null) {
        break missingId;
      }

      id = R.id.tv_affrim_submit;
      TextView tvAffrimSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAffrimSubmit == null) {
        break missingId;
      }

      id = R.id.tv_ansewr;
      DelayClickTextView tvAnsewr = ViewBindings.findChildViewById(rootView, id);
      if (tvAnsewr == null) {
        break missingId;
      }

      id = R.id.tv_design_img_type;
      TextView tvDesignImgType = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignImgType == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_floor_price;
      TextView tvFloorPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorPrice == null) {
        break missingId;
      }

      id = R.id.tv_install_money;
      TextView tvInstallMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallMoney == null) {
        break missingId;
      }

      id = R.id.tv_projected;
      TextView tvProjected = ViewBindings.findChildViewById(rootView, id);
      if (tvProjected == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      RichTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_shiji_install_money;
      TextView tvShijiInstallMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShijiInstallMoney == null) {
        break missingId;
      }

      id = R.id.tv_shijie_add;
      TextView tvShijieAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvShijieAdd == null) {
        break missingId;
      }

      id = R.id.tv_store_add;
      TextView tvStoreAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAdd == null) {
        break missingId;
      }

      id = R.id.tv_tag_1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag_3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_tag_4;
      TextView tvTag4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag4 == null) {
        break missingId;
      }

      id = R.id.tv_tag_5;
      TextView tvTag5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag5 == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.view_line_add1;
      View viewLineAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAdd1 == null) {
        break missingId;
      }

      id = R.id.view_line_add2;
      View viewLineAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAdd2 == null) {
        break missingId;
      }

      id = R.id.view_line_add3;
      View viewLineAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAdd3 == null) {
        break missingId;
      }

      // Reached only when all 40 lookups succeeded, so every constructor argument is non-null.
      // rootView and main are the same object, cast twice.
      return new ActivityOrderAddDetailsBinding((LinearLayout) rootView, floorLine, infoView,
          linContacts, linShop, llAddInfo, llAddShow, llCustom, llDesign, llDesignMoney,
          llFinalImage, llFloor, llInstall, llInstallMoney, llLook, llShopMoney, main,
          shejiDingzhiMoney, shijiShejiMoney, shopView, totalUnitPrice, tvActualProjectedArea,
          tvAffrimSubmit, tvAnsewr, tvDesignImgType, tvFloor, tvFloorPrice, tvInstallMoney,
          tvProjected, tvRemark, tvShijiInstallMoney, tvShijieAdd, tvStoreAdd, tvTag1, tvTag2,
          tvTag3, tvTag4, tvTag5, tvTotalMoney, viewLineAdd1, viewLineAdd2, viewLineAdd3);
    }
    // Reached only through a break. Converts the numeric id left by the failed lookup into its
    // full resource name, so the message identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without one of these children fails here, at bind time, rather than handing out a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
