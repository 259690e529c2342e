/*
 * Binds the R.layout.activity_evaluation_manager tree to three typed fields: the root LinearLayout
 * as main, a RecyclerView and a SmartRefreshLayout. inflate inflates without attaching, adds the
 * root to parent only on request, then delegates to bind. bind finds both child ids or throws a
 * NullPointerException naming the first one absent.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrelin.benben.R;

public final class ActivityEvaluationManagerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout main;

  public final RecyclerView recycleView;

  public final SmartRefreshLayout smartRefresh;

  private ActivityEvaluationManagerBinding(LinearLayout rootView, LinearLayout main,
      RecyclerView recycleView, SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.main = main;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityEvaluationManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEvaluationManagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, so bind receives
    // the view it expects.
    View root = inflater.inflate(R.layout.activity_evaluation_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEvaluationManagerBinding bind(View rootView) {
    // id holds the last looked-up view so the error below can name it.
    int id;
    missingId: {
      // Here the root cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before either id is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Reached only after recycle_view is found, so if both views are missing the message names
      // recycle_view.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new ActivityEvaluationManagerBinding((LinearLayout) rootView, main, recycleView,
          smartRefresh);
    }
    // Runs only after a break; id then holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
