/*
 * Binds the permission layout: three LinearLayout rows named address, carme and storage, each
 * paired with a status TextView, plus the root exposed as main. inflate creates the tree from
 * activity_permission and passes it to bind. bind looks up the six children by ID and throws if
 * any is absent, so every field of a constructed binding is non-null. All fields are final and set
 * once, so binding another tree needs a new bind call.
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

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCarme;

  @NonNull
  public final LinearLayout llStorage;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvAddressStatus;

  @NonNull
  public final TextView tvCarmeStatus;

  @NonNull
  public final TextView tvStorageStatus;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private ActivityPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llCarme,
      @NonNull LinearLayout llStorage, @NonNull LinearLayout main,
      @NonNull TextView tvAddressStatus, @NonNull TextView tvCarmeStatus,
      @NonNull TextView tvStorageStatus) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.llCarme = llCarme;
    this.llStorage = llStorage;
    this.main = main;
    this.tvAddressStatus = tvAddressStatus;
    this.tvCarmeStatus = tvCarmeStatus;
    this.tvStorageStatus = tvStorageStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the flag below decides whether the root is
    // attached.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed. Lookups run in field order, so ll_address is checked first and
    // tv_storage_status last.
    missingId: {
      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_carme;
      LinearLayout llCarme = ViewBindings.findChildViewById(rootView, id);
      if (llCarme == null) {
        break missingId;
      }

      id = R.id.ll_storage;
      LinearLayout llStorage = ViewBindings.findChildViewById(rootView, id);
      if (llStorage == null) {
        break missingId;
      }

      // The root is reused as main without a lookup, so this step cannot trigger the missing-ID
      // path.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_address_status;
      TextView tvAddressStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStatus == null) {
        break missingId;
      }

      id = R.id.tv_carme_status;
      TextView tvCarmeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCarmeStatus == null) {
        break missingId;
      }

      id = R.id.tv_storage_status;
      TextView tvStorageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageStatus == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned non-null views.
      return new ActivityPermissionBinding((LinearLayout) rootView, llAddress, llCarme, llStorage,
          main, tvAddressStatus, tvCarmeStatus, tvStorageStatus);
    }
    // Reachable only via break; getResourceName turns the int ID into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
