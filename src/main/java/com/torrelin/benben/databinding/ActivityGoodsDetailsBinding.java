/*
 * Binds the activity_goods_details layout, whose root is a LinearLayout, and exposes twenty-one
 * required descendant views as public final fields, among them a RichTextView, an XBanner and a
 * ResizableImageView. Both inflate overloads create the tree and hand it to bind. bind looks up
 * each id in the order the fields are declared, stops at the first id it cannot find, and throws
 * with that id's resource name. If every id is found, it builds the instance through the private
 * constructor. Callers then reach the views through the fields and the root through getRoot.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.sendtion.xrichtext.RichTextView;
import com.stx.xhb.androidx.XBanner;
import com.torrelin.benben.R;
import com.torrelin.benben.view.ResizableImageView;

public final class ActivityGoodsDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot. Every public field is a descendant of this view and
   * never the view itself, because each one comes from findChildViewById, which searches only the
   * children of the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final TextView btnSelectSpecification;

  @NonNull
  public final ConstraintLayout clShopInfo;

  @NonNull
  public final ResizableImageView decImg;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final NestedScrollView linView;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final RichTextView productDec;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView tvDetailUnit;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopSellNum;

  @NonNull
  public final TextView tvShopTip;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final XBanner xbHomeBanner;

  /**
   * The constructor is private, so instances come only from bind. bind calls it only after all
   * twenty-one lookups return non-null, which is why every field can be marked NonNull.
   */
  private ActivityGoodsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnBack, @NonNull TextView btnSelectSpecification,
      @NonNull ConstraintLayout clShopInfo, @NonNull ResizableImageView decImg,
      @NonNull ImageView ivShop, @NonNull ImageView ivTag, @NonNull ImageView ivVideo,
      @NonNull LinearLayout linTop, @NonNull NestedScrollView linView,
      @NonNull TextView productCount, @NonNull RichTextView productDec,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull TextView tvDetailUnit, @NonNull TextView tvMarketPrice, @NonNull TextView tvScore,
      @NonNull TextView tvShopName, @NonNull TextView tvShopSellNum, @NonNull TextView tvShopTip,
      @NonNull TextView tvTopTitle, @NonNull XBanner xbHomeBanner) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSelectSpecification = btnSelectSpecification;
    this.clShopInfo = clShopInfo;
    this.decImg = decImg;
    this.ivShop = ivShop;
    this.ivTag = ivTag;
    this.ivVideo = ivVideo;
    this.linTop = linTop;
    this.linView = linView;
    this.productCount = productCount;
    this.productDec = productDec;
    this.productName = productName;
    this.productPrice = productPrice;
    this.tvDetailUnit = tvDetailUnit;
    this.tvMarketPrice = tvMarketPrice;
    this.tvScore = tvScore;
    this.tvShopName = tvShopName;
    this.tvShopSellNum = tvShopSellNum;
    this.tvShopTip = tvShopTip;
    this.tvTopTitle = tvTopTitle;
    this.xbHomeBanner = xbHomeBanner;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers can use the root as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container. The caller must supply those when placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching is done separately below so that bind always receives
    // the inflated root itself, whatever attachToParent is.
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // A break from this labeled block jumps past it to the throw. On success the method returns
    // from inside the block, so the lines after the block run only when a lookup fails.
    missingId: {
      // The lookups run in field order and the first null stops the rest. For example, if btn_back
      // and btn_select_specification exist but cl_shop_info does not, id ends as R.id.cl_shop_info
      // and the eighteen later ids are never searched.
      id = R.id.btn_back;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      id = R.id.dec_img;
      ResizableImageView decImg = ViewBindings.findChildViewById(rootView, id);
      if (decImg == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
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
      RichTextView productDec = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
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

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.xb_home_banner;
      XBanner xbHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (xbHomeBanner == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view exception.
      return new ActivityGoodsDetailsBinding((LinearLayout) rootView, btnBack,
          btnSelectSpecification, clShopInfo, decImg, ivShop, ivTag, ivVideo, linTop, linView,
          productCount, productDec, productName, productPrice, tvDetailUnit, tvMarketPrice, tvScore,
          tvShopName, tvShopSellNum, tvShopTip, tvTopTitle, xbHomeBanner);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name for the
    // message. An id with no resource entry makes this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
