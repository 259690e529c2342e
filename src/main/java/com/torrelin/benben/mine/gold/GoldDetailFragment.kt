/*
 * Lists gold-coin records for one type filter, page by page. The type comes from the argument
 * bundle that newInstance writes. Refresh resets to page 1 and load-more computes the next page
 * from how many rows are held. Both go through getData to the presenter. getDataSuccess then
 * merges each response into dataList, the list the adapter renders.
 */
package com.torrelin.benben.mine.gold

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torrelin.benben.R
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.zhaishop.account.adapter.AccountManagerAdapter
import com.torrelin.zhaishop.account.bean.AccountOrderBean
import com.torrelin.zhaishop.discounts.EventFPresenter

class GoldDetailFragment : BaseLazyFragment() {
    private var rvRecyclerView: RecyclerView? = null
    private var smartRefreshLayout: SmartRefreshLayout? = null
    private var mAdapter: AccountManagerAdapter? = null
    private val mPresenter = EventFPresenter<GoldDetailFragment>(this)
    /**
     * The one list the adapter is built over; it is mutated in place and never replaced.
     */
    private var dataList: MutableList<AccountOrderBean.RowsBean> = ArrayList()

    /**
     * Load-more computes page numbers from this size, so it has to match the size each request
     * sends.
     */
    private var pageSize: Int = 30
    private var pageNum = 1
    /**
     * Server-reported record count, used to decide when loading more should stop.
     */
    private var totalNum = 0

    private var startTime: String = ""
    private var endTime: String = ""
    private var mType: String = ""


    override fun getLayout(): Int {

        return R.layout.fragment_gold_detail
    }

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        val bundle: Bundle? = arguments
        if (bundle != null) {
            // Missing key or missing bundle leaves mType empty, which means no filter.
            val msg: String = bundle.getString("type", "")
            mType = msg
        }
        // Fields stay null without a root view, which is why later uses check or force-unwrap
        // them.
        if (rootView == null) return
        rvRecyclerView = rootView.findViewById(R.id.recycle_view)
        smartRefreshLayout = rootView.findViewById(R.id.smart_refresh)
        val manager: LinearLayoutManager = LinearLayoutManager(mContext)
        manager.orientation = RecyclerView.VERTICAL
        rvRecyclerView!!.layoutManager = manager
    }

    override fun initData() {
        getData()
        if (smartRefreshLayout != null) smartRefreshLayout!!.setOnRefreshListener {
            // Page 1 makes getDataSuccess clear the list before adding rows.
            pageNum = 1
            getData()
            smartRefreshLayout!!.finishRefresh(100)
        }
        if (smartRefreshLayout != null) smartRefreshLayout!!.setOnLoadMoreListener {
            // Once held rows equal the server total, load-more is switched off and no request is
            // sent.
            if (dataList.size == totalNum) {
                smartRefreshLayout!!.setNoMoreData(true)
            } else {
                // Next page is ceil(held / pageSize) + 1. With 30 rows: (30+29)/30 = 1, so page 2.
                // With 60 rows: 89/30 = 2, so page 3.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout!!.finishLoadMore(100)
            }
        }
    }

    private fun getData() {
        // An empty type sends null. Any other type is parsed as an integer, so a non-numeric value
        // makes Integer.valueOf throw.
        mPresenter.getGoldDetailList(
            if (mType == "") null else Integer.valueOf(
                mType
            ), pageSize, pageNum
        )
    }

    /**
     * Takes one response page. A null response changes nothing, not even totalNum.
     */
    fun getDataSuccess(data: AccountOrderBean?) {
        if (data != null) {
            totalNum = data.total
            if (pageNum == 1) {
                dataList.clear()
            }
            if (data.rows != null) {
                dataList.addAll(data.rows!!)
            }
            // The adapter is created only on the first response. Later pages only notify it,
            // because it already shares dataList.
            if (mAdapter == null) {
                mAdapter = AccountManagerAdapter(mContext, R.layout.item_account_manager, dataList)
                rvRecyclerView!!.adapter = mAdapter
            } else {
                mAdapter!!.notifyDataSetChanged()
            }
            // A fresh empty-state view is inflated and set on every response.
            val view: View = LayoutInflater.from(activity).inflate(R.layout.empty_message_layout,null)
            mAdapter!!.emptyView = view
        }
    }

    companion object {
        /**
         * Creates the fragment with its filter stored under "type", where initView reads it back.
         */
        fun newInstance(type: String): GoldDetailFragment {
            val fragment = GoldDetailFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
