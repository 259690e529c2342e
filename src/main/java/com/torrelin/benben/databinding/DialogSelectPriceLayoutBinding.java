/*
 * Wraps the dialog_select_price_layout tree in typed references to its root and five views. Four
 * of them are looked up by ID in bind, while llRoot is the root itself, so llRoot and getRoot
 * return the same LinearLayout. inflate builds the tree and delegates to bind, which throws if a
 * looked-up child is absent.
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

import com.torrelin.benben.R;

public final class DialogSelectPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  /**
   * Same object as rootView; set from the root in bind rather than found by ID.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView priceView;

  @NonNull
  public final TextView tvAffrim;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectPriceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancel, @NonNull LinearLayout llRoot, @NonNull RecyclerView priceView,
      @NonNull TextView tvAffrim, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.llRoot = llRoot;
    this.priceView = priceView;
    this.tvAffrim = tvAffrim;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching happens through addView below when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPriceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // No lookup and no null check here, and id still holds R.id.cancel. A root that is not a
      // LinearLayout throws ClassCastException at this cast before any later lookup runs.
      LinearLayout llRoot = (LinearLayout) rootView;

      // If price_view is missing, id now names it, so the exception reports price_view rather than
      // cancel.
      id = R.id.price_view;
      RecyclerView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tv_affrim;
      TextView tvAffrim = ViewBindings.findChildViewById(rootView, id);
      if (tvAffrim == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSelectPriceLayoutBinding((LinearLayout) rootView, cancel, llRoot, priceView,
          tvAffrim, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
