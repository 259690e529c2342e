/*
 * Wraps the dialog_select_install_layout tree in typed references to one LinearLayout and four
 * TextViews, plus the root. inflate builds the tree and hands it to bind. bind checks the five
 * children in a fixed order and either returns a complete binding or throws, so callers never see
 * a null field.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class DialogSelectInstallLayoutBinding implements ViewBinding {
  /**
   * Private root; getRoot returns this same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView tvAffrim;

  @NonNull
  public final TextView tvNeedInstall;

  @NonNull
  public final TextView tvNoneedInstall;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectInstallLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancel, @NonNull TextView tvAffrim, @NonNull TextView tvNeedInstall,
      @NonNull TextView tvNoneedInstall, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tvAffrim = tvAffrim;
    this.tvNeedInstall = tvNeedInstall;
    this.tvNoneedInstall = tvNoneedInstall;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectInstallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectInstallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself; parent only provides layout parameters.
    // Attaching is done by addView below when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_select_install_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectInstallLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Exit path for any missing view: id keeps the ID of the failed lookup. With cancel, tv_affrim
    // and tv_need_install found but tv_noneed_install absent, the exception names
    // tv_noneed_install.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_affrim;
      TextView tvAffrim = ViewBindings.findChildViewById(rootView, id);
      if (tvAffrim == null) {
        break missingId;
      }

      id = R.id.tv_need_install;
      TextView tvNeedInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedInstall == null) {
        break missingId;
      }

      id = R.id.tv_noneed_install;
      TextView tvNoneedInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneedInstall == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogSelectInstallLayoutBinding((LinearLayout) rootView, cancel, tvAffrim,
          tvNeedInstall, tvNoneedInstall, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
