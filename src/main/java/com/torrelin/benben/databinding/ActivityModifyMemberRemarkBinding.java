/*
 * Binds the activity_modify_member_remark layout, whose root is a RelativeLayout, exposing one
 * button and one RecyclerView. The inflate overloads build the tree and hand it to bind. bind
 * checks btn_sure then recycle_view and throws naming the first one absent.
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

public final class ActivityModifyMemberRemarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final RecyclerView recycleView;

  private ActivityModifyMemberRemarkBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSure, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMemberRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMemberRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_member_remark, parent, false);
    // Attaching is done by hand, so parent must be non-null when attachToParent is true. When it
    // is false, parent only shapes the layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMemberRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id set to the lookup that just failed, so the exception below names the right
    // view.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a RelativeLayout
      // therefore throws ClassCastException here, not the missing-view message.
      return new ActivityModifyMemberRemarkBinding((RelativeLayout) rootView, btnSure, recycleView);
    }
    // If btn_sure is absent, recycle_view is never looked up, so the message names only btn_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
