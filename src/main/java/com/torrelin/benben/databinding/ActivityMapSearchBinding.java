/*
 * Holds typed references to the views of the map search layout, built either by inflating that
 * layout or by binding a view tree that already exists. Both inflate overloads end in bind, which
 * looks up the button, the auto-complete text box, the map and the address list by id and fails
 * fast if any one is absent. The resulting object keeps its root and four children for the caller
 * to use and adds no listeners or state of its own.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.torrelin.benben.R;

public final class ActivityMapSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final AutoCompleteTextView keyWord;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView rvAddress;

  private ActivityMapSearchBinding(@NonNull FrameLayout rootView, @NonNull Button btnCommit,
      @NonNull AutoCompleteTextView keyWord, @NonNull MapView map,
      @NonNull RecyclerView rvAddress) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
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
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and the add is done by hand below, so that parent can
    // still supply layout params while bind always receives the inflated root itself. With
    // attachToParent true and a null parent, the addView call throws.
    View root = inflater.inflate(R.layout.activity_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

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

      // The cast assumes the layout's root is a FrameLayout; any other root type makes it throw
      // ClassCastException.
      return new ActivityMapSearchBinding((FrameLayout) rootView, btnCommit, keyWord, map,
          rvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
