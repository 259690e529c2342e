/*
 * Shows a paged list of transfer records inside a lazily loaded fragment, with the time range
 * supplied from outside through selectTime. Refresh, load-more and selectTime each set pageNum and
 * call getData. getData sends the range, page size and page number through
 * HttpUtils.onResultWithLoading and passes the result to getDataSuccess. That method fills
 * dataList, which the adapter shares, replacing the rows on page 1 and appending on later pages.
 * Tapping a row opens the transfer detail screen with that row's fields.
 */
package com.torrelin.zhaishop.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.benben.http.utils.HttpUtils

class TransferListFragment : BaseLazyFragment() {
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    /**
     * Row total from the latest response, compared with dataList.size to stop load-more.
     */
    private var totalNum: Int = 0
    private var ivTime : ImageView? =null
    private val dataList: MutableList<TransferBean> = mutableListOf()
    private var mAdapter: TransferAdapter? = null
    private val pageSize = 15
    private var pageNum = 1
    private var mStartTime: String = ""
    private var mEndTime: String = ""
    override fun getLayout(): Int {
        return R.layout.fragment_transfer_list
    }

    companion object {
        @JvmStatic
        fun newInstance(): TransferListFragment {
            // The arguments bundle is set but carries no values.
            return TransferListFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }

    /**
     * Callers pass already formatted strings. These are stored as given and reused by every later
     * refresh and load-more.
     */
    fun selectTime(start: String, end: String) {
        mStartTime = start
        mEndTime = end
        // a new time range starts again from the first page
        pageNum = 1
        getData()
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        smartRefreshLayout = bindView(rootView,R.id.smart_refresh)
        recyclerView = bindView(rootView,R.id.recycle_view)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = manager
        smartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            getData()
            // The indicator closes after 100 ms, without waiting for the reply.
            smartRefreshLayout.finishRefresh(100)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // Equal counts mean every row is loaded, and this includes an empty list with a total
            // of 0.
            if (dataList.size == totalNum) {
                smartRefreshLayout.setNoMoreData(true)
            } else {
                // Computes the next page from the held rows, rounding up. For example, 30 rows
                // give (30+14)/15+1 = 3, and 31 rows give (31+14)/15+1 = 4.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        }
    }

    override fun initData() {
        getData()
    }

    fun getDataSuccess(data: com.torrelin.benben.api.entity.PageData<TransferBean>?) {
        if (data != null) {
            totalNum = data.total
            // A request for page 1 replaces what was shown before rather than adding to it.
            if (pageNum == 1) {
                dataList.clear()
            }
            if (data.rows != null)
                dataList.addAll(data.rows!!)
            if (mAdapter == null) {
                // The adapter wraps dataList directly, so every later clear and add to the list
                // only needs notifyDataSetChanged.
                mAdapter = TransferAdapter(mContext, R.layout.item_account_manager, dataList)
                recyclerView.adapter = mAdapter
            } else {
                mAdapter!!.notifyDataSetChanged()
            }
            // The empty view is inflated and attached again on each successful response.
            val inflate = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
            mAdapter!!.setEmptyView(inflate)
            mAdapter!!.setOnItemClickListener { _, _, i ->
                toDetail(dataList[i])
            }
        }
    }

    private fun toDetail(data: TransferBean) {
        val bundle = Bundle()
        // A negative amount is type 1, for example -8.5, and anything else is type 2.
        bundle.putInt("type", if (data.amount < 0) 1 else 2)
        bundle.putString("money", data.amount.toString())
        bundle.putString("tip", data.remark)
        bundle.putString("time", data.createTime)
        bundle.putString("name", data.targetNickname)
        bundle.putString("account", data.targetUserMobile)
        TUICore.startActivity("TransferSuccessActivity", bundle)
    }


    private fun getData() {
        // The result is handed to getDataSuccess, which reads pageNum at that moment. pageNum
        // therefore must not change before the reply arrives.
        HttpUtils.onResultWithLoading(
            this,
            HttpManager.api().getTransferList(mStartTime, mEndTime, pageSize, pageNum)
        ) { data ->
            getDataSuccess(data)
        }
    }

}
