/*
 * Binds the activity_logout_step_one layout. Its LinearLayout root must contain a TextView with id
 * btn_commit and a RichEditor with id richEditor. inflate parses the layout and delegates to bind,
 * which looks up both children before creating the instance. A missing child throws a
 * NullPointerException naming its id rather than leaving a field null.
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
import com.torrelin.richtext.RichEditor;

public final class ActivityLogoutStepOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final RichEditor richEditor;

  private ActivityLogoutStepOneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommit,
      @NonNull RichEditor richEditor) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.richEditor = richEditor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. It is attached afterwards
    // only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_logout_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutStepOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btn_commit is searched first, so if both views are missing, only btn_commit is named in
      // the exception.
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.richEditor;
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type fails here with
      // ClassCastException.
      return new ActivityLogoutStepOneBinding((LinearLayout) rootView, btnCommit, richEditor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
