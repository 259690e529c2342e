/*
 * Binds the edit-store layout. inflate creates the tree from R.layout.activity_edit_store and
 * calls bind, which finds four children by ID: a button, a text field, a CircleImageView and a
 * LinearLayout row. bind stores them with the root. A missing child makes bind throw, so every
 * field is non-null once constructed. The root must be a LinearLayout, and main is that same root.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout main;

  private ActivityEditStoreBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etName, @NonNull CircleImageView ivHeader, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etName = etName;
    this.ivHeader = ivHeader;
    this.llHeader = llHeader;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the root's layout params. The addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditStoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. On a null result the break skips the constructor, and id still
    // holds the missing view's ID for the message.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // The project uses CircleImageView here, so iv_header in the layout must be that class or
      // this assignment throws ClassCastException.
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      // main is the root itself, not a looked-up child; a root of another type fails this cast.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityEditStoreBinding((LinearLayout) rootView, btnCommit, etName, ivHeader,
          llHeader, main);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view, for example ll_header if only that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
