/*
 * Wraps the dialog_show_order_tip layout, a LinearLayout root with a detail button, a cancel image
 * and two text views. A binding is obtained from inflate, which loads the layout and calls bind,
 * or from bind on an existing root. bind checks btn_detail, iv_cancel, tv_tag and tv_tip in that
 * order and throws a NullPointerException naming the first one not found, so callers never see
 * partly filled fields.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class DialogShowOrderTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTip;

  private DialogShowOrderTipBinding(@NonNull LinearLayout rootView, @NonNull Button btnDetail,
      @NonNull ImageView ivCancel, @NonNull TextView tvTag, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.ivCancel = ivCancel;
    this.tvTag = tvTag;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowOrderTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent; the caller attaches it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowOrderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. The root is added to the
    // parent below only if attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_show_order_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowOrderTipBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_detail;
      Button btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // All four lookups have returned views by this point.
      return new DialogShowOrderTipBinding((LinearLayout) rootView, btnDetail, ivCancel, tvTag,
          tvTip);
    }
    // With tv_tag missing, the two earlier lookups succeeded and id holds tv_tag, the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
