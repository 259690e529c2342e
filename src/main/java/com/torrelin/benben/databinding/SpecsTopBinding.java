package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

/**
 * Holds the views of R.layout.specs_top. radioGroup, radioNeed and radioNoneed are all required
 * and are looked up independently under the root.
 */
public final class SpecsTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNeed;

  @NonNull
  public final RadioButton radioNoneed;

  private SpecsTopBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioNeed, @NonNull RadioButton radioNoneed) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.radioNeed = radioNeed;
    this.radioNoneed = radioNoneed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind() gets the layout root rather than the parent. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.specs_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecsTopBinding bind(@NonNull View rootView) {
    int id = R.id.radio_group;
    RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
    if (radioGroup == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both buttons are found from the root, not through radioGroup. Nothing here checks that they
    // sit inside that group.
    id = R.id.radio_need;
    RadioButton radioNeed = ViewBindings.findChildViewById(rootView, id);
    if (radioNeed == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.radio_noneed;
    RadioButton radioNoneed = ViewBindings.findChildViewById(rootView, id);
    if (radioNoneed == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only here. A root of another type throws ClassCastException after all three
    // lookups succeed.
    return new SpecsTopBinding((LinearLayout) rootView, radioGroup, radioNeed, radioNoneed);
  }
}
