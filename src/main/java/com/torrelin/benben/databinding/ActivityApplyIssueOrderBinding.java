/*
 * Binds the activity_apply_issue_order layout, a LinearLayout root with a commit Button, a
 * description EditText, a NoSlidingGridView for photos, a LinearLayout row and three TextViews.
 * bind finds the seven children by id in declaration order. It returns an instance holding them
 * plus the root, or throws for the first id it cannot find. Both inflate overloads end in bind.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.communal.NoSlidingGridView;

public final class ActivityApplyIssueOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etDescribe;

  /**
   * The grid type comes from the communal package; the gv_photo view must be of this class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final NoSlidingGridView gvPhoto;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPerson;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityApplyIssueOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit, @NonNull EditText etDescribe, @NonNull NoSlidingGridView gvPhoto,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout main, @NonNull TextView tvNum,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPerson) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etDescribe = etDescribe;
    this.gvPhoto = gvPhoto;
    this.llSelect = llSelect;
    this.main = main;
    this.tvNum = tvNum;
    this.tvOrderNum = tvOrderNum;
    this.tvPerson = tvPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyIssueOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is created without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyIssueOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent; attaching, if requested, follows
    // as a separate step.
    View root = inflater.inflate(R.layout.activity_apply_issue_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyIssueOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.gv_photo;
      NoSlidingGridView gvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gvPhoto == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      // This step needs no null check because it uses the root that was passed in, but that root
      // must be a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all seven ids resolved.
      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      return new ActivityApplyIssueOrderBinding((LinearLayout) rootView, btnCommit, etDescribe,
          gvPhoto, llSelect, main, tvNum, tvOrderNum, tvPerson);
    }
    // Turns the failing id into a readable name, for example one ending in id/tv_num when only
    // tv_num is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
