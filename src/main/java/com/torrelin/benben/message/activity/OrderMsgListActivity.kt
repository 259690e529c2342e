/*
 * Shows a paged list of order messages fetched through MessagePresenter, with pull-to-refresh and
 * load-more driven by SmartRefreshLayout. initData requests the first page, and each response
 * arrives in getDataSuccess, which appends rows to dataList, the same list the adapter holds.
 * pageNum and totalNum are the shared state that decide whether a response replaces the list,
 * extends it or ends loading. Tapping a row opens an order detail screen chosen by the user's
 * role.
 */
package com.torrelin.benben.message.activity

import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.message.adapter.OrderMsgAdapter
import com.torrelin.benben.message.bean.OrderMsgListBean
import com.torrelin.benben.message.presenter.MessagePresenter
import com.torrelin.router.RouterUtils

class OrderMsgListActivity: MBaseActivity() {
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private var mAdapter: OrderMsgAdapter? = null
    private lateinit var rvContent: RecyclerView
    /**
     * Total row count reported by the last response; load-more compares dataList.size against it.
     */
    private var totalNum = 0
    private var mPresenter = MessagePresenter<OrderMsgListActivity>(this)
    private var dataList: MutableList<OrderMsgListBean.RowsBean> = mutableListOf()
    private val pageSize = 15
    private var pageNum = 1

    override fun initView() {
        rvContent = findViewById(R.id.recycle_view)
        smartRefreshLayout = findViewById(R.id.smart_refresh)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        rvContent.layoutManager = manager
    }

    override fun initData() {
        getData()
        smartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            getData()
            // The spinner is closed after 100 ms without waiting for the response to arrive.
            smartRefreshLayout.finishRefresh(100)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // Once every row the server reported is held, the footer switches to its no-more-data
            // state instead of requesting again.
            if(dataList.size == totalNum) {
                smartRefreshLayout.setNoMoreData(true)
            } else {
                // The next page is the number of pages already held plus one: with 30 rows, (30 +
                // 14) / 15 + 1 = 3.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_order_msg_list
    }

    override fun initTitle() {
        setToolbarView("订单消息", MODE_BACK)
    }

    private fun getData() {
        mPresenter.getOrderMsgList(pageSize, pageNum)
    }

    fun getDataSuccess(data: OrderMsgListBean?) {
        if(data != null) {
            totalNum = data.total
            // Page 1 means a first load or a refresh, so old rows are cleared and the new page
            // replaces them rather than duplicating them.
            if(pageNum == 1) {
                dataList.clear()
            }
            if(data.rows != null) {
                dataList.addAll(data.rows!!)
            }
            // The adapter is built once around dataList itself, so later appends only need
            // notifyDataSetChanged.
            if(mAdapter == null) {
                mAdapter = OrderMsgAdapter(R.layout.item_message, dataList)
                rvContent.adapter = mAdapter
            } else {
                mAdapter!!.notifyDataSetChanged()
            }
            //设置空页面
            val emptyLayout = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
            mAdapter!!.setEmptyView(emptyLayout)
            //条目点击
            mAdapter!!.setOnItemClickListener { _, _, i ->
                if(SaveUserInfo.getInstance().roleType == 1 && dataList[i].isJump == 0) {
                    RouterUtils.navigator("https://com.torrelin.benben/consumer/orderDetails")
                        .withString("order_sn", dataList[i].orderSn)
                        .withInt("user_id", dataList[i].userId)
                        .navigation()
                } else if(dataList[i].isJump == 0) {
                    val bundle = Bundle()
                    bundle.putString("orderSn", dataList[i].orderSn)
                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                }
            }
        }
    }
}
