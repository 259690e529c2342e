/*
 * Gives typed access to the seventeen child views of the dialog_show_one_price layout, whose root
 * is a LinearLayout. These are a commit button, a NumEditText, three images, five nested
 * LinearLayouts, two RecyclerViews and five text views. Both inflate overloads create the layout
 * detached and hand its root to bind, attaching it to a parent only on request. bind resolves the
 * ids one after another in a fixed order and stops at the first that is absent, throwing a
 * NullPointerException with that resource's name. Because the constructor is private, a returned
 * binding never has a null field.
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

import com.torrelin.benben.R;
import com.torrelin.benben.view.NumEditText;

public final class DialogShowOnePriceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * Typed as the app's NumEditText, so the view at et_price must be that class or a subclass.
   */
  @NonNull
  public final NumEditText etPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final LinearLayout llDiy;

  @NonNull
  public final LinearLayout llHomeDesign;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTag1;

  @NonNull
  public final LinearLayout llTag2;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewBase;

  @NonNull
  public final TextView tvBaseItem;

  @NonNull
  public final TextView tvDiyItem;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  /**
   * Stores the looked-up views unchanged; the parameter order matches the order in which bind
   * resolves them.
   */
  private DialogShowOnePriceBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull NumEditText etPrice, @NonNull ImageView ivClose, @NonNull ImageView ivTag1,
      @NonNull ImageView ivTag2, @NonNull LinearLayout llDiy, @NonNull LinearLayout llHomeDesign,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llTag1, @NonNull LinearLayout llTag2,
      @NonNull RecyclerView recycleView, @NonNull RecyclerView recycleViewBase,
      @NonNull TextView tvBaseItem, @NonNull TextView tvDiyItem, @NonNull TextView tvPrice,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etPrice = etPrice;
    this.ivClose = ivClose;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.llDiy = llDiy;
    this.llHomeDesign = llHomeDesign;
    this.llTab = llTab;
    this.llTag1 = llTag1;
    this.llTag2 = llTag2;
    this.recycleView = recycleView;
    this.recycleViewBase = recycleViewBase;
    this.tvBaseItem = tvBaseItem;
    this.tvDiyItem = tvDiyItem;
    this.tvPrice = tvPrice;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowOnePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowOnePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only for layout params lets the root keep the sizes it declares relative
    // to that parent, while the flag alone decides attaching.
    View root = inflater.inflate(R.layout.dialog_show_one_price, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowOnePriceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters, and only the first missing
      // one is ever reported.
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_price;
      // Assigning to NumEditText casts the found view. A view of another class under et_price
      // throws ClassCastException rather than taking the missing-id break.
      NumEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_tag1;
      ImageView ivTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.iv_tag2;
      ImageView ivTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.ll_diy;
      LinearLayout llDiy = ViewBindings.findChildViewById(rootView, id);
      if (llDiy == null) {
        break missingId;
      }

      id = R.id.ll_home_design;
      LinearLayout llHomeDesign = ViewBindings.findChildViewById(rootView, id);
      if (llHomeDesign == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_tag1;
      LinearLayout llTag1 = ViewBindings.findChildViewById(rootView, id);
      if (llTag1 == null) {
        break missingId;
      }

      id = R.id.ll_tag2;
      LinearLayout llTag2 = ViewBindings.findChildViewById(rootView, id);
      if (llTag2 == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // recycle_view and recycle_view_base are separate required children, so a layout holding
      // only one of them fails here or at the next step.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycle_view_base;
      RecyclerView recycleViewBase = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewBase == null) {
        break missingId;
      }

      id = R.id.tv_base_item;
      TextView tvBaseItem = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseItem == null) {
        break missingId;
      }

      id = R.id.tv_diy_item;
      TextView tvDiyItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyItem == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      // Reached only after all seventeen lookups returned non-null views.
      return new DialogShowOnePriceBinding((LinearLayout) rootView, btnCommit, etPrice, ivClose,
          ivTag1, ivTag2, llDiy, llHomeDesign, llTab, llTag1, llTag2, recycleView, recycleViewBase,
          tvBaseItem, tvDiyItem, tvPrice, tvTag1, tvTag2);
    }
    // id is the last value assigned before the break. For example, it is tv_price when the first
    // fourteen views were found and tv_price was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
