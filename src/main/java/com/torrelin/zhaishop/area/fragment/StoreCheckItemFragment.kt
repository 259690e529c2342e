/*
 * Shows one paged list of store entry applications for a single review status, fetched through
 * AreaFragmentPresenter and drawn by StoreCheckAdapter over a shared dataList. The type argument
 * maps to the status code sent with each request, along with keywords, pageNum and pageSize.
 * Refresh, a code-33 event and searchOrder restart at page 1, while load-more works out the next
 * page from how many rows are held. getDataSuccess replaces the list on page 1 and appends
 * otherwise, then wires taps on a row or its commit button to open StoreCheckActivity with that
 * row's aid.
 */
package com.torrelin.zhaishop.area.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.communal.bean.Event
import com.torrelin.zhaishop.area.AreaFragmentPresenter
import com.torrelin.zhaishop.area.adapter.StoreCheckAdapter
import com.torrelin.zhaishop.area.bean.StoreCheckBean

class StoreCheckItemFragment : BaseLazyFragment() {
    private var mAdapter: StoreCheckAdapter? = null
    private lateinit var rvRecyclerView: RecyclerView
    private lateinit var mRefreshLoad: SmartRefreshLayout
    private val mPresenter = AreaFragmentPresenter(this)
    private val dataList = mutableListOf<StoreCheckBean.RowsBean>()
    /**
     * 1-based; when a response arrives with this at 1, the list is replaced rather than appended.
     */
    private var pageNum = 1
    private val pageSize = 15
    private var type = "0"
    /**
     * Holds the server's total row count (data.total), not a page count; load-more compares it
     * with dataList.size.
     */
    private var totalPage = 0
    private var keywords = ""

    companion object {
        fun newInstance(type: String): StoreCheckItemFragment {
            val fragment = StoreCheckItemFragment()
            val args = Bundle()
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }


    override fun getLayout(): Int = R.layout.fragment_b_my_order

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        val bundle = this.arguments
        if (bundle != null) {
            // A missing key yields "", which getData sends as status "1", the same as type "0".
            type = bundle.getString("type", "")
        }
        rvRecyclerView = view!!.findViewById(R.id.rv_content)
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        rvRecyclerView.layoutManager = manager
        mRefreshLoad = view.findViewById(R.id.smart_refresh)
        mRefreshLoad.setOnRefreshListener {
            pageNum = 1
            getData()
            // Ends the refresh animation after 100 ms on a timer, not when the response arrives.
            mRefreshLoad.finishRefresh(100)
        }
        mRefreshLoad.setOnLoadMoreListener {
            if (dataList.size == totalPage) {
                mRefreshLoad.setNoMoreData(true)
            } else {
                // Next page is the number of pages already held plus one: 30 rows gives (30 + 14)
                // / 15 + 1 = 3.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                mRefreshLoad.finishLoadMore(100)
            }
        }
    }

    override fun initData() {
        getData()
    }


    override fun isRegisterEventBus(): Boolean {

        return true
    }

    override fun receiveEvent(event: Event<*>?) {
        if (event != null) {
            // Code 33 reloads from the first page with the current keyword.
            if (event.code == 33) {
                pageNum = 1
                getData()
            }
        }
    }

    private fun getData() {
        // Mapping: type "0" and any unknown type send "1", "1" sends "5", "2" sends "3".
        var currentType = "1"
        when (type) {
            "0" -> type.equals("0")

            "1" -> {
                currentType = "5"
            }
            "2" -> {
                currentType = "3"
            }
        }
        mPresenter.getStoreCheckList(keywords, currentType, pageSize, pageNum)

    }

    fun searchOrder(isSearch: Boolean, key: String) {
        // While typing, nothing is stored. The keyword and page are set and a request goes out on
        // the search key, or when the text is cleared.
        if (isSearch || key.isEmpty()) {
            pageNum = 1
            keywords = key
            getData()
        }
    }


    /**
     * With null data nothing changes and the rows already shown stay.
     */
    fun getDataSuccess(data: StoreCheckBean?) {
        if (data != null) {
            totalPage = data.total
            // Clearing on page 1 makes refresh, search and event reloads replace the rows; later
            // pages append.
            if (pageNum == 1) {
                dataList.clear()
            }
            data.rows?.let { dataList.addAll(it) }

            if (mAdapter == null) {
                // The adapter is built once over dataList itself, so later responses only change
                // that list and notify.
                mAdapter = StoreCheckAdapter(R.layout.item_store_check, dataList)
                rvRecyclerView.adapter = mAdapter
            } else {
                mAdapter?.notifyDataSetChanged()
            }
            val view =
                LayoutInflater.from(requireActivity()).inflate(R.layout.empty_message_layout, null)
            // A fresh empty view is inflated and set on every response.
            mAdapter?.setEmptyView(view)
            // Listeners are set again on every response; position indexes dataList, the same list
            // the adapter shows.
            mAdapter?.setOnItemClickListener { _, _, position ->
                val bundle = Bundle()
                bundle.putInt("aid", dataList[position].aid)
                TUICore.startActivity("StoreCheckActivity", bundle)
            }
            mAdapter?.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.btn_commit) {
                    val bundle = Bundle()
                    bundle.putInt("aid", dataList[position].aid)
                    TUICore.startActivity("StoreCheckActivity", bundle)
                }
            }
        }
    }
}
