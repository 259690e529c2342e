/*
 * Binds R.layout.activity_enter_rule, whose LinearLayout root holds two required children: a
 * DelayClickTextView and a RichEditor. inflate builds the tree and passes it to bind, which finds
 * both children by id and throws a NullPointerException naming the first id it cannot find.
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
import com.torrelin.benben.view.DelayClickTextView;
import com.torrelin.richtext.RichEditor;

public final class ActivityEnterRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DelayClickTextView tvEnter;

  @NonNull
  public final RichEditor tvEnterRule;

  private ActivityEnterRuleBinding(@NonNull LinearLayout rootView,
      @NonNull DelayClickTextView tvEnter, @NonNull RichEditor tvEnterRule) {
    this.rootView = rootView;
    this.tvEnter = tvEnter;
    this.tvEnterRule = tvEnterRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here; when attachToParent is true the next line adds it, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_enter_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_enter is checked before tv_enter_rule, so if both are absent the exception names
    // tv_enter.
    missingId: {
      id = R.id.tv_enter;
      DelayClickTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_enter_rule;
      RichEditor tvEnterRule = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterRule == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityEnterRuleBinding((LinearLayout) rootView, tvEnter, tvEnterRule);
    }
    // id still holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
