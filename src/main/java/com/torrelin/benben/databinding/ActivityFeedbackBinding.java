/*
 * Wraps the activity_feedback layout, a LinearLayout root with an EditText, a NoSlidingGridView, a
 * RecyclerView, two TextViews and a DelayClickTextView. inflate builds the tree and hands its root
 * to bind. bind resolves each child by ID in a fixed order and throws for the first one it cannot
 * find. The main field is not a child: it is the root itself.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickTextView;
import com.torrelin.communal.NoSlidingGridView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final NoSlidingGridView gvPic;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final DelayClickTextView tvSubmit;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etDescribe,
      @NonNull NoSlidingGridView gvPic, @NonNull LinearLayout main,
      @NonNull RecyclerView rvContent, @NonNull TextView tvCount, @NonNull TextView tvRight,
      @NonNull DelayClickTextView tvSubmit) {
    this.rootView = rootView;
    this.etDescribe = etDescribe;
    this.gvPic = gvPic;
    this.main = main;
    this.rvContent = rvContent;
    this.tvCount = tvCount;
    this.tvRight = tvRight;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not turned into layout params, and the
    // root stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root instead of the parent. Attaching, when asked,
    // goes through addView, so bind still receives the root.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // A missing view leaves its ID in id and breaks out to the error below.
    int id;
    missingId: {
      id = R.id.et_describe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.gv_pic;
      NoSlidingGridView gvPic = ViewBindings.findChildViewById(rootView, id);
      if (gvPic == null) {
        break missingId;
      }

      // main is the root cast to LinearLayout, so main and getRoot() are the same object. This
      // cast runs after the first two lookups, so a wrong root type is only caught if et_describe
      // and gv_pic were found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The found view is cast to DelayClickTextView at this assignment, so a view with this ID
      // but of another class throws ClassCastException instead of taking the missing-view path.
      id = R.id.tv_submit;
      DelayClickTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, etDescribe, gvPic, main,
          rvContent, tvCount, tvRight, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
