/*
 * Gives typed access to the views of the activity_case_add layout: two EditTexts, plain image
 * views, the project's DelayClickImageView and DelayClickTextView, text views, a CardView, a
 * RecyclerView and the root LinearLayout. The inflate overloads build the tree from the layout
 * resource and hand it to bind. bind fetches each child by ID in alphabetical field order and
 * stops at the first one absent. The private constructor runs only once every lookup has
 * succeeded, so an instance never holds a null view, and main and getRoot return the same root
 * object.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;
import com.torrelin.benben.view.DelayClickImageView;
import com.torrelin.benben.view.DelayClickTextView;

public final class ActivityCaseAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Declared with the project's DelayClickImageView type, so the element with ID iv_top_add must
   * be that class or a subclass; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DelayClickImageView ivTopAdd;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final DelayClickTextView tvAdd;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvPreview;

  private ActivityCaseAddBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPlay, @NonNull DelayClickImageView ivTopAdd,
      @NonNull LinearLayout main, @NonNull RecyclerView recycleView,
      @NonNull DelayClickTextView tvAdd, @NonNull TextView tvMax, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivDelete = ivDelete;
    this.ivPlay = ivPlay;
    this.ivTopAdd = ivTopAdd;
    this.main = main;
    this.recycleView = recycleView;
    this.tvAdd = tvAdd;
    this.tvMax = tvMax;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, and nothing is
    // attached; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root itself; with true it
    // would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_case_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseAddBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block sends every failed lookup to one shared error path. Each break sets id
    // first, so id is definitely assigned after the block, while the success path returns from
    // inside it.
    missingId: {
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        id = R.id.card_view;
        break missingId;
      }
      EditText etContent = ViewBindings.findChildViewById(rootView, R.id.et_content);
      if (etContent == null) {
        id = R.id.et_content;
        break missingId;
      }
      EditText etTitle = ViewBindings.findChildViewById(rootView, R.id.et_title);
      if (etTitle == null) {
        id = R.id.et_title;
        break missingId;
      }
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, R.id.iv_delete);
      if (ivDelete == null) {
        id = R.id.iv_delete;
        break missingId;
      }
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, R.id.iv_play);
      if (ivPlay == null) {
        id = R.id.iv_play;
        break missingId;
      }
      DelayClickImageView ivTopAdd = ViewBindings.findChildViewById(rootView, R.id.iv_top_add);
      if (ivTopAdd == null) {
        id = R.id.iv_top_add;
        break missingId;
      }
      // The root itself serves as main. This cast sits among the lookups, but a root that is not a
      // LinearLayout throws ClassCastException here instead of taking the missing-ID path.
      LinearLayout main = (LinearLayout) rootView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, R.id.recycle_view);
      if (recycleView == null) {
        id = R.id.recycle_view;
        break missingId;
      }
      DelayClickTextView tvAdd = ViewBindings.findChildViewById(rootView, R.id.tv_add);
      if (tvAdd == null) {
        id = R.id.tv_add;
        break missingId;
      }
      TextView tvMax = ViewBindings.findChildViewById(rootView, R.id.tv_max);
      if (tvMax == null) {
        id = R.id.tv_max;
        break missingId;
      }
      TextView tvPreview = ViewBindings.findChildViewById(rootView, R.id.tv_preview);
      if (tvPreview == null) {
        id = R.id.tv_preview;
        break missingId;
      }
      return new ActivityCaseAddBinding((LinearLayout) rootView, cardView, etContent, etTitle,
          ivDelete, ivPlay, ivTopAdd, main, recycleView, tvAdd, tvMax, tvPreview);
    }
    // Lookups run in field-name order, so only the first absent ID is reported. For example, if
    // tv_add and tv_max were both missing, the message would name tv_add alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
