/*
 * Shows a paged, searchable list of events of one type and lets the user take a row down. initView
 * sends the first request through the presenter. Pull-to-refresh, load-more, search, bus event 36
 * and a successful take-down each set pageNum and call getData again. getEventSuccess receives
 * each response: it replaces the list on page 1 and appends to it otherwise, while updateSuccess
 * drops the confirmed row. Every request reads the shared state in mType, keyWord and pageNum.
 */
package com.torrelin.zhaishop.discounts.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.zhaishop.discounts.EventFPresenter
import com.torrelin.zhaishop.discounts.activity.EventManagerActivity
import com.torrelin.zhaishop.discounts.adapter.EventManagerAdapter
import com.torrelin.zhaishop.discounts.bean.EventManagerBean

class EventManagerFragment(
) : BaseLazyFragment() {
    /**
     * Every list request and every take-down request goes through this presenter.
     */
    val mPresenter = EventFPresenter<EventManagerFragment>(this)

    private var mAdapter: EventManagerAdapter? = null
    private lateinit var rvRecyclerView: RecyclerView

    /**
     * The adapter is built over this list. It is cleared by page-1 responses and appended to by
     * other pages, and it is never replaced.
     */
    private val dataList = ArrayList<EventManagerBean.RowsBean>()

    private var mType: Int = 0
    private val pageSize = 15
    var pageNum = 1
    private lateinit var mRefreshLoad: SmartRefreshLayout
    /**
     * Holds data.total from the last response, which is a row count. Load-more compares it with
     * dataList.size.
     */
    private var totalPage = 0
    private var keyWord = ""

    companion object {
        fun newInstance(type: Int): EventManagerFragment {
            val newInstance = EventManagerFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            newInstance.arguments = bundle
            return newInstance
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_event_manager
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val arg = arguments
        if (arg != null) {
            // mType stays 0 when no arguments were given.
            mType = arg.getInt("type")
        }
        rvRecyclerView = view.findViewById(R.id.recycle_view)
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        rvRecyclerView.layoutManager = manager
        // The first page is requested as soon as the list is set up. The adapter is created only
        // when that response arrives.
        getData()

        mRefreshLoad = view.findViewById(R.id.smart_refresh)
        mRefreshLoad.setOnRefreshListener {
            pageNum = 1
            getData()
            // The refresh indicator is closed 100 ms after the request is sent, not from the
            // success callback.
            mRefreshLoad.finishRefresh(100)
        }

        mRefreshLoad.setOnLoadMoreListener {
            val size = dataList.size
            // Paging stops once every reported row is held, for example total 30 with 30 rows in
            // dataList.
            if (size == totalPage) {
                mRefreshLoad.setNoMoreData(true)
            } else {
                // The next page is one past the pages already held, with a partial page rounded
                // up. For 15 rows, (15+14)/15+1 = 2; for 30 rows the result is 3.
                pageNum = (size + pageSize - 1) / pageSize + 1
                getData()
                mRefreshLoad.finishLoadMore(100)
            }
        }
    }

    fun getEventSuccess(data: EventManagerBean?) {
        if (data != null) {
            totalPage = data.total
            // Only a page-1 response replaces the list. Any other page is appended to it.
            if (pageNum == 1) {
                dataList.clear()
            }
            if (data.rows != null) {
                dataList.addAll(data.rows!!)
            }
            // The adapter is created once, on the first non-null response. Later responses only
            // notify it that dataList changed.
            if (mAdapter == null) {
                mAdapter = EventManagerAdapter(
                    R.layout.item_event_manager, dataList,
                    mType
                )
                rvRecyclerView.adapter = mAdapter
            } else {
                mAdapter?.notifyDataSetChanged()
            }
            // A fresh empty view and both click listeners are set again on every response.
            val emptyView = LayoutInflater.from(activity).inflate(
                R.layout.empty_message_layout,
                null
            )
            mAdapter?.setEmptyView(emptyView)
            mAdapter?.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.btn_commit -> {
                        ShowTipNewDialog(mContext, "是否下架活动?", "下架",
                            "取消", object : ShowTipNewDialog.OnConfirmListener {
                                override fun onConfirm() {
                                    val mParams = HashMap<String, Any>()
                                    // The aid is taken from dataList at click time. Status 3 and
                                    // the row position are sent with the request so that
                                    // updateSuccess can remove that row.
                                    mParams["aid"] = dataList[position].aid
                                    mParams["status"] = 3
                                    mPresenter.updateEvent(mParams, position)
                                }
                            })
                    }
                }
            }
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                //跳转活动详情
                val bundle = Bundle()
                // Opens the screen registered as EventDetailActivity and passes aid converted to
                // an Int.
                bundle.putInt("aid", dataList[position].aid.toInt())
                TUICore.startActivity("EventDetailActivity", bundle)
            }
        }
    }

    /**
     * The position is the one given to updateEvent. Removing it shifts later rows, so the whole
     * list is redrawn and then reloaded from page 1.
     */
    fun updateSuccess(position: Int) {
        dataList.removeAt(position)
        mAdapter?.notifyDataSetChanged()
        ToastUtils.show("下架成功")
        pageNum = 1
        getData()
        // The host is cast to EventManagerActivity, so this fragment must be hosted by that
        // activity when a take-down succeeds.
        if (activity != null) {
            (activity as EventManagerActivity).setDown(true)
        }
    }

    override fun receiveEvent(event: Event<*>?) {
        if (event != null) {
            // Event code 36 reloads from page 1 using the current keyword.
            if (event.code.equals(36)) {
                pageNum = 1
                getData()
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    fun searchKey(isGetData: Boolean, key: String) {
        keyWord = key
        // The key is always stored, but a fetch runs only when forced or when the key is cleared.
        // A fetch starts again from page 1.
        if (isGetData || key.isEmpty()) {
            pageNum = 1
            getData()
        }
    }

    fun getData() {
        // Each request reads the current mType, keyWord, pageSize and pageNum, so callers must set
        // pageNum before calling.
        mPresenter.getEventManagerList(mType, keyWord, pageSize, pageNum)
    }

    override fun initData() {
    }
}
