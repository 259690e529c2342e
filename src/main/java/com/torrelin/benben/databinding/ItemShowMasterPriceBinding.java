/*
 * Exposes typed handles to the item_show_master_price layout: a commit button, four NumEditText
 * price inputs, a close image and two inner LinearLayouts under a LinearLayout root. The inflate
 * overloads create the view tree and pass its root to bind, which can also be used on its own with
 * a root inflated elsewhere. bind checks the eight ids one by one in declaration order. It
 * constructs the binding only after all are found and otherwise throws with the name of the first
 * one that is absent.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.NumEditText;

public final class ItemShowMasterPriceBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Its LinearLayout type comes from the cast in bind,
   * which fails if the layout root is another class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * This and the other three price fields are NumEditText, so each matching view in the layout
   * must be that class for bind's typed lookups to succeed.
   */
  @NonNull
  public final NumEditText etChestPrice;

  @NonNull
  public final NumEditText etDoorPrice;

  @NonNull
  public final NumEditText etOnePrice;

  @NonNull
  public final NumEditText etWholePrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llMoney;

  private ItemShowMasterPriceBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull NumEditText etChestPrice, @NonNull NumEditText etDoorPrice,
      @NonNull NumEditText etOnePrice, @NonNull NumEditText etWholePrice,
      @NonNull ImageView ivClose, @NonNull LinearLayout llDetail, @NonNull LinearLayout llMoney) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etChestPrice = etChestPrice;
    this.etDoorPrice = etDoorPrice;
    this.etOnePrice = etOnePrice;
    this.etWholePrice = etWholePrice;
    this.ivClose = ivClose;
    this.llDetail = llDetail;
    this.llMoney = llMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowMasterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowMasterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while keeping attachToRoot false gives the root layout params built for
    // that parent's type. Attachment, when wanted, is done explicitly below.
    View root = inflater.inflate(R.layout.item_show_master_price, parent, false);
    if (attachToParent) {
      // A true flag with a null parent cannot reach a usable state here, so callers asking for
      // attachment must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowMasterPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If btn_commit and et_chest_price
    // are found but et_door_price is not, the break leaves id set to et_door_price and the
    // remaining five ids are not looked up.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_chest_price;
      NumEditText etChestPrice = ViewBindings.findChildViewById(rootView, id);
      if (etChestPrice == null) {
        break missingId;
      }

      id = R.id.et_door_price;
      NumEditText etDoorPrice = ViewBindings.findChildViewById(rootView, id);
      if (etDoorPrice == null) {
        break missingId;
      }

      id = R.id.et_one_price;
      NumEditText etOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (etOnePrice == null) {
        break missingId;
      }

      id = R.id.et_whole_price;
      NumEditText etWholePrice = ViewBindings.findChildViewById(rootView, id);
      if (etWholePrice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      // The cast relies on the layout's top-level element being a LinearLayout.
      return new ItemShowMasterPriceBinding((LinearLayout) rootView, btnCommit, etChestPrice,
          etDoorPrice, etOnePrice, etWholePrice, ivClose, llDetail, llMoney);
    }
    // Converts the failed id into its resource name so the exception identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
