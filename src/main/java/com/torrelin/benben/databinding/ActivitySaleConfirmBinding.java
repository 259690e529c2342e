/*
 * Binds R.layout.activity_sale_confirm. bind finds ll_btn, recycle_view, tv_cancel and tv_sure
 * under the root and aliases the root as main. Either inflate overload ends in bind, which builds
 * the binding only once all four lookups succeed. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivitySaleConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Typed Button despite the tv prefix, so the view under tv_cancel must be a Button or subclass,
   * or the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final Button tvCancel;

  @NonNull
  public final Button tvSure;

  /**
   * Private: instances come only from bind, with every view already checked against null.
   */
  private ActivitySaleConfirmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout main, @NonNull RecyclerView recycleView, @NonNull Button tvCancel,
      @NonNull Button tvSure) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.main = main;
    this.recycleView = recycleView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_sale_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleConfirmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // Set before the recycle_view lookup and without touching id, so a later break still reports
      // the ID of the view that failed.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      Button tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      Button tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when ll_btn, recycle_view, tv_cancel and tv_sure were all found.
      return new ActivitySaleConfirmBinding((LinearLayout) rootView, llBtn, main, recycleView,
          tvCancel, tvSure);
    }
    // After a break, id names the missing view and becomes the readable resource name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
