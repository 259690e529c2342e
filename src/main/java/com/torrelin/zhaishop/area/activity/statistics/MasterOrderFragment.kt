/*
 * Fetches pages of orders for one status filter and shows them in a RecyclerView, and a tap on a
 * row opens that order's detail screen. Pull-to-refresh sets pageNum back to 1, and load-more
 * works out the next page from how many rows are already loaded. Both then call getData, which
 * sends the keyword, status, roleId and paging values. getOrderSuccess replaces the list when
 * pageNum is 1 and appends to it otherwise. The keyword changes only through searchOrder, and the
 * adapter is created on the first response that has rows and then reused.
 */
package com.torrelin.zhaishop.area.activity.statistics

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.mine.bean.OrderManagerInfoBean
import com.torrelin.zhaishop.order.adapter.MyOrderAdapter

class MasterOrderFragment : BaseLazyFragment() {

    private lateinit var mRefreshLoad: SmartRefreshLayout
    private lateinit var rvRecyclerView: RecyclerView
    /**
     * Holds data.total from the last response, and load-more compares it with the number of rows
     * loaded.
     */
    private var totalPage = 0
    private var mAdapter: MyOrderAdapter? = null
    /**
     * The adapter is given this same list instance, so later responses change the list in place
     * and only need notifyDataSetChanged.
     */
    private var dataList = mutableListOf<OrderManagerInfoBean.RowsBean>()
    private val pageSize = 15
    private var pageNum = 1
    private var keyword = "";
    private var status = ""
    private var roleId: Int = -1


    override fun getLayout(): Int {
        return R.layout.fragment_b_my_order
    }


    companion object {
        fun newInstance(status: String, roleId: Int): MasterOrderFragment {
            val fragment = MasterOrderFragment()
            val bundle = Bundle()
            bundle.putString("status", status)
            bundle.putInt("aid", roleId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Without arguments, status stays empty and roleId stays -1. With arguments but no "aid"
        // key, roleId becomes 0.
        arguments?.let {
            status = it.getString("status", "")
            roleId = it.getInt("aid")
        }

        rvRecyclerView = view!!.findViewById(com.torrelin.benben.R.id.rv_content)
        rvRecyclerView.layoutManager =
            LinearLayoutManager(activity as Context).apply { orientation = LinearLayoutManager.VERTICAL }

        mRefreshLoad = view.findViewById(R.id.smart_refresh)
        mRefreshLoad.setOnRefreshListener {
            pageNum = 1
            getData()
            // The refresh animation ends after 100 ms, whether or not the request has returned.
            mRefreshLoad.finishRefresh(100)
        }
        mRefreshLoad.setOnLoadMoreListener {
            // With a total of 40 and 40 rows loaded, the footer switches to no-more-data and no
            // request is sent.
            if (dataList.size == totalPage) {
                mRefreshLoad.setNoMoreData(true)
            } else {
                // With 30 rows loaded and pageSize 15, (30 + 14) / 15 + 1 = 3, so page 3 is
                // requested.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                mRefreshLoad.finishLoadMore(100)
            }
        }
    }

    private fun getOrderSuccess(data: OrderManagerInfoBean?) {
        // When the response or its rows are null, the list, the adapter and totalPage all stay as
        // they were.
        if (data == null || data.rows == null) {
            return
        }
        totalPage = data.total
        if (pageNum == 1) {
            dataList.clear()
        }
        dataList.addAll(data.rows)
        // The flag is set again on every row, earlier pages included, each time a response
        // arrives.
        for (item in dataList) {
            item.isMasterStatistice = true
        }

        if (mAdapter == null) {
            mAdapter = MyOrderAdapter(R.layout.item_master_order, dataList)
            rvRecyclerView.adapter = mAdapter
        } else {
            mAdapter?.notifyDataSetChanged()
        }
        // A new empty view is inflated on each response, and all three click listeners are
        // attached again.
        var emptyView =
            LayoutInflater.from(activity as Context).inflate(R.layout.empty_message_layout, null)
        mAdapter?.setEmptyView(emptyView)

        mAdapter?.setOnItemInfoClickListener(object : MyOrderAdapter.OnItemInfoClickListener {
            override fun onItemListener(position: Int) {
                toDetail(position)
            }

        })
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            toDetail(i)
        }
        mAdapter?.setOnItemChildClickListener { adapter, view, i ->
            toDetail(i)
        }
    }

    private fun toDetail(position: Int) {
        val bundle = Bundle()
        // Position indexes dataList directly, which is valid because the adapter shows this same
        // list.
        bundle.putString("orderSn", dataList[position].orderSn)
        TUICore.startActivity("BusinessOrderDetailActivity", bundle)
    }


    override fun initData() {
        getData()
    }

    fun getData() {
        // For managers, role type 2 sends the aid as managerId and any other role type sends it as
        // merchantId. Non-managers send neither, so both stay null.
        var merchantId: Int? = null
        var managerId: Int? = null
        if (SaveUserInfo.getInstance()
                .isManager() && SaveUserInfo.getInstance().getRoleType() != 2
        ) {
            merchantId = SaveUserInfo.getInstance().getAid()
        }
        if (SaveUserInfo.getInstance()
                .isManager() && SaveUserInfo.getInstance().getRoleType() == 2
        ) {
            managerId = SaveUserInfo.getInstance().getAid()
        }

        // getOrderSuccess reads pageNum when the response arrives to decide between clearing and
        // appending, so pageNum must be set before this call.
        HttpUtils.onResultWithLoading(
            this,
            HttpManager.api().getOrderList(
                null,
                keyword,
                SaveUserInfo.getInstance().getRoleType(),
                roleId,
                null,
                merchantId,
                managerId,
                status,
                "1",
                pageSize,
                pageNum,
                "desc",
                null,
                null
            )
        ) {
            getOrderSuccess(it)
        }
    }

    /**
     * The activity calls this with true on the keyboard search action and with false after every
     * text change.
     */
    fun searchOrder(isSearch: Boolean, key: String) {
        // Without a search action a non-empty key is not stored, so refresh and load keep the
        // last searched keyword.
        if (isSearch || key.isEmpty()) {
            keyword = key;
            pageNum = 1
            getData();
        }
    }
}
