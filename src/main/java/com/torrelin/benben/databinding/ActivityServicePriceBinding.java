/*
 * Binds the activity_service_price layout to typed fields. inflate creates the view tree, and bind
 * looks up five NumEditText children by id and wraps them with the root, which must be a
 * LinearLayout. A missing child stops bind with a NullPointerException that names that child's id,
 * so a partly filled binding is never returned.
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
import com.torrelin.benben.view.NumEditText;

public final class ActivityServicePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumEditText etDj;

  @NonNull
  public final NumEditText etGm;

  @NonNull
  public final NumEditText etGt;

  @NonNull
  public final NumEditText etQw;

  @NonNull
  public final NumEditText etScale;

  /**
   * Holds the root itself, cast in bind, so it is the same reference that getRoot returns.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityServicePriceBinding(@NonNull LinearLayout rootView, @NonNull NumEditText etDj,
      @NonNull NumEditText etGm, @NonNull NumEditText etGt, @NonNull NumEditText etQw,
      @NonNull NumEditText etScale, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.etDj = etDj;
    this.etGm = etGm;
    this.etGt = etGt;
    this.etQw = etQw;
    this.etScale = etScale;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated layout root rather than parent; the optional
    // attach happens on the next lines.
    View root = inflater.inflate(R.layout.activity_service_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicePriceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups run in field order. If et_dj, et_gm and et_gt are found but et_qw is not, the break
    // leaves id at R.id.et_qw, and the exception reports that name even if et_scale is also
    // absent.
    missingId: {
      id = R.id.et_dj;
      // The target type is inferred from this assignment, so a view with this id that is not a
      // NumEditText fails with a ClassCastException instead of yielding null.
      NumEditText etDj = ViewBindings.findChildViewById(rootView, id);
      if (etDj == null) {
        break missingId;
      }

      id = R.id.et_gm;
      NumEditText etGm = ViewBindings.findChildViewById(rootView, id);
      if (etGm == null) {
        break missingId;
      }

      id = R.id.et_gt;
      NumEditText etGt = ViewBindings.findChildViewById(rootView, id);
      if (etGt == null) {
        break missingId;
      }

      id = R.id.et_qw;
      NumEditText etQw = ViewBindings.findChildViewById(rootView, id);
      if (etQw == null) {
        break missingId;
      }

      id = R.id.et_scale;
      NumEditText etScale = ViewBindings.findChildViewById(rootView, id);
      if (etScale == null) {
        break missingId;
      }

      // No lookup here: a root that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityServicePriceBinding((LinearLayout) rootView, etDj, etGm, etGt, etQw,
          etScale, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
