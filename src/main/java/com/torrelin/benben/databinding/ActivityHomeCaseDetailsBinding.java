/*
 * Holds typed references to the views of the activity_home_case_details layout, so callers work
 * with fields rather than repeated id lookups. The inflate overloads build the view tree and pass
 * its root to bind. bind resolves 34 descendant views by id, takes the root itself as the main
 * field, and hands everything to the private constructor. Lookups run in a fixed order and stop at
 * the first missing view, which bind reports by resource name in a NullPointerException. Because
 * only bind creates instances, every field of a returned binding is non-null, and the root is
 * guaranteed to be a LinearLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.torrelin.benben.R;
import com.torrelin.richtext.RichEditor;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityHomeCaseDetailsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. It is the same object stored in main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentIv;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llLike;

  /**
   * Not found by id. bind casts the root into it, so main and rootView always refer to one view,
   * and main can never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Rich-text view for the case body. Like every field, it is final and set only from what bind
   * found.
   */
  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final TextView tvInfoPage;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBar;

  @NonNull
  public final ImageView tvVideoTime;

  @NonNull
  public final XBanner xbHomeBanner;

  /**
   * Private, so bind is the only way to obtain an instance. It performs no checks of its own, so
   * the non-null contract of all 35 view fields relies on bind having rejected every null lookup
   * first.
   */
  private ActivityHomeCaseDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView etComment,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackground, @NonNull ImageView ivComment,
      @NonNull ImageView ivGood, @NonNull CircleImageView ivHeader, @NonNull ImageView ivLike,
      @NonNull ImageView ivShare, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout llAttention, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llCommentIv,
      @NonNull LinearLayout llGood, @NonNull LinearLayout llLike, @NonNull LinearLayout main,
      @NonNull RichEditor richEditor, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvAdd, @NonNull TextView tvArea,
      @NonNull TextView tvAttention, @NonNull TextView tvCity, @NonNull TextView tvCommentNum,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvHouseType, @NonNull TextView tvInfoPage,
      @NonNull TextView tvLikeNum, @NonNull TextView tvName, @NonNull TextView tvStyle,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTitleBar,
      @NonNull ImageView tvVideoTime, @NonNull XBanner xbHomeBanner) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivComment = ivComment;
    this.ivGood = ivGood;
    this.ivHeader = ivHeader;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.layoutTop = layoutTop;
    this.llAttention = llAttention;
    this.llBack = llBack;
    this.llComment = llComment;
    this.llCommentIv = llCommentIv;
    this.llGood = llGood;
    this.llLike = llLike;
    this.main = main;
    this.richEditor = richEditor;
    this.scrollView = scrollView;
    this.smartRefresh = smartRefresh;
    this.tvAdd = tvAdd;
    this.tvArea = tvArea;
    this.tvAttention = tvAttention;
    this.tvCity = tvCity;
    this.tvCommentNum = tvCommentNum;
    this.tvGoodsNum = tvGoodsNum;
    this.tvHouseType = tvHouseType;
    this.tvInfoPage = tvInfoPage;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvStyle = tvStyle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleBar = tvTitleBar;
    this.tvVideoTime = tvVideoTime;
    this.xbHomeBanner = xbHomeBanner;
  }

  /**
   * Satisfies ViewBinding. It returns the root passed to bind, narrowed to LinearLayout for
   * callers that need that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form for callers with no container. The root is inflated without a parent, so it gets no
   * layout params from one and is attached nowhere.
   */
  @NonNull
  public static ActivityHomeCaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; the same bind checks apply to the fresh tree.
   */
  @NonNull
  public static ActivityHomeCaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the new root. With true, the inflater would
    // return the parent, and bind would then look for these ids under the wrong view. The parent
    // is still supplied so the root's layout params suit it.
    View root = inflater.inflate(R.layout.activity_home_case_details, parent, false);
    // Attaching is done by hand. parent must be non-null whenever attachToParent is true, since
    // addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is attached. A missing id therefore throws with the root already
    // inside the parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree, either one inflate just produced or a view a caller
   * inflated elsewhere. It fails fast on the first required view that is absent.
   */
  @NonNull
  public static ActivityHomeCaseDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup assigns id first and breaks out on null, so control leaves the block holding
    // the failing view's id. For example, if iv_share is missing, the block exits with id set to
    // R.id.iv_share, and layout_top and everything after it are never searched.
    missingId: {
      id = R.id.et_comment;
      // findChildViewById walks all descendants of rootView, so views nested deep inside the
      // scroll and refresh containers are still found.
      TextView etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_comment_iv;
      LinearLayout llCommentIv = ViewBindings.findChildViewById(rootView, id);
      if (llCommentIv == null) {
        break missingId;
      }

      id = R.id.ll_good;
      LinearLayout llGood = ViewBindings.findChildViewById(rootView, id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A root that is not a LinearLayout
      // fails with ClassCastException at this point, even if later ids would also be missing.
      LinearLayout main = (LinearLayout) rootView;

      // Lookups resume in field order. When several views are absent, only the first in this
      // sequence is named, so restoring it may expose the next one on the following run.
      id = R.id.richEditor;
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_house_type;
      TextView tvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tv_info_page;
      TextView tvInfoPage = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPage == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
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

      id = R.id.tv_title_bar;
      TextView tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      ImageView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // Last required view; once it passes, every local holds a non-null view.
      id = R.id.xb_home_banner;
      XBanner xbHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (xbHomeBanner == null) {
        break missingId;
      }

      // Reached only after all 34 lookups succeeded. The root is cast again for rootView and
      // passed alongside main, so both parameters carry the same object.
      return new ActivityHomeCaseDetailsBinding((LinearLayout) rootView, etComment, ivBack,
          ivBackground, ivComment, ivGood, ivHeader, ivLike, ivShare, layoutTop, llAttention,
          llBack, llComment, llCommentIv, llGood, llLike, main, richEditor, scrollView,
          smartRefresh, tvAdd, tvArea, tvAttention, tvCity, tvCommentNum, tvGoodsNum, tvHouseType,
          tvInfoPage, tvLikeNum, tvName, tvStyle, tvTime, tvTitle, tvTitleBar, tvVideoTime,
          xbHomeBanner);
    }
    // getResourceName turns the stored id into a package:type/entry string, ending in
    // id/xb_home_banner when the banner is missing. The error thus points at the layout entry to
    // restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the signature needs no throws clause. Any missing view stops binding
    // immediately, rather than leaving a null field to fail at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
