/*
 * Lists reviews for the "aid" extra below a header grid of review categories; type 3 uses the
 * presenter's shop calls, any other type uses its designer calls. initData requests the category
 * counts. When commentCountSuccess receives them, it selects the first category and loads its
 * first page. goodsCommentSuccess merges each page into dataList and gives the adapter a copy.
 * Refresh, load-more and category taps all reuse the typeName and pageNum fields.
 */
package com.torrelin.benben.home.activity

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.home.presenter.EvaluateManagerPresenter
import com.torrelin.benben.store.adapter.DesignerStoreEvaluateAdapter
import com.torrelin.benben.store.adapter.StoryCommentTypeAdapter
import com.torrelin.benben.store.bean.CommentTypeInfo
import com.torrelin.benben.store.bean.DesignerCommentInfo

/**
 *@ClassName EvaluationMoreActivity
 *@Description 口碑评价全部
 */
class EvaluationMoreActivity : MBaseActivity() {

    private var mStoreEvaluateHeadView: androidx.recyclerview.widget.RecyclerView? = null
    private var mStoreEvaluateView: androidx.recyclerview.widget.RecyclerView? = null
    private var mTvEmpty: TextView? = null
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private var adapter: DesignerStoreEvaluateAdapter? = null
    /**
     * The presenter is created during field initialization, so it holds this activity from
     * construction onward.
     */
    private var mPresenter: EvaluateManagerPresenter = EvaluateManagerPresenter(this)
    private val pageSize = 10
    private var pageNum = 1
    private var storyId = 0
    private var aid: Int = -1
    private var typeName: String = ""
    private var masterType: Int = 1
    private var dataList: MutableList<DesignerCommentInfo.RowsBean> = ArrayList()
    private var totalNum = 0

    override fun getLayout(): Int {
        return R.layout.activity_evaluation_manager
    }

    override fun initView() {
        mStoreEvaluateView = findViewById(R.id.recycle_view)
        smartRefreshLayout = findViewById(R.id.smart_refresh)
        val linearLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        linearLayoutManager.orientation = androidx.recyclerview.widget.RecyclerView.VERTICAL
        mStoreEvaluateView!!.layoutManager = linearLayoutManager
        adapter = DesignerStoreEvaluateAdapter(R.layout.item_evaluate_list, mContext)
        // The header is inflated with no parent, and its inner RecyclerView gets a 4-column grid
        // for the category items. The whole header is then added above the review rows.
        val headView = LayoutInflater.from(this).inflate(R.layout.store_evaluate_head, null)
        mStoreEvaluateHeadView = headView.findViewById(R.id.store_evaluate_head_view)
        val noDataView = LayoutInflater.from(this).inflate(R.layout.empty_message_layout, null)
        adapter?.setEmptyView(noDataView)
        val linearLayoutManager1 = GridLayoutManager(mContext,4)
        mStoreEvaluateHeadView?.layoutManager = linearLayoutManager1
        adapter?.addHeaderView(headView)
        mStoreEvaluateView!!.adapter = adapter

        smartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            getData(typeName)
            smartRefreshLayout.finishRefresh(100)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // Uses the same stop rule as other paged lists: loading ends when the loaded count
            // equals the total from the last page response.
            if (dataList.size == totalNum) {
                //如果全部加载完毕
                smartRefreshLayout.setNoMoreData(true)
            }else {
                pageNum ++
                getData(typeName)
                smartRefreshLayout.finishLoadMore(100)
            }
        }
    }

    override fun initTitle() {
        setToolbarView("全部评价", MODE_BACK)
    }

    override fun initData() {
        aid = intent.extras!!.getInt("aid")
        masterType = intent.extras!!.getInt("type")
        if (masterType == 3){
            mPresenter.getCommentCountList(aid)
        }else {
            mPresenter.getDesignerCommentCountList(aid)
        }
    }

    /**
     * The page number comes from the pageNum field rather than a parameter, so callers set pageNum
     * before calling.
     */
    fun getData(typeName : String) {
        if (masterType == 3){
            mPresenter.goodsComment(aid, typeName, pageNum, pageSize)
        }else {
            mPresenter.desiComment(aid, masterType, typeName, pageNum, pageSize)
        }

    }

    fun commentCountSuccess(data: List<CommentTypeInfo>?) {
        // With null or empty categories, no review page is ever requested and the list keeps its
        // empty view.
        if (data.isNullOrEmpty()) return
        data[0].setSelect(true)
        // The selected type is stored in the typeName field, so refresh and paging reuse it.
        typeName = data[0].getTypeName()
        getData(typeName)
        val headAdapter = StoryCommentTypeAdapter(R.layout.store_evaluate_head_item, data, this)
        mStoreEvaluateHeadView!!.adapter = headAdapter
        headAdapter.setOnItemClickListener { _, _, i ->
            this.typeName = data[i].getTypeName()
            headAdapter.setItemSelected(i)
            pageNum = 1
            // Switching categories starts a new paging run whose total may differ, so any earlier
            // no-more-data state is cleared.
            smartRefreshLayout.setNoMoreData(false)
            getData(this.typeName)
        }
    }


    fun goodsCommentSuccess(data: DesignerCommentInfo?) {
        if (data != null) {
            totalNum = data.total
            if (pageNum == 1) {
                dataList.clear()
            }
            dataList.addAll(data.rows)
            // The adapter gets a new copy each time, so it never shares dataList; on page 1 that
            // copy holds only the fresh rows.
            adapter!!.setNewData(ArrayList(dataList))
        }
    }
}
