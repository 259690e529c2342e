/*
 * Binds the fragment_designer_example_item layout to its image view and two text views under a
 * LinearLayout root. inflate builds the tree and calls bind. bind finds pic_view, tv_inf0 and
 * tv_view in that order and creates the binding only when all three exist, so callers can use
 * every field without null checks.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class FragmentDesignerExampleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView picView;

  @NonNull
  public final TextView tvInf0;

  @NonNull
  public final TextView tvView;

  /**
   * Only bind calls this, after all lookups succeeded.
   */
  private FragmentDesignerExampleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView picView, @NonNull TextView tvInf0, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.picView = picView;
    this.tvInf0 = tvInf0;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDesignerExampleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesignerExampleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false yields the layout root itself; parent, if given, supplies layout
    // params, and addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_designer_example_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDesignerExampleItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Example: with pic_view present and tv_inf0 absent, id is left at R.id.tv_inf0 and tv_view is
    // never looked up.
    missingId: {
      id = R.id.pic_view;
      ImageView picView = ViewBindings.findChildViewById(rootView, id);
      if (picView == null) {
        break missingId;
      }

      id = R.id.tv_inf0;
      TextView tvInf0 = ViewBindings.findChildViewById(rootView, id);
      if (tvInf0 == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new FragmentDesignerExampleItemBinding((LinearLayout) rootView, picView, tvInf0,
          tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
