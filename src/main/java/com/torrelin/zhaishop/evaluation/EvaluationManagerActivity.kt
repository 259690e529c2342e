/*
 * Shows the reviews left for the signed-in user and lets the user reply to them, as a store when
 * roleType is 2 and otherwise as a designer. initView picks the adapter and paging calls for that
 * role and asks the presenter for review categories. commentCountSuccess or masterCountSuccess
 * then builds the category header and asks for the first page, and goodsCommentSuccess or
 * masterCommentSuccess merge each page into storeList or dataList. The shared fields pageNum,
 * typeName and totalNum carry the paging state between refresh, load-more and category clicks.
 * Tapping a review's reply area opens an input dialog, and commentSuccess then shows the reply on
 * that row.
 */
package com.torrelin.zhaishop.evaluation

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.store.adapter.DesignerStoreEvaluateAdapter
import com.torrelin.benben.store.adapter.StoreEvaluateAdapter
import com.torrelin.benben.store.adapter.StoryCommentTypeAdapter
import com.torrelin.benben.store.bean.CommentInfo
import com.torrelin.benben.store.bean.CommentTypeInfo
import com.torrelin.benben.store.bean.DesignerCommentInfo
import com.torrelin.dialog.ShowInputCommentDialog

class EvaluationManagerActivity : MBaseActivity() {
    override fun getLayout(): Int {
        return R.layout.activity_evaluation_manager
    }

    override fun initTitle() {
        setToolbarView("评价管理", MODE_BACK)
    }

    override fun initData() {
    }

    var dialog: ShowInputCommentDialog? = null
    private var storeAdapter: StoreEvaluateAdapter? = null
    private var adapter: DesignerStoreEvaluateAdapter? = null
    private var mStoreEvaluateHeadView: RecyclerView? = null
    /**
     * Built at construction with this activity, so it exists before initView issues the first
     * request.
     */
    private var mPresenter = EvaluateManagerPresenter(this)
    private var mStoreEvaluateView: RecyclerView? = null
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private val pageSize = 10
    private var pageNum = 1
    private var aid = -1
    private var typeName = ""
    private var mTvEmpty: TextView? = null
    /**
     * Sent only with the designer requests; initView sets it to 1 for roleType 3 and to 2 for
     * every other role.
     */
    private var masterType = 1
    /**
     * Total reported by the latest page response; load-more compares the loaded list size against
     * it.
     */
    private var totalNum = 0

    override fun initView() {
        aid = SaveUserInfo.getInstance().aid
        masterType = if (SaveUserInfo.getInstance().roleType == 3) {
            1
        } else {
            2
        }
        mStoreEvaluateView = findViewById(R.id.recycle_view)
        smartRefreshLayout = findViewById(R.id.smart_refresh)
        softListener()
        val context = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mStoreEvaluateView!!.layoutManager = manager
        // Only roleType 2 takes the store branch; every other role gets the designer adapter and
        // requests.
        if (SaveUserInfo.getInstance().roleType == 2) {
            storeAdapter = StoreEvaluateAdapter(R.layout.item_evaluate_list, context)
            // The header holds the category grid and the empty-state text, and is added as an
            // adapter header so it scrolls with the reviews.
            val headView = LayoutInflater.from(context).inflate(R.layout.store_evaluate_head, null)
            mStoreEvaluateHeadView = headView.findViewById(R.id.store_evaluate_head_view)
            mTvEmpty = headView.findViewById(R.id.tv_empty)
            val headManager = GridLayoutManager(mContext, 4)
            mStoreEvaluateHeadView?.layoutManager = headManager
            storeAdapter?.addHeaderView(headView)
            mStoreEvaluateView!!.adapter = storeAdapter
            // Only the categories are requested here; the first page is requested once
            // commentCountSuccess has a category to filter by.
            mPresenter.getCommentCountList(aid)
            smartRefreshLayout.setOnRefreshListener {
                pageNum = 1
                mPresenter.goodsComment(aid, typeName, pageNum, pageSize)
                // The refresh indicator is closed after a 100 ms delay right after the request is
                // sent, without waiting for its result.
                smartRefreshLayout.finishRefresh(100)
            }
            smartRefreshLayout.setOnLoadMoreListener { p0 ->
                if (storeList.size == totalNum) {
                    smartRefreshLayout.setNoMoreData(true)
                } else {
                    // The next page is derived from the count already loaded, e.g. 20 rows gives
                    // (20 + 9) / 10 + 1 = 3.
                    pageNum = (storeList.size + pageSize - 1) / pageSize + 1
                    mPresenter.goodsComment(aid, typeName, pageNum, pageSize)
                    smartRefreshLayout.finishLoadMore(100)
                }

            }
        } else {
            adapter = DesignerStoreEvaluateAdapter(R.layout.item_evaluate_list, mContext)
            val headView = LayoutInflater.from(context).inflate(R.layout.store_evaluate_head, null)
            mStoreEvaluateHeadView = headView.findViewById(R.id.store_evaluate_head_view)
            mTvEmpty = headView.findViewById(R.id.tv_empty)
            val headManager = GridLayoutManager(mContext, 4)
            mStoreEvaluateHeadView?.layoutManager = headManager
            adapter?.addHeaderView(headView)
            mStoreEvaluateView!!.adapter = adapter
            mPresenter.getDesignerCommentCountList(aid)
            smartRefreshLayout.setOnRefreshListener {
                pageNum = 1
                mPresenter.desiComment(aid, masterType, typeName, pageNum, pageSize)
                smartRefreshLayout.finishRefresh(100)
            }
            smartRefreshLayout.setOnLoadMoreListener { p0 ->
                if (dataList.size == totalNum) {
                    smartRefreshLayout.setNoMoreData(true)
                } else {
                    // Same page arithmetic as the store branch, applied to dataList.
                    pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                    mPresenter.desiComment(aid, masterType, typeName, pageNum, pageSize)
                    smartRefreshLayout.finishLoadMore(100)
                }
            }

        }
    }

