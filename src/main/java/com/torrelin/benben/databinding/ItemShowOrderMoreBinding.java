/*
 * Wraps the item_show_order_more layout, a LinearLayout root holding a close ImageView and a
 * RecyclerView, in a binding with final typed fields. Both inflate overloads funnel into bind,
 * which looks up the two ids in order. It builds the binding only if both are found, and otherwise
 * throws with the missing id's name.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ItemShowOrderMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed lookup of id recycle_view; a view of any other class under that id makes bind fail.
   */
  @NonNull
  public final RecyclerView recycleView;

  private ItemShowOrderMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowOrderMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the view is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowOrderMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step guarded by
    // attachToParent, which assumes parent is non-null.
    View root = inflater.inflate(R.layout.item_show_order_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowOrderMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The early break leaves id holding the id that failed. A layout without iv_close fails on the
    // first check and reports iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Reached only with both views found. The root must be a LinearLayout for this cast to
      // succeed.
      return new ItemShowOrderMoreBinding((LinearLayout) rootView, ivClose, recycleView);
    }
    // The exception message carries the resource name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
