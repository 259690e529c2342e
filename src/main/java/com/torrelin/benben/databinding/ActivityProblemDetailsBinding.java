/*
 * Binds the problem-details layout: an image view, a title TextView and a RichEditor for the
 * description, under a LinearLayout root that is also exposed as main. inflate builds the tree and
 * bind collects the three children. If one is missing, bind throws NullPointerException naming the
 * first missing ID, so callers never receive a half-filled binding.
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

public final class ActivityProblemDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout main;

  /**
   * Typed as RichEditor rather than TextView, despite the tv prefix.
   */
  @NonNull
  public final RichEditor tvDescribe;

  @NonNull
  public final TextView tvTitle;

  private ActivityProblemDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout main, @NonNull RichEditor tvDescribe,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.main = main;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies layout params only; addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_problem_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any failed lookup skips the return and lands on the throw with id set to that
    // lookup's ID. For example, a layout lacking only tv_title reports tv_title, while one lacking
    // both iv_image and tv_title reports only iv_image.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // This is a root cast with no lookup, so it cannot take the missing-ID path.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_describe;
      RichEditor tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityProblemDetailsBinding((LinearLayout) rootView, ivImage, main, tvDescribe,
          tvTitle);
    }
    // getResourceName gives the readable name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
