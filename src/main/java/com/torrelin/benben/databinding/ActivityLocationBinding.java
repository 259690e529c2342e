/*
 * Binds the activity_location layout: a FrameLayout root holding an AutoCompleteTextView, a
 * MapView from the AMap SDK and a RecyclerView. bind finds the three views in order and either
 * returns them together or throws with the name of the first absent id. The inflate overloads feed
 * bind a freshly inflated tree.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.torrelin.benben.R;

public final class ActivityLocationBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView keyWord;

  /**
   * Only the reference is held; the binding makes no calls on the MapView.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView rvAddress;

  private ActivityLocationBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView keyWord, @NonNull MapView map,
      @NonNull RecyclerView rvAddress) {
    this.rootView = rootView;
    this.keyWord = keyWord;
    this.map = map;
    this.rvAddress = rvAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run keyWord, map, rv_address in that order; the first absent one is named in the
      // exception.
      id = R.id.keyWord;
      AutoCompleteTextView keyWord = ViewBindings.findChildViewById(rootView, id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      // A root that is not a FrameLayout gets past all three lookups and fails here with
      // ClassCastException.
      return new ActivityLocationBinding((FrameLayout) rootView, keyWord, map, rvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a caller never holds a binding with any field unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
