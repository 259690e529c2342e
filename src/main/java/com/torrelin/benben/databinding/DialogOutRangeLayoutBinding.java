/*
 * Gives typed access to three text views in the dialog_out_range_layout layout. inflate builds the
 * tree from that layout and calls bind, and bind can also wrap a root that already exists. Each id
 * is checked in turn, and the first missing one is reported by name through an exception instead
 * of producing a partial binding.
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

/**
 * The private constructor means instances come only from bind, which sets every field or throws.
 */
public final class DialogOutRangeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvHint;

  private DialogOutRangeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBack,
      @NonNull TextView tvChange, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvChange = tvChange;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutRangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutRangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the optional addView below is the single point where the root
    // joins the parent.
    View root = inflater.inflate(R.layout.dialog_out_range_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutRangeLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // Order is tv_back, tv_change, tv_hint; with tv_change and tv_hint both absent, tv_change is
    // the one named in the exception.
    missingId: {
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be a LinearLayout or
      // this line throws ClassCastException.
      return new DialogOutRangeLayoutBinding((LinearLayout) rootView, tvBack, tvChange, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
