/*
 * Gives typed, final references to the views of the fragment_message layout so callers skip
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind, which can
 * also be called directly on a tree inflated elsewhere. bind resolves fifteen child IDs in a fixed
 * order and builds the object only if every one is present; otherwise it throws, naming the first
 * ID not found. After construction nothing changes, since the private constructor sets each field
 * once.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrelin.benben.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * The inflated root is handed out only through getRoot, typed as LinearLayout because bind casts
   * the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CircleImageView ivType;

  @NonNull
  public final CircleImageView ivType1;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlSys;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvMsgType;

  @NonNull
  public final TextView tvOrderContent;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull CircleImageView ivType,
      @NonNull CircleImageView ivType1, @NonNull RelativeLayout rlOrder,
      @NonNull RelativeLayout rlSys, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgNum, @NonNull TextView tvMsgType,
      @NonNull TextView tvOrderContent, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivType = ivType;
    this.ivType1 = ivType1;
    this.rlOrder = rlOrder;
    this.rlSys = rlSys;
    this.smartRefresh = smartRefresh;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgNum = tvMsgNum;
    this.tvMsgType = tvMsgType;
    this.tvOrderContent = tvOrderContent;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTitle = tvOrderTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view that was passed to bind; when reached through inflate this is the layout's
   * own top view, never the parent container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout's own root
    // rather than the parent; a non-null parent still lets the root receive layout params suited
    // to it.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a null result that breaks out of the
    // labeled block leaves id holding the ID that failed. Example: if tv_msg_type is absent, the
    // first eight views are found, the ninth lookup breaks out, and the exception names
    // tv_msg_type.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_type;
      // The lookup result is cast at this assignment, so a view with the right ID but another
      // class fails here with ClassCastException instead of yielding null.
      CircleImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_type1;
      CircleImageView ivType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivType1 == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rl_sys;
      RelativeLayout rlSys = ViewBindings.findChildViewById(rootView, id);
      if (rlSys == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_num;
      TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_msg_type;
      TextView tvMsgType = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgType == null) {
        break missingId;
      }

      id = R.id.tv_order_content;
      TextView tvOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderContent == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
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

      // Reached only after all fifteen lookups succeed; the cast fails if the root of the tree is
      // not a LinearLayout.
      return new FragmentMessageBinding((LinearLayout) rootView, frameLayout, ivType, ivType1,
          rlOrder, rlSys, smartRefresh, tvMsgContent, tvMsgNum, tvMsgType, tvOrderContent,
          tvOrderNum, tvOrderTime, tvOrderTitle, tvTime, tvTitle);
    }
    // Turns the numeric ID into its resource name in package:id/name form, so the message shows a
    // readable ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
