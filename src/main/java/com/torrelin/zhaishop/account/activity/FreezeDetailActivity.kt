/*
 * Shows a paged list of frozen-amount entries with pull-to-refresh and load-more. `initData` loads
 * the first page and wires the two listeners, and each listener adjusts `pageNum` before calling
 * `getData`, which asks the presenter for `pageSize` rows of that page. `getDataSuccess` takes a
 * page result and appends it to the shared `dataList`, clearing the list first when `pageNum` is
 * 1.
 */
package com.torrelin.zhaishop.account.activity

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.zhaishop.account.adapter.FreezeDetailAdapter
import com.torrelin.zhaishop.account.bean.FreezeDetailBean
import com.torrelin.zhaishop.account.presenter.AccountManagerPresenter

/**
 * 冻结明细
 */
class FreezeDetailActivity : MBaseActivity() {
    private lateinit var rvRecycleView : RecyclerView
    private var mAdapter : FreezeDetailAdapter ?= null
    /**
     * Holds the `total` of the last response; load-more compares the loaded row count against it.
     */
    private var totalNum : Int = 0
    private lateinit var smartRefreshLayout : SmartRefreshLayout
    private var mPresenter : AccountManagerPresenter<FreezeDetailActivity> = AccountManagerPresenter(this)
    /**
     * The adapter is built on this same list, so later changes appear after
     * `notifyDataSetChanged`.
     */
    private val dataList : MutableList<FreezeDetailBean.RowsBean> = mutableListOf()
    private val pageSize = 15
    private var pageNum = 1
    override fun getLayout(): Int = R.layout.activity_freeze_detail

    override fun initView() {
        rvRecycleView = findViewById(R.id.recycle_view)
        smartRefreshLayout = findViewById(R.id.smart_refresh)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        rvRecycleView.layoutManager = manager
    }

    override fun initTitle() {
        setToolbarView("冻结金额明细",MODE_BACK)
    }

    override fun initData() {
        getData()
        smartRefreshLayout.setOnRefreshListener {
            // Resetting to page 1 makes `getDataSuccess` clear the list, so a refresh replaces the
            // rows rather than adding to them.
            pageNum = 1
            getData()
            // The spinner is closed 100 ms after the request is sent, not when the response
            // arrives.
            smartRefreshLayout.finishRefresh(100)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            val size = dataList.size
            // Example: total 20, pages of 15 and 5 loaded, size 20, so no further request is made.
            if (size == totalNum){
                smartRefreshLayout.setNoMoreData(true)
            }else{
                pageNum ++
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        }
    }



    fun getData(){
        mPresenter.getFreezeDetailList(pageSize, pageNum)
    }

    fun getDataSuccess(data: FreezeDetailBean ?){
        if (data != null){
            totalNum = data.total
            if (pageNum == 1){
                dataList.clear()
            }
            data.rows?.let { dataList.addAll(it) }
            // The first successful response creates the adapter; later responses only notify it.
            if (mAdapter == null){
                mAdapter = FreezeDetailAdapter(R.layout.item_freeze_detail,dataList)
                rvRecycleView.adapter = mAdapter
            }else{
                mAdapter!!.notifyDataSetChanged()
            }
            // A new empty view is inflated and set on every non-null response.
            val view = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout,null)
            mAdapter?.setEmptyView(view)
        }
    }


}
