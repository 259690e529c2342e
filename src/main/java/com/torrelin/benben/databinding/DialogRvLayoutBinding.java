/*
 * Gives typed access to a cancel row, a DelayClickTextView, a RecyclerView and a title in the
 * dialog_rv_layout layout. Both inflate overloads build the tree and pass it to bind. bind finds
 * the four ids in a fixed order and either returns a fully set binding or throws with the first
 * missing id's name. The binding only holds references, so the RecyclerView arrives without any
 * adapter or layout manager set by this code.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickTextView;

/**
 * All fields are final and set together by the private constructor, so a binding always refers to
 * one consistent tree.
 */
public final class DialogRvLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final DelayClickTextView down;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogRvLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancel,
      @NonNull DelayClickTextView down, @NonNull RecyclerView rvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.down = down;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose XML layout attributes are not applied, since no parent is
    // available to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the explicit addView below performs any attach, once.
    View root = inflater.inflate(R.layout.dialog_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRvLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // Lookups run cancel, down, rv_content, tv_title; with rv_content and tv_title both absent,
    // rv_content is the one named.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.down;
      // Assignment casts the lookup result, so the view under down must be a DelayClickTextView or
      // this throws ClassCastException.
      DelayClickTextView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type fails this cast.
      return new DialogRvLayoutBinding((LinearLayout) rootView, cancel, down, rvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
