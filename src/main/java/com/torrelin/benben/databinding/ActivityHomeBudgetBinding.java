/*
 * Binds activity_home_budget, whose root is a FrameLayout, exposing nine required descendants (an
 * EditText, an ImageView, three LinearLayouts, three TextViews and a DelayClickTextView) plus the
 * root again as main. inflate builds the tree and calls bind. bind looks up the ids in field order
 * and throws on the first one it cannot find, naming it, so the order of the lookups decides which
 * id an error reports. On success every field is non-null and fixed for the life of the instance.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickTextView;

public final class ActivityHomeBudgetBinding implements ViewBinding {
  /**
   * The root view, returned by getRoot. It is the same object as main, which bind sets by casting
   * this view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSize;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  /**
   * Holds the root, not a child. It is filled by a cast in bind because findChildViewById never
   * returns the root itself.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final DelayClickTextView tvDown;

  @NonNull
  public final TextView tvHx;

  @NonNull
  public final TextView tvLx;

  private ActivityHomeBudgetBinding(@NonNull FrameLayout rootView, @NonNull EditText etSize,
      @NonNull ImageView ivBack, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull FrameLayout main, @NonNull TextView tvCity,
      @NonNull DelayClickTextView tvDown, @NonNull TextView tvHx, @NonNull TextView tvLx) {
    this.rootView = rootView;
    this.etSize = etSize;
    this.ivBack = ivBack;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.main = main;
    this.tvCity = tvCity;
    this.tvDown = tvDown;
    this.tvHx = tvHx;
    this.tvLx = tvLx;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so bind always receives the inflated root. The root is added to
    // the parent below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBudgetBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.et_size;
      EditText etSize = ViewBindings.findChildViewById(rootView, id);
      if (etSize == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      // This cast sits between the ll4 and tv_city lookups. A root that is not a FrameLayout
      // therefore throws ClassCastException after the first five lookups succeed and before the
      // last four run. main and rootView end up as the same instance.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_down;
      DelayClickTextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_hx;
      TextView tvHx = ViewBindings.findChildViewById(rootView, id);
      if (tvHx == null) {
        break missingId;
      }

      id = R.id.tv_lx;
      TextView tvLx = ViewBindings.findChildViewById(rootView, id);
      if (tvLx == null) {
        break missingId;
      }

      // rootView is cast a second time for the private field. The cast at main has already passed,
      // so this one cannot fail.
      return new ActivityHomeBudgetBinding((FrameLayout) rootView, etSize, ivBack, ll2, ll3, ll4,
          main, tvCity, tvDown, tvHx, tvLx);
    }
    // id still holds the lookup that failed. For example, if tv_hx is absent, the message ends
    // with that id's "package:id/tv_hx"-style name, and tv_lx is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
