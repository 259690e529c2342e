/*
 * Binds the system-message detail layout. It exposes the root LinearLayout as getRoot and main,
 * plus a RichEditor and two TextViews found by ID. Both inflate overloads delegate to bind, which
 * returns a binding only when all three lookups succeed and otherwise throws naming the first
 * absent ID.
 */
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
import com.torrelin.richtext.RichEditor;

public final class ActivitySysMsgDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  /**
   * bind obtains the RichEditor like any other view: it only checks presence and casts to the
   * declared type, and no editor setup happens in this class.
   */
  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivitySysMsgDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RichEditor richEditor, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.main = main;
    this.richEditor = richEditor;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for LayoutParams only. Attaching happens separately and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_sys_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysMsgDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // main is the root itself, cast before any lookup, so a root that is not a LinearLayout
      // throws ClassCastException before any ID is checked.
      LinearLayout main = (LinearLayout) rootView;

      // The checks run in the order richEditor, tv_time, tv_title. For example, if richEditor
      // exists but tv_time is absent, id is left as R.id.tv_time, and tv_title is never searched.
      id = R.id.richEditor;
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySysMsgDetailBinding((LinearLayout) rootView, main, richEditor, tvTime,
          tvTitle);
    }
    // The message names only the first absent view. Other absent views are reported only after
    // this one is restored and bind runs again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
