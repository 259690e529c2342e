/*
 * Shows a paged list of platform messages with pull-to-refresh and load-more, following the same
 * flow as the order message list. initData requests page 1 through MessagePresenter, and
 * getDataSuccess merges each response into dataList and the adapter built around it. pageNum and
 * totalNum decide whether a response replaces the list, extends it or ends loading. Tapping a row
 * opens SysMsgDetailActivity with that row's text.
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
import com.torrelin.benben.message.adapter.SysMsgAdapter
import com.torrelin.benben.message.bean.SysListBean
import com.torrelin.benben.message.presenter.MessagePresenter

class SysMsgListActivity: MBaseActivity() {
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private var mAdapter: SysMsgAdapter? = null
    private lateinit var rvContent: RecyclerView
    private var totalNum = 0
    private var mPresenter = MessagePresenter<SysMsgListActivity>(this)
    private var dataList: MutableList<SysListBean.RowsBean> = mutableListOf()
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
            smartRefreshLayout.finishRefresh(100)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // Load-more stops once the held row count equals the server total; a refresh resets
            // pageNum so the next response clears the list.
            if(dataList.size == totalNum) {
                smartRefreshLayout.setNoMoreData(true)
            } else {
                // Asks for the page after the last full or partial page held: 15 rows gives (15 +
                // 14) / 15 + 1 = 2.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_sys_msg_list
    }

    override fun initTitle() {
        setToolbarView("平台消息", MODE_BACK)
    }

    private fun getData() {
        mPresenter.getSysMsgList(pageSize, pageNum)
    }

    fun getDataSuccess(data: SysListBean?) {
        // A null response leaves the list, the total and the adapter unchanged.
        if(data != null) {
            totalNum = data.total
            if(pageNum == 1) {
                dataList.clear()
            }
            if(data.rows != null) {
                dataList.addAll(data.rows!!)
            }
            if(mAdapter == null) {
                mAdapter = SysMsgAdapter(R.layout.item_message, dataList)
                rvContent.adapter = mAdapter
            } else {
                mAdapter!!.notifyDataSetChanged()
            }
            //设置空页面
            val emptyLayout = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
            // The empty view and the click listener are set again on every response, replacing the
            // previous ones.
            mAdapter!!.setEmptyView(emptyLayout)
            //条目点击
            mAdapter!!.setOnItemClickListener { _, _, i ->
                val bundle = Bundle()
                // The keys title, time and content must match those SysMsgDetailActivity reads;
                // time carries createTime.
                bundle.putString("title", dataList[i].title)
                bundle.putString("time", dataList[i].createTime)
                bundle.putString("content", dataList[i].content)
                TUICore.startActivity("SysMsgDetailActivity", bundle)
            }
        }
    }
}
