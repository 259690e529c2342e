/*
 * Binds the item_budget_show layout to final fields: a LinearLayout root holding a button, two
 * edit texts, an image and a nested LinearLayout. The inflate overloads create the tree and pass
 * it to bind. bind looks up the five ids in order and builds the binding only if every one is
 * present; otherwise it throws, naming the first missing id.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ItemBudgetShowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etOnePrice;

  @NonNull
  public final EditText etWholePrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDetail;

  private ItemBudgetShowBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etOnePrice, @NonNull EditText etWholePrice, @NonNull ImageView ivClose,
      @NonNull LinearLayout llDetail) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etOnePrice = etOnePrice;
    this.etWholePrice = etWholePrice;
    this.ivClose = ivClose;
    this.llDetail = llDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBudgetShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBudgetShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when asked, attaching happens through addView, so bind
    // always receives the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_budget_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBudgetShowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so the error path knows which one failed.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_one_price;
      EditText etOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (etOnePrice == null) {
        break missingId;
      }

      id = R.id.et_whole_price;
      EditText etWholePrice = ViewBindings.findChildViewById(rootView, id);
      if (etWholePrice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemBudgetShowBinding((LinearLayout) rootView, btnCommit, etOnePrice, etWholePrice,
          ivClose, llDetail);
    }
    // getResourceName turns the int id into a readable name for the message; for example, if
    // et_whole_price is absent, the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
