/*
 * Binds the activity_order_type layout to typed fields: three TextViews, an ImageView, three
 * LinearLayout rows and the root. Both inflate overloads end in bind. bind looks each child up by
 * id and passes the results to the private constructor. If a child cannot be found, it throws
 * NullPointerException naming the first missing id.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

public final class ActivityOrderTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the inflated root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inNum;

  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final LinearLayout llInTime;

  @NonNull
  public final LinearLayout llNearTime;

  @NonNull
  public final LinearLayout llOverTime;

  /**
   * Same object as rootView. It comes from the cast root rather than an id lookup, so it can never
   * be reported missing.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView nearNum;

  @NonNull
  public final TextView overNum;

  private ActivityOrderTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView inNum,
      @NonNull ImageView ivTag1, @NonNull LinearLayout llInTime, @NonNull LinearLayout llNearTime,
      @NonNull LinearLayout llOverTime, @NonNull LinearLayout main, @NonNull TextView nearNum,
      @NonNull TextView overNum) {
    this.rootView = rootView;
    this.inNum = inNum;
    this.ivTag1 = ivTag1;
    this.llInTime = llInTime;
    this.llNearTime = llNearTime;
    this.llOverTime = llOverTime;
    this.main = main;
    this.nearNum = nearNum;
    this.overNum = overNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and addView does the
    // attaching. With attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.in_num;
      // Lookups stop at the first miss. For example, if ll_near_time is absent, the first three
      // views are found, id is left as R.id.ll_near_time, and the later ids go unchecked.
      TextView inNum = ViewBindings.findChildViewById(rootView, id);
      if (inNum == null) {
        break missingId;
      }

      id = R.id.iv_tag1;
      ImageView ivTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.ll_in_time;
      LinearLayout llInTime = ViewBindings.findChildViewById(rootView, id);
      if (llInTime == null) {
        break missingId;
      }

      id = R.id.ll_near_time;
      LinearLayout llNearTime = ViewBindings.findChildViewById(rootView, id);
      if (llNearTime == null) {
        break missingId;
      }

      id = R.id.ll_over_time;
      LinearLayout llOverTime = ViewBindings.findChildViewById(rootView, id);
      if (llOverTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view message.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.near_num;
      TextView nearNum = ViewBindings.findChildViewById(rootView, id);
      if (nearNum == null) {
        break missingId;
      }

      id = R.id.over_num;
      TextView overNum = ViewBindings.findChildViewById(rootView, id);
      if (overNum == null) {
        break missingId;
      }

      return new ActivityOrderTypeBinding((LinearLayout) rootView, inNum, ivTag1, llInTime,
          llNearTime, llOverTime, main, nearNum, overNum);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
