/*
 * Wraps the dialog_select_cart_layout tree in a holder of six typed child views: four
 * LinearLayouts, an ImageView and a RecyclerView. inflate produces the root and passes it to bind.
 * bind resolves each child by ID in declaration order and stops at the first absent one by
 * throwing NullPointerException with that view's resource name.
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

public final class DialogSelectCartLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout linDelect;

  @NonNull
  public final LinearLayout linSelect;

  /**
   * Resolved by an ID lookup in bind, whereas DialogSelectPriceLayoutBinding sets its llRoot to
   * the root view itself.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView specsSpecificationSelection;

  private DialogSelectCartLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancel, @NonNull ImageView ivSelect, @NonNull LinearLayout linDelect,
      @NonNull LinearLayout linSelect, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView specsSpecificationSelection) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivSelect = ivSelect;
    this.linDelect = linDelect;
    this.linSelect = linSelect;
    this.llRoot = llRoot;
    this.specsSpecificationSelection = specsSpecificationSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no layout parameters from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still shapes the layout parameters.
    // The addView call below performs the attach when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_cart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCartLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so breaking out leaves id naming the missing view.
    // With cancel and iv_select found but lin_delect absent, getResourceName resolves lin_delect's
    // ID for the message.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.lin_delect;
      LinearLayout linDelect = ViewBindings.findChildViewById(rootView, id);
      if (linDelect == null) {
        break missingId;
      }

      id = R.id.lin_select;
      LinearLayout linSelect = ViewBindings.findChildViewById(rootView, id);
      if (linSelect == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.specs_specification_selection;
      RecyclerView specsSpecificationSelection = ViewBindings.findChildViewById(rootView, id);
      if (specsSpecificationSelection == null) {
        break missingId;
      }

      return new DialogSelectCartLayoutBinding((LinearLayout) rootView, cancel, ivSelect,
          linDelect, linSelect, llRoot, specsSpecificationSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
