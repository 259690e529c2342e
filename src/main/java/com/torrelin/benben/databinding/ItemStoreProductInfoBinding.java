/*
 * Binds the item_store_product_info layout: nine children looked up by id, plus the LinearLayout
 * root. inflate builds the layout and calls bind, which checks each child in turn and builds the
 * binding through the private constructor. The root is exposed twice, as getRoot and as linView.
 * If any required child is absent, bind throws with that child's resource name.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shehuan.niv.NiceImageView;
import com.torrelin.benben.R;

public final class ItemStoreProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSelectSpecification;

  /**
   * Refers to the same object as rootView, because bind fills it with the root rather than a child
   * lookup.
   */
  @NonNull
  public final LinearLayout linView;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final NiceImageView productImg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvFuhao;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvUnit;

  private ItemStoreProductInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSelectSpecification, @NonNull LinearLayout linView,
      @NonNull TextView productCount, @NonNull NiceImageView productImg,
      @NonNull TextView productName, @NonNull TextView productPrice, @NonNull TextView tvCarNum,
      @NonNull TextView tvFuhao, @NonNull TextView tvMarketPrice, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnSelectSpecification = btnSelectSpecification;
    this.linView = linView;
    this.productCount = productCount;
    this.productImg = productImg;
    this.productName = productName;
    this.productPrice = productPrice;
    this.tvCarNum = tvCarNum;
    this.tvFuhao = tvFuhao;
    this.tvMarketPrice = tvMarketPrice;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root only receives parent's layout params. It is added to
    // parent just when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_store_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreProductInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id.
    int id;
    // Because id is set just before each lookup, a break leaves it naming the view that was not
    // found. The checks run from btn_select_specification down to tv_unit, and the first missing
    // one wins.
    missingId: {
      id = R.id.btn_select_specification;
      TextView btnSelectSpecification = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSpecification == null) {
        break missingId;
      }

      // No lookup or null check is needed, since the root itself is used. id still holds
      // btn_select_specification here, but that lookup has already passed.
      LinearLayout linView = (LinearLayout) rootView;

      id = R.id.product_count;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.product_img;
      NiceImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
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

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_fuhao;
      TextView tvFuhao = ViewBindings.findChildViewById(rootView, id);
      if (tvFuhao == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice, here and for linView, and either cast throws
      // ClassCastException for another root class.
      return new ItemStoreProductInfoBinding((LinearLayout) rootView, btnSelectSpecification,
          linView, productCount, productImg, productName, productPrice, tvCarNum, tvFuhao,
          tvMarketPrice, tvUnit);
    }
    // For example, if tv_fuhao alone is missing, the id read back is R.id.tv_fuhao, and the
    // message ends with a name of the form package:id/tv_fuhao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
