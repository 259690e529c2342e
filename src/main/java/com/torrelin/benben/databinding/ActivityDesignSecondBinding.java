/*
 * Binds the activity_design_second layout to a holder of nineteen typed views: eighteen are found
 * by ID under the root, and the nineteenth is the root itself. inflate creates the tree and defers
 * to bind. bind walks the required IDs in a fixed order and stops at the first one it cannot find;
 * otherwise it calls the private constructor, which only stores references. NumEditText and
 * RichTextEditor are looked up the same way as platform widgets, so each must be present with a
 * compatible class for binding to succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendtion.xrichtext.RichTextEditor;
import com.torrelin.benben.R;
import com.torrelin.benben.view.NumEditText;

public final class ActivityDesignSecondBinding implements ViewBinding {
  /**
   * Same object as main; kept separately so getRoot can return it with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final NumEditText etDesignPrice;

  /**
   * Declared as TextView, so bind accepts any TextView or subclass under et_projection, and
   * callers see only TextView methods.
   */
  @NonNull
  public final TextView etProjection;

  @NonNull
  public final NumEditText etRealProjection;

  @NonNull
  public final LinearLayout llAddDescribe;

  @NonNull
  public final LinearLayout llAddPic;

  @NonNull
  public final LinearLayout llDesignMoney;

  @NonNull
  public final LinearLayout llProjection;

  @NonNull
  public final LinearLayout llSecondImage;

  @NonNull
  public final LinearLayout llToSureSecond;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleView4;

  @NonNull
  public final TextView tvAddPic;

  @NonNull
  public final RichTextEditor tvDescribe;

  @NonNull
  public final TextView tvImgTag;

  @NonNull
  public final TextView tvIsSure;

  @NonNull
  public final TextView tvTag;

  /**
   * Stores the views without checks; bind has already verified each is non-null, which is what
   * backs the NonNull annotations.
   */
  private ActivityDesignSecondBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnCommit, @NonNull NumEditText etDesignPrice,
      @NonNull TextView etProjection, @NonNull NumEditText etRealProjection,
      @NonNull LinearLayout llAddDescribe, @NonNull LinearLayout llAddPic,
      @NonNull LinearLayout llDesignMoney, @NonNull LinearLayout llProjection,
      @NonNull LinearLayout llSecondImage, @NonNull LinearLayout llToSureSecond,
      @NonNull LinearLayout main, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView recycleView4, @NonNull TextView tvAddPic,
      @NonNull RichTextEditor tvDescribe, @NonNull TextView tvImgTag, @NonNull TextView tvIsSure,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCommit = btnCommit;
    this.etDesignPrice = etDesignPrice;
    this.etProjection = etProjection;
    this.etRealProjection = etRealProjection;
    this.llAddDescribe = llAddDescribe;
    this.llAddPic = llAddPic;
    this.llDesignMoney = llDesignMoney;
    this.llProjection = llProjection;
    this.llSecondImage = llSecondImage;
    this.llToSureSecond = llToSureSecond;
    this.main = main;
    this.recycleView = recycleView;
    this.recycleView4 = recycleView4;
    this.tvAddPic = tvAddPic;
    this.tvDescribe = tvDescribe;
    this.tvImgTag = tvImgTag;
    this.tvIsSure = tvIsSure;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so attachment happens only through the explicit addView
    // below, after layout params from parent have been applied.
    View root = inflater.inflate(R.layout.activity_design_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Worked case: if tv_img_tag is absent, every check from btn_add to tv_describe passes and id
    // is set to R.id.tv_img_tag. The break then jumps past the return, and the exception names
    // tv_img_tag; tv_is_sure and tv_tag are never searched.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_design_price;
      // The assignment casts to NumEditText, so any view under et_design_price that is not a
      // NumEditText fails here with ClassCastException.
      NumEditText etDesignPrice = ViewBindings.findChildViewById(rootView, id);
      if (etDesignPrice == null) {
        break missingId;
      }

      id = R.id.et_projection;
      TextView etProjection = ViewBindings.findChildViewById(rootView, id);
      if (etProjection == null) {
        break missingId;
      }

      id = R.id.et_real_projection;
      NumEditText etRealProjection = ViewBindings.findChildViewById(rootView, id);
      if (etRealProjection == null) {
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

      id = R.id.ll_design_money;
      LinearLayout llDesignMoney = ViewBindings.findChildViewById(rootView, id);
      if (llDesignMoney == null) {
        break missingId;
      }

      id = R.id.ll_projection;
      LinearLayout llProjection = ViewBindings.findChildViewById(rootView, id);
      if (llProjection == null) {
        break missingId;
      }

      id = R.id.ll_second_image;
      LinearLayout llSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (llSecondImage == null) {
        break missingId;
      }

      id = R.id.ll_to_sure_second;
      LinearLayout llToSureSecond = ViewBindings.findChildViewById(rootView, id);
      if (llToSureSecond == null) {
        break missingId;
      }

      // Taken without a lookup, so the root never enters the id chain and cannot be the view
      // reported as missing.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The field name recycleView4 maps to the resource ID recycle_view_4.
      id = R.id.recycle_view_4;
      RecyclerView recycleView4 = ViewBindings.findChildViewById(rootView, id);
      if (recycleView4 == null) {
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

      id = R.id.tv_img_tag;
      TextView tvImgTag = ViewBindings.findChildViewById(rootView, id);
      if (tvImgTag == null) {
        break missingId;
      }

      id = R.id.tv_is_sure;
      TextView tvIsSure = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSure == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      // If the layout held two views with this ID, the first one the child-by-child search reaches
      // is bound.
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as main; both are the same
      // LinearLayout.
      return new ActivityDesignSecondBinding((LinearLayout) rootView, btnAdd, btnCommit,
          etDesignPrice, etProjection, etRealProjection, llAddDescribe, llAddPic, llDesignMoney,
          llProjection, llSecondImage, llToSureSecond, main, recycleView, recycleView4, tvAddPic,
          tvDescribe, tvImgTag, tvIsSure, tvTag);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
