/*
 * Binds the item_show_modify_master layout, a LinearLayout root holding two buttons, a close
 * ImageView and a TextView, into one object with a final field per view. inflate creates the tree,
 * optionally adds it to a parent, and passes the root to bind. bind resolves the four ids in order
 * and returns the binding only when all exist. Otherwise it throws a NullPointerException naming
 * the missing id.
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

public final class ItemShowModifyMasterBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, which is the type bind casts the passed root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnModifyMaster;

  @NonNull
  public final Button btnRush;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSure;

  private ItemShowModifyMasterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnModifyMaster, @NonNull Button btnRush, @NonNull ImageView ivClose,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.btnModifyMaster = btnModifyMaster;
    this.btnRush = btnRush;
    this.ivClose = ivClose;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowModifyMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowModifyMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Adding the view is left to the attachToParent
    // branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_show_modify_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowModifyMasterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that a break leaves it pointing at the missing view. For
    // example, a layout lacking tv_sure passes the first three checks and then exits with id set
    // to tv_sure.
    missingId: {
      id = R.id.btn_modify_master;
      Button btnModifyMaster = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyMaster == null) {
        break missingId;
      }

      id = R.id.btn_rush;
      Button btnRush = ViewBindings.findChildViewById(rootView, id);
      if (btnRush == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ItemShowModifyMasterBinding((LinearLayout) rootView, btnModifyMaster, btnRush,
          ivClose, tvSure);
    }
    // The numeric id is turned into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
