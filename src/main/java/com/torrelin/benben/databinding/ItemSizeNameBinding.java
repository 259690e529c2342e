/*
 * Wraps an inflated item_size_name layout, exposing its LinearLayout root and seven children,
 * including a nested RecyclerView and two RelativeLayouts. Inflating through either overload ends
 * in bind, which resolves all seven ids in a fixed order and throws a NullPointerException naming
 * the first one missing. The binding only stores references; nothing here sets an adapter or
 * layout manager on recycleView.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ItemSizeNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  /**
   * llAdd and llDelete are typed RelativeLayout, while llName is a LinearLayout. Each declared
   * type has to match its element in item_size_name, since the lookup result is cast on
   * assignment.
   */
  @NonNull
  public final RelativeLayout llAdd;

  @NonNull
  public final RelativeLayout llDelete;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so view_line can be any kind of view in the layout without breaking bind.
   */
  @NonNull
  public final View viewLine;

  private ItemSizeNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull RelativeLayout llAdd, @NonNull RelativeLayout llDelete,
      @NonNull LinearLayout llName, @NonNull RecyclerView recycleView, @NonNull TextView tvName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etName = etName;
    this.llAdd = llAdd;
    this.llDelete = llDelete;
    this.llName = llName;
    this.recycleView = recycleView;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSizeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSizeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_size_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSizeNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path below
    // instead of repeating the throw seven times.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_add;
      RelativeLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      RelativeLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemSizeNameBinding((LinearLayout) rootView, etName, llAdd, llDelete, llName,
          recycleView, tvName, viewLine);
    }
    // If the layout had every id except view_line, all six earlier lookups would pass and id would
    // be R.id.view_line when the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
