/*
 * Binds the item_select_size layout, a LinearLayout root with eight required children: one
 * ImageView, five LinearLayouts, a TextView and a plain View. inflate creates the tree from the
 * layout resource and always passes it to bind. bind looks the children up by id in a fixed order.
 * The first absent one ends the search with a NullPointerException naming it. When all are
 * present, the root and children are stored together in final fields for the caller to update.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ItemSelectSizeBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot. llRoot below is a separate view found by id
   * lookup, not this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llBj;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llRedact;

  /**
   * Found by id like the other children; bind never sets it from the root it was given.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as plain View, so any widget carrying the view_bottom id satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  private ItemSelectSizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llBj, @NonNull LinearLayout llDel, @NonNull LinearLayout llRedact,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSelect, @NonNull TextView tvName,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llBj = llBj;
    this.llDel = llDel;
    this.llRedact = llRedact;
    this.llRoot = llRoot;
    this.llSelect = llSelect;
    this.tvName = tvName;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so parent can supply layout params.
    // Attaching happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSizeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order below, and id is set before each one. For example, if ll_del and
    // view_bottom are both absent, the search stops at ll_del and only ll_del is reported.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_bj;
      // The found view is cast to LinearLayout on assignment. A view with this id of another type
      // throws ClassCastException rather than being reported missing.
      LinearLayout llBj = ViewBindings.findChildViewById(rootView, id);
      if (llBj == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_redact;
      LinearLayout llRedact = ViewBindings.findChildViewById(rootView, id);
      if (llRedact == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Runs only after all eight children are found. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemSelectSizeBinding((LinearLayout) rootView, ivSelect, llBj, llDel, llRedact,
          llRoot, llSelect, tvName, viewBottom);
    }
    // id holds the value set just before the failing lookup, and getResourceName turns it into
    // readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
