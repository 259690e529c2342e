/*
 * Holds final references to the views of the fragment_work_bench layout: a NoSlidingGridView, a
 * CircleImageView and other images, a group of LinearLayout rows, a RecyclerView, a
 * SmartRefreshLayout and many TextViews. Both inflate overloads pass the inflated root to bind.
 * bind resolves 35 child ids in a fixed order and either builds the binding through the private
 * constructor or throws, naming the first id it could not find. Once an instance exists, every
 * field is set and non-null, so callers can use the fields without null checks for the binding's
 * lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrelin.benben.R;
import com.torrelin.communal.NoSlidingGridView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 工作台
 */
public final class FragmentWorkBenchBinding implements ViewBinding {
  /**
   * getRoot returns this root. bind casts the inflated root to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind looks this view up as the project's NoSlidingGridView. If the XML used a different
   * widget, the generic lookup's implicit cast would throw ClassCastException when it is assigned.
   */
  @NonNull
  public final NoSlidingGridView gvItem;

  /**
   * This view's type is CircleImageView from the hdodenhof library, so changing it to a plain
   * ImageView in XML means changing this type too.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVipNo;

  /**
   * This is the first of eight LinearLayout fields, from llCancel to llToService. They are all
   * looked up in the same way and all must be present for bind to succeed.
   */
  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llDoing;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llNoticeMore;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llToService;

  /**
   * The id name recycle_view is also used by FragmentTransferListBinding. R.id values are shared
   * across layouts, but each lookup searches only below its own root, so the two never clash.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * This is the first of 21 TextView fields, which run alphabetically to tvWait. Each maps to a
   * snake_case id, for example tv_order_price_bottom maps to tvOrderPriceBottom.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelNum;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCollectBottom;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumBottom;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderPriceBottom;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWait;

  /**
   * The constructor is private, so every instance comes from bind after all lookups have
   * succeeded. Most parameters share a type, so swapping two arguments in the call at the end of
   * bind would still compile but would wire views to the wrong fields.
   */
  private FragmentWorkBenchBinding(@NonNull LinearLayout rootView,
      @NonNull NoSlidingGridView gvItem, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivVideo, @NonNull ImageView ivVipNo, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llDoing, @NonNull LinearLayout llFinish, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout llNoticeMore,
      @NonNull LinearLayout llQuestion, @NonNull LinearLayout llToService,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvCancel, @NonNull TextView tvCancelNum, @NonNull TextView tvCollect,
      @NonNull TextView tvCollectBottom, @NonNull TextView tvFinish, @NonNull TextView tvIn,
      @NonNull TextView tvNotice, @NonNull TextView tvNoticeTitle, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderNumBottom, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderPriceBottom, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionNum, @NonNull TextView tvService, @NonNull TextView tvStar,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvUsername, @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.gvItem = gvItem;
    this.ivHead = ivHead;
    this.ivVideo = ivVideo;
    this.ivVipNo = ivVipNo;
    this.llCancel = llCancel;
    this.llDoing = llDoing;
    this.llFinish = llFinish;
    this.llInfo = llInfo;
    this.llNotice = llNotice;
    this.llNoticeMore = llNoticeMore;
    this.llQuestion = llQuestion;
    this.llToService = llToService;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
    this.tvCancel = tvCancel;
    this.tvCancelNum = tvCancelNum;
    this.tvCollect = tvCollect;
    this.tvCollectBottom = tvCollectBottom;
    this.tvFinish = tvFinish;
    this.tvIn = tvIn;
    this.tvNotice = tvNotice;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumBottom = tvOrderNumBottom;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderPriceBottom = tvOrderPriceBottom;
    this.tvQuestion = tvQuestion;
    this.tvQuestionNum = tvQuestionNum;
    this.tvService = tvService;
    this.tvStar = tvStar;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvUsername = tvUsername;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBenchBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so layout_width and layout_height on the root are not applied
    // until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to build layout params, then added manually when
    // attachToParent is set. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_work_bench, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBenchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id into id before searching. When a check breaks out of this block, id
    // still names the missing view. For example, if tv_in is absent, the lookups up to tv_finish
    // have passed and the error names tv_in.
    missingId: {
      // Lookups run top to bottom and stop at the first miss. If several views are missing, only
      // the earliest in this order is reported, so fixing one may reveal the next on the following
      // run.
      id = R.id.gv_item;
      NoSlidingGridView gvItem = ViewBindings.findChildViewById(rootView, id);
      if (gvItem == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_vip_no;
      ImageView ivVipNo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipNo == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_doing;
      LinearLayout llDoing = ViewBindings.findChildViewById(rootView, id);
      if (llDoing == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      LinearLayout llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_notice_more;
      LinearLayout llNoticeMore = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeMore == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.ll_to_service;
      LinearLayout llToService = ViewBindings.findChildViewById(rootView, id);
      if (llToService == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the descendants of rootView. A view with this id
      // anywhere below the root satisfies the lookup, even if it sits inside the
      // SmartRefreshLayout.
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_num;
      TextView tvCancelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelNum == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_collect_bottom;
      TextView tvCollectBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectBottom == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num_bottom;
      TextView tvOrderNumBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumBottom == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_price_bottom;
      TextView tvOrderPriceBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPriceBottom == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_num;
      TextView tvQuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNum == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // Digits after an underscore are kept in the field name, so tv_title_1 becomes tvTitle1.
      // Renaming the id in XML renames the field and breaks callers.
      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // Views are passed in the constructor's parameter order. rootView is cast without a check,
      // so a layout whose root is not a LinearLayout throws ClassCastException here, after every
      // lookup has already passed.
      return new FragmentWorkBenchBinding((LinearLayout) rootView, gvItem, ivHead, ivVideo, ivVipNo,
          llCancel, llDoing, llFinish, llInfo, llNotice, llNoticeMore, llQuestion, llToService,
          recycleView, smartRefresh, tvCancel, tvCancelNum, tvCollect, tvCollectBottom, tvFinish,
          tvIn, tvNotice, tvNoticeTitle, tvOrderNum, tvOrderNumBottom, tvOrderPrice,
          tvOrderPriceBottom, tvQuestion, tvQuestionNum, tvService, tvStar, tvTitle1, tvTitle2,
          tvTitle3, tvUsername, tvWait);
    }
    // getResourceName throws Resources.NotFoundException if id is unknown to these resources. That
    // exception would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, not a custom type, so code that wants to
    // recover from a bad layout must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
