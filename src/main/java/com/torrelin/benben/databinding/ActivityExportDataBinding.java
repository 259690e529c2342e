/*
 * Binds the R.layout.activity_export_data tree to a Button, an ImageView, a LinearLayout held as
 * llAllSelect, a RecyclerView, a SmartRefreshLayout, and the root LinearLayout held as main.
 * inflate inflates without attaching, adds the root to parent only when asked, and passes the root
 * to bind. bind looks up the five child ids in field-name order and builds the binding only when
 * every one is found; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrelin.benben.R;

public final class ActivityExportDataBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnCommit;

  public final ImageView ivSelect;

  public final LinearLayout llAllSelect;

  public final LinearLayout main;

  public final RecyclerView recycleView;

  public final SmartRefreshLayout smartRefresh;

  /**
   * Stores views that bind has already checked for null; main and rootView receive the same root
   * object.
   */
  private ActivityExportDataBinding(LinearLayout rootView, Button btnCommit, ImageView ivSelect,
      LinearLayout llAllSelect, LinearLayout main, RecyclerView recycleView,
      SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivSelect = ivSelect;
    this.llAllSelect = llAllSelect;
    this.main = main;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityExportDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies the root's layout params even though attaching waits until after
   * inflation; attachToParent true with a null parent throws a NullPointerException at addView.
   */
  public static ActivityExportDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_export_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with iv_select and smart_refresh both missing, btn_commit is found, the iv_select
   * lookup returns null, and the message names iv_select; smart_refresh is never checked.
   */
  public static ActivityExportDataBinding bind(View rootView) {
    // id holds the last looked-up view so the error below can name it.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_all_select;
      LinearLayout llAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelect == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, after btn_commit,
      // iv_select and ll_all_select have been found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so getRoot and main return the same
      // view.
      return new ActivityExportDataBinding((LinearLayout) rootView, btnCommit, ivSelect,
          llAllSelect, main, recycleView, smartRefresh);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
