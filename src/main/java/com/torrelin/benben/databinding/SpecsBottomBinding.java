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

/**
 * Holds the views of R.layout.specs_bottom. All four TextViews are required. childJia, childJian
 * and childNum are kept as separate fields, and nothing here ties their values together.
 */
public final class SpecsBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childJia;

  @NonNull
  public final TextView childJian;

  @NonNull
  public final TextView childNum;

  @NonNull
  public final TextView tvName;

  private SpecsBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView childJia,
      @NonNull TextView childJian, @NonNull TextView childNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.childJia = childJia;
    this.childJian = childJian;
    this.childNum = childNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind() always receives the layout root. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.specs_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecsBottomBinding bind(@NonNull View rootView) {
    // Checks run in field order: child_jia, child_jian, child_num, tv_name. Only the first missing
    // id appears in the exception.
    int id = R.id.child_jia;
    TextView childJia = ViewBindings.findChildViewById(rootView, id);
    if (childJia == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.child_jian;
    TextView childJian = ViewBindings.findChildViewById(rootView, id);
    if (childJian == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.child_num;
    TextView childNum = ViewBindings.findChildViewById(rootView, id);
    if (childNum == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tv_name is also used in other layouts. The id alone does not tie this view to this binding;
    // only the lookup under this root does.
    id = R.id.tv_name;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root type is checked only here. A non-LinearLayout root fails with ClassCastException
    // after all four lookups succeed.
    return new SpecsBottomBinding((LinearLayout) rootView, childJia, childJian, childNum, tvName);
  }
}
