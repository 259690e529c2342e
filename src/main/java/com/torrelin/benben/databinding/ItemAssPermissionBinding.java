/*
 * Binds the item_ass_permission layout, whose root is a LinearLayout, to typed final fields so
 * callers can skip repeated view lookups. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated root to bind. Both paths end in bind, which
 * looks up fifteen child views by id and hands them to the private constructor. If any lookup
 * fails, bind throws instead of returning a partial binding, so every public field of an existing
 * instance is non-null.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ItemAssPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOrderPer;

  @NonNull
  public final LinearLayout llPersonOrder;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor just stores the references.
   */
  private ItemAssPermissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAll,
      @NonNull ImageView ivArrow, @NonNull ImageView ivPerson, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llAllSelect, @NonNull LinearLayout llName,
      @NonNull LinearLayout llOrderPer, @NonNull LinearLayout llPersonOrder,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlOrder, @NonNull TextView tvAll,
      @NonNull TextView tvName, @NonNull TextView tvPerson, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.ivArrow = ivArrow;
    this.ivPerson = ivPerson;
    this.ivSelect = ivSelect;
    this.llAll = llAll;
    this.llAllSelect = llAllSelect;
    this.llName = llName;
    this.llOrderPer = llOrderPer;
    this.llPersonOrder = llPersonOrder;
    this.recycleView = recycleView;
    this.rlOrder = rlOrder;
    this.tvAll = tvAll;
    this.tvName = tvName;
    this.tvPerson = tvPerson;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, which is the view a parent or adapter
    // should hold and attach.
    return rootView;
  }

  @NonNull
  public static ItemAssPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no container to resolve
    // against and the view is not attached; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and passes parent only so the root's layout params
    // are built for it; any attaching happens on the next lines. A RecyclerView adapter should
    // pass false, because RecyclerView adds item views itself.
    View root = inflater.inflate(R.layout.item_ass_permission, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssPermissionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that a break out of the labeled block leaves the
    // missing view's id here for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so when several views are absent
      // only the first in this order is reported; findChildViewById searches the root's
      // descendants, not the root itself.
      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_person;
      ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_all_select;
      LinearLayout llAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_order_per;
      LinearLayout llOrderPer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPer == null) {
        break missingId;
      }

      id = R.id.ll_person_order;
      LinearLayout llPersonOrder = ViewBindings.findChildViewById(rootView, id);
      if (llPersonOrder == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemAssPermissionBinding((LinearLayout) rootView, ivAll, ivArrow, ivPerson,
          ivSelect, llAll, llAllSelect, llName, llOrderPer, llPersonOrder, recycleView, rlOrder,
          tvAll, tvName, tvPerson, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so a layout without tv_person produces a message ending in id/tv_person.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
