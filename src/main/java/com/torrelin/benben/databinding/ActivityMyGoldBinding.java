/*
 * Binds the activity_my_gold layout: a commit button and a RecyclerView under a LinearLayout root.
 * inflate creates the view tree and hands its root to bind, which resolves the children by ID and
 * throws if either is missing. Every field of a returned instance therefore refers to a view in
 * that tree.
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

public final class ActivityMyGoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * rootView and main receive the same object from bind, so the root is reachable both through
   * getRoot and as the public main field.
   */
  private ActivityMyGoldBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull LinearLayout main, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.main = main;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters only. It must be non-null if attachToParent
    // is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_my_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGoldBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the exception after the block names the first ID that
    // was not found, checking btn_commit before recycle_view.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new ActivityMyGoldBinding((LinearLayout) rootView, btnCommit, main, recycleView);
    }
    // For example, a missing recycle_view with btn_commit present leaves id at R.id.recycle_view,
    // and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
