/*
 * Binds the include_case_details_header layout, a LinearLayout root holding twelve named views, to
 * typed fields. Both inflate overloads end in bind. bind searches below the root for each id in
 * turn and constructs the binding only when all twelve are found. If any is missing, it throws a
 * NullPointerException naming that id. The fields are final and set once, so code holding a
 * binding can use every view without null checks.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeCaseDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CircleImageView from the de.hdodenhof library; the view under hd_img must be of that class,
   * since the typed lookup assigns it here.
   */
  @NonNull
  public final CircleImageView hdImg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llMasterInfo;

  @NonNull
  public final LinearLayout llMasterService;

  @NonNull
  public final LinearLayout llSexAge;

  @NonNull
  public final TextView titleType;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDiqu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so a binding can only come from bind with all twelve views already resolved.
   */
  private IncludeCaseDetailsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView hdImg, @NonNull ImageView ivSex,
      @NonNull LinearLayout llMasterInfo, @NonNull LinearLayout llMasterService,
      @NonNull LinearLayout llSexAge, @NonNull TextView titleType, @NonNull TextView tvAge,
      @NonNull TextView tvDiqu, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.hdImg = hdImg;
    this.ivSex = ivSex;
    this.llMasterInfo = llMasterInfo;
    this.llMasterService = llMasterService;
    this.llSexAge = llSexAge;
    this.titleType = titleType;
    this.tvAge = tvAge;
    this.tvDiqu = tvDiqu;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCaseDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCaseDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so parent only shapes the root's layout params. When
    // attachToParent is true the root is added explicitly, which needs a non-null parent, and bind
    // still receives the inflated root.
    View root = inflater.inflate(R.layout.include_case_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCaseDetailsHeaderBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds its id for the error message.
    int id;
    // The twelve lookups run in declaration order, and the first null jumps out of this block. For
    // example, if hd_img through tv_age are present but tv_diqu is absent, id ends as tv_diqu and
    // tv_name, tv_num, tv_price and tv_type are never searched.
    missingId: {
      id = R.id.hd_img;
      CircleImageView hdImg = ViewBindings.findChildViewById(rootView, id);
      if (hdImg == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_master_info;
      LinearLayout llMasterInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMasterInfo == null) {
        break missingId;
      }

      id = R.id.ll_master_service;
      LinearLayout llMasterService = ViewBindings.findChildViewById(rootView, id);
      if (llMasterService == null) {
        break missingId;
      }

      id = R.id.ll_sex_age;
      LinearLayout llSexAge = ViewBindings.findChildViewById(rootView, id);
      if (llSexAge == null) {
        break missingId;
      }

      id = R.id.title_type;
      TextView titleType = ViewBindings.findChildViewById(rootView, id);
      if (titleType == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_diqu;
      TextView tvDiqu = ViewBindings.findChildViewById(rootView, id);
      if (tvDiqu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top element to be one; otherwise
      // this throws ClassCastException.
      return new IncludeCaseDetailsHeaderBinding((LinearLayout) rootView, hdImg, ivSex,
          llMasterInfo, llMasterService, llSexAge, titleType, tvAge, tvDiqu, tvName, tvNum,
          tvPrice, tvType);
    }
    // Only a break reaches here; the numeric id becomes its resource name so the exception says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
