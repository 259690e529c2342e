/*
 * Binds the activity_remove_member layout, exposing a Button and a RecyclerView under a
 * RelativeLayout root. Both inflate paths end in bind, which looks up btn_remove and then
 * recycle_view. If either is absent, it throws NullPointerException with the resource name of the
 * first one missing, so a returned binding always holds both views.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityRemoveMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final RecyclerView recycleView;

  private ActivityRemoveMemberBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRemove,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here. A non-null parent is required only when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_remove_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_remove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Both lookups passed. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityRemoveMemberBinding((RelativeLayout) rootView, btnRemove, recycleView);
    }
    // For example, if btn_remove is missing, the break happens before recycle_view is looked up,
    // and the message names btn_remove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
