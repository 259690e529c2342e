/*
 * Wraps the activity_add_or_modify_sale layout, giving typed access to its commit button, name and
 * phone fields, CircleImageView header, group and header rows, group-name label and the root
 * itself. The inflate overloads create the tree and call bind. bind checks each child in id-name
 * order and throws a NullPointerException naming the first one absent; otherwise it builds an
 * instance with all fields set.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAddOrModifySaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Holds the same LinearLayout as rootView; both are taken from the argument to bind.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvGroupName;

  private ActivityAddOrModifySaleBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull CircleImageView ivHeader,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llHeader, @NonNull LinearLayout main,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivHeader = ivHeader;
    this.llGroup = llGroup;
    this.llHeader = llHeader;
    this.main = main;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOrModifySaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrModifySaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root even when parent is given, so
    // parent only supplies layout parameters. A true attachToParent, which needs a non-null
    // parent, is applied below by addView.
    View root = inflater.inflate(R.layout.activity_add_or_modify_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrModifySaleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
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

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // The assignment casts to CircleImageView, so a view of another class under iv_header throws
      // ClassCastException rather than breaking to the missing-id path.
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      // main is the root itself, so it is not searched and cannot trigger the missing-id path. The
      // cast throws ClassCastException if the root is not a LinearLayout, before tv_group_name is
      // looked up.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // rootView is cast again here, so the same object reaches the constructor twice, once as the
      // root and once as main.
      return new ActivityAddOrModifySaleBinding((LinearLayout) rootView, btnCommit, etName, etPhone,
          ivHeader, llGroup, llHeader, main, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
