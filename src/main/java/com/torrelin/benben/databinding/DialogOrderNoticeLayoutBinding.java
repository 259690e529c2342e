/*
 * Gives typed access to the five required children of the dialog_order_notice_layout layout: a
 * cancel row, a top RelativeLayout and three text views. Both inflate overloads end in bind, which
 * finds each child by id, stops at the first absent one and reports it by resource name. Only when
 * all five lookups succeed does it build the binding through the private constructor, so every
 * field of a returned binding is set.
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

public final class DialogOrderNoticeLayoutBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvLiaojie;

  private DialogOrderNoticeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancel, @NonNull RelativeLayout linTop, @NonNull TextView tvAffrim,
      @NonNull TextView tvHint, @NonNull TextView tvLiaojie) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.linTop = linTop;
    this.tvAffrim = tvAffrim;
    this.tvHint = tvHint;
    this.tvLiaojie = tvLiaojie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the root, for example as
    // a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.dialog_order_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderNoticeLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // The five lookups run in field order and the first null exits the block; if tv_hint and
    // tv_liaojie were both missing, the loop stops at tv_hint and that id is reported.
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

      id = R.id.tv_liaojie;
      TextView tvLiaojie = ViewBindings.findChildViewById(rootView, id);
      if (tvLiaojie == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element is one; any other type
      // fails here with a ClassCastException.
      return new DialogOrderNoticeLayoutBinding((LinearLayout) rootView, cancel, linTop, tvAffrim,
          tvHint, tvLiaojie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning a binding with null fields, keeps the non-null contract
    // on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
