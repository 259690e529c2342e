/*
 * Connects the views of the activity_design_final_image layout to typed, final fields, so callers
 * reach each view without looking it up themselves. Either inflate overload builds the view tree
 * and hands its root to bind, which looks up each required child by resource ID and passes them
 * all to the private constructor. The root must be a LinearLayout. It is stored privately,
 * returned by getRoot, and also exposed as the field main. If any required view is absent, bind
 * throws a NullPointerException that names the resource ID of the first view it could not find.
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

public final class ActivityDesignFinalImageBinding implements ViewBinding {
  /**
   * The inflated or supplied root. It is the same object as main, so getRoot and main always refer
   * to one view.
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
   * Declared as a plain TextView, unlike the two NumEditText fields, so callers get only TextView
   * members from it.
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
  public final LinearLayout llFinalImage;

  @NonNull
  public final LinearLayout llProjection;

  /**
   * Never looked up by ID. bind fills it by casting the root view, so it duplicates rootView under
   * a public name.
   */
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

  private ActivityDesignFinalImageBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnCommit, @NonNull NumEditText etDesignPrice,
      @NonNull TextView etProjection, @NonNull NumEditText etRealProjection,
      @NonNull LinearLayout llAddDescribe, @NonNull LinearLayout llAddPic,
      @NonNull LinearLayout llDesignMoney, @NonNull LinearLayout llFinalImage,
      @NonNull LinearLayout llProjection, @NonNull LinearLayout main,
      @NonNull RecyclerView recycleView, @NonNull RecyclerView recycleView4,
      @NonNull TextView tvAddPic, @NonNull RichTextEditor tvDescribe) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCommit = btnCommit;
    this.etDesignPrice = etDesignPrice;
    this.etProjection = etProjection;
    this.etRealProjection = etRealProjection;
    this.llAddDescribe = llAddDescribe;
    this.llAddPic = llAddPic;
    this.llDesignMoney = llDesignMoney;
    this.llFinalImage = llFinalImage;
    this.llProjection = llProjection;
    this.main = main;
    this.recycleView = recycleView;
    this.recycleView4 = recycleView4;
    this.tvAddPic = tvAddPic;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root held since construction; the binding never replaces it.
    return rootView;
  }

  @NonNull
  public static ActivityDesignFinalImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignFinalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, even when attachToParent is true. That way the call
    // returns the layout's own root rather than the parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_design_final_image, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignFinalImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so a break out of this block leaves the
    // missing view's ID for the error message. Lookups run in field order, and only the first
    // missing view is reported.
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

      id = R.id.ll_final_image;
      LinearLayout llFinalImage = ViewBindings.findChildViewById(rootView, id);
      if (llFinalImage == null) {
        break missingId;
      }

      id = R.id.ll_projection;
      LinearLayout llProjection = ViewBindings.findChildViewById(rootView, id);
      if (llProjection == null) {
        break missingId;
      }

      // A cast, not a search: the root has to be a LinearLayout. If it is not, this throws
      // ClassCastException, after the ten earlier lookups have succeeded.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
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

      return new ActivityDesignFinalImageBinding((LinearLayout) rootView, btnAdd, btnCommit,
          etDesignPrice, etProjection, etRealProjection, llAddDescribe, llAddPic, llDesignMoney,
          llFinalImage, llProjection, main, recycleView, recycleView4, tvAddPic, tvDescribe);
    }
    // getResourceName gives the full "package:type/entry" form. For example, if btn_commit is
    // missing, id still equals R.id.btn_commit, and the message ends with the app's package name
    // followed by ":id/btn_commit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
