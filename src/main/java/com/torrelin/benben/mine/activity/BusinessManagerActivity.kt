/*
 * Shows a paged, pull-to-refresh list of the user's staff bindings and lets each row be called or
 * unbound. StaffPresenter answers page requests in getStaffBindSuccess, and pageNum at that moment
 * decides whether the response replaces or extends dataList. The adapter wraps dataList itself, so
 * every change to that list is followed by a notify call. An unbind goes through a confirm dialog
 * to the presenter, which reports back to delSuccess with the row position.
 */
package com.torrelin.benben.mine.activity

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.view.ShowTipDialog
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowCallPhoneDialog
import com.torrelin.zhaishop.staff.StaffPresenter
import com.torrelin.zhaishop.staff.adapter.StaffBindAdapter
import com.torrelin.zhaishop.staff.bean.StaffBindBean

class BusinessManagerActivity : MBaseActivity() {
    private lateinit var rvContent: RecyclerView
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    var mPresenter = StaffPresenter<BusinessManagerActivity>(this)
    var dataList = mutableListOf<StaffBindBean.RowsBean>()
    private var mAdapter: StaffBindAdapter? = null
    /**
     * Total row count from the last response; load-more stops once dataList holds exactly this
     * many rows.
     */
    private var totalNum = 0
    private val pageSize = 15
    private var pageNum = 1
    override fun getLayout(): Int {
        return R.layout.activity_business_manager
    }

    override fun initTitle() {
        setToolbarView("我的业务经理", MODE_BACK)
    }

    override fun initView() {
        rvContent = findViewById(R.id.recycle_view)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        rvContent.layoutManager = manager
        smartRefreshLayout = findViewById(R.id.smart_refresh)


    }

    override fun initData() {
        getData()
        smartRefreshLayout.setOnRefreshListener {
            // Resetting to page 1 makes the next response clear dataList instead of appending to
            // it.
            pageNum = 1
            getData()
            smartRefreshLayout.finishRefresh(100)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            if (dataList.size == totalNum) {
                smartRefreshLayout.setNoMoreData(true)
            } else {
                // The next page is the number of pages already held plus one, rounding a partial
                // page up: with 30 rows, (30 + 14) / 15 = 2, so page 3 is requested.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        }
    }

    fun getStaffBindSuccess(data: StaffBindBean?) {
        //账号列表
        val list = data
        if (list != null) {
            totalNum=list.total
            // Page 1 comes from the first load or a refresh, so the old rows are dropped before
            // the new ones are added.
            if (pageNum == 1) {
                dataList.clear()
            }
            if (list.rows != null) {
                dataList.addAll(list.rows!!)
            }
            if (mAdapter == null) {
                // The adapter is built over dataList itself, so later loads and removals only need
                // notifyDataSetChanged.
                mAdapter = StaffBindAdapter(R.layout.item_staff_bind_list, dataList)
                rvContent.adapter = mAdapter
            } else {
                mAdapter?.notifyDataSetChanged()
            }
            val emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
            mAdapter?.setEmptyView(emptyView)
            // Set again on each response; position indexes dataList, which is the adapter's own
            // list.
            mAdapter?.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ll_call_phone -> {
                        ShowCallPhoneDialog(mContext, dataList[position].salesMobile)
                    }
                    R.id.ll_un_bind -> {
                        val l = object : ShowTipDialog.OnConfirmListener {
                            override fun onConfirm() {
                                // The position is passed along so the presenter can hand it back
                                // to delSuccess.
                                mPresenter.deleteStaffBind(dataList[position].aid, position)
                            }
                        }
                        ShowTipDialog(mContext, "是否解除绑定?", l)
                    }
                }
            }

        }
    }

    fun delSuccess(position: Int) {
        // Removes the row at the position captured when the unbind was confirmed.
        dataList.removeAt(position)
        mAdapter?.notifyDataSetChanged()
        ToastUtils.show("删除成功!")
    }

    private fun getData() {
    // Requests the page held in pageNum with pageSize rows.
    mPresenter. getCustomerBindList("", pageSize, pageNum,1)
    }

}
