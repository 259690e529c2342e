/*
 * Lists allocation history records page by page in a pull-to-refresh list. Each request goes
 * through the presenter with the current pageNum, and getListSuccess merges the result into
 * dataList, clearing it first when pageNum is 1, so refresh replaces the list and load-more
 * appends to it. The adapter is built on the first non-null result and keeps using that same
 * dataList instance afterwards.
 */
package com.torrelin.zhaishop.customer

import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.zhaishop.customer.adapter.AllotHistoryAdapter
import com.torrelin.zhaishop.customer.bean.CResourceAllotBean

/**
 * 分配记录
 */
class AllotHistoryActivity : MBaseActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private var mAdapter: AllotHistoryAdapter? = null
    private val pageSize = 15
    private var pageNum = 1
    /**
     * Holds data.total from the last result and is compared against the loaded row count, so it
     * acts as a total number of rows, not pages.
     */
    private var totalPage = 0
    private val mPresenter = CustomerPresenter<AllotHistoryActivity>(this)
    private var dataList: MutableList<CResourceAllotBean.RowsBean> = ArrayList()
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
            // The refresh indicator is closed after a fixed 100 ms right after the request is
            // sent, not when the result arrives.
            smartRefreshLayout.finishRefresh(100)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // Equality ends paging: for example, a total of 30 with 30 rows loaded shows no more
            // data.
            if (dataList.size == totalPage) {
                smartRefreshLayout.setNoMoreData(true)
            } else {
                // Works out the next page from the rows already loaded, rounded up: 15 rows gives
                // (15+14)/15+1 = 2, and 20 rows gives (20+14)/15+1 = 3.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_allot_history
    }

    override fun initTitle() {
        setToolbarView("分配记录", MODE_BACK)
    }

    override fun initData() {
        getData()
    }

    fun getData(){
        mPresenter.getCustomerResourceAllotList("", pageSize, pageNum, 2,
            usableAllocation = false,
            allocation = true
        )
    }
    fun getListSuccess(data: CResourceAllotBean?) {
        // A null result leaves the list, the total and the adapter untouched.
        if (data != null) {
            totalPage = data.total
            if (pageNum == 1) {
                dataList.clear()
            }
            if (data.rows != null) {
                dataList.addAll(data.rows!!)
            }
            if (mAdapter == null) {
                mAdapter = AllotHistoryAdapter(R.layout.item_allot_history, dataList)
                recyclerView.adapter = mAdapter
            } else {
                mAdapter?.setNewData(dataList)
            }
            //设置空布局
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.empty_message_layout, null)
            mAdapter?.setEmptyView(view)
        }
    }
}
