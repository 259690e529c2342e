/*
 * Shows one case: a media header (an auto-scrolling image pager with an indicator strip, or a
 * looping video), the title and an expandable description, the owner's card, and counts for likes,
 * collections and comments. initView reads the intent extras and wires the clicks. initData sets
 * which controls are visible from the stored role type and the "status" extra. onStart calls
 * initDataShow, which either shows a serialized bean or asks CaseDetailPresenter for data. The
 * presenter answers through the public success methods, which update the local flags, the counters
 * and caseBottomBean, which is shared with the comment dialog. When load-more is on, the ids
 * gathered by getAnliListSuccess are walked by loadMore to show the next case on this same screen.
 */
package com.torrelin.zhaishop.workbench.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.home.bean.CaseCommentBean
import com.torrelin.benben.home.bean.HomeItemBean
import com.torrelin.benben.view.ExpandLayout
import com.torrelin.benben.view.ShowCommentListDialog
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.StringUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.communal.view.AutoScrollViewPager
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.router.RouterUtils
import com.torrelin.zhaishop.workbench.adapter.ImageViewPagerAdapter
import com.torrelin.zhaishop.workbench.adapter.IndicatorAdapter
import com.torrelin.zhaishop.workbench.bean.CaseBottomBean
import com.torrelin.zhaishop.workbench.bean.CaseDetailBean
import com.torrelin.zhaishop.workbench.presenter.CaseDetailPresenter

class CaseDetailActivity : MBaseActivity() {

    /**
     * Case id from the extras. 0 means the case comes in as a serialized "data" bean instead of
     * being fetched. getCaseDetailSuccess replaces it with the loaded case's id, so later like,
     * collect, comment and delete calls target whatever case is on screen.
     */
    var aid  = 0

    /**
     * Role type from the extras, used only as the getCaseList argument. initData, initDataShow and
     * getCaseDetailSuccess shadow it with a local val read from SaveUserInfo.
     */
    private var roleType  = 0

    /**
     * Built with this activity; the presenter's results come back through the public methods
     * below, such as getCaseDetailSuccess and likeSuccess.
     */
    var mPresenter = CaseDetailPresenter(this)

    /**
     * Case ids appended by getAnliListSuccess and read by loadMore at mCurrentPosition.
     */
    private val anIdList:MutableList<Int> = arrayListOf()

    private lateinit var ivEdit: ImageView
    private lateinit var llDelete:LinearLayout

    private lateinit var recyclerView: RecyclerView
    private lateinit var viewGroup: LinearLayout
    private lateinit var viewPager: AutoScrollViewPager
    private lateinit var indicatorAdapter : IndicatorAdapter
    private lateinit var tvTitle:TextView
    private lateinit var tvExpandView:ExpandLayout

    private lateinit var tvMasterName:TextView
    private lateinit var tvAdd:TextView
    private lateinit var tvLikeNum:TextView
    private lateinit var tvGoodNum:TextView
    private lateinit var tvCommentNum:TextView
    private lateinit var ivHeader: ImageView

    /**
     * Last loaded detail. It stays null until getCaseDetailSuccess runs, so until then the owner
     * card and attention clicks do nothing.
     */
    private var detailBean: CaseDetailBean? = null
    /**
     * Next index of anIdList for loadMore; set back to 0 once the end is passed.
     */
    private var mCurrentPosition = 0
    /**
     * State of the "good" action, shown by ivGood and tvGoodNum. mIsCollection below is shown by
     * ivLike and tvLikeNum, so "like" in view names means collection.
     */
    private var mISLike = false
    private var mIsCollection = false
    private lateinit var ivLike: ImageView
    private lateinit var ivGood: ImageView
    private lateinit var ivComment: ImageView
    /**
     * Counters that the toggle and comment callbacks change locally by one, instead of fetching
     * them again.
     */
    private  var likeNum:Int = 0
    private  var goodNum:Int = 0
    private  var commentNum:Int = 0
    private lateinit var llBottom: View
    private lateinit var llMasterInfo: View
    private lateinit var tvAttention: TextView
    private var mIsAttention: Boolean = false
    /**
     * Numeric id of the case owner for its role; compared with the current user id to decide
     * whether deletion is offered.
     */
    private var roleId = 0

