/*
 * Wraps widget_toolbar_add_title_i, whose root Toolbar holds five required children: two
 * ImageViews, a DelayClickImageView, a title TextView and a DelayClickTextView. bind checks
 * ic_back, iv_arrow and iv_icon, then casts the root to Toolbar, then checks toolbar_title and
 * tv_save. The first id not found stops the sequence and is named in a NullPointerException. All
 * fields are final and set once by the private constructor, so a binding exists only when every
 * child was found.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickImageView;
import com.torrelin.benben.view.DelayClickTextView;

public final class WidgetToolbarAddTitleIBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final DelayClickImageView ivIcon;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final DelayClickTextView tvSave;

  private WidgetToolbarAddTitleIBinding(@NonNull Toolbar rootView, @NonNull ImageView icBack,
      @NonNull ImageView ivArrow, @NonNull DelayClickImageView ivIcon, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull DelayClickTextView tvSave) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetToolbarAddTitleIBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters because inflate is told not to attach; attachToParent
   * true with a null parent fails at addView.
   */
  @NonNull
  public static WidgetToolbarAddTitleIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_toolbar_add_title_i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetToolbarAddTitleIBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      DelayClickImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a missing ic_back, iv_arrow or iv_icon is reported
      // before a wrong root type raises ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      DelayClickTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new WidgetToolbarAddTitleIBinding((Toolbar) rootView, icBack, ivArrow, ivIcon, toolbar,
          toolbarTitle, tvSave);
    }
    // Example: if ic_back exists but iv_arrow does not, id still holds R.id.iv_arrow here and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
