/*
 * Shows the user's account entries of type 账户充值 as a paged list with pull-to-refresh and
 * load-more. getData requests one page of pageSize rows for the current pageNum. getDataSuccess
 * merges the reply into dataList, the same list the adapter holds, so the list is changed in place
 * rather than replaced. pageNum decides whether a reply replaces or extends the list, and totalNum
 * from the latest reply tells load-more when to stop.
 */
package com.torrelin.zhaishop.account.activity

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.zhaishop.account.adapter.AccountManagerAdapter
import com.torrelin.zhaishop.account.bean.AccountOrderBean

/**
 * 充值记录
 */
class RechargeHistoryActivity : MBaseActivity() {

    /**
     * Total row count reported by the server; it stays 0 until the first reply arrives.
     */
    private var totalNum : Int = 0
    private lateinit var rvRecyclerView: RecyclerView

    private var smartRefreshLayout: SmartRefreshLayout? = null
    private var mAdapter: AccountManagerAdapter? = null
    private var dataList = mutableListOf<AccountOrderBean.RowsBean>()
    private var pageSize: Int = 30
    private var pageNum: Int = 1


    override fun getLayout(): Int {
        return R.layout.activity_recharge_history
    }

    override fun initTitle() {
        setToolbarView("充值记录", MODE_BACK)
    }

    override fun initView() {
        rvRecyclerView = findViewById(R.id.recycle_view)
        smartRefreshLayout = findViewById(R.id.smart_refresh)
        //使用LinearLayout展示列表
        val linearLayoutManager =  LinearLayoutManager(mContext)
        //设置竖向展示
        linearLayoutManager.orientation= LinearLayoutManager.VERTICAL
        rvRecyclerView.layoutManager = linearLayoutManager
    }

    override fun initData() {
        getData()


        smartRefreshLayout?.setOnRefreshListener {
            // Resetting to page 1 makes getDataSuccess clear the list before adding the new rows.
            pageNum = 1
            getData()
            // Ends the refresh animation after 100 ms without waiting for the reply.
            smartRefreshLayout?.finishRefresh(100)
        }

        smartRefreshLayout?.setOnLoadMoreListener {
            // Stops paging once every row the server counted has been loaded.
            if (dataList.size == totalNum){
                smartRefreshLayout?.setNoMoreData(true)
            }else {
                // Derives the next page from the rows already held: 30 rows gives (30+29)/30+1 =
                // 2, and 60 rows gives 89/30+1 = 3.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout?.finishLoadMore(100)
            }
        }
    }

    private fun getData() {
        //查询"账户充值"类型的账户明细
        HttpUtils.onResultWithLoading(this, HttpManager.api().getAccountDetailList("", "账户充值", "", "", pageSize, pageNum)){
            getDataSuccess(it)
        }
    }

    fun getDataSuccess(data : AccountOrderBean?){
        // A null reply changes nothing, so the list and totalNum keep their previous values.
        if (data != null){
            totalNum = data.total
            if (pageNum == 1){
                dataList.clear()
            }
            if (data.rows != null){
                dataList.addAll(data.rows!!)
            }
            // The adapter is created once around dataList; later pages only need a redraw because
            // they modify that same list.
            if (mAdapter == null){
                mAdapter = AccountManagerAdapter(mContext, R.layout.item_account_manager, dataList)
                rvRecyclerView.adapter = mAdapter
            }else{
                mAdapter?.notifyDataSetChanged()
            }
            // A new empty view is inflated and set on every reply.
            val emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
            mAdapter?.setEmptyView(emptyView)
        }
    }

}
