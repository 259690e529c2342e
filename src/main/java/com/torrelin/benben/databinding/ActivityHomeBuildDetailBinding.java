/*
 * Holds typed references to the views of the activity_home_build_detail layout, so callers reach
 * them without their own id lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each of 23 descendant views by id and passes them, with the root, to the
 * private constructor. Because only bind calls that constructor, an instance exists only when
 * every required view was found and the root is a LinearLayout; otherwise bind throws. All fields
 * are final and set once, so a binding stays tied to the single view tree it was built from.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shehuan.niv.NiceImageView;
import com.stx.xhb.androidx.XBanner;
import com.torrelin.benben.R;
import com.torrelin.richtext.RichEditor;

public final class ActivityHomeBuildDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is private and exposed only through getRoot, which returns
   * it already typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView btnSelectSpecification;

  @NonNull
  public final ConstraintLayout clShopInfo;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final NiceImageView ivShop;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final FrameLayout layoutCart;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final NestedScrollView linView;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final RichEditor productDec;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView tvDetailUnit;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopSellNum;

  @NonNull
  public final TextView tvShopTip;

  @NonNull
  public final TextView tvShoppingQuantity;

  @NonNull
  public final View viewLine;

  @NonNull
  public final XBanner xbBanner;

  /**
   * Private, so bind is the only path that creates an instance. It stores what bind found and
   * checks nothing itself, so the non-null promise on every field rests on bind's checks.
   */
  private ActivityHomeBuildDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnBack, @NonNull Button btnCommit,
      @NonNull TextView btnSelectSpecification, @NonNull ConstraintLayout clShopInfo,
      @NonNull ImageView imgCar, @NonNull NiceImageView ivShop, @NonNull ImageView ivTag,
      @NonNull FrameLayout layoutCart, @NonNull LinearLayout linTop,
      @NonNull NestedScrollView linView, @NonNull TextView productCount,
      @NonNull RichEditor productDec, @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull TextView tvDetailUnit, @NonNull TextView tvOrderMoney, @NonNull TextView tvScore,
      @NonNull TextView tvShopName, @NonNull TextView tvShopSellNum, @NonNull TextView tvShopTip,
      @NonNull TextView tvShoppingQuantity, @NonNull View viewLine, @NonNull XBanner xbBanner) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCommit = btnCommit;
    this.btnSelectSpecification = btnSelectSpecification;
    this.clShopInfo = clShopInfo;
    this.imgCar = imgCar;
    this.ivShop = ivShop;
    this.ivTag = ivTag;
    this.layoutCart = layoutCart;
    this.linTop = linTop;
    this.linView = linView;
    this.productCount = productCount;
    this.productDec = productDec;
    this.productName = productName;
    this.productPrice = productPrice;
    this.tvDetailUnit = tvDetailUnit;
    this.tvOrderMoney = tvOrderMoney;
    this.tvScore = tvScore;
    this.tvShopName = tvShopName;
    this.tvShopSellNum = tvShopSellNum;
    this.tvShopTip = tvShopTip;
    this.tvShoppingQuantity = tvShoppingQuantity;
    this.viewLine = viewLine;
    this.xbBanner = xbBanner;
  }

  /**
   * Satisfies ViewBinding by returning the same view that bind received, narrowed to LinearLayout.
   * It is the view a caller would display or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for callers with no container. The root gets no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityHomeBuildDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBuildDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet the parent is still passed so the root's
    // layout params are generated for that parent's type. Attaching here would make inflate return
    // the parent rather than the new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_home_build_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding. If a view is missing, the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Resolves every required view in a fixed order and stops at the first one it cannot find.
   */
  @NonNull
  public static ActivityHomeBuildDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming exactly the view that
    // failed. For example, if btn_commit is absent, the block exits at its check with id equal to
    // R.id.btn_commit, and the lookups after it never run.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches all descendants of rootView, so views nested inside inner
      // containers such as the shop info section are found, not only direct children.
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_select_specification;
      TextView btnSelectSpecification = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSpecification == null) {
        break missingId;
      }

      id = R.id.cl_shop_info;
      ConstraintLayout clShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (clShopInfo == null) {
        break missingId;
      }

      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      NiceImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.layout_cart;
      FrameLayout layoutCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCart == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.lin_view;
      NestedScrollView linView = ViewBindings.findChildViewById(rootView, id);
      if (linView == null) {
        break missingId;
      }

      id = R.id.product_count;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.product_dec;
      RichEditor productDec = ViewBindings.findChildViewById(rootView, id);
      if (productDec == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.tv_detail_unit;
      TextView tvDetailUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailUnit == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_sell_num;
      TextView tvShopSellNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopSellNum == null) {
        break missingId;
      }

      id = R.id.tv_shop_tip;
      TextView tvShopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTip == null) {
        break missingId;
      }

      id = R.id.tv_shopping_quantity;
      TextView tvShoppingQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingQuantity == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.xb_banner;
      XBanner xbBanner = ViewBindings.findChildViewById(rootView, id);
      if (xbBanner == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The cast throws ClassCastException if
      // the layout's top view is not a LinearLayout, so that mismatch surfaces here rather than as
      // a missing id.
      return new ActivityHomeBuildDetailBinding((LinearLayout) rootView, btnBack, btnCommit,
          btnSelectSpecification, clShopInfo, imgCar, ivShop, ivTag, layoutCart, linTop, linView,
          productCount, productDec, productName, productPrice, tvDetailUnit, tvOrderMoney, tvScore,
          tvShopName, tvShopSellNum, tvShopTip, tvShoppingQuantity, viewLine, xbBanner);
    }
    // Converts the numeric id into its resource name, in package:type/entry form, ending in
    // id/xb_banner when the banner is the missing view. The message then names the layout entry
    // rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. A missing view therefore stops the
    // screen at bind time instead of failing later on first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
