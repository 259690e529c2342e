/*
 * Binds activity_logout_step_three: two Buttons, btn_back and btn_commit, a RichEditor,
 * richEditor, and the LinearLayout root. The root is exposed twice, through getRoot() and the
 * field main. inflate parses the layout detached, optionally attaches it, then calls bind. bind
 * resolves the three children in order and throws a NullPointerException naming the first absent
 * id.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.richtext.RichEditor;

public final class ActivityLogoutStepThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCommit;

  /**
   * bind fills this from the cast root, not from a child lookup, so main and getRoot() are always
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RichEditor richEditor;

  private ActivityLogoutStepThreeBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnCommit, @NonNull LinearLayout main, @NonNull RichEditor richEditor) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCommit = btnCommit;
    this.main = main;
    this.richEditor = richEditor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout root as the return value; attaching with a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_logout_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutStepThreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // The root needs no search, so id is not changed here. If richEditor is missing, the next
      // step sets id to richEditor and that name is reported.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.richEditor;
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      return new ActivityLogoutStepThreeBinding((LinearLayout) rootView, btnBack, btnCommit, main,
          richEditor);
    }
    // Resolves the failing id into its "package:type/entry" name; an unknown id makes this throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
