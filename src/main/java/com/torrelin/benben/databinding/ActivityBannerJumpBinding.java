/*
 * Holds typed references to the activity_banner_jump layout, a RelativeLayout root with two
 * buttons and an image. inflate creates the tree, bind checks the three children by id in a fixed
 * order and builds the holder, and getRoot hands back the root. Any absent id ends bind with an
 * exception naming that id.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityBannerJumpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConnectSale;

  @NonNull
  public final Button btnToStore;

  @NonNull
  public final ImageView ivBack;

  /**
   * Refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityBannerJumpBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConnectSale, @NonNull Button btnToStore, @NonNull ImageView ivBack,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.btnConnectSale = btnConnectSale;
    this.btnToStore = btnToStore;
    this.ivBack = ivBack;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own top view; attaching happens below
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_banner_jump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerJumpBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_connect_sale;
      Button btnConnectSale = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectSale == null) {
        break missingId;
      }

      id = R.id.btn_to_store;
      Button btnToStore = ViewBindings.findChildViewById(rootView, id);
      if (btnToStore == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast, not found by id, so a layout whose top element is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityBannerJumpBinding((RelativeLayout) rootView, btnConnectSale, btnToStore,
          ivBack, main);
    }
    // Resolves the failing id to its full resource name for the message, e.g.
    // com.torrelin.benben:id/iv_back when only the back image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
