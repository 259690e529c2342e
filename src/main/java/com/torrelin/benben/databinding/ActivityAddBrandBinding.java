/*
 * Connects the activity_add_brand layout to a name EditText, a DelayClickImageView, a
 * DelayClickTextView and the root. inflate builds the view tree, and bind then looks up et_name,
 * iv_add and tv_submit in that order. The main field is taken from the root between those lookups
 * rather than searched. A binding exists only if all three searched views were found; otherwise
 * bind throws with the first missing ID. Any click behaviour of the two DelayClick views lives in
 * those classes, not here.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickImageView;
import com.torrelin.benben.view.DelayClickTextView;

/**
 * 文件描述：添加品牌
 */
public final class ActivityAddBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final DelayClickImageView ivAdd;

  /**
   * Same reference as rootView, set in bind by casting the root.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final DelayClickTextView tvSubmit;

  private ActivityAddBrandBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull DelayClickImageView ivAdd, @NonNull LinearLayout main,
      @NonNull DelayClickTextView tvSubmit) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivAdd = ivAdd;
    this.main = main;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root; when
    // attachToParent is true, the later addView requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBrandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search. A break therefore carries the failed ID to the message,
    // for example R.id.iv_add when only that view is missing.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_add;
      DelayClickImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // Taking the root needs no search, so this step can fail only on the cast, if the root is
      // not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_submit;
      DelayClickTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // rootView and main are both passed the root, so getRoot() and main return the same object.
      return new ActivityAddBrandBinding((LinearLayout) rootView, etName, ivAdd, main, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
