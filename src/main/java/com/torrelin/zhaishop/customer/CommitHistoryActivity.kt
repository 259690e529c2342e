/*
 * Shows the share history as a paged, pull-to-refresh list. getData asks the presenter for pageNum
 * with a fixed page size of 15. getCommitListSuccess stores the total, clears dataList when the
 * first page comes back, appends the rows and passes the list to the adapter. As a result, refresh
 * replaces the list and load-more extends the same list.
 */
package com.torrelin.zhaishop.customer

import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.zhaishop.customer.adapter.CommitHistoryAdapter
import com.torrelin.zhaishop.customer.bean.CommitHistoryBean

/**
 * 共享记录
 */
class CommitHistoryActivity : MBaseActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private var mAdapter: CommitHistoryAdapter? = null
    private val pageSize = 15
    private var pageNum = 1
    /**
     * Despite the name, this is the total row count from the last result; load-more compares it
     * with dataList.size.
     */
    private var totalPage = 0
    private val mPresenter = CustomerPresenter<CommitHistoryActivity>(this)
    private var dataList: MutableList<CommitHistoryBean.RowsBean> = arrayListOf()

    override fun initView() {
        recyclerView = findViewById(R.id.recycle_view)
        smartRefreshLayout = findViewById(R.id.smart_refresh)
        //recyclerview
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = manager

        smartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            getData()
            smartRefreshLayout.finishRefresh(100)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            if (dataList.size == totalPage) {
                smartRefreshLayout.setNoMoreData(true)
            } else {
                // Rounds the loaded rows up to whole pages and asks for the next one: 45 rows
                // gives (45+14)/15+1 = 4.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        }

    }

    override fun getLayout(): Int {
        return R.layout.activity_commit_history
    }

    override fun initTitle() {
        setToolbarView("共享记录", MODE_BACK)
    }

    override fun initData() {
        getData()
    }

    fun getData(){
        // Sends the current pageNum, so callers must set pageNum before calling.
        mPresenter.getCommitList(pageSize, pageNum, 0, null)
    }

    fun getCommitListSuccess(data: CommitHistoryBean?) {
        if (data != null) {
            totalPage = data.total
            if (pageNum == 1) {
                dataList.clear()
            }
            if (data.rows != null) {
                dataList.addAll(data.rows!!)
            }
            // The first result builds the adapter over dataList itself; later results pass the
            // same list back through setNewData.
            if (mAdapter == null) {
                mAdapter = CommitHistoryAdapter(R.layout.item_commit_history, dataList)
                recyclerView.adapter = mAdapter
            } else {
                mAdapter?.setNewData(dataList)
            }
            //设置空布局
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.empty_message_layout, null)
            // A fresh empty layout is inflated and set on every non-null result, to be shown when
            // there are no rows.
            mAdapter?.setEmptyView(view)
        }
    }
}
