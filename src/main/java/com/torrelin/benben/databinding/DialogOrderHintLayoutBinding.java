/*
 * Gives typed access to the cancel row, the top RelativeLayout and two text views of the
 * dialog_order_hint_layout layout. Callers inflate the layout, or hand an existing root to bind,
 * and then reach the children through final public fields. bind checks the four ids in a fixed
 * order and throws on the first one it cannot find, so a returned binding never holds a null
 * child.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

/**
 * Each field matches one child id in the layout and keeps the view type declared there, so callers
 * need no casts of their own.
 */
public final class DialogOrderHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final RelativeLayout linTop;

  @NonNull
  public final TextView tvAffrim;

  @NonNull
  public final TextView tvHint;

  private DialogOrderHintLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancel, @NonNull RelativeLayout linTop, @NonNull TextView tvAffrim,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.linTop = linTop;
    this.tvAffrim = tvAffrim;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own XML
    // layout attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_order_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderHintLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // Lookups run cancel, lin_top, tv_affrim, tv_hint, and the first null ends the search; if both
    // cancel and tv_hint were absent, only cancel would be reported.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.lin_top;
      RelativeLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.tv_affrim;
      TextView tvAffrim = ViewBindings.findChildViewById(rootView, id);
      if (tvAffrim == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new DialogOrderHintLayoutBinding((LinearLayout) rootView, cancel, linTop, tvAffrim,
          tvHint);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
