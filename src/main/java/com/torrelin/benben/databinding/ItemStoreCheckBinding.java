/*
 * Keeps direct references to the views of the item_store_check layout so a caller can fill a store
 * entry without repeated lookups. Both inflate overloads build the tree from that layout and hand
 * its root to bind. bind finds the nine required children by id and passes them, with the root, to
 * the private constructor. bind can also wrap a view that was inflated elsewhere. All references
 * are final and set once, and a missing child makes bind throw rather than return a partly filled
 * binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStoreCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView ivHead;

  /**
   * Typed as CircleImageView, so the view under iv_header must be of that class, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llForbidden;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAreaTag;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ItemStoreCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull ImageView ivHead, @NonNull CircleImageView ivHeader,
      @NonNull LinearLayout llForbidden, @NonNull TextView tvAddress, @NonNull TextView tvAreaTag,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivHead = ivHead;
    this.ivHeader = ivHeader;
    this.llForbidden = llForbidden;
    this.tvAddress = tvAddress;
    this.tvAreaTag = tvAreaTag;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the root takes layout params from parent but is not yet
   * added. It is added only when attachToParent is true, and in that case parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static ItemStoreCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCheckBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id.
    int id;
    // Each id is stored before its lookup, so a null result leaves id naming that very view. When
    // several are missing, the first in this order is reported, btn_commit before iv_head and so
    // on.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_forbidden;
      LinearLayout llForbidden = ViewBindings.findChildViewById(rootView, id);
      if (llForbidden == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area_tag;
      TextView tvAreaTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTag == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class throws ClassCastException
      // here, even after all nine lookups have succeeded.
      return new ItemStoreCheckBinding((LinearLayout) rootView, btnCommit, ivHead, ivHeader,
          llForbidden, tvAddress, tvAreaTag, tvMobile, tvName, tvStatus);
    }
    // Turns the numeric id into its resource name. For example, if only tv_mobile is absent, the
    // message ends in a name of the form package:id/tv_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
