/*
 * Gives typed references to the views of the activity_audit_add_image layout. That layout holds
 * two buttons, three pairs of ll containers, three RecyclerViews and a link TextView under a
 * LinearLayout root. inflate builds the tree and hands its root to bind, which looks up each id in
 * a fixed order and constructs the holder only when every one is found. If a lookup fails, bind
 * throws a NullPointerException carrying the resource name of the first missing id. The fields are
 * final, set once by the private constructor, and point at the live views in the tree.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelin.benben.R;

/**
 * Provides direct access to all the views for a single activity.
 */
public final class ActivityAuditAddImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCommit;

  /**
   * llFirst, llSecond and llThird, and the llLook variants after them, are plain LinearLayouts
   * found by id; nothing here links them to the RecyclerViews.
   */
  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llLookFirst;

  @NonNull
  public final LinearLayout llLookSecond;

  @NonNull
  public final LinearLayout llLookThird;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  /**
   * The root itself, the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * recycleView1 to recycleView3 come from ids recycle_view_1 to recycle_view_3; this class sets
   * no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView recycleView1;

  @NonNull
  public final RecyclerView recycleView2;

  @NonNull
  public final RecyclerView recycleView3;

  @NonNull
  public final TextView tvLink;

  private ActivityAuditAddImageBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCommit, @NonNull LinearLayout llFirst, @NonNull LinearLayout llLookFirst,
      @NonNull LinearLayout llLookSecond, @NonNull LinearLayout llLookThird,
      @NonNull LinearLayout llSecond, @NonNull LinearLayout llThird, @NonNull LinearLayout main,
      @NonNull RecyclerView recycleView1, @NonNull RecyclerView recycleView2,
      @NonNull RecyclerView recycleView3, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.llFirst = llFirst;
    this.llLookFirst = llLookFirst;
    this.llLookSecond = llLookSecond;
    this.llLookThird = llLookThird;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.main = main;
    this.recycleView1 = recycleView1;
    this.recycleView2 = recycleView2;
    this.recycleView3 = recycleView3;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root; with attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_audit_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAuditAddImageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    // Every null result breaks out with id holding the failing lookup's id. Order matters for the
    // message: with ll_second and tv_link both absent, ll_second is reported.
    missingId: {
      id = R.id.btn_cancel;
      // Assigning the generic result to a Button inserts a cast, so a view of another class under
      // this id throws ClassCastException rather than returning null.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_look_first;
      LinearLayout llLookFirst = ViewBindings.findChildViewById(rootView, id);
      if (llLookFirst == null) {
        break missingId;
      }

      id = R.id.ll_look_second;
      LinearLayout llLookSecond = ViewBindings.findChildViewById(rootView, id);
      if (llLookSecond == null) {
        break missingId;
      }

      id = R.id.ll_look_third;
      LinearLayout llLookThird = ViewBindings.findChildViewById(rootView, id);
      if (llLookThird == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      // Taken by cast because the root carries the main id and the lookup helper searches only
      // below it; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view_1;
      RecyclerView recycleView1 = ViewBindings.findChildViewById(rootView, id);
      if (recycleView1 == null) {
        break missingId;
      }

      id = R.id.recycle_view_2;
      RecyclerView recycleView2 = ViewBindings.findChildViewById(rootView, id);
      if (recycleView2 == null) {
        break missingId;
      }

      id = R.id.recycle_view_3;
      RecyclerView recycleView3 = ViewBindings.findChildViewById(rootView, id);
      if (recycleView3 == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; rootView is passed both as the root and as
      // main.
      return new ActivityAuditAddImageBinding((LinearLayout) rootView, btnCancel, btnCommit,
          llFirst, llLookFirst, llLookSecond, llLookThird, llSecond, llThird, main, recycleView1,
          recycleView2, recycleView3, tvLink);
    }
    // The numeric id becomes a readable name of the form package:type/entry before the unchecked
    // exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
