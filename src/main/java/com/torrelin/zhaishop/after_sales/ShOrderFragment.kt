/*
 * Shows a paged list of after-sales orders for one status, fetched with the stored keyword, the
 * user's aid, the status, a page size of 15 and pageNum. Pull-to-refresh, load-more, search and a
 * return from the detail screen all set pageNum and then call getData. Its success path,
 * getOrderSuccess, replaces dataList only when pageNum is 1 and otherwise appends to it. The
 * adapter is built on the first successful load over dataList itself and is only notified after
 * that.
 */
package com.torrelin.zhaishop.after_sales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultCaller
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.mine.bean.SaleOrderBean

class ShOrderFragment  : BaseLazyFragment() {
    private lateinit var rvRecyclerView: RecyclerView
    private lateinit var mRefreshLoad: SmartRefreshLayout
    private var mAdapter: ShOrderAdapter? = null
    /**
     * This is the adapter's backing list, so it is changed in place and never reassigned.
     */
    private var dataList: MutableList<SaleOrderBean.RowsBean> = mutableListOf()
    /**
     * Holds the total row count from the server; load-more compares it with dataList.size to
     * decide whether more rows exist.
     */
    private var totalPage = 0
    private val pageSize = 15 // 每页多少条
    private var pageNum = 1// 页码
    private var keyword = "" // 搜索关键字
    private var status = "" // 状态：空-全部，0-待服务，1-进行中，2-已完成，3-已驳回

    override fun getLayout(): Int {
        return R.layout.fragment_b_my_order
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        if (arguments != null) {
            // Set by newInstance; a fragment built without arguments keeps the empty status, which
            // per the comment above means all orders.
            status = requireArguments().getString("status", "")
        }
        //线性垂直布局
        rvRecyclerView = view!!.findViewById(R.id.rv_content)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rvRecyclerView.layoutManager = layoutManager
        mRefreshLoad = view.findViewById(R.id.smart_refresh)
        mRefreshLoad.setOnRefreshListener {
            pageNum = 1
            getData()
            // Ends the refresh animation after 100 ms without waiting for the request to finish.
            mRefreshLoad.finishRefresh(100)
        }
        mRefreshLoad.setOnLoadMoreListener {
            //上拉加载 当已加载条数等于总条数时，没有更多数据
            if (dataList.size == totalPage) {
                mRefreshLoad.setNoMoreData(true)
            } else {
                // Derives the next page from the rows already loaded, rounding up: 15 rows gives
                // (15+14)/15+1 = 2, and 30 rows gives (30+14)/15+1 = 3.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                mRefreshLoad.finishLoadMore(100)
            }
        }
    }


    /**
     * 获取订单列表成功
     */
    private fun getOrderSuccess(data: SaleOrderBean?) {
        // A missing body or row list leaves the current rows and adapter unchanged.
        if (data == null || data.rows == null) {
            return
        }
        totalPage = data.total
        // Only a first-page load replaces the rows; every later page is appended after them.
        if (pageNum == 1) {
            dataList.clear()
        }
        val rows = data.rows!!
        dataList.addAll(rows)
        // The adapter shares dataList, so later loads only need a notify.
        if (mAdapter == null) {
            mAdapter = ShOrderAdapter(R.layout.item_sh_order_list, dataList)
            rvRecyclerView.adapter = mAdapter
        } else {
            mAdapter?.notifyDataSetChanged()
        }
        // The empty view is inflated and set again after every successful load.
        val emptyView =
            LayoutInflater.from(activity).inflate(R.layout.empty_message_layout, null) //空
        mAdapter?.setEmptyView(emptyView)

        // 适配器内部对象View设置点击事件（查看详情）
        mAdapter?.setOnItemInfoClickListener(object : ShOrderAdapter.OnItemInfoClickListener {
            override fun onItemListener(position: Int) {
                toDetail(position)
            }
        })

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            toDetail(position)
        }
        //设置子条目点击监听
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            toDetail(position)
        }
    }

    // 跳转详情
    private fun toDetail(position: Int) {
        val bundle = Bundle()
        bundle.putInt("aid", dataList[position].aid)
        bundle.putString("status", dataList[position].installerStatus)
        // mContext must implement ActivityResultCaller or the cast throws; when the detail screen
        // returns, the list reloads from page 1.
        TUICore.startActivityForResult(
            mContext as ActivityResultCaller, ShOrderDetailActivity::class.java, bundle
        ) {
            pageNum = 1
            getData()
        }
    }

    companion object {
        fun newInstance(status: String): ShOrderFragment {
            val args = Bundle()
            args.putString("status", status)
            val fragment = ShOrderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        // 获取订单列表
        getData()
    }

     fun getData() {
        // The result handed to this block goes to getOrderSuccess, which ignores null data.
        HttpUtils.onResultWithLoading(
            this,
            HttpManager.api().getInstallerShOrderList(
                keyword, SaveUserInfo.getInstance().aid, status, pageSize, pageNum
            )
        ) {
            getOrderSuccess(it)
        }
    }

    fun searchOrder(isSearch: Boolean, key: String) {
        // Typing stores nothing. The keyword is set and a request is sent only on an explicit
        // search or when the field is cleared.
        if (isSearch || key.isEmpty()) {
            keyword = key
            // Resetting to page 1 makes getOrderSuccess replace the rows instead of appending to
            // them.
            pageNum = 1
            getData()
        }
    }


}
