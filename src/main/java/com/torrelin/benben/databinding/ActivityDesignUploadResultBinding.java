/*
 * Binds the activity_design_upload_result layout to eight typed view fields: the root LinearLayout
 * plus seven children looked up by ID. inflate hands its new tree to bind, which stops at the
 * first absent ID and throws with that ID's resource name. Otherwise bind returns a holder whose
 * fields are all set.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityDesignUploadResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final LinearLayout llPlaceImage;

  @NonNull
  public final LinearLayout llToSureFirst;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTag;

  /**
   * Only bind calls this, after all seven lookups have returned non-null views.
   */
  private ActivityDesignUploadResultBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnCommit, @NonNull EditText etLink, @NonNull LinearLayout llPlaceImage,
      @NonNull LinearLayout llToSureFirst, @NonNull LinearLayout main,
      @NonNull RecyclerView recycleView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCommit = btnCommit;
    this.etLink = etLink;
    this.llPlaceImage = llPlaceImage;
    this.llToSureFirst = llToSureFirst;
    this.main = main;
    this.recycleView = recycleView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignUploadResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignUploadResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params; attaching is left to addView, so parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_design_upload_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignUploadResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Trace: if et_link is missing, btn_add and btn_commit pass and id becomes R.id.et_link. The
    // break skips the return, and the exception names et_link, while the four remaining IDs go
    // unchecked.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_link;
      EditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.ll_place_image;
      LinearLayout llPlaceImage = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceImage == null) {
        break missingId;
      }

      id = R.id.ll_to_sure_first;
      LinearLayout llToSureFirst = ViewBindings.findChildViewById(rootView, id);
      if (llToSureFirst == null) {
        break missingId;
      }

      // No lookup: the root itself is the main field, so bind requires the layout's top view to be
      // a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      // The match is cast to RecyclerView here; a different view class under recycle_view throws
      // ClassCastException instead of the missing-view error.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ActivityDesignUploadResultBinding((LinearLayout) rootView, btnAdd, btnCommit,
          etLink, llPlaceImage, llToSureFirst, main, recycleView, tvTag);
    }
    // Only reached via break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
