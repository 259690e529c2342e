/*
 * Shows a paged list of notices for the current user, loading 15 per page with pull-to-refresh and
 * load-more. Every response goes through getHomeNoticeSuccess. That method clears the shared
 * dataList for page 1, appends the rows, and either creates the adapter once or refreshes it.
 * onStart reloads from page 1 on each return. Tapping a row opens a TUICore screen chosen by the
 * row's type.
 */
package com.torrelin.zhaishop.workbench.activity

import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.zhaishop.workbench.adapter.HomeNoticeAdapter
import com.torrelin.zhaishop.workbench.bean.HomeNoticeBean

class HomeNoticeActivity : MBaseActivity(){

    private lateinit var smartRefreshLayout: SmartRefreshLayout

    private lateinit var recyclerView: RecyclerView

    private var mAdapter: HomeNoticeAdapter? = null

    /**
     * Set from the response's total and compared with dataList.size on load-more, so it is treated
     * as an item count.
     */
    private var totalPage = 0

    /**
     * The adapter is built on this same list instance, so edits here appear after
     * notifyDataSetChanged.
     */
    private val dataList = arrayListOf<HomeNoticeBean.RowsBean>()

    private val pageSize = 15

    private var pageNum = 1

    override fun initView() {
        smartRefreshLayout = findViewById(R.id.smart_refresh)
        recyclerView = findViewById(R.id.recycle_view)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        smartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            getData()
            // Ends the refresh animation after a 100 ms delay without waiting for the request to
            // return.
            smartRefreshLayout.finishRefresh(100)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            val num = dataList.size
            // Paging stops once the number of loaded rows equals the reported total.
            if (num == totalPage) {
                smartRefreshLayout.setNoMoreData(true)
            } else {
                // Derives the next page from the loaded count. For example, 30 rows give (30 + 14)
                // / 15 + 1 = 3.
                pageNum = (num + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        }
    }

    /**
     * Runs on every onStart and reloads from page 1, so a return after paging starts the list again.
     */
    override fun onStart() {
        super.onStart()
        pageNum = 1
        // Clears a no-more-data state left from earlier paging, so load-more works again after the
        // reload.
        smartRefreshLayout.setNoMoreData(false)
        getData()
    }

    override fun initData() {

    }

    fun getData() {
        val observable = HttpManager.api().getHomeNoticeList(SaveUserInfo.getInstance().aid, pageSize, pageNum)
        HttpUtils.onResultBindLifecycle(this, observable, {
            getHomeNoticeSuccess(it)
        })
    }

    private fun getHomeNoticeSuccess(data: HomeNoticeBean?) {
        if (data != null) {
            totalPage = data.total
            // Page 1 replaces the list contents, while later pages append to it.
            if (pageNum == 1) {
                dataList.clear()
            }
            if (data.rows != null) {
                dataList.addAll(data.rows!!)
            }
            if (mAdapter == null) {
                mAdapter = HomeNoticeAdapter(R.layout.item_home_notice, dataList)
                recyclerView.adapter = mAdapter
            } else {
                mAdapter!!.notifyDataSetChanged()
            }
            // The empty view is inflated and attached again on every response.
            val emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
            mAdapter!!.setEmptyView(emptyView)
            // The listener is reinstalled on each response and reads dataList at click time. Type
            // "1" opens ApplyQuestionActivity for the row's targetId. Type "2" opens
            // DesignSpecialApplyActivity with the order from businessObj, passing type 0 when
            // audit is "2" and 1 otherwise. Other types, and type "2" with a null businessObj, do
            // nothing.
            mAdapter!!.setOnItemClickListener { adapter, view, position ->
                if (dataList[position].type =="1"){
                    val bundle = Bundle()
                    bundle.putString("orderSn", "")
                    bundle.putString("orderId", "0")
                    bundle.putInt("type", 1)
                    bundle.putInt("aid", dataList[position].targetId)
                    TUICore.startActivity("ApplyQuestionActivity",bundle)
                }else if(dataList[position].type =="2"){
                    if (dataList[position].businessObj!=null){
                        val bundle = Bundle()
                        if (dataList[position].businessObj!!.audit=="2"){
                            bundle.putInt("type", 0)
                        }else{
                            bundle.putInt("type", 1)
                        }
                        bundle.putInt("code", dataList[position].businessObj!!.status)
                        bundle.putString("orderId", dataList[position].businessObj!!.orderId.toString())
                        bundle.putString("orderNum", dataList[position].businessObj!!.orderSn)
                        TUICore.startActivity("DesignSpecialApplyActivity",bundle)
                    }
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_home_notice
    }

    override fun initTitle() {
        // Users with role type 2 see a different title over the same list.
        if (SaveUserInfo.getInstance().roleType == 2) {
            setToolbarView("待办事项", MODE_BACK)
        } else {
            setToolbarView("提醒事项", MODE_BACK)
        }

    }
}
