/*
 * Binds the activity_case_detail layout, whose root is a RelativeLayout, to typed fields for its
 * child views: image views, linear layouts, text views, a RecyclerView, a SmartRefreshLayout, an
 * ExoPlayer StyledPlayerView, a CircleImageView, and the project's ExpandLayout and
 * AutoScrollViewPager. Callers get an instance through inflate, which builds the tree from the
 * layout resource, or through bind on an existing tree. bind resolves every ID before the private
 * constructor stores them, so no instance is built with a missing child. Unlike the
 * LinearLayout-rooted bindings beside it, it has no main field, and the root is reached only
 * through getRoot.
 */
package com.torrelin.benben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrelin.benben.R;
import com.torrelin.benben.view.ExpandLayout;
import com.torrelin.communal.view.AutoScrollViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCaseDetailBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout because bind casts the root to that type. A layout rooted in any
   * other class fails at that cast, which runs only after all child lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are available on it without a cast; the element
   * with ID et_comment may be any TextView subclass.
   */
  @NonNull
  public final TextView etComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGood;

  /**
   * CircleImageView comes from the hdodenhof library. The element must be that class or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomInfo;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentIv;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMasterInfo;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * ExpandLayout is a project class. bind only checks that a view with ID my_expand_icon exists
   * and can be assigned to this type.
   */
  @NonNull
  public final ExpandLayout myExpandIcon;

  /**
   * ExoPlayer's StyledPlayerView. This binding only locates it, so creating and attaching a player
   * is left to the caller.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvMasterName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewGroup;

  /**
   * AutoScrollViewPager comes from the com.torrelin.communal module. Like the other fields, it is
   * resolved by ID only and gets no configuration here.
   */
  @NonNull
  public final AutoScrollViewPager viewPager;

  /**
   * Private, so instances come only from bind, after each argument has been checked non-null. The
   * parameters follow the same alphabetical order as the fields and the lookups.
   */
  private ActivityCaseDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView etComment,
      @NonNull ImageView ivBack, @NonNull ImageView ivComment, @NonNull ImageView ivEdit,
      @NonNull ImageView ivGood, @NonNull CircleImageView ivHeader, @NonNull ImageView ivLike,
      @NonNull ImageView ivPlayVideo, @NonNull LinearLayout llAttention,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBottomInfo, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llCommentIv, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llGood, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llMasterInfo, @NonNull LinearLayout llTitle,
      @NonNull ExpandLayout myExpandIcon, @NonNull StyledPlayerView playerView,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvAdd, @NonNull TextView tvAttention, @NonNull TextView tvCommentNum,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvLikeNum, @NonNull TextView tvMasterName,
      @NonNull TextView tvTitle, @NonNull LinearLayout viewGroup,
      @NonNull AutoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivBack = ivBack;
    this.ivComment = ivComment;
    this.ivEdit = ivEdit;
    this.ivGood = ivGood;
    this.ivHeader = ivHeader;
    this.ivLike = ivLike;
    this.ivPlayVideo = ivPlayVideo;
    this.llAttention = llAttention;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llBottomInfo = llBottomInfo;
    this.llComment = llComment;
    this.llCommentIv = llCommentIv;
    this.llDelete = llDelete;
    this.llGood = llGood;
    this.llLike = llLike;
    this.llMasterInfo = llMasterInfo;
    this.llTitle = llTitle;
    this.myExpandIcon = myExpandIcon;
    this.playerView = playerView;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
    this.tvAdd = tvAdd;
    this.tvAttention = tvAttention;
    this.tvCommentNum = tvCommentNum;
    this.tvGoodsNum = tvGoodsNum;
    this.tvLikeNum = tvLikeNum;
    this.tvMasterName = tvMasterName;
    this.tvTitle = tvTitle;
    this.viewGroup = viewGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root reference itself, so changes made through it act on the live view
    // tree.
    return rootView;
  }

  @NonNull
  public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching: the root gets no layout params from a container,
    // and the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so bind always
    // receives the inflated root; with true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_case_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. addView runs before bind, so the
      // view is already in the parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Every break sets id before leaving the block, so the error path after it always has the ID
    // of the first missing view, while full success returns from inside.
    missingId: {
      // findChildViewById searches the views beneath rootView, and its generic result is cast to
      // the declared local type. A view of the wrong class therefore throws ClassCastException
      // here rather than taking the missing-ID path.
      TextView etComment = ViewBindings.findChildViewById(rootView, R.id.et_comment);
      if (etComment == null) {
        id = R.id.et_comment;
        break missingId;
      }
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }
      ImageView ivComment = ViewBindings.findChildViewById(rootView, R.id.iv_comment);
      if (ivComment == null) {
        id = R.id.iv_comment;
        break missingId;
      }
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, R.id.iv_edit);
      if (ivEdit == null) {
        id = R.id.iv_edit;
        break missingId;
      }
      ImageView ivGood = ViewBindings.findChildViewById(rootView, R.id.iv_good);
      if (ivGood == null) {
        id = R.id.iv_good;
        break missingId;
      }
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.iv_header);
      if (ivHeader == null) {
        id = R.id.iv_header;
        break missingId;
      }
      ImageView ivLike = ViewBindings.findChildViewById(rootView, R.id.iv_like);
      if (ivLike == null) {
        id = R.id.iv_like;
        break missingId;
      }
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, R.id.iv_play_video);
      if (ivPlayVideo == null) {
        id = R.id.iv_play_video;
        break missingId;
      }
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, R.id.ll_attention);
      if (llAttention == null) {
        id = R.id.ll_attention;
        break missingId;
      }
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, R.id.ll_back);
      if (llBack == null) {
        id = R.id.ll_back;
        break missingId;
      }
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
      if (llBottom == null) {
        id = R.id.ll_bottom;
        break missingId;
      }
      LinearLayout llBottomInfo = ViewBindings.findChildViewById(rootView, R.id.ll_bottom_info);
      if (llBottomInfo == null) {
        id = R.id.ll_bottom_info;
        break missingId;
      }
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, R.id.ll_comment);
      if (llComment == null) {
        id = R.id.ll_comment;
        break missingId;
      }
      LinearLayout llCommentIv = ViewBindings.findChildViewById(rootView, R.id.ll_comment_iv);
      if (llCommentIv == null) {
        id = R.id.ll_comment_iv;
        break missingId;
      }
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, R.id.ll_delete);
      if (llDelete == null) {
        id = R.id.ll_delete;
        break missingId;
      }
      LinearLayout llGood = ViewBindings.findChildViewById(rootView, R.id.ll_good);
      if (llGood == null) {
        id = R.id.ll_good;
        break missingId;
      }
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, R.id.ll_like);
      if (llLike == null) {
        id = R.id.ll_like;
        break missingId;
      }
      LinearLayout llMasterInfo = ViewBindings.findChildViewById(rootView, R.id.ll_master_info);
      if (llMasterInfo == null) {
        id = R.id.ll_master_info;
        break missingId;
      }
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, R.id.ll_title);
      if (llTitle == null) {
        id = R.id.ll_title;
        break missingId;
      }
      ExpandLayout myExpandIcon = ViewBindings.findChildViewById(rootView, R.id.my_expand_icon);
      if (myExpandIcon == null) {
        id = R.id.my_expand_icon;
        break missingId;
      }
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.player_view);
      if (playerView == null) {
        id = R.id.player_view;
        break missingId;
      }
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, R.id.recycle_view);
      if (recycleView == null) {
        id = R.id.recycle_view;
        break missingId;
      }
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, R.id.smart_refresh);
      if (smartRefresh == null) {
        id = R.id.smart_refresh;
        break missingId;
      }
      TextView tvAdd = ViewBindings.findChildViewById(rootView, R.id.tv_add);
      if (tvAdd == null) {
        id = R.id.tv_add;
        break missingId;
      }
      TextView tvAttention = ViewBindings.findChildViewById(rootView, R.id.tv_attention);
      if (tvAttention == null) {
        id = R.id.tv_attention;
        break missingId;
      }
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, R.id.tv_comment_num);
      if (tvCommentNum == null) {
        id = R.id.tv_comment_num;
        break missingId;
      }
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, R.id.tv_goods_num);
      if (tvGoodsNum == null) {
        id = R.id.tv_goods_num;
        break missingId;
      }
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, R.id.tv_like_num);
      if (tvLikeNum == null) {
        id = R.id.tv_like_num;
        break missingId;
      }
      TextView tvMasterName = ViewBindings.findChildViewById(rootView, R.id.tv_master_name);
      if (tvMasterName == null) {
        id = R.id.tv_master_name;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // viewGroup and viewPager are used exactly as the layout names them. R.id constants must
      // match the XML, so renaming either ID there breaks these references at compile time.
      LinearLayout viewGroup = ViewBindings.findChildViewById(rootView, R.id.viewGroup);
      if (viewGroup == null) {
        id = R.id.viewGroup;
        break missingId;
      }
      AutoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }
      // The cast to RelativeLayout happens only after every lookup succeeds, so a layout that is
      // both missing a view and wrongly rooted reports the missing view first.
      return new ActivityCaseDetailBinding((RelativeLayout) rootView, etComment, ivBack,
          ivComment, ivEdit, ivGood, ivHeader, ivLike, ivPlayVideo, llAttention, llBack, llBottom,
          llBottomInfo, llComment, llCommentIv, llDelete, llGood, llLike, llMasterInfo, llTitle,
          myExpandIcon, playerView, recycleView, smartRefresh, tvAdd, tvAttention, tvCommentNum,
          tvGoodsNum, tvLikeNum, tvMasterName, tvTitle, viewGroup, viewPager);
    }
    // getResourceName gives the full package:type/entry name. A missing smart_refresh, for
    // example, is reported by its resource name rather than by its raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to catch a failed
    // bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
