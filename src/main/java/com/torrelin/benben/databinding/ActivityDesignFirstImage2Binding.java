/*
 * Connects the views of the activity_design_first_image2 layout to typed, final fields for direct
 * access by callers. The path is the same as in the other binding: inflate builds the tree, then
 * bind finds each required child by resource ID and passes them to the private constructor. The
 * layout here has more views: image views, several RecyclerViews, groups of LinearLayouts and tag
 * TextViews. The root must be a LinearLayout and is exposed both through getRoot and as the field
 * main. bind stops at the first required view it cannot find and throws a NullPointerException
 * naming that view's resource ID.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class ActivityDesignFirstImage2Binding implements ViewBinding {
  /**
   * The layout root. It is the same object that the public field main holds.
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
   * Declared as a TextView, not a NumEditText like its neighbours, so only TextView members are
   * available on it.
   */
  @NonNull
  public final TextView etProjection;

  @NonNull
  public final NumEditText etRealProjection;

  /**
   * Each of the four ImageView fields is required. bind fails if any one of them is absent from
   * the layout.
   */
  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivResultNo;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivSecondNo;

  @NonNull
  public final LinearLayout llAddDescribe;

  @NonNull
  public final LinearLayout llAddPic;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCustomerImage;

  @NonNull
  public final LinearLayout llDesignMoney;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llOtherImage;

  @NonNull
  public final LinearLayout llPlaceImage;

  @NonNull
  public final LinearLayout llProjection;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llSelect1;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final LinearLayout llToSureFirst;

  @NonNull
  public final LinearLayout llUploadResult;

  @NonNull
  public final LinearLayout llUploadResultNo;

  @NonNull
  public final LinearLayout llUploadSecond;

  @NonNull
  public final LinearLayout llUploadSecondNo;

  /**
   * Filled by a cast of the root rather than by an ID lookup, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView1;

  @NonNull
  public final RecyclerView recycleView2;

  @NonNull
  public final RecyclerView recycleView3;

  @NonNull
  public final RecyclerView recycleView4;

  @NonNull
  public final TextView tvAddPic;

  /**
   * A RichTextEditor from the xrichtext library, not a TextView, despite its prefix.
   */
  @NonNull
  public final RichTextEditor tvDescribe;

  @NonNull
  public final TextView tvIsSure;

  @NonNull
  public final TextView tvNeedTag;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  /**
   * The parameter order must match the call in bind exactly. Many parameters share a type, such as
   * LinearLayout or TextView, so swapping two arguments would still compile but would wire fields
   * to the wrong views.
   */
  private ActivityDesignFirstImage2Binding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnCommit, @NonNull NumEditText etDesignPrice,
      @NonNull TextView etProjection, @NonNull NumEditText etRealProjection,
      @NonNull ImageView ivResult, @NonNull ImageView ivResultNo, @NonNull ImageView ivSecond,
      @NonNull ImageView ivSecondNo, @NonNull LinearLayout llAddDescribe,
      @NonNull LinearLayout llAddPic, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llCustomerImage, @NonNull LinearLayout llDesignMoney,
      @NonNull LinearLayout llFirst, @NonNull LinearLayout llOtherImage,
      @NonNull LinearLayout llPlaceImage, @NonNull LinearLayout llProjection,
      @NonNull LinearLayout llSecond, @NonNull LinearLayout llSelect,
      @NonNull LinearLayout llSelect1, @NonNull LinearLayout llThird,
      @NonNull LinearLayout llToSureFirst, @NonNull LinearLayout llUploadResult,
      @NonNull LinearLayout llUploadResultNo, @NonNull LinearLayout llUploadSecond,
      @NonNull LinearLayout llUploadSecondNo, @NonNull LinearLayout main,
      @NonNull RecyclerView recycleView1, @NonNull RecyclerView recycleView2,
      @NonNull RecyclerView recycleView3, @NonNull RecyclerView recycleView4,
      @NonNull TextView tvAddPic, @NonNull RichTextEditor tvDescribe, @NonNull TextView tvIsSure,
      @NonNull TextView tvNeedTag, @NonNull TextView tvTag, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCommit = btnCommit;
    this.etDesignPrice = etDesignPrice;
    this.etProjection = etProjection;
    this.etRealProjection = etRealProjection;
    this.ivResult = ivResult;
    this.ivResultNo = ivResultNo;
    this.ivSecond = ivSecond;
    this.ivSecondNo = ivSecondNo;
    this.llAddDescribe = llAddDescribe;
    this.llAddPic = llAddPic;
    this.llBtn = llBtn;
    this.llCustomerImage = llCustomerImage;
    this.llDesignMoney = llDesignMoney;
    this.llFirst = llFirst;
    this.llOtherImage = llOtherImage;
    this.llPlaceImage = llPlaceImage;
    this.llProjection = llProjection;
    this.llSecond = llSecond;
    this.llSelect = llSelect;
    this.llSelect1 = llSelect1;
    this.llThird = llThird;
    this.llToSureFirst = llToSureFirst;
    this.llUploadResult = llUploadResult;
    this.llUploadResultNo = llUploadResultNo;
    this.llUploadSecond = llUploadSecond;
    this.llUploadSecondNo = llUploadSecondNo;
    this.main = main;
    this.recycleView1 = recycleView1;
    this.recycleView2 = recycleView2;
    this.recycleView3 = recycleView3;
    this.recycleView4 = recycleView4;
    this.tvAddPic = tvAddPic;
    this.tvDescribe = tvDescribe;
    this.tvIsSure = tvIsSure;
    this.tvNeedTag = tvNeedTag;
    this.tvTag = tvTag;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout captured at construction, never a different view.
    return rootView;
  }

  @NonNull
  public static ActivityDesignFirstImage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignFirstImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. With attachment on, the call would return the parent instead
    // of the layout root, and bind would then look for children in the wrong tree.
    View root = inflater.inflate(R.layout.activity_design_first_image2, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so parent has to be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignFirstImage2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when a null result breaks out of the block, id names
    // exactly that view. The code after the block turns it into the error message. Views are
    // checked in field order, so only the first absent one is reported.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById is generic, so the declared variable type sets the cast. If a view with
      // this ID exists but has an unrelated type, the assignment throws ClassCastException instead
      // of breaking out.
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

      // The image views are checked right after the price and projection inputs. A missing one
      // stops the search before any of the layout groups is examined.
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_result_no;
      ImageView ivResultNo = ViewBindings.findChildViewById(rootView, id);
      if (ivResultNo == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_second_no;
      ImageView ivSecondNo = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondNo == null) {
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

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_customer_image;
      LinearLayout llCustomerImage = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerImage == null) {
        break missingId;
      }

      id = R.id.ll_design_money;
      LinearLayout llDesignMoney = ViewBindings.findChildViewById(rootView, id);
      if (llDesignMoney == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_other_image;
      LinearLayout llOtherImage = ViewBindings.findChildViewById(rootView, id);
      if (llOtherImage == null) {
        break missingId;
      }

      id = R.id.ll_place_image;
      LinearLayout llPlaceImage = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceImage == null) {
        break missingId;
      }

      id = R.id.ll_projection;
      LinearLayout llProjection = ViewBindings.findChildViewById(rootView, id);
      if (llProjection == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_select1;
      LinearLayout llSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (llSelect1 == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.ll_to_sure_first;
      LinearLayout llToSureFirst = ViewBindings.findChildViewById(rootView, id);
      if (llToSureFirst == null) {
        break missingId;
      }

      id = R.id.ll_upload_result;
      LinearLayout llUploadResult = ViewBindings.findChildViewById(rootView, id);
      if (llUploadResult == null) {
        break missingId;
      }

      id = R.id.ll_upload_result_no;
      LinearLayout llUploadResultNo = ViewBindings.findChildViewById(rootView, id);
      if (llUploadResultNo == null) {
        break missingId;
      }

      id = R.id.ll_upload_second;
      LinearLayout llUploadSecond = ViewBindings.findChildViewById(rootView, id);
      if (llUploadSecond == null) {
        break missingId;
      }

      id = R.id.ll_upload_second_no;
      LinearLayout llUploadSecondNo = ViewBindings.findChildViewById(rootView, id);
      if (llUploadSecondNo == null) {
        break missingId;
      }

      // A cast of the root, made between the LinearLayout lookups and the RecyclerView lookups. If
      // the root is not a LinearLayout, ClassCastException is thrown here and the remaining views
      // are never searched for.
      LinearLayout main = (LinearLayout) rootView;

      // The four RecyclerViews are looked up in numeric order, so if both recycle_view_1 and
      // recycle_view_3 are missing, only recycle_view_1 is named.
      id = R.id.recycle_view_1;
      RecyclerView recycleView1 = ViewBindings.findChildViewById(rootView, id);
      if (recycleView1 == null) {
        break missingId;
      }

      id = R.id.recycle_view_2;
      RecyclerView recycleView2 = ViewBindings.findChildViewById(rootView, id);
      if (recycleView2 == null) {
        break missingId;
      }

      id = R.id.recycle_view_3;
      RecyclerView recycleView3 = ViewBindings.findChildViewById(rootView, id);
      if (recycleView3 == null) {
        break missingId;
      }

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

      id = R.id.tv_is_sure;
      TextView tvIsSure = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSure == null) {
        break missingId;
      }

      id = R.id.tv_need_tag;
      TextView tvNeedTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedTag == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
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

      // Reached only when every lookup returned a view, so each constructor argument is non-null,
      // which matches the NonNull fields.
      return new ActivityDesignFirstImage2Binding((LinearLayout) rootView, btnAdd, btnCommit,
          etDesignPrice, etProjection, etRealProjection, ivResult, ivResultNo, ivSecond,
          ivSecondNo, llAddDescribe, llAddPic, llBtn, llCustomerImage, llDesignMoney, llFirst,
          llOtherImage, llPlaceImage, llProjection, llSecond, llSelect, llSelect1, llThird,
          llToSureFirst, llUploadResult, llUploadResultNo, llUploadSecond, llUploadSecondNo, main,
          recycleView1, recycleView2, recycleView3, recycleView4, tvAddPic, tvDescribe, tvIsSure,
          tvNeedTag, tvTag, tvTag1, tvTag2);
    }
    // Runs only after a break. For example, if tv_tag1 is missing, id equals R.id.tv_tag1 and the
    // exception message ends with the app package followed by ":id/tv_tag1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
