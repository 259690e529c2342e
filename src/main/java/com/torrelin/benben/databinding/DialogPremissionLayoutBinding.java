/*
 * Gives typed access to a DelayClickTextView and two text views in the dialog_premission_layout
 * layout. Both inflate overloads create the tree and end in bind. bind resolves each id in a fixed
 * order, throws on the first that is absent and otherwise returns a binding whose fields are all
 * set.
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
import com.torrelin.benben.view.DelayClickTextView;

public final class DialogPremissionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own DelayClickTextView, so the view with id down in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final DelayClickTextView down;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogPremissionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull DelayClickTextView down, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.down = down;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_premission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremissionLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // findChildViewById is generic in its return type, so assigning the result to
    // DelayClickTextView casts it; a view of another class under id down throws ClassCastException
    // here rather than breaking out.
    missingId: {
      id = R.id.down;
      DelayClickTextView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      // Reached only when down was found; tv_content and then tv_title follow, and the first null
      // among them is the id reported.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other top element fails this cast.
      return new DialogPremissionLayoutBinding((LinearLayout) rootView, down, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
