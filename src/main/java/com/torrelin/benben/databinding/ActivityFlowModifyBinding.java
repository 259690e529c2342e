/*
 * Binds the activity_flow_modify layout: a Button, three LinearLayouts and three RecyclerViews
 * under a LinearLayout root. inflate creates the tree and passes its root to bind. bind checks
 * each required child by ID in a fixed order and builds the binding only if all are present;
 * otherwise it throws with the name of the first missing ID. main refers to the root, not to a
 * child.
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

public final class ActivityFlowModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final LinearLayout llFinalImage;

  @NonNull
  public final LinearLayout llFirstImage;

  @NonNull
  public final LinearLayout llSecondImage;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView1;

  @NonNull
  public final RecyclerView recycleView2;

  @NonNull
  public final RecyclerView recycleView3;

  private ActivityFlowModifyBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull LinearLayout llFinalImage, @NonNull LinearLayout llFirstImage,
      @NonNull LinearLayout llSecondImage, @NonNull LinearLayout main,
      @NonNull RecyclerView recycleView1, @NonNull RecyclerView recycleView2,
      @NonNull RecyclerView recycleView3) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.llFinalImage = llFinalImage;
    this.llFirstImage = llFirstImage;
    this.llSecondImage = llSecondImage;
    this.main = main;
    this.recycleView1 = recycleView1;
    this.recycleView2 = recycleView2;
    this.recycleView3 = recycleView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlowModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form has no parent and no attach, so the returned root is detached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flow_modify, parent, false);
    // parent is marked nullable, but it must be non-null when attachToParent is true, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowModifyBinding bind(@NonNull View rootView) {
    // A missing view leaves its ID in id and breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // The three ll_ containers are checked in the order final, first, second, matching the field
      // order. This order decides which ID the error names when several are absent.
      id = R.id.ll_final_image;
      LinearLayout llFinalImage = ViewBindings.findChildViewById(rootView, id);
      if (llFinalImage == null) {
        break missingId;
      }

      id = R.id.ll_first_image;
      LinearLayout llFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (llFirstImage == null) {
        break missingId;
      }

      id = R.id.ll_second_image;
      LinearLayout llSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (llSecondImage == null) {
        break missingId;
      }

      // main is not looked up; the root is reused, so in this binding main and getRoot() return
      // the same LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      // recycle_view_1 to recycle_view_3 are separate required IDs with separate fields. A layout
      // lacking recycle_view_3 throws an error that names it, even if the first two lists are
      // present.
      id = R.id.recycle_view_1;
      RecyclerView recycleView1 = ViewBindings.findChildViewById(rootView, id);
      if (recycleView1 == null) {
        break missingId;
      }

      id = R.id.recycle_view_2;
      RecyclerView recycleView2 = ViewBindings.findChildViewById(rootView, id);
      if (recycleView2 == null) {
        break missingId;
      }

      id = R.id.recycle_view_3;
      RecyclerView recycleView3 = ViewBindings.findChildViewById(rootView, id);
      if (recycleView3 == null) {
        break missingId;
      }

      return new ActivityFlowModifyBinding((LinearLayout) rootView, btnCommit, llFinalImage,
          llFirstImage, llSecondImage, main, recycleView1, recycleView2, recycleView3);
    }
    // getResourceName turns the int ID into a name of the form package:id/entry, so the message
    // shows a readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
