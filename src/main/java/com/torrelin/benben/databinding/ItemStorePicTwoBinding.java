/*
 * Wraps the item_store_pic_two layout, whose root is a CardView holding one NiceImageView under
 * product_img. inflate builds the tree and calls bind, which returns the binding or throws with
 * the id's resource name.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shehuan.niv.NiceImageView;
import com.torrelin.benben.R;

public final class ItemStorePicTwoBinding implements ViewBinding {
  /**
   * The root is typed as CardView here, unlike the LinearLayout root of the single-picture item,
   * and getRoot returns that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NiceImageView productImg;

  private ItemStorePicTwoBinding(@NonNull CardView rootView, @NonNull NiceImageView productImg) {
    this.rootView = rootView;
    this.productImg = productImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorePicTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorePicTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the explicit addView runs only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_store_pic_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorePicTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.product_img;
      NiceImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      // bind accepts only a CardView root; any other class fails this cast with
      // ClassCastException.
      return new ItemStorePicTwoBinding((CardView) rootView, productImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
