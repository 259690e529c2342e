/*
 * Shows a paged vertical list of cases for the "aid" intent extra, and the "type" extra picks the
 * request: type 3 calls shopCaseList, any other type calls getExample. Both requests pass pageSize
 * and the current pageNum, and each result goes to getDataSuccess. Pull-to-refresh resets pageNum
 * to 1. Load-more moves to the next page unless every item the server counted is already loaded.
 * getDataSuccess replaces or appends rows in dataList, which the adapter shares, and a tap on an
 * item opens CaseDetailActivity with that item's aid.
 */
package com.torrelin.benben.home.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.home.adapter.RvAllCaseAdapter
import com.torrelin.benben.home.bean.DesignerExampleBean
import com.torrelin.benben.http.utils.HttpUtils

class AllCaseActivity : MBaseActivity() {
    private lateinit var rvContent: androidx.recyclerview.widget.RecyclerView
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private var mAdapter: RvAllCaseAdapter? = null

    private var aid: Int = -1
    private var dataList: MutableList<DesignerExampleBean.RowsBean> = ArrayList()
    private var totalNum = 0
    private val pageSize = 15
    private var pageNum = 1
    private var masterType = 1

    override fun getLayout(): Int {
        return R.layout.activity_all_case
    }

    override fun initView() {
        rvContent = bindView(R.id.recycle_view)
        smartRefreshLayout = findViewById(R.id.smart_refresh)
        val linearLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        linearLayoutManager.orientation = androidx.recyclerview.widget.RecyclerView.VERTICAL
        rvContent.layoutManager = linearLayoutManager
    }

    override fun initData() {
        // The !! throws if the activity is started without extras; a missing key reads as 0.
        aid = intent.extras!!.getInt("aid")
        masterType = intent.extras!!.getInt("type")
        getData()
        smartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            getData()
            // The refresh indicator closes after 100 ms no matter when the response arrives,
            // because this runs right after the request is sent.
            smartRefreshLayout.finishRefresh(100)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // Loading stops once the loaded count equals the last reported total: with 15 per page
            // and a total of 40, pages give 15, 30 and then 40 items, so the next pull sets
            // no-more-data.
            if (dataList.size == totalNum) {
                //如果全部加载完毕
                smartRefreshLayout.setNoMoreData(true)
            }else {
                pageNum ++
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        }
    }

    override fun initTitle() {
        setToolbarView("全部案例", MODE_BACK)
    }

    @Suppress("DEPRECATION")
    private fun getData() {
        if (masterType == 3){
            HttpUtils.onResultBindLifecycle(
                this,
                HttpManager.api().shopCaseList(aid, masterType, pageSize, pageNum)
            ) {
                getDataSuccess(it)
            }
        }else {
            HttpUtils.onResultBindLifecycle(
                this,
                HttpManager.api().getExample(aid, pageSize, pageNum)
            ) {
                getDataSuccess(it)
            }
        }
    }

    private fun getDataSuccess(bean: DesignerExampleBean?) {
        if (bean != null) {
            totalNum = bean.total
            // Clearing only on page 1 makes a refresh replace the list, while later pages append
            // to it.
            if (pageNum == 1) {
                dataList.clear()
            }
            bean.rows?.let { dataList.addAll(it) }
            if (mAdapter == null) {
                // The adapter is built around dataList itself, so later responses change that list
                // in place and only need notifyDataSetChanged.
                mAdapter = RvAllCaseAdapter(R.layout.item_all_case, dataList)
                rvContent.adapter = mAdapter
            } else {
                mAdapter?.notifyDataSetChanged()
            }

            // The empty view and the click listener are set again on every successful response.
            val noDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
            mAdapter?.setEmptyView(noDataView)
            mAdapter?.setOnItemClickListener { adapter, view, i ->
                val bundle = Bundle()
                bundle.putInt("aid", dataList[i].aid)
                TUICore.startActivity("CaseDetailActivity", bundle)
            }
        }
    }
}
