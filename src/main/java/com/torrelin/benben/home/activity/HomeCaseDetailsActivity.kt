/*
 * Shows one case in detail: a banner of its video and images, its HTML description, its author and
 * its good, collection and comment counts. initData reads the "aid" extra, and getData sends four
 * presenter requests whose results come back through the public success methods. showInitData asks
 * whether the author is followed and, while anIdList is empty, requests the author's case list;
 * that list feeds load-more, which shows the author's other cases one at a time. The good,
 * collection and attention buttons only choose which request to send, and the matching success
 * callback then flips the local flag and adjusts the shown count.
 */
package com.torrelin.benben.home.activity

import android.content.Intent
import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import cc.shinichi.library.ImagePreview
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.stx.xhb.androidx.XBanner
import com.tencent.qcloud.tuicore.TUICore
import com.umeng.socialize.UMShareAPI
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.home.bean.CaseCommentBean
import com.torrelin.benben.home.bean.DesignerExampleBean
import com.torrelin.benben.home.bean.HomeBannerBean
import com.torrelin.benben.home.presenter.HomeCaseDetailPresenter
import com.torrelin.benben.view.ShowCommentDialog
import com.torrelin.communal.Date2TimeUtils
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.ToastUtils
import com.torrelin.richtext.RichEditor
import com.torrelin.router.RouterUtils
import com.torrelin.zhaishop.workbench.bean.CaseDetailBean
import java.util.Date
import java.util.HashMap

class HomeCaseDetailsActivity : MBaseActivity() {

    /**
     * The presenter gets this activity and reports each response back by calling one of the public
     * success methods below.
     */
    private val mPresenter = HomeCaseDetailPresenter(this)
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var mLayoutTop: LinearLayout
    private lateinit var scrollView: NestedScrollView
    private lateinit var tvTitleBar: TextView
    private lateinit var ivVideoPlay: ImageView
    private lateinit var xBanner: XBanner
    private lateinit var tvTime: TextView
    private lateinit var tvTitle: TextView
    private lateinit var tvCity: TextView
    private lateinit var tvArea: TextView
    private lateinit var tvStyle: TextView
    private lateinit var tvHouseType: TextView
    private lateinit var tvName: TextView
    private lateinit var tvAttention: TextView
    private lateinit var tvAdd: TextView
    private lateinit var tvToInfoPage: TextView
    private lateinit var tvLikeNum: TextView
    private lateinit var tvGoodNum: TextView
    private lateinit var tvCommentNum: TextView
    private lateinit var ivBackground: ImageView
    private lateinit var ivHeader: ImageView
    private lateinit var ivLike: ImageView
    private lateinit var ivGood: ImageView
    private lateinit var ivComment: ImageView
    private lateinit var reContent: RichEditor
    private lateinit var llAttention: LinearLayout
    private lateinit var llComment: LinearLayout
    /**
     * Set by showInitData; the profile and attention handlers use it and do nothing while it is
     * null.
     */
    private var detailBean: CaseDetailBean? = null
    /**
     * Drives the "good" button: ivGood, tvGoodNum and goodNum.
     */
    private var mISLike: Boolean = false
    /**
     * Drives the collection button: ivLike, tvLikeNum and likeNum.
     */
    private var mIsCollection: Boolean = false
    private var mIsAttention: Boolean = false
    /**
     * The counts start from server values and are then changed locally by one on each successful
     * toggle or comment.
     */
    private var likeNum = 0
    private var goodNum = 0
    private var commentNum = 0
    /**
     * The numeric id of the installer, designer or shop that owns the case, used to request that
     * owner's case list.
     */
    private var roleId = 0
    private var isShowTitle: Boolean = false
    /**
     * Stays -1 until initData reads the extra, then follows whichever case is on screen.
     */
    private var aid: Int = -1
    /**
     * Ids of the owner's cases, filled once by getCaseListSuccess and walked by loadMore.
     */
    private val anIdList = mutableListOf<Int>()
    /**
     * Index of the next entry in anIdList to load; it only grows.
     */
    private var mCurrentPosition: Int = 0

