/*
 * Binds the activity_design_special_apply layout to fifteen typed view fields: the root
 * LinearLayout and fourteen children found by ID. inflate produces the tree and passes it to bind.
 * bind performs the fourteen lookups in a fixed order and throws a NullPointerException naming the
 * first ID it cannot find. Only when all succeed is the object built, so its fields never hold
 * null.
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

public final class ActivityDesignSpecialApplyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same LinearLayout as the public
   * main field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvImgTag;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTag;

  /**
   * Reachable only from bind, so every instance has passed all fourteen lookups.
   */
  private ActivityDesignSpecialApplyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnCommit, @NonNull EditText etReason,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llOrder, @NonNull LinearLayout llReason,
      @NonNull LinearLayout llTime, @NonNull LinearLayout main, @NonNull RecyclerView recycleView,
      @NonNull TextView tvImgTag, @NonNull TextView tvNum, @NonNull TextView tvOrderNum,
      @NonNull TextView tvReason, @NonNull TextView tvTime, @NonNull TextView tvTimeTag) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.etReason = etReason;
    this.llBtn = llBtn;
    this.llOrder = llOrder;
    this.llReason = llReason;
    this.llTime = llTime;
    this.main = main;
    this.recycleView = recycleView;
    this.tvImgTag = tvImgTag;
    this.tvNum = tvNum;
    this.tvOrderNum = tvOrderNum;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
    this.tvTimeTag = tvTimeTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout rather than View, narrowing the ViewBinding signature so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static ActivityDesignSpecialApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignSpecialApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView separately sends both cases through the same
    // bind call; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_design_special_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignSpecialApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Example: with btn_cancel, btn_commit and et_reason present but ll_btn missing, id is left at
    // R.id.ll_btn when the break runs. The message then reports ll_btn without checking ll_order
    // or any later ID.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_reason;
      // A view under et_reason whose class is not an EditText throws ClassCastException at this
      // assignment rather than being reported as missing.
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // The root is cast rather than searched, since the lookups only inspect its descendants; a
      // root of another class throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_img_tag;
      TextView tvImgTag = ViewBindings.findChildViewById(rootView, id);
      if (tvImgTag == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tag;
      // Last lookup; a missing tv_time_tag is still reported after all thirteen earlier checks
      // have passed.
      TextView tvTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTag == null) {
        break missingId;
      }

      return new ActivityDesignSpecialApplyBinding((LinearLayout) rootView, btnCancel, btnCommit,
          etReason, llBtn, llOrder, llReason, llTime, main, recycleView, tvImgTag, tvNum,
          tvOrderNum, tvReason, tvTime, tvTimeTag);
    }
    // id holds the failed lookup, and getResourceName converts it to the full resource name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
