/*
 * Shows one filtered, paged list of MasterBean rows in a RecyclerView with pull-to-refresh and
 * load-more. The type and keywords fields pick the filter, and pageNum picks the page. Refresh,
 * load-more and searchOrder all change these fields before calling getData, which asks the
 * presenter for that slice. getDataSuccess takes the result: page 1 replaces dataList, while later
 * pages append to it.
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
import com.torrelin.benben.home.bean.MasterBean
import com.torrelin.zhaishop.area.AreaFragmentPresenter
import com.torrelin.zhaishop.area.adapter.MasterCheckAdapter

class MasterCheckItemFragment() : BaseLazyFragment() {

    private lateinit var rvRecyclerView: RecyclerView
    private lateinit var mRefreshLoad: SmartRefreshLayout
    private var mAdapter: MasterCheckAdapter? = null
    /**
     * Holds the total from the last response, and load-more compares it with the number of loaded
     * rows.
     */
    private var totalPage: Int = 0
    private val mPresenter: AreaFragmentPresenter<MasterCheckItemFragment> =
        AreaFragmentPresenter(this@MasterCheckItemFragment)
    private var dataList = ArrayList<MasterBean.RowsBean>()
    /**
     * This is the 1-based page to request. Refresh and search reset it to 1, which makes
     * getDataSuccess clear the list instead of appending.
     */
    private var pageNum = 1
    private val pageSize = 15
    private var type = "0"
    private var keywords = ""

    companion object {
        fun newInstance(type: String): MasterCheckItemFragment {
            val args = Bundle()
            val fragment = MasterCheckItemFragment()
            args.putString("type", type)
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_b_my_order
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // Falls back to an empty type if the key is missing. The "0" default only survives
            // when there are no arguments at all.
            type = it.getString("type", "")
        }
        rvRecyclerView = view.findViewById(R.id.rv_content)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rvRecyclerView.setLayoutManager(layoutManager)

        mRefreshLoad = view.findViewById(R.id.smart_refresh)
        //刷新
        mRefreshLoad.setOnRefreshListener {
            pageNum = 1
            getData()
            // The indicator closes after a 100 ms delay, not when the response arrives.
            mRefreshLoad.finishRefresh(100)
        }
        //加载更多
        mRefreshLoad.setOnLoadMoreListener {
            val itemCount = dataList.size
            // Loading stops once the row count equals total, e.g. 30 rows loaded of a total of 30.
            if (itemCount == totalPage) {
                mRefreshLoad.setNoMoreData(true)
            } else {
                // This is the ceiling of loaded rows over the page size, plus one. For example, 15
                // rows gives (15+14)/15+1 = 2, and 20 rows gives 34/15+1 = 3.
                pageNum = (itemCount + pageSize - 1) / pageSize + 1
                getData()
                mRefreshLoad.finishLoadMore(100)
            }

        }
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        // The first argument is always empty. keywords and type filter the rows, and pageSize with
        // pageNum picks the slice.
        mPresenter.getMasterList("", keywords, type, pageSize, pageNum)
    }

    /**
     * With isSearch true, the list always reloads from page 1 using key. With isSearch false, only
     * an empty key reloads, which clears keywords so the unfiltered list returns.
     */
    fun searchOrder(isSearch: Boolean, key: String) {
        if (isSearch || key.length == 0) {
            pageNum = 1
            keywords = key
            getData()
        }
    }


    /**
     * Null data leaves the list, adapter and listeners untouched.
     */
    fun getDataSuccess(data: MasterBean?) {
        data?.let {
            totalPage = it.total
            if (pageNum == 1) {
                dataList.clear()
            }
            if (it.rows != null) {
                dataList.addAll(it.rows)
            }
            if (mAdapter == null) {
                // The adapter holds the same dataList object, so later loads change it in place
                // and then only notify.
                mAdapter = MasterCheckAdapter(R.layout.item_master_check, dataList)
                rvRecyclerView.adapter = mAdapter
            } else {
                mAdapter!!.notifyDataSetChanged()
            }
            val inflate = LayoutInflater.from(activity).inflate(R.layout.empty_message_layout, null)
            mAdapter?.setEmptyView(inflate)

            // This listener is set again on every response. position indexes dataList, the list
            // the adapter shows.
            mAdapter?.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.btn_commit -> {
                        var bundle = Bundle()
                        bundle.putInt("aid", dataList.get(position).aid)
                        // The detail screen is opened by name through TUICore, passing the row's
                        // aid.
                        TUICore.startActivity("MasterCheckDetailActivity", bundle)
                    }
                    else -> {

                    }
                }
            }
        }
    }


}
