/*
 * Wraps the views of the activity_service_complete layout in one object. inflate builds the view
 * tree from that layout and passes its root to bind. bind finds six child views by id and keeps
 * them, with the root, in final fields. The root must be a LinearLayout and every listed id must
 * resolve, or bind throws before any instance exists.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityServiceCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final LinearLayout llImgTag;

  @NonNull
  public final LinearLayout llToSureInstall;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvDesignTip;

  @NonNull
  public final TextView tvIsSure;

  private ActivityServiceCompleteBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
      @NonNull LinearLayout llImgTag, @NonNull LinearLayout llToSureInstall,
      @NonNull LinearLayout main, @NonNull RecyclerView recycleView,
      @NonNull TextView tvDesignTip, @NonNull TextView tvIsSure) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.llImgTag = llImgTag;
    this.llToSureInstall = llToSureInstall;
    this.main = main;
    this.recycleView = recycleView;
    this.tvDesignTip = tvDesignTip;
    this.tvIsSure = tvIsSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityServiceCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because LayoutInflater would otherwise return parent instead
    // of the inflated view, and bind needs the layout's own root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_service_complete, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view.
    // For example, if btn_finish is found and ll_img_tag is not, id is R.id.ll_img_tag when
    // control reaches the throw.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.ll_img_tag;
      LinearLayout llImgTag = ViewBindings.findChildViewById(rootView, id);
      if (llImgTag == null) {
        break missingId;
      }

      id = R.id.ll_to_sure_install;
      LinearLayout llToSureInstall = ViewBindings.findChildViewById(rootView, id);
      if (llToSureInstall == null) {
        break missingId;
      }

      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_design_tip;
      TextView tvDesignTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignTip == null) {
        break missingId;
      }

      id = R.id.tv_is_sure;
      TextView tvIsSure = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSure == null) {
        break missingId;
      }

      return new ActivityServiceCompleteBinding((LinearLayout) rootView, btnFinish, llImgTag,
          llToSureInstall, main, recycleView, tvDesignTip, tvIsSure);
    }
    // getResourceName gives the full package:type/entry name, so the message names the view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
