/*
 * Wraps the send-time screen's layout: a commit button, an EditText, a time row and label, a
 * RecyclerView, and the root exposed as main. Both inflate overloads end in bind, which looks up
 * the children in alphabetical id order and stops at the first absent one. The private constructor
 * runs only once every child has been found. Callers therefore get either a binding with all
 * fields non-null or a NullPointerException naming one missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityWriteSendTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etCar;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTime;

  private ActivityWriteSendTimeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etCar, @NonNull LinearLayout llTime, @NonNull LinearLayout main,
      @NonNull RecyclerView recycleView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etCar = etCar;
    this.llTime = llTime;
    this.main = main;
    this.recycleView = recycleView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteSendTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteSendTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout parameters; a true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_write_send_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteSendTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that, after a break, it still names the lookup that
    // failed.
    missingId: {
      id = R.id.btn_commit;
      // A root that is not a ViewGroup makes findChildViewById return null, so this first lookup
      // fails and the message names btn_commit.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_car;
      EditText etCar = ViewBindings.findChildViewById(rootView, id);
      if (etCar == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // main is the root view itself, so it is cast instead of looked up. If the root is some
      // other ViewGroup and the first three children exist, a ClassCastException is thrown here,
      // before recycle_view and tv_time are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // llTime and main are both LinearLayout parameters, so swapping them here still compiles but
      // binds each field to the other view; keep the constructor's order.
      return new ActivityWriteSendTimeBinding((LinearLayout) rootView, btnCommit, etCar, llTime,
          main, recycleView, tvTime);
    }
    // Names the first missing id in lookup order, for example "com.torrelin.benben:id/et_car"
    // when et_car is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
