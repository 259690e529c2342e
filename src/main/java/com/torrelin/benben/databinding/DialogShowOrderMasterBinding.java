/*
 * Binds the dialog_show_order_master layout: a LinearLayout root holding a close image, three
 * RelativeLayout rows and three text views. inflate creates the layout without attaching,
 * optionally adds it to a parent, then calls bind. bind finds the seven children by id in
 * declaration order and constructs the binding only if none is missing. A missing id aborts with a
 * NullPointerException whose message carries that id's resource name.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class DialogShowOrderMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlShowService;

  @NonNull
  public final RelativeLayout rlToPage;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every argument comes from bind after a null check, which is why each field can be marked
   * NonNull.
   */
  private DialogShowOrderMasterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlShowService,
      @NonNull RelativeLayout rlToPage, @NonNull TextView tvPhone, @NonNull TextView tvService,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlPhone = rlPhone;
    this.rlShowService = rlShowService;
    this.rlToPage = rlToPage;
    this.tvPhone = tvPhone;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowOrderMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowOrderMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflater would return the parent rather than the layout root,
    // so the flag is false here and the attach is done separately.
    View root = inflater.inflate(R.layout.dialog_show_order_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowOrderMasterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The labelled block lets each failed lookup jump past the return to the single throw at the
    // end, instead of repeating the throw seven times.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_show_service;
      RelativeLayout rlShowService = ViewBindings.findChildViewById(rootView, id);
      if (rlShowService == null) {
        break missingId;
      }

      id = R.id.rl_to_page;
      RelativeLayout rlToPage = ViewBindings.findChildViewById(rootView, id);
      if (rlToPage == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot, so a different root element in the
      // layout fails here even after all lookups succeed.
      return new DialogShowOrderMasterBinding((LinearLayout) rootView, ivClose, rlPhone,
          rlShowService, rlToPage, tvPhone, tvService, tvTitle);
    }
    // For example, if rl_show_service is absent, id was last set to rl_show_service and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
