/*
 * Exposes the activity_g_member_info layout, whose root is a RelativeLayout holding a Button, an
 * ImageView, a nested RelativeLayout and a TextView. inflate creates the tree and passes its root
 * to bind. bind finds the four children by ID and returns the binding or throws for the first one
 * missing. getRoot returns the root typed as RelativeLayout.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityGMemberInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendMsg;

  @NonNull
  public final ImageView ivHeader;

  /**
   * rvContent is typed RelativeLayout here, while the feedback binding binds the same rv_content
   * ID as a RecyclerView; each binding casts to its own layout's class.
   */
  @NonNull
  public final RelativeLayout rvContent;

  @NonNull
  public final TextView tvName;

  private ActivityGMemberInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSendMsg,
      @NonNull ImageView ivHeader, @NonNull RelativeLayout rvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSendMsg = btnSendMsg;
    this.ivHeader = ivHeader;
    this.rvContent = rvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout root, which bind needs; a parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_g_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGMemberInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves its ID in id and breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_send_msg;
      Button btnSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMsg == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RelativeLayout rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A layout whose root is not a RelativeLayout throws ClassCastException here, after all four
      // children are found.
      return new ActivityGMemberInfoBinding((RelativeLayout) rootView, btnSendMsg, ivHeader,
          rvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
