/*
 * Shows a paged, pull-to-refresh customer list whose page data arrives through
 * getStoreListSuccess. The refresh and load-more listeners compute pageNum and call getData.
 * getStoreListSuccess then uses that same pageNum to decide whether to replace or append to the
 * shared dataList. The adapter is created on the first result and only notified afterwards, so it
 * always renders dataList itself.
 */
package com.torrelin.zhaishop.area.activity

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.renovation.bean.RenovationItemBean
import com.torrelin.zhaishop.area.adapter.ReplaceCustomerAdapter

/**
 * 更换客户列表
 */
class ReplaceCustomerActivity : MBaseActivity() {

    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var rvContent: RecyclerView
    private var mAdapter: ReplaceCustomerAdapter? = null
    /**
     * Total row count reported by the last result; load-more compares it with dataList.size.
     */
    private var totalNum = 0
    private var dataList: MutableList<RenovationItemBean.RowsBean> = ArrayList()
    private val pageSize = 15
    private var pageNum = 1
    private fun getData() {
    }

    override fun initView() {
        smartRefreshLayout = bindView(R.id.smart_refresh)
        rvContent = bindView(R.id.contentView)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        rvContent.layoutManager = manager

        // A refresh restarts at page 1, so the next result clears the list before adding rows.
        smartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            getData()
            // The argument is a delay in milliseconds before the refresh indicator closes.
            smartRefreshLayout.finishRefresh(100)
        }
        // Once every row is loaded, further loading is turned off. Otherwise the next page follows
        // the rows already held.
        smartRefreshLayout.setOnLoadMoreListener {
            if (dataList.size == totalNum) {
                smartRefreshLayout.setNoMoreData(true)
            } else {
                // This is a ceiling division plus one: 15 rows give (15+14)/15+1 = 2, and 20 rows
                // give 34/15+1 = 3.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        }
    }

    override fun initData() {
    }

    /**
     * Takes one page of results; page 1 replaces the list, while later pages append to it.
     */
    fun getStoreListSuccess(data: RenovationItemBean?){
        if (data != null) {
            totalNum = data.total
            if (pageNum == 1) {
                dataList.clear()
            }
            if (data.rows != null) {
                dataList.addAll(data.rows!!)
            }
            // The adapter wraps dataList itself, so a notify is enough for later pages.
            if (mAdapter == null) {
                mAdapter = ReplaceCustomerAdapter(R.layout.item_replace_customer,dataList,mContext)
                rvContent.adapter = mAdapter
            } else mAdapter?.notifyDataSetChanged()

            // A new empty view is inflated and set on every non-null result.
            val emptyView: View = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
            mAdapter!!.setEmptyView(emptyView)
        }

        // The child-click listener is set even for a null result, once an adapter exists.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.ll_bj  -> {

                }
            }
        }
    }

    override fun getLayout(): Int = R.layout.activity_replace_customer
}
