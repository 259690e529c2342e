/*
 * Binds the fragment_shopping_cart layout, giving callers the LinearLayout root and six required
 * views as final fields. Both inflate overloads end in bind, which checks the ids one by one in a
 * fixed order and throws a NullPointerException naming the first one absent. A binding is
 * therefore only built when all six views exist.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrelin.benben.R;

public final class FragmentShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; bind supplies only non-null views.
   */
  private FragmentShoppingCartBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cartList, @NonNull LinearLayout llPrice,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvDeleteAll,
      @NonNull TextView tvPrice, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cartList = cartList;
    this.llPrice = llPrice;
    this.smartRefresh = smartRefresh;
    this.tvDeleteAll = tvDeleteAll;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is always the layout root even
    // when parent is non-null.
    View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the error path below can name it.
    int id;
    // A break from any lookup jumps past the return to the throw, so the lookup order decides
    // which id is reported when several are missing.
    missingId: {
      id = R.id.cart_list;
      RecyclerView cartList = ViewBindings.findChildViewById(rootView, id);
      if (cartList == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_delete_all;
      TextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with a ClassCastException if the given root is of another
      // type.
      return new FragmentShoppingCartBinding((LinearLayout) rootView, cartList, llPrice,
          smartRefresh, tvDeleteAll, tvPrice, tvSubmit);
    }
    // The message carries the full resource name of the first missing id, for example
    // "com.torrelin.benben:id/cart_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
