/*
 * Gives typed access to a close image, a RichEditor and a text view in the dialog_rule_show
 * layout. inflate creates the tree and calls bind, which can also wrap an existing root. Each of
 * the three ids must resolve, in order, or bind throws naming the first that did not.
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
import com.torrelin.richtext.RichEditor;

/**
 * Instances exist only through bind, so each field refers to a child of the root that getRoot
 * returns.
 */
public final class DialogRuleShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Held as a RichEditor, not a TextView, so the view under tv_content in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final RichEditor tvContent;

  @NonNull
  public final TextView tvTag1;

  private DialogRuleShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RichEditor tvContent, @NonNull TextView tvTag1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTag1 = tvTag1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRuleShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRuleShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the root joins the parent only through the addView branch below.
    View root = inflater.inflate(R.layout.dialog_rule_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRuleShowBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // Order is iv_close, tv_content, tv_tag1; the first null ends the lookups and its id goes into
    // the message.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The generic lookup result is cast by this assignment, so a tv_content view of a class
      // other than RichEditor throws ClassCastException here instead of being reported as missing.
      RichEditor tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogRuleShowBinding((LinearLayout) rootView, ivClose, tvContent, tvTag1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
