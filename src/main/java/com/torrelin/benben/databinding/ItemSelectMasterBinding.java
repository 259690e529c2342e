/*
 * Binds the item_select_master layout, a RelativeLayout root with seven required children: a
 * CircleImageView, an ImageView, two LinearLayouts, a RecyclerView and two TextViews. The two
 * inflate overloads build the tree and end in bind. bind looks up each child by id in declaration
 * order and aborts at the first one absent. It throws a NullPointerException naming that id, or
 * else returns a holder whose final fields point at the live views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSelectMasterBinding implements ViewBinding {
  /**
   * The view bind was given; getRoot hands it back so the caller can attach or reuse the whole
   * item.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView, so the iv_head view must be that class or a subclass, or assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llTag;

  /**
   * bind only locates this RecyclerView; any adapter or layout manager is set by the caller.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemSelectMasterBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivIcon, @NonNull LinearLayout llSelect,
      @NonNull LinearLayout llTag, @NonNull RecyclerView recycleView, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.llSelect = llSelect;
    this.llTag = llTag;
    this.recycleView = recycleView;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater supply parent-derived layout params.
    // The later addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMasterBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves id set to the first absent child.
    // For example, with ll_tag and tv_price both absent, lookups stop at ll_tag and the message
    // names ll_tag.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemSelectMasterBinding((RelativeLayout) rootView, ivHead, ivIcon, llSelect, llTag,
          recycleView, tvName, tvPrice);
    }
    // Converts the failing id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
