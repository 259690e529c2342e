/*
 * Shows a paged, searchable list tied to one packageId, where each row's button opens another
 * screen with that row's amount and id. Requests go through the presenter with packageId,
 * pageSize, pageNum and searchKey. Refresh, load-more, search and bus event 37 set pageNum and
 * call getData. getDataSuccess receives each response: it replaces the list on page 1, appends to
 * it otherwise, and builds the adapter on first use.
 */
package com.torrelin.zhaishop.discounts.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.communal.bean.Event
import com.torrelin.zhaishop.discounts.EventFPresenter
import com.torrelin.zhaishop.discounts.adapter.EventPersonAdapter
import com.torrelin.zhaishop.discounts.bean.EventPersonBean

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager

class EventPersonFragment : BaseLazyFragment() {
    private val mPresenter = EventFPresenter<EventPersonFragment>(this)

    private var mAdapter: EventPersonAdapter? = null
    private lateinit var rvRecyclerView: RecyclerView

    private val dataList = ArrayList<EventPersonBean.RowsBean>()

    /**
     * Stays 0 when no arguments were given.
     */
    private var packageId: Int = 0

    private val pageSize = 15
    private var pageNum = 1
    private var searchKey = ""

    private lateinit var mRefreshLoad: SmartRefreshLayout
    private var totalPage = 0

    companion object {
        fun newInstance(packageId: Int): EventPersonFragment {
            val newInstance = EventPersonFragment()
            val bundle = Bundle()
            bundle.putInt("packageId", packageId)
            newInstance.arguments = bundle
            return newInstance
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_event_person
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val arg = arguments
        if (arg != null) {
            packageId = arg.getInt("packageId")
        }

        rvRecyclerView = view.findViewById(R.id.recycle_view)
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        rvRecyclerView.layoutManager = manager
        // Requests the first page once the list is set up. The adapter appears only when the
        // response arrives.
        getData()

        mRefreshLoad = view.findViewById(R.id.smart_refresh)
        mRefreshLoad.setOnRefreshListener {
            pageNum = 1
            getData()
            // Closes the refresh indicator 100 ms after the request is sent, without waiting for
            // the response.
            mRefreshLoad.finishRefresh(100)
        }

        mRefreshLoad.setOnLoadMoreListener {
            val size = dataList.size
            // totalPage holds data.total, which is a row count. Paging stops when dataList.size
            // reaches it.
            if (size == totalPage) {
                mRefreshLoad.setNoMoreData(true)
            } else {
                // Rounds a partial page up and adds one. For example, 45 rows held gives
                // (45+14)/15+1 = 4.
                pageNum = (size + pageSize - 1) / pageSize + 1
                getData()
                mRefreshLoad.finishLoadMore(100)
            }
        }
    }

    override fun initData() {
        // Sends a request with whatever packageId, pageNum and searchKey hold when the base class
        // calls initData. This is separate from the request initView sends.
        getData()
    }

    private fun getData() {
        mPresenter.getEventPersonList(packageId, pageSize, pageNum,searchKey)
    }

    fun searchKey(isGetData: Boolean, key: String) {
        searchKey = key
        // pageNum goes back to 1 even when no fetch runs, unlike searchKey in
        // EventManagerFragment. The stored key is used by the next request of any kind.
        pageNum = 1
        if (isGetData || key.isEmpty())
        getData()
    }

    fun getDataSuccess(data: EventPersonBean?) {
        if (data != null) {
            totalPage = data.total
            // A page-1 response replaces dataList, and later pages are appended to it.
            if (pageNum == 1) {
                dataList.clear()
            }
            if (data.rows != null) {
                dataList.addAll(data.rows!!)
            }
            // The adapter is created once, over dataList. Later responses only notify it of
            // changes.
            if (mAdapter == null) {
                mAdapter = EventPersonAdapter(
                    R.layout.item_event_person,
                    dataList
                )
                rvRecyclerView.adapter = mAdapter
            } else {
                mAdapter?.notifyDataSetChanged()
            }
            // A new empty view and the child-click listener are set again on every response.
            val emptyView = LayoutInflater.from(activity).inflate(
                R.layout.empty_message_layout,
                null
            )
            mAdapter?.setEmptyView(emptyView)

            mAdapter?.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.btn_commit -> {
                        //跳转礼包兑换页面
                        val bundle = Bundle()
                        // Passes the row's payAmount under money and its aid under orderId to the
                        // screen registered as PackageCompActivity, reading both from dataList at
                        // click time.
                        bundle.putString("money", dataList[position].payAmount)
                        bundle.putString("orderId", dataList[position].aid)
                        TUICore.startActivity("PackageCompActivity", bundle)
                    }
                }
            }
        }
    }

    override fun receiveEvent(event: Event<*>?) {
        if (event != null) {
            // Event code 37 reloads from the first page using the current searchKey.
            if (event.code.equals(37)) {
                pageNum = 1
                getData()
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
