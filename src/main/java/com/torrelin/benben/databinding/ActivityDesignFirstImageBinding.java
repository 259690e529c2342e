/*
 * Turns the activity_design_first_image layout into a typed holder of its views. inflate builds
 * the view tree and passes its root to bind, which finds each required child by ID and only then
 * constructs the object. A missing child, or a root that is not a LinearLayout, makes bind throw.
 * So no partly filled binding is returned, and every public field can be used without a null
 * check.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityDesignFirstImageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out by getRoot; main below refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ImageView ivAllUnselect;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final LinearLayout llAllUnselect;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTag;

  private ActivityDesignFirstImageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit, @NonNull EditText etDescribe, @NonNull ImageView ivAllSelect,
      @NonNull ImageView ivAllUnselect, @NonNull LinearLayout llAllSelect,
      @NonNull LinearLayout llAllUnselect, @NonNull LinearLayout main,
      @NonNull RecyclerView recycleView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etDescribe = etDescribe;
    this.ivAllSelect = ivAllSelect;
    this.ivAllUnselect = ivAllUnselect;
    this.llAllSelect = llAllSelect;
    this.llAllUnselect = llAllUnselect;
    this.main = main;
    this.recycleView = recycleView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignFirstImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignFirstImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root,
    // while the adding is left to the line below; parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_design_first_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignFirstImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw, with id still
    // set to the lookup that failed; since the checks run in order, only the first absent view is
    // named.
    missingId: {
      id = R.id.btn_commit;
      // The generic result is cast to Button at this assignment, so a view with this ID of another
      // class throws ClassCastException here rather than being returned.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.iv_all_select;
      ImageView ivAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.iv_all_unselect;
      ImageView ivAllUnselect = ViewBindings.findChildViewById(rootView, id);
      if (ivAllUnselect == null) {
        break missingId;
      }

      id = R.id.ll_all_select;
      LinearLayout llAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_all_unselect;
      LinearLayout llAllUnselect = ViewBindings.findChildViewById(rootView, id);
      if (llAllUnselect == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view, so the root cannot be found by ID
      // and is cast directly instead.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ActivityDesignFirstImageBinding((LinearLayout) rootView, btnCommit, etDescribe,
          ivAllSelect, ivAllUnselect, llAllSelect, llAllUnselect, main, recycleView, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