    /**
     * Raw "status" extra. initData branches on "2", on "1"/"3" and on everything else, and the
     * load-more setup checks for "11".
     */
    private var status =""

    /**
     * imgList and tipsList run in parallel: tipsList[i] is true only for the page now selected,
     * and IndicatorAdapter draws it.
     */
    private val imgList:MutableList<String> = arrayListOf()
    private val tipsList:MutableList<Boolean> = arrayListOf()
    private val commentList:MutableList<CaseCommentBean> = arrayListOf()
    /**
     * Snapshot of the title, time, content, counts and flags, handed to ShowCommentListDialog and
     * pushed again through updateBottom after each change.
     */
    private var caseBottomBean = CaseBottomBean()

    /**
     * Created on first use in playVideo and reused for later videos; onDestroy releases it and
     * sets it to null.
     */
    private var player: SimpleExoPlayer? = null
    private lateinit var mVideoPlayerView: StyledPlayerView
    private lateinit var smartRefreshLayout: SmartRefreshLayout

    private lateinit var ivVideoPlay: ImageView

    private lateinit var llAttention : LinearLayout
    private lateinit var llComment : LinearLayout

    /**
     * Set by caseDetailsSuccess; getCaseList gets 1 when true and null otherwise.
     */
    private var isVideo = false

    override fun getLayout(): Int {
        return R.layout.activity_case_detail
    }

