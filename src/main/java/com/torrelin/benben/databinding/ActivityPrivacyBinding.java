/*
 * Binds the privacy layout, a LinearLayout root holding one RichEditor. With a single lookup no
 * labeled block is used: bind casts the root, finds the editor, and either returns the binding or
 * throws.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.richtext.RichEditor;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RichEditor richEditor;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RichEditor richEditor) {
    this.rootView = rootView;
    this.main = main;
    this.richEditor = richEditor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Casting first means a root of the wrong type fails with ClassCastException before the child
    // lookup runs.
    LinearLayout main = (LinearLayout) rootView;

    int id = R.id.richEditor;
    RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
    if (richEditor == null) {
      // main is the root, so its resources resolve the missing ID to a readable name for the
      // message.
      throw new NullPointerException("Missing required view with ID: ".concat(main.getResources().getResourceName(id)));
    }

    // The same root object is passed twice, once as rootView and once as main.
    return new ActivityPrivacyBinding((LinearLayout) rootView, main, richEditor);
  }
}
