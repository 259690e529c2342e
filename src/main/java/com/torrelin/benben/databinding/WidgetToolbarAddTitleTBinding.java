/*
 * Wraps widget_toolbar_add_title_t, whose root is the Toolbar and whose required children are
 * iv_icon, toolbar_title, tv_right and tv_save. inflate loads the layout and passes its root to
 * bind. bind looks up iv_icon, casts the root, then looks up the remaining three ids in order. The
 * id of the first missing view ends the block and becomes the NullPointerException message. The
 * resulting fields are final and non-null, one per id, with the root exposed twice.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickImageView;
import com.torrelin.benben.view.DelayClickTextView;

public final class WidgetToolbarAddTitleTBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final DelayClickImageView ivIcon;

  /**
   * Same Toolbar object as rootView.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final DelayClickTextView tvSave;

  private WidgetToolbarAddTitleTBinding(@NonNull Toolbar rootView,
      @NonNull DelayClickImageView ivIcon, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvRight,
      @NonNull DelayClickTextView tvSave) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvRight = tvRight;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetToolbarAddTitleTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters because inflate is told not to attach; attachToParent
   * true with a null parent fails at addView.
   */
  @NonNull
  public static WidgetToolbarAddTitleTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_toolbar_add_title_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetToolbarAddTitleTBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      DelayClickImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Reached only after iv_icon is found; a root that is not a Toolbar throws
      // ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_save;
      // If the view with this id is not a DelayClickTextView, the assignment throws
      // ClassCastException rather than breaking out.
      DelayClickTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new WidgetToolbarAddTitleTBinding((Toolbar) rootView, ivIcon, toolbar, toolbarTitle,
          tvRight, tvSave);
    }
    // id holds the last id assigned before the break, so the message names the view that failed,
    // not the one after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
