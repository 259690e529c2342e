/*
 * Wraps the dialog_select_specifications_layout tree in typed references to nine child views: two
 * LinearLayout containers, a NiceImageView, five TextViews and a RecyclerView. inflate builds the
 * tree and delegates to bind. bind resolves the children in declaration order and stops at the
 * first absent one by throwing NullPointerException with its resource name. The private
 * constructor is reached only from bind, so a binding exists only when all nine views were found.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shehuan.niv.NiceImageView;
import com.torrelin.benben.R;

public final class DialogSelectSpecificationsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final LinearLayout linAddCart;

  @NonNull
  public final NiceImageView productImg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final RecyclerView specsSpecificationSelection;

  @NonNull
  public final TextView tvFuhao;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvUnit;

  private DialogSelectSpecificationsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancel, @NonNull LinearLayout linAddCart,
      @NonNull NiceImageView productImg, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull RecyclerView specsSpecificationSelection,
      @NonNull TextView tvFuhao, @NonNull TextView tvMarketPrice, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.linAddCart = linAddCart;
    this.productImg = productImg;
    this.productName = productName;
    this.productPrice = productPrice;
    this.specsSpecificationSelection = specsSpecificationSelection;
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
  public static DialogSelectSpecificationsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSpecificationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does so when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_select_specifications_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSpecificationsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break leaves id on the failed view. For example,
    // if everything up to product_price resolves but specs_specification_selection does not, that
    // ID is the one passed to getResourceName.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.lin_add_cart;
      LinearLayout linAddCart = ViewBindings.findChildViewById(rootView, id);
      if (linAddCart == null) {
        break missingId;
      }

      id = R.id.product_img;
      // The generic lookup result is cast to NiceImageView on assignment, so a view of another
      // class with this ID throws ClassCastException rather than yielding null.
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

      id = R.id.specs_specification_selection;
      RecyclerView specsSpecificationSelection = ViewBindings.findChildViewById(rootView, id);
      if (specsSpecificationSelection == null) {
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

      // Reached only after all nine lookups succeed; the root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new DialogSelectSpecificationsLayoutBinding((LinearLayout) rootView, cancel,
          linAddCart, productImg, productName, productPrice, specsSpecificationSelection, tvFuhao,
          tvMarketPrice, tvUnit);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
