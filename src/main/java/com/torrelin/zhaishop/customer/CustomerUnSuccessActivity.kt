/*
 * Shows a paged list of customer resources, requested with the failureReason filter, in a
 * two-column staggered grid with pull-to-refresh and load-more. Refresh resets pageNum to 1 and
 * load-more increments it, and both call getData. The presenter sends each response back to
 * getListSuccess, because getData passes type 3. That method clears the list on page 1, appends
 * every other page, and creates the adapter on the first response. The search icon opens
 * SearchCustomerActivity through TUICore.
 */
package com.torrelin.zhaishop.customer

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.dialog.ShowCallPhoneDialog
import com.torrelin.zhaishop.customer.adapter.CustomerManagerAdapter
import com.torrelin.zhaishop.customer.bean.CResourceAllotBean

class CustomerUnSuccessActivity : MBaseActivity() {
    private lateinit var ivRight: ImageView
    /**
     * Built with this activity as context, and the type 3 callback casts back to this class.
     */
    private val mPresenter = CustomerPresenter(this)
    private lateinit var recyclerView: RecyclerView
    private  var mAdapter: CustomerManagerAdapter? = null
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private val dataList = mutableListOf<CResourceAllotBean.RowsBean>()
    private val pageSize = 15
    private var pageNum = 1
    /**
     * Stores the server's total row count (it.total), which load-more compares with dataList.size.
     */
    private var totalPage = 0
    override fun initView() {
        ivRight = findViewById(R.id.iv_icon)
        ivRight.setImageResource(R.drawable.ic_search_black)
        ivRight.visibility = View.VISIBLE
        recyclerView = findViewById(R.id.recycle_view)
        smartRefreshLayout = findViewById(R.id.smart_refresh)
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = manager
        smartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            getData()
            // Closes the refresh indicator after a 100 ms delay, right after the request is sent,
            // without waiting for the response.
            smartRefreshLayout.finishRefresh(100)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // Example: with total 20, the first page loads 15 rows, so pulling up requests page 2;
            // once all 20 are loaded, the next pull sets no-more-data instead.
            if (dataList.size == totalPage){
                smartRefreshLayout.setNoMoreData(true)
            }else{
                pageNum ++
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        }
        ivRight.setOnClickListener {
            TUICore.startActivity("SearchCustomerActivity", null)
        }
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        // Type 3 sends the result back to getListSuccess; the flags are usableAllocation false,
        // allocation false and failureReason true.
        mPresenter.getCustomerResourceAllotList("", pageSize, pageNum, 3,  false, false, true)
    }

    fun getListSuccess(data: CResourceAllotBean?) {
        data?.let {
            totalPage = it.total
            // Page 1 replaces the existing rows, so a refresh does not append duplicates.
            if (pageNum == 1){
                dataList.clear()
            }
            if (it.rows != null){
                dataList.addAll(it.rows!!)
            }
            if (mAdapter == null) {
                mAdapter = CustomerManagerAdapter(R.layout.item_customer_manager, dataList)
                recyclerView.adapter = mAdapter
            }else{
                // Passes the same dataList instance the adapter was built with.
                mAdapter!!.setNewData(dataList)
            }
            // The empty view and click listener are set again on every response, not only when the
            // adapter is created.
            val layout = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
            mAdapter?.setEmptyView(layout)
            mAdapter?.setOnItemChildClickListener { adapter, view, position ->
                when(view.id){
                    R.id.tv_line_c -> {
                        // The position indexes dataList directly, because that list backs the
                        // adapter.
                        ShowCallPhoneDialog(mContext, dataList[position].mobile)
                    }
                }
            }
        }
    }

    override fun getLayout(): Int = R.layout.activity_customer_un_success

    override fun initTitle() {
        setToolbarView("未成单", MODE_BACK)
    }


}