    fun commentCountSuccess(data: List<CommentTypeInfo>?) {
        // With no categories nothing is requested, so the list stays empty and the empty text is
        // never shown.
        if (data.isNullOrEmpty()) return
        // Stored so that refresh and load-more keep asking for the same category.
        typeName = data[0].typeName
        mPresenter.goodsComment(aid, data[0].typeName, pageNum, pageSize)
        // The first category is marked selected before the header adapter is built, so it shows as
        // chosen from the start.
        data[0].setSelect(true)
        val storeEvaluateHeadAdapter = StoryCommentTypeAdapter(R.layout.store_evaluate_head_item, data, this)
        mStoreEvaluateHeadView!!.adapter = storeEvaluateHeadAdapter
        storeEvaluateHeadAdapter.setOnItemClickListener { adapter, view, position ->
            typeName = data[position].typeName
            storeEvaluateHeadAdapter.setItemSelected(position)
            // a new category starts from its first page
            pageNum = 1
            mPresenter.goodsComment(aid, data[position].typeName, pageNum, pageSize)
        }
    }

    private var storeList = mutableListOf<CommentInfo.RowsBean>()
    private var dataList = mutableListOf<DesignerCommentInfo.RowsBean>()
    fun goodsCommentSuccess(data: CommentInfo?) {
        if (data == null) return
        totalNum = data.total
        // Page 1 replaces the list and any later page is appended, so a refresh or category change
        // drops the old rows.
        if (pageNum == 1) {
            storeList.clear()
        }
        storeList.addAll(data.rows)
        if (storeList.isNullOrEmpty()) {
            mTvEmpty?.visibility = View.VISIBLE
        } else {
            mTvEmpty?.visibility = View.GONE
        }
        // The same storeList instance is passed on every page, so later positions index the list
        // the adapter shows.
        storeAdapter!!.setNewData(storeList)
        // The listener is set again on every page; the position it gets is used directly as an
        // index into storeList.
        storeAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_comment -> {
                    dialogInputComment(position)
                }
            }
        }
    }

    /**
     * Designer counterpart of goodsCommentSuccess, with identical paging and empty-state rules
     * applied to dataList.
     */
    fun masterCommentSuccess(data: DesignerCommentInfo?) {
        if (data == null) return
        totalNum = data.total
        if (pageNum == 1) {
            dataList.clear()
        }
        dataList.addAll(data.rows)
        if (dataList.isNullOrEmpty()) {
            mTvEmpty?.visibility = View.VISIBLE
        } else {
            mTvEmpty?.visibility = View.GONE
        }
        adapter!!.setNewData(dataList)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_comment -> {
                    dialogInputComment(position)
                }
            }
        }
    }


    /**
     * Designer counterpart of commentCountSuccess; it fetches through desiComment and passes
     * masterType along.
     */
    fun masterCountSuccess(data: List<CommentTypeInfo>?) {
                if (data.isNullOrEmpty()) return
                data[0].setSelect(true)
        typeName = data[0].typeName
        mPresenter.desiComment(aid, masterType, data[0].typeName, pageNum, pageSize)
                val storeEvaluateHeadAdapter = StoryCommentTypeAdapter(R.layout.store_evaluate_head_item, data, this)
                mStoreEvaluateHeadView!!.adapter = storeEvaluateHeadAdapter
                storeEvaluateHeadAdapter.setOnItemClickListener { adapter, view, position ->
                    typeName = data[position].typeName
                    storeEvaluateHeadAdapter.setItemSelected(position)
                    // a new category starts from its first page
                    pageNum = 1
                    mPresenter.desiComment(aid, masterType, data[position].typeName, pageNum, pageSize)
                }
    }

    private fun dialogInputComment(position: Int) {
        // Kept in a field so the keyboard listener can dismiss it when the keyboard closes.
        dialog = ShowInputCommentDialog(mContext) { msg ->
            if (msg.isNullOrEmpty()) {
                return@ShowInputCommentDialog
            }
            val map = HashMap<String, Any>()
            map["content"] = msg
            map["partnerId"] = aid
            if (SaveUserInfo.getInstance().roleType == 2) {
                // The reply targets the row's aid, taken from the list that matches the current
                // role.
                map["goodsCommentId"] = storeList[position].aid
            } else {
                map["goodsCommentId"] = dataList[position].aid
            }
            // Maps role to request type, e.g. roleType 2 sends 1 and roleType 3 sends 2.
            map["type"] = SaveUserInfo.getInstance().roleType - 1
            // The row position is passed along so that commentSuccess can update the same row.
            mPresenter.sendComment(map, position)
        }
    }

    /**
     * Any earlier replies on the row are replaced by a one-item list holding the new reply, then
     * the whole list is redrawn.
     */
    fun commentSuccess(position: Int, content: String) {
        if (SaveUserInfo.getInstance().roleType == 2) {
            val rowsBean = CommentInfo.RowsBean.ReplyList()
            rowsBean.content = content
            storeList[position].replyList = mutableListOf()
            storeList[position].replyList.add(rowsBean)
            storeAdapter?.notifyDataSetChanged()
        } else {
            // Both branches build the store bean's reply type, including the designer branch that
            // writes into dataList.
            val rowsBean = CommentInfo.RowsBean.ReplyList()
            rowsBean.content = content
            dataList[position].replyList = mutableListOf()
            dataList[position].replyList.add(rowsBean)
            adapter?.notifyDataSetChanged()
        }
    }


    /**
     * Watches every layout pass of the decor view to detect the soft keyboard closing and dismiss
     * the reply dialog; the listener is never removed.
     */
    private fun softListener() {
        //先拿到我们activity的content对应的跟view。
        val decorView = window.decorView
        decorView.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    // Starts at -1 so that the first layout pass is always evaluated.
                    private var mPreviousKeyboardHeight = -1
                    override fun onGlobalLayout() {
                        //1、获取当前界面可视部分
                        val r = Rect()
                        decorView.getWindowVisibleDisplayFrame(r)

                        //2、获取屏幕的高度
                        val screenHeight = decorView.rootView.height

                        //3、计算键盘高度
                        val keyboardHeight = screenHeight - r.bottom
                        // Only a change in height is acted on, so repeated layouts at the same
                        // height do nothing.
                        if (keyboardHeight != mPreviousKeyboardHeight) {
                            // The keyboard counts as open only above 15% of the root height, e.g.
                            // with a 2000 px root a 100 px gap is below 300 and dismisses the
                            // dialog.
                            val hasSoftKeys = keyboardHeight > screenHeight * 0.15

                            if (!hasSoftKeys) {
                                dialog?.dismiss()
                            }
                            mPreviousKeyboardHeight = keyboardHeight
                        }
                    }
                }
        )
    }

}
