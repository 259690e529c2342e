/*
 * Shows either the user's consumption records (type 0) or earnings records (type 1) in one paged
 * list, with a header card for the matching total amount. initData reads the type from the
 * launching intent and calls getData. getData asks CustomerPresenter for one page of the chosen
 * list and for the summary figures. The presenter replies through the public success methods
 * below, which fill the header, merge the page into the list and bind the adapter. Refresh and
 * load-more only change pageNum and call getData again.
 */
package com.torrelin.zhaishop.customer

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.zhaishop.customer.adapter.COrderAdapter
import com.torrelin.zhaishop.customer.adapter.CustomerMoneyAdapter
import com.torrelin.zhaishop.customer.bean.CResourceOrderBean
import com.torrelin.zhaishop.customer.bean.CommitHistoryBean
import com.torrelin.zhaishop.customer.bean.StoreCResourceBean
import java.util.ArrayList

/**
 * 消费明细 收益明细
 */
class CustomerDetailActivity : MBaseActivity() {
    /**
     * Presenter bound to this activity; its responses arrive through getDataSuccess,
     * getCOrderListSuccess and getCommitListSuccess.
     */
    private val mPresenter = CustomerPresenter<CustomerDetailActivity>(this)
    private lateinit var tvMoney: TextView
    private lateinit var tvTitle: TextView
    private lateinit var clCard: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private var mAdapter1: COrderAdapter? = null
    private var mAdapter2: CustomerMoneyAdapter? = null
    private val dataList1: MutableList<CResourceOrderBean.RowsBean> = ArrayList()
    private val dataList2:MutableList<CommitHistoryBean.RowsBean> = ArrayList()
    /**
     * Holds the server's total row count (data.total), which is compared against the number of
     * loaded rows, not against a page index.
     */
    private var totalPage = 0
    private val pageSize = 15
    /**
     * 1-based page number; the success callbacks also use the value 1 as the signal to clear the
     * list before adding rows.
     */
    private var pageNum = 1
    /**
     * 0 selects consumption orders (dataList1/mAdapter1) and 1 selects commit history
     * (dataList2/mAdapter2); it is set from the intent in initData.
     */
    private var mType = 0
    private lateinit var ivRight: ImageView
    override fun getLayout(): Int {
        return R.layout.activity_customer_detail
    }

    /**
     * Any mType other than 0 or 1 leaves the toolbar without a title.
     */
    override fun initTitle() {
        when (mType) {
            0 -> {
                setToolbarView("我的消费", MODE_BACK)
            }
            1 -> {
                setToolbarView("我的收益", MODE_BACK)
            }
        }
    }

    override fun initView() {
        tvMoney = findViewById(R.id.tv_money)
        tvTitle = findViewById(R.id.tv_title)
        clCard = findViewById(R.id.cl_card)
        ivRight = findViewById(R.id.iv_icon)
        ivRight.setImageResource(R.drawable.ic_search_black)
        recyclerView = findViewById(R.id.recycle_view)
        smartRefreshLayout = findViewById(R.id.smart_refresh)
        val mLayoutManager1 = LinearLayoutManager(this)
        mLayoutManager1.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = mLayoutManager1
        clCard.visibility = View.VISIBLE
        // Resetting to page 1 makes the success callback replace the list instead of appending to
        // it.
        smartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            getData()
            smartRefreshLayout.finishRefresh(100)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // Load-more stops once the active list holds as many rows as the server reported in
            // total.
            if (mType==0&&dataList1.size == totalPage) {
                smartRefreshLayout.setNoMoreData(true)
            } else if (mType == 1&&dataList2.size == totalPage){
                smartRefreshLayout.setNoMoreData(true)
            }else{
                // The next page is worked out from the rows already held: ceil(size / pageSize) +
                // 1. For example, 30 rows gives (30+14)/15+1 = 3, and 31 rows gives 3+1 = 4.
                pageNum = ((if (mType == 0) dataList1.size else dataList2.size) + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        }
    }

    override fun initData() {
        val bundle = intent.extras
        // The !! throws if the activity starts with no extras; a bundle without "type" gives 0,
        // which means consumption.
        mType = bundle!!.getInt("type")
        getData()
    }

    /**
     * Fills the header with the total paid amount or the total earnings amount, depending on
     * mType; a null response leaves the header as it is.
     */
    fun getDataSuccess(data: StoreCResourceBean?) {
        if (data != null) {
            when(mType){
                0->{
                    tvMoney.text = data.totalPayAmount.toString()
                    tvTitle.visibility = View.VISIBLE
                    tvTitle.text = "消费明细"
                }
                1->{
                    tvMoney.text = data.totalEarningsAmount.toString()
                    tvTitle.visibility = View.VISIBLE
                    tvTitle.text = "收益明细"
                }
            }

        }
    }
    /**
     * Every call, including each refresh and load-more, also fetches the summary data again with
     * type 2.
     */
    fun getData(){
        when(mType){
            0->{
                mPresenter.getClientResourceOrder(pageSize, pageNum)
            }
            1->{
                mPresenter.getCommitList(pageSize, pageNum, 1,1)
            }
        }
        mPresenter.getStoreCResourceData(2)
    }
    /**
     * Keeps data.total for the load-more check, then appends the rows. The adapter is created
     * once; later pages hand the same list back through setNewData.
     */
    fun getCOrderListSuccess(data: CResourceOrderBean?){
        if(data!=null){
            totalPage = data.total
            if (pageNum == 1) {
                dataList1.clear()
            }
            if (data.rows != null) {
                dataList1.addAll(data.rows!!)
            }
            if (mAdapter1 == null) {
                mAdapter1 = COrderAdapter(R.layout.item_account_manager, dataList1)
                recyclerView.adapter = mAdapter1
            } else {
                mAdapter1?.setNewData(dataList1)
            }
            // A new empty-state view is inflated and set on every non-null response.
            val p = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
            mAdapter1?.setEmptyView(p)
        }
    }
    /**
     * Same flow as getCOrderListSuccess, but for the earnings history list and its adapter.
     */
    fun getCommitListSuccess(data: CommitHistoryBean?){
        if(data!=null){
            totalPage = data.total
            if (pageNum == 1) {
                dataList2.clear()
            }
            if (data.rows != null) {
                dataList2.addAll(data.rows!!)
            }
            if (mAdapter2 == null) {
                mAdapter2 = CustomerMoneyAdapter(R.layout.item_customer_money, dataList2)
                recyclerView.adapter = mAdapter2
            } else {
                mAdapter2?.setNewData(dataList2)
            }
            val p = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
            mAdapter2?.setEmptyView(p)
        }
    }
}
