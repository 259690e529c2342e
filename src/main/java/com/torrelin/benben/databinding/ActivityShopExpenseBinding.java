/*
 * Holds typed references to the four text inputs and the next button of the activity_shop_expense
 * layout, whose root is a LinearLayout. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each required view by id, then either builds the holder or throws an
 * exception naming the first id it could not find. Callers use getRoot as the screen's view and
 * read the public fields after binding.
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
import com.torrelin.benben.view.DelayClickTextView;

public final class ActivityShopExpenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final DelayClickTextView tvNext;

  /**
   * Private, so within this class instances come only from bind, and bind reaches it only after
   * every lookup has returned a non-null view.
   */
  private ActivityShopExpenseBinding(@NonNull LinearLayout rootView, @NonNull EditText et1,
      @NonNull EditText et2, @NonNull EditText et3, @NonNull EditText et4,
      @NonNull LinearLayout main, @NonNull DelayClickTextView tvNext) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.main = main;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater uses parent only to build the root's
    // LayoutParams. The attach, if requested, happens in the next step, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_shop_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopExpenseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.et_1;
      // The generic result type is taken from the variable. A view that has this id but is not an
      // EditText therefore throws ClassCastException here instead of returning null.
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et_2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et_3;
      EditText et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et_4;
      EditText et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      // main is the root itself, so getRoot and main return the same LinearLayout. A root of any
      // other type throws ClassCastException at this cast, which runs only after all four inputs
      // are found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_next;
      DelayClickTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityShopExpenseBinding((LinearLayout) rootView, et1, et2, et3, et4, main,
          tvNext);
    }
    // getResourceName returns "package:type/entry", e.g. "com.torrelin.benben:id/et_2" when
    // et_2 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
