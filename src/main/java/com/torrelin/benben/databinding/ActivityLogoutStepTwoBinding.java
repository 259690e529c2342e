/*
 * Binds activity_logout_step_two: a TextView btn_commit, an EditText et_reason, a RecyclerView
 * recycle_view, and the LinearLayout root, which is also exposed as main. inflate inflates
 * detached, optionally adds the view to a parent, and then binds it. bind resolves each child once
 * and either constructs the instance or throws a NullPointerException naming the first absent id.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityLogoutStepTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText etReason;

  /**
   * Holds the same object as rootView; bind takes it from the cast root rather than searching for
   * it.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Only the view reference is held; bind attaches no adapter or layout manager, leaving both to
   * the caller.
   */
  @NonNull
  public final RecyclerView recycleView;

  private ActivityLogoutStepTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommit,
      @NonNull EditText etReason, @NonNull LinearLayout main, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etReason = etReason;
    this.main = main;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The return value is the layout's own root because attachToRoot is false; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_logout_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutStepTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      // No search happens for the root, so id keeps et_reason's value until the recycle_view
      // lookup replaces it.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root of another type would already have
      // thrown ClassCastException at the cast above.
      return new ActivityLogoutStepTwoBinding((LinearLayout) rootView, btnCommit, etReason, main,
          recycleView);
    }
    // Maps the failing id to a "package:type/entry" name for the message; an id unknown to the
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
