/*
 * Binds the item_collect_master layout's five named views to final fields. Among them are a
 * CircleImageView from an external library and the app's own DelayClickTextView. inflate builds
 * the tree and hands it to bind, which resolves each id in order and constructs the binding only
 * when all are found. A missing id ends the search with a NullPointerException carrying its
 * resource name.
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
import com.torrelin.benben.view.DelayClickTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCollectMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivIcon;

  /**
   * Declared with the app's DelayClickTextView type, so the layout's tv_collect must be that class
   * or a subclass; the binding adds no click handling of its own.
   */
  @NonNull
  public final DelayClickTextView tvCollect;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  private ItemCollectMasterBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivIcon, @NonNull DelayClickTextView tvCollect,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCollect = tvCollect;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches, so root is the inflated
    // view and not the parent.
    View root = inflater.inflate(R.layout.item_collect_master, parent, false);
    // Attaching on true requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectMasterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      // Lookups run in a fixed order: iv_icon, tv_collect, tv_info, tv_title, view_bottom.
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      DelayClickTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // All five views were found; the root cast fails if the layout's top view is not a
      // LinearLayout.
      return new ItemCollectMasterBinding((LinearLayout) rootView, ivIcon, tvCollect, tvInfo,
          tvTitle, viewBottom);
    }
    // For example, with tv_info and view_bottom both absent, only tv_info's name reaches the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