    override fun initView() {
        smartRefreshLayout = findViewById(R.id.smart_refresh)
        mLayoutTop = bindView(R.id.layout_top)
        scrollView = findViewById(R.id.scroll_view)
        tvTitleBar = findViewById(R.id.tv_title_bar)
        ivVideoPlay = bindView(R.id.tv_video_time)
        xBanner = bindView(R.id.xb_home_banner)
        tvTime = findViewById(R.id.tv_time)
        tvTitle = findViewById(R.id.tv_title)
        tvCity = findViewById(R.id.tv_city)
        tvArea = findViewById(R.id.tv_area)
        tvStyle = findViewById(R.id.tv_style)
        tvHouseType = findViewById(R.id.tv_house_type)
        tvName = findViewById(R.id.tv_name)
        tvAttention = findViewById(R.id.tv_attention)
        tvAdd = findViewById(R.id.tv_add)
        tvToInfoPage = findViewById(R.id.tv_info_page)
        tvLikeNum = findViewById(R.id.tv_like_num)
        tvGoodNum = findViewById(R.id.tv_goods_num)
        tvCommentNum = findViewById(R.id.tv_comment_num)
        ivBackground = findViewById(R.id.iv_background)
        ivHeader = findViewById(R.id.iv_header)
        ivLike = findViewById(R.id.iv_like)
        ivGood = findViewById(R.id.iv_good)
        ivComment = findViewById(R.id.iv_comment)
        reContent = findViewById(R.id.richEditor)
        llAttention = findViewById(R.id.ll_attention)
        llComment = findViewById(R.id.ll_comment)

        llComment.setOnClickListener {
            sendComment()
        }
        // Pull-to-refresh is off, so only load-more is used; it pages through the owner's other
        // cases.
        smartRefreshLayout.setEnableRefresh(false)
        smartRefreshLayout.setOnLoadMoreListener {
            // If the case list has not arrived or was empty, load-more ends at once with no more
            // data.
            if (anIdList.isEmpty()) {
                smartRefreshLayout.setNoMoreData(true)
            } else {
                loadMore()
            }
        }

        scrollView.viewTreeObserver.addOnScrollChangedListener {
            val scrollY = scrollView.scrollY
            // The title bar switches at 100 px of scroll. isShowTitle makes each switch happen
            // once per crossing, not on every scroll event, and at exactly 100 neither branch
            // runs.
            if (scrollY > 100 && !isShowTitle) {
                isShowTitle = true
                tvTitleBar.visibility = View.VISIBLE
                tvTitleBar.setTextColor(resources.getColor(R.color.black))
                mLayoutTop.setBackgroundColor(resources.getColor(R.color.white))
            } else if (scrollY < 100 && isShowTitle) {
                isShowTitle = false
                tvTitleBar.visibility = View.INVISIBLE
                tvTitleBar.setTextColor(resources.getColor(R.color.white))
                mLayoutTop.setBackgroundColor(resources.getColor(R.color.transparent))
            }
        }

        tvToInfoPage.setOnClickListener {
            detailBean?.let {
                //类型：1:安装师傅；2:设计师；3:店铺
                when (it.role) {
                    0 -> {
                    }

                    1 -> {
                        if (it.installersId.isEmpty()) {
                            ToastUtils.show("未找到安装师")
                            return@setOnClickListener
                        }
                        RouterUtils.navigator("https://com.torrelin.benben/consumer/masterDetail")
                            .withInt("MASTER_TYPE", 2)
                            .withInt("AID", it.installersId.toInt())
                            .navigation()
                    }

                    2 -> {
                        if (it.designerId.isEmpty()) {
                            ToastUtils.show("未找到设计师")
                            return@setOnClickListener
                        }
                        RouterUtils.navigator("https://com.torrelin.benben/consumer/masterDetail")
                            .withInt("MASTER_TYPE", 1)
                            .withInt("AID", it.designerId.toInt())
                            .navigation()
                    }

                    3 -> {
                        if (it.shopId.isEmpty()) {
                            ToastUtils.show("未找到店铺")
                            return@setOnClickListener
                        }
                        RouterUtils.navigator("https://com.torrelin.benben/consumer/story")
                            .withInt("STORY_ID", it.shopId.toInt())
                            .withInt("POSITION_ID", 4)
                            .navigation()
                    }

                    else -> {
                    }
                }
            }
        }
        findViewById<LinearLayout>(R.id.ll_comment_iv).setOnClickListener {
            // Fetches the comment list for the case on screen; the response goes to
            // getCommentListSuccess.
            mPresenter.getCommentList(aid)
        }
        findViewById<View>(R.id.ll_back).setOnClickListener {
            finish()
        }
        findViewById<LinearLayout>(R.id.ll_good).setOnClickListener {
            // mISLike decides whether to remove or add the good. The flag itself changes only in
            // likeSuccess, so a failed request leaves the button as it was.
            if (mISLike) {
                mPresenter.delCaseGood(aid)
            } else {
                val map = HashMap<String, Any>()
                map["anliId"] = aid
                mPresenter.caseGood(map)
            }
        }
        findViewById<LinearLayout>(R.id.ll_like).setOnClickListener {
            // Same pattern for collection: the request is chosen from the current flag, and
            // collectionSuccess flips the flag later.
            if (mIsCollection) {
                mPresenter.delCaseCollection(aid)
            } else {
                val map = HashMap<String, Any>()
                map["anliId"] = aid
                mPresenter.caseCollection(map)
            }
        }
        findViewById<LinearLayout>(R.id.ll_attention).setOnClickListener {
            detailBean?.let {
                // Installers and designers are followed through the master calls, shops through
                // the shop calls. Roles other than 1 to 3 send nothing.
                if (mIsAttention) {
                    when (it.role) {
                        1 -> {
                            mPresenter.delAttentionMaster(it.installersId)
                        }

                        2 -> {
                            mPresenter.delAttentionMaster(it.designerId)
                        }

                        3 -> {
                            mPresenter.delAttentionShop(it.shopId)
                        }
                    }
                } else {
                    val map = HashMap<String, Any>()
                    when (it.role) {
                        1 -> {
                            map["merId"] = it.installersId
                            mPresenter.attentionMaster(map)
                        }

                        2 -> {
                            map["merId"] = it.designerId
                            mPresenter.attentionMaster(map)
                        }

                        3 -> {
                            map["merId"] = it.shopId
                            mPresenter.attentionShop(map)
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        // The activity has to be started with an extras bundle; a missing "aid" key reads as 0.
        aid = intent.extras!!.getInt("aid")
        getData(aid)
    }

    private fun loadMore() {
        // Walks anIdList from mCurrentPosition, skipping the case that was opened (the "aid" extra)
        // by recursing past it. For anIdList [5, 7] opened at 5 the first call skips 5 and requests
        // 7, leaving mCurrentPosition at 2; the next call only sets no-more-data.
        if (mCurrentPosition < anIdList.size) {
            if (anIdList[mCurrentPosition] == intent.extras!!.getInt("aid")) {
                mCurrentPosition++
                loadMore()
            } else {
                getData(anIdList[mCurrentPosition])
                mCurrentPosition++
            }
            // Ends the load-more animation after 100 ms, whether or not a request was sent.
            smartRefreshLayout.finishLoadMore(100)
        } else {
            smartRefreshLayout.setNoMoreData(true)
        }

    }

    /**
     * Sends four separate requests for one case. Their responses can arrive in any order, so each
     * success method updates only its own views.
     */
    private fun getData(alId: Int) {
        mPresenter.getCaseDetail(alId)
        mPresenter.getCaseGoodNum(alId)
        mPresenter.getCaseLikeNum(alId)
        mPresenter.getCaseCommentNum(alId)
    }

    override fun getLayout(): Int {
        return R.layout.activity_home_case_details
    }

    fun getCommentListSuccess(dataList: List<CaseCommentBean>?) {
    }

    fun getCaseListSuccess(data: DesignerExampleBean?) {
        data?.rows?.forEach { anIdList.add(it.aid) }
    }

    /**
     * Each loaded case overwrites the same views, so load-more replaces the case on screen instead
     * of adding below it.
     */
    fun showInitData(data: CaseDetailBean?) {
        data?.let {
            //类型：1:安装师傅；2:设计师；3:店铺
            when (it.role) {
                0 -> {
                }

                1 -> {
                    mPresenter.getIsAttention(it.installersId)
                    // The owner id string becomes roleId so getCaseList can use it.
                    roleId = it.installersId.toInt()
                }

                2 -> {
                    mPresenter.getIsAttention(it.designerId)
                    roleId = it.designerId.toInt()
                }

                3 -> {
                    mPresenter.getIsAttentionShop(it.shopId)
                    roleId = it.shopId.toInt()
                }

                else -> {
                }
            }
            // The case list is requested only while anIdList is empty, so once it is filled, later
            // cases reached by load-more do not request it again.
            if (anIdList.isEmpty()) {
                mPresenter.getCaseList(roleId)
            }
            detailBean = it
            if (it.createTime != "")
                // createTime is a count of seconds and Date expects milliseconds, so it is
                // multiplied by 1000.
                tvTime.text = Date2TimeUtils.dateToStr(1, Date(it.createTime.toLong() * 1000))
            val pic = mutableListOf<String>()
            it.imgSList?.let { picList ->
                if (picList.isNotEmpty()) {
                    val bannerList = mutableListOf<HomeBannerBean.RowsBean>()
                    // The video, if there is one, goes first in both lists: its row holds the
                    // video path in linkType and its cover in thumb. This keeps pic aligned with
                    // banner positions; for a video and two images, rows and pic both run cover,
                    // image 0, image 1.
                    if (!it.video.isNullOrEmpty()) {
                        val item = HomeBannerBean.RowsBean()
                        item.thumb = it.videoImg
                        item.aid = 1001
                        item.name = ""
                        item.linkType = it.video
                        bannerList.add(item)
                        pic.add(it.videoImg)
                    }
                    // Image rows leave linkType unset, which is how the banner click handler tells
                    // them apart from the video.
                    for (i in picList.indices) {
                        val item = HomeBannerBean.RowsBean()
                        item.aid = i
                        item.thumb = picList[i]
                        item.name = ""
                        bannerList.add(item)
                    }
                    pic.addAll(picList)
                    getBannerList(bannerList, pic)
                }
            }
            // The good and collection flags come from the detail, while the attention flag arrives
            // separately through getIsAttentionSuccess.
            mISLike = it.isLike
            mIsCollection = it.isCollection
            tvName.text = it.userGroupNickname
            tvTitle.text = it.title
            tvStyle.text = it.houseStyle
            tvArea.text = it.houseArea + " m²"
            tvCity.text = it.houseAddr
            tvHouseType.text = it.houseType
            ImageLoader.load(it.avatar, R.drawable.ic_head_def, ivHeader)
            reContent.setHtml(it.miaoshu)
            ivGood.isSelected = mISLike
            ivLike.isSelected = mIsCollection
        }
    }

    fun getCaseDetailSuccess(data: CaseDetailBean?) {
        // Detail is rendered for every response, including the cases reached by load-more, and aid
        // follows it, so like, collect and comment actions target the case on screen.
        data?.let { aid = it.aid }
        showInitData(data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results on to the share SDK so it can finish its flows; onDestroy
        // releases it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        UMShareAPI.get(this).release()
    }

    /**
     * The "like" count is shown on the good button (tvGoodNum/goodNum), matching mISLike.
     */
    fun getLikeNumSuccess(num: Int?) {
        if (num != null) {
            tvGoodNum.text = num.toString()
            goodNum = num
        }
    }

    /**
     * The collection count is shown on the like button (tvLikeNum/likeNum), matching
     * mIsCollection.
     */
    fun getCollectionSuccess(num: Int?) {
        if (num != null) {
            tvLikeNum.text = num.toString()
            likeNum = num
        }
    }

    private fun getBannerList(
        rows: MutableList<HomeBannerBean.RowsBean>?, imgs: MutableList<String>?
    ) {

        if (rows.isNullOrEmpty()) return
        // Autoplay is on only when there is more than one item to cycle through.
        xBanner.setAutoPlayAble(rows.size > 1)
        xBanner.setIsClipChildrenMode(false)
        xBanner.setBannerData(R.layout.item_banner_pic_no_radius, rows)
        xBanner.loadImage { banner, model, view, position ->
            ImageLoader.load((model as HomeBannerBean.RowsBean).thumb, view)
            if (rows[0].linkType != null && position == 1) {
                ivVideoPlay.visibility = View.VISIBLE
            } else {
                ivVideoPlay.visibility = View.GONE
            }
        }
        // A plain rectangular outline with clipToOutline clips the banner's content to its own
        // bounds, with no rounded corners.
        xBanner.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRect(0, 0, view.width, view.height)
            }
        }
        xBanner.clipToOutline = true
        xBanner.setOnItemClickListener { banner, model, view, position ->
            // An item with a link is the video, the others are previewed as images
            if (rows[position].linkType != null && rows[position].linkType.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("path", rows[position].linkType)
                TUICore.startActivity("VideoPlayerActivity", bundle)
            } else {
                // Because imgs holds the same entries in the same order as rows, the clicked
                // position opens the preview on the matching image.
                if (imgs != null) {
                    ImagePreview.getInstance().setIndex(position).setContext(mContext)
                        .setImageList(imgs).setShowDownButton(false).start()
                }
            }
        }
    }

    fun getCommentNumSuccess(num: Int?) {
        if (num != null) {
            tvCommentNum.text = num.toString()
            commentNum = num
        }
    }

    fun likeSuccess() {
        // Runs after the good or un-good request succeeds. The count moves by one locally instead
        // of being fetched again; for example 4 becomes 5 on a good and goes back to 4 when it is
        // removed.
        mISLike = !mISLike
        ivGood.isSelected = mISLike
        if (mISLike) {
            goodNum++
            tvGoodNum.text = goodNum.toString()
        } else {
            goodNum--
            tvGoodNum.text = goodNum.toString()
        }
    }

    fun collectionSuccess() {
        // Same local toggle for collection, changing likeNum and tvLikeNum by one.
        mIsCollection = !mIsCollection
        ivLike.isSelected = mIsCollection
        if (mIsCollection) {
            likeNum++
            tvLikeNum.text = likeNum.toString()
        } else {
            likeNum--
            tvLikeNum.text = likeNum.toString()
        }
    }

    fun attentionSuccess() {
        // The attention text and both selectable views follow the new flag, and the text switches
        // between unfollow and follow.
        mIsAttention = !mIsAttention
        tvAttention.isSelected = mIsAttention
        llAttention.isSelected = mIsAttention
        tvAdd.isSelected = mIsAttention
        if (mIsAttention) {
            tvAttention.text = "取消"
        } else {
            tvAttention.text = "关注"
        }
    }

    fun commentSuccess() {
        // Only the count changes after a comment is posted; the comment list is not fetched again.
        commentNum++
        tvCommentNum.text = commentNum.toString()
    }

    /**
     * The comment is sent only from the dialog's confirm callback, always against the case on
     * screen (aid).
     */
    private fun sendComment() {
        val listener = object : ShowCommentDialog.OnConfirmListener {
            override fun onCommentSuccess(content: String) {
                val map = HashMap<String, Any>()
                map["anliId"] = aid
                map["content"] = content
                mPresenter.caseComment(map)
            }
        }
        ShowCommentDialog(mContext, listener)
    }


    fun getIsAttentionSuccess(isAttention: Boolean?) {
        // A null answer leaves the current attention state and views unchanged.
        isAttention?.let {
            mIsAttention = it
            tvAttention.isSelected = it
            llAttention.isSelected = it
            tvAttention.isSelected = it
            if (mIsAttention) {
                tvAttention.text = "取消"
            } else {
                tvAttention.text = "关注"
            }
        }
    }
}