    override fun initView() {
        // The double-bang throws if the activity was started with no extras at all.
        status = intent.extras!!.getString("status", "")
        aid = intent.extras!!.getInt("aid", 0)
        roleType = intent.extras!!.getInt("roleType", 0)
        ivEdit = findViewById(R.id.iv_edit)
        llDelete = findViewById(R.id.ll_delete)
        mVideoPlayerView = findViewById(R.id.player_view)
        smartRefreshLayout = findViewById(R.id.smart_refresh)
        ivVideoPlay = findViewById(R.id.iv_play_video)
        tvTitle = findViewById(R.id.tv_title)
        tvExpandView = findViewById(R.id.my_expand_icon)
        recyclerView = findViewById(R.id.recycle_view)
        viewGroup = findViewById(R.id.viewGroup)
        viewPager = findViewById(R.id.viewPager)
        // Pages advance every 3000 ms and stop advancing while the user touches the pager.
        viewPager.startAutoScroll(3000)
        viewPager.interval = 3000
        viewPager.setStopScrollWhenTouch(true)
        tvMasterName = findViewById(R.id.tv_master_name)
        tvAdd = findViewById(R.id.tv_add)
        tvAttention = findViewById(R.id.tv_attention)
        tvLikeNum = findViewById(R.id.tv_like_num)
        tvGoodNum = findViewById(R.id.tv_goods_num)
        tvCommentNum = findViewById(R.id.tv_comment_num)
        ivHeader = findViewById(R.id.iv_header)
        ivLike = findViewById(R.id.iv_like)
        ivGood = findViewById(R.id.iv_good)
        ivComment = findViewById(R.id.iv_comment)
        llBottom = findViewById(R.id.ll_bottom)
        llMasterInfo = findViewById(R.id.ll_master_info)
        llAttention = findViewById(R.id.ll_attention)
        llComment = findViewById(R.id.ll_comment)

        // The bottom comment bar passes an empty target, so sendComment adds no targetId to the
        // request.
        llComment.setOnClickListener {
            sendComment("")
        }
        // Opens the editor for the same aid and finishes this screen, so the editor does not
        // return here.
        ivEdit.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("aid", aid)
            TUICore.startActivity("AddCaseActivity", bundle)
            finish()
        }
        // Deletion runs only after the dialog's confirm button; delCaseSuccess handles the result.
        llDelete.setOnClickListener {
            ShowTipNewDialog(mContext, "是否删除案例?",  "删除","取消",object : ShowTipNewDialog.OnConfirmListener {
                override fun onConfirm() {
                    mPresenter.delCase(aid.toString())
                }
            })
        }
        // Opens the owner page. MASTER_TYPE and AID depend on role: role 1 sends 2 with
        // installersId, role 2 sends 1 with designerId, role 3 sends 3 with shopId, role 4 sends 4
        // with userId. An empty id shows a toast and returns without navigating.
        bindView<View>(R.id.ll_master_info){
            detailBean?.let {
                when(it.role){
                    1 -> {
                        if(it.installersId.isEmpty()) {
                            ToastUtils.show("未找到安装师")
                            return@bindView
                        }
                        RouterUtils.navigator("https://com.torrelin.benben/consumer/masterDetail")
                            .withInt("MASTER_TYPE",2)
                            .withInt("AID",it.installersId.toInt())
                            .navigation()
                    }
                    2 -> {
                        if(it.designerId.isEmpty()) {
                            ToastUtils.show("未找到设计师")
                            return@bindView
                        }
                        RouterUtils.navigator("https://com.torrelin.benben/consumer/masterDetail")
                            .withInt("MASTER_TYPE",1)
                            .withInt("AID",it.designerId.toInt())
                            .navigation()
                    }
                    3 -> {
                        if(it.shopId.isEmpty()) {
                            ToastUtils.show("未找到店铺")
                            return@bindView
                        }
                        RouterUtils.navigator("https://com.torrelin.benben/consumer/masterDetail")
                            .withInt("MASTER_TYPE",3)
                            .withInt("AID",it.shopId.toInt())
                            .navigation()
                    }
                    4 -> {
                        if(it.userId.isEmpty()) {
                            ToastUtils.show("未找到用户")
                            return@bindView
                        }
                        // The background for a user page is the first image of imgSList. Without
                        // images it is the video cover, used only when both video and cover are
                        // non-empty, and otherwise "".
                        val url = if(!it.video.isNullOrEmpty()&&!it.videoImg.isNullOrEmpty())
                            it.videoImg
                        else
                            ""
                        val imgSList = it.imgSList
                        val erviceImg = if (!imgSList.isNullOrEmpty())
                            imgSList[0]
                        else
                            url

                        RouterUtils.navigator("https://com.torrelin.benben/consumer/masterDetail")
                            .withInt("MASTER_TYPE",4)
                            .withInt("AID",it.userId.toInt())
                            .withString("name",it.userGroupNickname)
                            .withString("header",it.avatar)
                            .withString("bg",erviceImg)
                            .navigation()

                    }
                    else -> ""
                }
            }
        }
        // Load-more is turned on only when the stored role type is 1, status is "11" and a
        // positive aid was passed. Pull-to-refresh is off on both paths.
        if(SaveUserInfo.getInstance().roleType == 1&&status == "11"&&aid>0){
            smartRefreshLayout.setEnableRefresh(false)
            smartRefreshLayout.setOnLoadMoreListener {
                // Until getAnliListSuccess has added ids, a load-more request marks the list as
                // having no more data.
                if(anIdList.isEmpty()){
                    smartRefreshLayout.setNoMoreData(true)
                    return@setOnLoadMoreListener
                }
                loadMore()
            }
        }else{
            smartRefreshLayout.setEnableRefresh(false)
            smartRefreshLayout.setEnableLoadMore(false)
        }
        // The indicator strip scrolls sideways, one item per image.
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager= layoutManager
        bindView<View>(R.id.ll_back) {
            finish()
        }
        // The comment icon fetches the list with type 0, which makes getCommentListSuccess build a
        // new dialog.
        findViewById<LinearLayout>(R.id.ll_comment_iv).setOnClickListener {
            mPresenter.getCommentList(aid,0)
        }
        findViewById<LinearLayout>(R.id.ll_good).setOnClickListener {
            toGood()
        }
        findViewById<LinearLayout>(R.id.ll_like).setOnClickListener {
            toLike()
        }
        // Toggles following the owner by role. Unfollowing sends the raw id. Following sends
        // "merId" for roles 1 to 3 and "targetId" for role 4. The label changes only when
        // attentionSuccess flips mIsAttention.
        findViewById<LinearLayout>(R.id.ll_attention).setOnClickListener {
            detailBean?.let {
                if (mIsAttention) {
                    when(it.role){
                        1 -> {
                            mPresenter.delAttentionMaster(it.installersId)
                        }
                        2 -> {
                            mPresenter.delAttentionMaster(it.designerId)
                        }
                        3 -> {
                            mPresenter.delAttentionShop(it.shopId)
                        }
                        4 -> {
                            mPresenter.delAttentionUser(it.userId)
                        }
                        else -> ""
                    }
                } else {
                    when(it.role){
                        1 -> {
                            val map = mutableMapOf<String,Any>()
                            map["merId"] = it.installersId
                            mPresenter.attentionMaster(map)
                        }
                        2 -> {
                            val map = mutableMapOf<String,Any>()
                            map["merId"] = it.designerId
                            mPresenter.attentionMaster(map)
                        }
                        3 -> {
                            val map = mutableMapOf<String,Any>()
                            map["merId"] = it.shopId
                            mPresenter.attentionShop(map)
                        }
                        4 -> {
                            val map = mutableMapOf<String,Any>()
                            map["targetId"] = it.userId
                            mPresenter.attentionUser(map)
                        }
                        else -> ""
                    }

                }
            }
        }

    }

    /**
     * Skips the entry equal to the case on screen by moving ahead and recursing, and otherwise
     * loads that entry. Example: anIdList [5, 7], aid 5, position 0: 5 is skipped, 7 is loaded,
     * and the position becomes 2. On the next call 2 is not below the size of 2, so the position
     * resets to 0 and the list is requested again.
     */
    private fun loadMore() {
        if(mCurrentPosition<anIdList.size){
            if(anIdList[mCurrentPosition]==aid){
                mCurrentPosition++
                loadMore()
            }else{
                getData(anIdList[mCurrentPosition])
                mCurrentPosition++
            }
            smartRefreshLayout.finishLoadMore(100)
        }else{
            mCurrentPosition = 0
            // Asks for 50 cases of page 1, with the video filter set to 1 when the current case is
            // a video. The result is appended by getAnliListSuccess.
            mPresenter.getCaseList(roleType, 50, 1,if(isVideo)1 else null)
            smartRefreshLayout.finishLoadMore(100)

        }
    }

    /**
     * The detail request depends on the stored role type: getCaseDetail for 1, shopCaseDetail
     * otherwise. The three counts are always requested for alId.
     */
    private fun getData(alId: Int) {
        if(SaveUserInfo.getInstance().roleType==1){
            mPresenter.getCaseDetail(alId)
        }else{
            mPresenter.shopCaseDetail(aid)
        }
        mPresenter.getCaseGoodNum(alId)
        mPresenter.getCaseLikeNum(alId)
        mPresenter.getCaseCommentNum(alId)
    }

    /**
     * Runs on every return to the foreground, so details and counts are fetched again after coming
     * back from another screen.
     */
    override fun onStart() {
        super.onStart()
        initDataShow()
    }

    /**
     * Visibility starts from the stored role type (bottom bar only for 1). The status branches
     * then override it: "2" always shows the bottom bar, and "1"/"3" hide it but show edit and
     * delete.
     */
    override fun initData() {

        val roleType = SaveUserInfo.getInstance().roleType
        if(roleType==1){
            llBottom.visibility = View.VISIBLE
        }else{
            llBottom.visibility = View.GONE
        }
        // Status "11" is stored as "2" for the dialog, although the when below sends "11" to its
        // else branch.
        caseBottomBean.status  = if(status == "11") "2" else status
        when (status) {
            "2" -> {
                llAttention.visibility = View.GONE
                llDelete.visibility = View.VISIBLE
                llBottom.visibility = View.VISIBLE
            }
            "1","3" -> {
                llAttention.visibility = View.GONE
                llDelete.visibility = View.VISIBLE
                ivEdit.visibility = View.VISIBLE
                llBottom.visibility = View.GONE
            }
            else -> {
                if(SaveUserInfo.getInstance().roleType==1){
                    llAttention.visibility = View.VISIBLE
                }
                llDelete.visibility = View.GONE
                ivEdit.visibility = View.GONE
            }
        }
        // Checked last, so a missing or zero aid hides the bottom bar and attention button
        // whatever the branches above set.
        if(aid<=0){
            llBottom.visibility = View.GONE
            llAttention.visibility = View.GONE
        }
    }

    /**
     * With aid 0 the bean passed in "data" is shown directly, with no owner, attention or count
     * requests. Otherwise data is fetched, and users whose stored role type is not 1 lose the
     * owner card and attention button.
     */
    private fun initDataShow() {
        if(aid==0){
            val serializable = intent.extras!!.getSerializable("data")
            caseDetailsSuccess(serializable as CaseDetailBean)
        }else{
            val roleType = SaveUserInfo.getInstance().roleType
            if(roleType==1){
                llMasterInfo.visibility = View.VISIBLE

                getData(aid)
            }else{
                llMasterInfo.visibility = View.GONE
                llAttention.visibility = View.GONE
                getData(aid)
            }
        }
    }

    /**
     * Takes the case's aid, so an entry loaded by loadMore becomes the target of later actions. It
     * then asks for the follow state of the owner for its role, fills the owner card and flags,
     * and finishes through caseDetailsSuccess.
     */
    fun getCaseDetailSuccess(data: CaseDetailBean?) {
        data?.aid?.let { aid = it }
        data?.let {
            detailBean = it
            when(it.role){
                1 -> {
                    mPresenter.getIsAttention(it.installersId)
                    // An empty or non-numeric id leaves roleId at 0 instead of throwing.
                    roleId = it.installersId.toIntOrNull() ?: 0
                }
                2 -> {
                    mPresenter.getIsAttention(it.designerId)
                    roleId = it.designerId.toIntOrNull() ?: 0
                }
                3 -> {
                    mPresenter.getIsAttentionShop(it.shopId)
                    roleId = it.shopId.toIntOrNull() ?: 0
                }
                4 -> {
                    mPresenter.getIsAttentionUser(it.userId)
                    roleId = it.userId.toIntOrNull() ?: 0
                }
                else -> ""
            }
            val roleType = SaveUserInfo.getInstance().roleType
            // For role type 1, delete stays visible only on the user's own case. Note that roleId
            // is 0 when the owner id could not be parsed.
            if (roleType==1&&SaveUserInfo.getInstance().userId != roleId){
                llDelete.visibility = View.GONE
            }
            // Names longer than 9 chars keep their first 9 plus " ..". Example: a 12-char name
            // loses 3 chars from the end.
            val name =if (it.userGroupNickname.length > 9) {
                "${it.userGroupNickname.dropLast((it.userGroupNickname.length - 9))} .."  } else {
                it.userGroupNickname
            }
            tvMasterName.text = name
            ImageLoader.load(it.avatar, ivHeader)
            mISLike = it.isLike
            mIsCollection = it.isCollection
            tvTitle.text = it.title
            ivGood.isSelected = mISLike
            ivLike.isSelected = mIsCollection
            caseBottomBean.isGood = mISLike
            caseBottomBean.isLike = mIsCollection

            caseDetailsSuccess(it)

        }
    }

    /**
     * Fills the dialog snapshot and resets both lists. A case with both video and cover puts the
     * cover in imgList, plays the video, requests the list and returns early, keeping any adapters
     * already attached. Other cases load imgSList and get new adapters, with page 0 selected.
     */
    fun caseDetailsSuccess( detail: CaseDetailBean?) {
        detail?.let {
            caseBottomBean.title = it.title
            caseBottomBean.time = it.createTime
            caseBottomBean.content = getContentString(it.miaoshu)
            imgList.clear()
            tipsList.clear()
            tvTitle.text = it.title
            // An empty description falls back to the title.
            val miaoshu = if(it.miaoshu.isNullOrEmpty()) it.title else it.miaoshu

            tvExpandView.setContent(getContentString(miaoshu),object : ExpandLayout.OnExpandStateChangeListener{
                // Expanding is used as a trigger: the text collapses again at once and the comment
                // list is requested with type 0.
                override fun onExpand() {
                    tvExpandView.collapse()
                    mPresenter.getCommentList(it.aid,0)
                }

                override fun onCollapse() {

                }
            })
            if(!it.video.isNullOrEmpty()&&!it.videoImg.isNullOrEmpty()){
                isVideo = true
                imgList.add(it.videoImg)
                tipsList.add(true)
                // New adapters are not built in this branch, so existing ones are told the lists
                // changed.
                viewPager.adapter?.notifyDataSetChanged()
                if (::indicatorAdapter.isInitialized) indicatorAdapter.notifyDataSetChanged()
                it.video?.let { url ->
                    playVideo(url)
                }
                mPresenter.getCaseList(roleType, 50, 1,if(isVideo)1 else null)
                return
            } else {
                isVideo = false
                ivVideoPlay.visibility = View.GONE
                mVideoPlayerView.visibility = View.GONE
                player?.stop()
                val imgSList = it.imgSList
                if (!imgSList.isNullOrEmpty()){
                    viewPager.visibility = View.VISIBLE

                    //加载图片
                    for(s in imgSList){
                        imgList.add(s)
                    }
                }
            }
        }
        // Also reached when detail is null, in which case both lists stay as they were before the
        // call.
        mPresenter.getCaseList(roleType, 50, 1,if(isVideo)1 else null)
        // Exactly the first indicator starts selected. Example: 3 images give [true, false,
        // false].
        for ((index,_) in imgList.withIndex()) {
            tipsList.add(index == 0)
        }

        indicatorAdapter = IndicatorAdapter(mContext,R.layout.item_indicator,tipsList)
        recyclerView.adapter = indicatorAdapter
        val imageViewPagerAdapter = ImageViewPagerAdapter(mContext,imgList)
        viewPager.adapter = imageViewPagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Takes the page modulo the image count and marks that indicator as selected.
                setImageBackground(position % imgList.size);
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        viewPager.currentItem = 0

    }
    /**
     * Splits the text with StringUtils.cutStringByImgTag, drops every piece that contains "<img",
     * and joins the rest, so the description shows no image tags.
     */
    private fun getContentString(miaoshu: String): String {
        val list = StringUtils.cutStringByImgTag(miaoshu)
        val str = StringBuilder()
        for (s in list){
            if(!s.contains("<img")){
                str.append(s)
            }
        }
        return str.toString()
    }
    /**
     * Despite its name, this sets the "good" count (tvGoodNum). A null count leaves the view and
     * counter unchanged.
     */
    fun getLikeNumSuccess(num: Int?) {
        num?.let {
            tvGoodNum.text = it.toString()
            goodNum = it
            caseBottomBean.goodNum = goodNum
        }
    }
    /**
     * Sets the collection count, shown in tvLikeNum.
     */
    fun getCollectionSuccess(num: Int?) {
        num?.let {
            tvLikeNum.text = it.toString()
            likeNum = it
            caseBottomBean.likeNum = likeNum
        }
    }
    fun getCommentNumSuccess(num: Int?) {
        num?.let {
            tvCommentNum.text = it.toString()
            commentNum= it
            caseBottomBean.commentNum = commentNum

        }
    }
    //点赞/取消点赞成功
    fun likeSuccess() {
        // Treats the request as having flipped the state and moves the count by one. Example:
        // goodNum 4 becomes 5 when the case becomes liked, and 3 when it is un-liked.
        mISLike = !mISLike
        ivGood.isSelected = mISLike
        if(mISLike){
            tvGoodNum.text = (++goodNum).toString()
        }else{
            tvGoodNum.text = (--goodNum).toString()
        }
        caseBottomBean.isGood = mISLike
        caseBottomBean.goodNum = goodNum
        // If a comment dialog exists, it gets the new flags and counts so its bottom bar matches
        // the page.
        customDialog?.let {
            (it as ShowCommentListDialog).updateBottom(caseBottomBean)
        }
    }
    //收藏/取消收藏成功
    fun collectionSuccess() {
        // Same scheme for collections: flip the flag, move likeNum by one, and push the snapshot.
        mIsCollection = !mIsCollection
        ivLike.isSelected = mIsCollection
        if(mIsCollection){
            tvLikeNum.text = (++likeNum).toString()
        }else{
            tvLikeNum.text = (--likeNum).toString()
        }
        caseBottomBean.isLike = mIsCollection
        caseBottomBean.likeNum = likeNum
        customDialog?.let {
            (it as ShowCommentListDialog).updateBottom(caseBottomBean)
        }
    }
    //关注/取消关注成功
    fun attentionSuccess() {
        // Flips the follow state and sets the selected look and label to match, because the
        // request was a toggle.
        mIsAttention = !mIsAttention
        tvAttention.isSelected = mIsAttention
        llAttention.isSelected = mIsAttention
        tvAdd.isSelected = mIsAttention
        if(mIsAttention){
            tvAttention.text = "取消"
        }else{
            tvAttention.text = "关注"
        }
    }
    //评论成功
    fun commentSuccess() {
        // Adds one to the comment count locally, then fetches the list with type 1, which
        // refreshes an open dialog instead of building a new one.
        ToastUtils.show("评论成功")
        commentNum++
        tvCommentNum.text = commentNum.toString()
        caseBottomBean.commentNum = commentNum
        customDialog?.let {
            (it as ShowCommentListDialog).updateBottom(caseBottomBean)
        }
        mPresenter.getCommentList(aid,1)

    }

    /**
     * A null answer leaves the follow state and label unchanged.
     */
    fun getIsAttentionSuccess(isAttention: Boolean?) {
        isAttention?.let {
            mIsAttention = it
            tvAttention.isSelected = it
            llAttention.isSelected = it
            tvAttention.isSelected = it
            if(mIsAttention){
                tvAttention.text = "取消"
            }else{
                tvAttention.text = "关注"
            }
        }
    }

    /**
     * The list is cleared even when the answer is null, but the dialog step runs only for a
     * non-null list.
     */
    fun getCommentListSuccess(dataList: List<CaseCommentBean>?, type: Int) {
        commentList.clear()
        dataList?.let {
            commentList.addAll(it)
            showCommentDialog(type)
        }

    }

    /**
     * Type 0 builds a new dialog whose callbacks route to sendComment, toLike and toGood. Any
     * other type only replaces the data of a dialog that is currently showing.
     */
    private fun showCommentDialog(type: Int) {
        if(type==0){
            customDialog = ShowCommentListDialog(mContext,commentList,caseBottomBean,object :
                ShowCommentListDialog.OnConfirmListener{
                override fun onCommentSuccess(content: String) {
                    sendComment(content)
                }

                override fun like() {
                    toLike()
                }

                override fun good() {
                    toGood()
                }

            })
        }else{
            customDialog?.let {
                if (it.isShowing){
                    (it as ShowCommentListDialog).updateData(commentList)
                }
            }
        }

    }

    /**
     * Collection toggle: deletes the collection by aid when collected, otherwise posts "anliId".
     * The UI changes only in collectionSuccess.
     */
    private fun toLike() {
        if (mIsCollection) {
            mPresenter.delCaseCollection(aid)
        } else {
            //收藏
            val map = mutableMapOf<String,Any>()
            map["anliId"] = aid
            mPresenter.caseCollection(map)
        }
    }
    /**
     * "Good" toggle with the same scheme; the UI changes only in likeSuccess.
     */
    private fun toGood() {
        if (mISLike) {
            mPresenter.delCaseGood(aid)
        } else {
            //点赞
            val map = mutableMapOf<String,Any>()
            map["anliId"] = aid
            mPresenter.caseGood(map)
        }
    }

    /**
     * Appends the aid of every row; ids already in the list stay, and a null bean or null rows add
     * nothing.
     */
    fun getAnliListSuccess(data: HomeItemBean?) {
        data?.let {
            it.rows?.let { list ->
                for (list1 in list){
                    anIdList.add(list1.aid)
                }
            }
        }


    }
    /**
     * Opens an input popup that raises the keyboard and is destroyed on dismiss. Each sent message
     * posts "anliId" and "content", plus "targetId" only for a non-empty target.
     */
    private fun sendComment(targetId: String) {
        XPopup.Builder(mContext)
            .autoOpenSoftInput(true)
            .isDestroyOnDismiss(true)
            .asCustom(CustomEditTextBottomPopup(
                mContext,
                object : CustomEditTextBottomPopup.OnCommentListener{
                    override fun onComment(msg: String) {
                        val map = mutableMapOf<String,Any>()
                        map["anliId"] = aid
                        map["content"] = msg
                        if(targetId.isNotEmpty()){
                            map["targetId"] = targetId
                        }
                        mPresenter.caseComment(map)
                    }
                }))
            .show()
    }

    /**
     * Sends event code 4 before finishing.
     */
    fun delCaseSuccess() {
        EventBusUtil.sendEvent(Event<Any>(4))
        ToastUtils.show("删除成功")
        finish()
    }

    /**
     * Shows the player in place of the image pager and reuses the existing player if there is one.
     * REPEAT_MODE_ONE loops the clip, and controls stay hidden until the view is touched.
     */
    private fun playVideo(url: String){
        mVideoPlayerView.visibility = View.VISIBLE
        mVideoPlayerView.useController = true
        viewPager.visibility = View.GONE
        if (player == null){
            player = SimpleExoPlayer.Builder(mContext).build()
        }
        val mediaItem = MediaItem.fromUri(url)
        player?.setMediaItem(mediaItem)
        player?.repeatMode = Player.REPEAT_MODE_ONE
        player?.prepare()
        mVideoPlayerView.player = player
        player?.play()
        mVideoPlayerView.setControllerAutoShow(false)
        mVideoPlayerView.setControllerHideOnTouch(true)
    }

    /**
     * Stops and releases the player so its decoder resources are freed, then drops the reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.stop()
        player?.release()
        player = null
    }

    /**
     * Marks only selectItems as true and scrolls the strip to it. It relies on tipsList being at
     * least as long as imgList, which holds because both are filled together in
     * caseDetailsSuccess.
     */
    private fun setImageBackground(selectItems: Int) {
        for (i in imgList.indices) {
            tipsList[i] = selectItems == i
        }
        indicatorAdapter.notifyDataSetChanged()
        recyclerView.scrollToPosition(selectItems)
    }

}
