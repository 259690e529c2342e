/*
 * Shows a paginated, keyword-filterable list of dealer rows for one integer type, fetched through
 * DealerFPresenter. Refresh, load-more, searchOrder and event 38 all set pageNum and call getData,
 * which asks the presenter for that page. Results come back through getDataSuccess, which either
 * replaces or appends to dataList. The adapter is built on that same list, so changes to dataList
 * show up on screen.
 */
package com.torrelin.zhaishop.promotion.dealer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.communal.bean.Event
import com.torrelin.zhaishop.promotion.DealerFPresenter
import com.torrelin.zhaishop.promotion.adapter.DealerCheckListAdapter
import com.torrelin.zhaishop.promotion.bean.DealerBean

class DealerCheckFragment : BaseLazyFragment() {

    private var type = 0
    /**
     * The presenter is given this fragment so it can call getDataSuccess on it.
     */
    private val mPresenter = DealerFPresenter<DealerCheckFragment>(this)
    private val dataList: MutableList<DealerBean.RowsBean> = ArrayList()
    private var pageNum = 1
    private val pageSize = 15
    /**
     * Holds the response's total. Load-more compares it with the number of rows already in
     * dataList.
     */
    private var totalPage = 0
    private var keywords = ""
    private lateinit var rvRecyclerView: RecyclerView
    private lateinit var mRefreshLoad: SmartRefreshLayout
    private var mAdapter: DealerCheckListAdapter? = null

    companion object {
        fun newInstance(type: Int): DealerCheckFragment {
            val fragment = DealerCheckFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_b_my_order
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        arguments?.let {
            // Without a "type" argument, type keeps its default of 0.
            type = it.getInt("type")
        }
        // Requires a non-null root view; a null view throws here.
        rvRecyclerView = view!!.findViewById(R.id.rv_content)
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        rvRecyclerView.layoutManager = manager

        mRefreshLoad = view.findViewById(R.id.smart_refresh)
        mRefreshLoad.setOnRefreshListener(OnRefreshListener {
            pageNum = 1
            getData()
            // Called right after getData, so the indicator closes after 100 ms without waiting for
            // getDataSuccess.
            mRefreshLoad.finishRefresh(100)
        })
        mRefreshLoad.setOnLoadMoreListener(OnLoadMoreListener {
            val l = dataList.size
            // Stops paging once the loaded row count equals the reported total.
            if (l == totalPage) {
                mRefreshLoad.setNoMoreData(true)
                return@OnLoadMoreListener
            } else {
                // Derives the next page from the row count: with 20 rows, (20 + 14) / 15 + 1 = 3;
                // with 30 rows, (30 + 14) / 15 + 1 = 3.
                pageNum = (l + pageSize - 1) / pageSize + 1
                getData()
                mRefreshLoad.finishLoadMore(100)
            }
        })
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        // Sends the user's aid, the stored keywords, type, page size and page number.
        mPresenter.getStoreDealerList(
            SaveUserInfo.getInstance().aid,
            keywords,
            type,
            pageSize,
            pageNum
        )
    }

    fun searchOrder(isSearch: Boolean, key: String) {
        // The keyword is stored and a fetch happens only on an explicit search, or when the
        // key is cleared, which reloads the unfiltered list.
        if (isSearch || key.isEmpty()) {
            pageNum = 1
            keywords = key
            getData()
        }
    }

    fun getDataSuccess(data: DealerBean?) {
        data?.let {
            totalPage = it.total
            // Page 1 replaces the list; any other page appends to it.
            if (pageNum == 1) {
                dataList.clear()
            }
            it.rows?.let { it1 -> dataList.addAll(it1) }
            if (mAdapter == null) {
                // The adapter is created only once and shares dataList, so later loads just call
                // notifyDataSetChanged.
                mAdapter = DealerCheckListAdapter(R.layout.item_store_check, dataList)
                rvRecyclerView.adapter = mAdapter
            } else {
                mAdapter!!.notifyDataSetChanged()
            }
            // The empty view and both click listeners are set again on every successful load.
            val emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_message_layout, null)
            mAdapter!!.setEmptyView(emptyView)
            mAdapter!!.setOnItemClickListener { adapter, view, position ->
                val bundle = Bundle()
                bundle.putInt("type", 1)
                // Passes the row at the clicked position, with type 1, to DealerDetailActivity.
                bundle.putSerializable("data", dataList.get(position))
                TUICore.startActivity("DealerDetailActivity", bundle)
            }
            // Only taps on btn_commit open the detail view; other child views are ignored.
            mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                when(view.id) {
                    R.id.btn_commit -> {
                        val bundle = Bundle()
                        bundle.putInt("type", 1)
                        bundle.putSerializable("data", dataList.get(position))
                        TUICore.startActivity("DealerDetailActivity", bundle)
                    }
                }
            }
        }
    }

    override fun receiveEvent(event: Event<*>?) {
        when (event?.code) {
            // Event 38 reloads from the first page with the current keywords.
            38 -> {
                pageNum = 1
                getData()
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        // Returning true registers this fragment for events, so receiveEvent is called.
        return true
    }
}
