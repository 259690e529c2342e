/*
 * Turns the store screen's layout into one object holding thirty-two required child views plus the
 * root, all resolved once in bind. Both inflate overloads end in bind, and bind looks up every
 * child by id in a fixed order before calling the private constructor. The first absent id makes
 * it stop and throw. So a caller either gets a binding whose fields are all non-null, or an
 * exception naming the missing view, never a partial result.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.shehuan.niv.NiceImageView;
import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickTextView;

public final class ActivityViewStoreBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the inflated LinearLayout itself, not a
   * looked-up child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Declared as DelayClickTextView, so the btn_edit view in the layout must be that class or a
   * subclass; bind's assignment performs the cast.
   */
  @NonNull
  public final DelayClickTextView btnEdit;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivIdBack;

  @NonNull
  public final ImageView ivIdFace;

  @NonNull
  public final FrameLayout layoutMore;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout linPhone;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAfterSales;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Declared as NiceImageView, so store_logo must be inflated as that class for bind to succeed.
   */
  @NonNull
  public final NiceImageView storeLogo;

  @NonNull
  public final ImageView storyMainImage;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final DelayClickTextView tvForbidden;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvIntoTime;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOwnMobile;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes views that were all
   * already found. Thirteen parameters are TextView and six are ImageView, so swapping two
   * arguments of the same type in bind's call still compiles but binds each field to the other
   * view.
   */
  private ActivityViewStoreBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull DelayClickTextView btnEdit, @NonNull ImageView imgArrow, @NonNull ImageView ivBack,
      @NonNull ImageView ivBusinessLicense, @NonNull ImageView ivIdBack, @NonNull ImageView ivIdFace,
      @NonNull FrameLayout layoutMore, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout linPhone, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llAfterSales, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llTime, @NonNull RecyclerView recycleView,
      @NonNull NiceImageView storeLogo, @NonNull ImageView storyMainImage,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDetail, @NonNull DelayClickTextView tvForbidden,
      @NonNull TextView tvIdCard, @NonNull TextView tvIntoTime, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvNotice, @NonNull TextView tvOwnMobile,
      @NonNull TextView tvServiceTime, @NonNull TextView tvStar, @NonNull TextView tvStoreName,
      @NonNull TextView tvSum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnEdit = btnEdit;
    this.imgArrow = imgArrow;
    this.ivBack = ivBack;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivIdBack = ivIdBack;
    this.ivIdFace = ivIdFace;
    this.layoutMore = layoutMore;
    this.layoutTop = layoutTop;
    this.linPhone = linPhone;
    this.llAddress = llAddress;
    this.llAfterSales = llAfterSales;
    this.llPhone = llPhone;
    this.llTime = llTime;
    this.recycleView = recycleView;
    this.storeLogo = storeLogo;
    this.storyMainImage = storyMainImage;
    this.toolbarLayout = toolbarLayout;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvForbidden = tvForbidden;
    this.tvIdCard = tvIdCard;
    this.tvIntoTime = tvIntoTime;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvOwnMobile = tvOwnMobile;
    this.tvServiceTime = tvServiceTime;
    this.tvStar = tvStar;
    this.tvStoreName = tvStoreName;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
  }

  /**
   * The narrowed LinearLayout return type lets callers use LinearLayout methods on getRoot()
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent, when given, only supplies layout parameters; the
    // separate addView below performs attachment.
    View root = inflater.inflate(R.layout.activity_view_store, parent, false);
    // A true flag needs a non-null parent; with null, addView throws NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewStoreBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Every lookup assigns id before searching, and any null result breaks out past the return;
    // reaching the return therefore means all thirty-two lookups succeeded.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup, so such a root fails on this first lookup and the
      // message names appbar.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      // A btn_edit view of another class throws ClassCastException on this assignment instead of
      // taking the missing-id path.
      DelayClickTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_business_license;
      ImageView ivBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order, so only the first absent id is reported: with both
      // iv_id_back and tv_sum missing, the message names iv_id_back and tv_sum is never checked.
      id = R.id.iv_id_back;
      ImageView ivIdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdBack == null) {
        break missingId;
      }

      id = R.id.iv_id_face;
      ImageView ivIdFace = ViewBindings.findChildViewById(rootView, id);
      if (ivIdFace == null) {
        break missingId;
      }

      id = R.id.layout_more;
      FrameLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.lin_phone;
      LinearLayout linPhone = ViewBindings.findChildViewById(rootView, id);
      if (linPhone == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_after_sales;
      LinearLayout llAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (llAfterSales == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.store_logo;
      NiceImageView storeLogo = ViewBindings.findChildViewById(rootView, id);
      if (storeLogo == null) {
        break missingId;
      }

      id = R.id.story_main_image;
      ImageView storyMainImage = ViewBindings.findChildViewById(rootView, id);
      if (storyMainImage == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_forbidden;
      // tv_forbidden is the second view declared as DelayClickTextView; the same cast rule as
      // btn_edit applies.
      DelayClickTextView tvForbidden = ViewBindings.findChildViewById(rootView, id);
      if (tvForbidden == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_into_time;
      TextView tvIntoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoTime == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_own_mobile;
      TextView tvOwnMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnMobile == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after every child was found, so a root that is not a LinearLayout
      // but has all children throws ClassCastException here rather than the missing-id error.
      // Arguments must follow the constructor's parameter order exactly.
      return new ActivityViewStoreBinding((LinearLayout) rootView, appbar, btnEdit, imgArrow, ivBack,
          ivBusinessLicense, ivIdBack, ivIdFace, layoutMore, layoutTop, linPhone, llAddress,
          llAfterSales, llPhone, llTime, recycleView, storeLogo, storyMainImage, toolbarLayout,
          tvAddress, tvAddressDetail, tvForbidden, tvIdCard, tvIntoTime, tvMobile, tvName, tvNotice,
          tvOwnMobile, tvServiceTime, tvStar, tvStoreName, tvSum, tvTitle);
    }
    // getResourceName gives "package:type/entry", for example
    // "com.torrelin.benben:id/tv_title" when tv_title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch surfaces as a NullPointerException carrying the resource name rather than as a
    // null return, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
