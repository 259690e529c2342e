/*
 * Shows a paged list of transfer records that can be narrowed to a start and end time chosen in a
 * dialog. Pull-to-refresh, load-more and the time dialog each set pageNum and then call getData,
 * which passes the current range, page size and page number to the presenter. getDataSuccess takes
 * a returned page and merges it into dataList, which the adapter shares: page 1 replaces the rows
 * and later pages append to them. Tapping a row opens the transfer detail screen through TUICore,
 * using that row's fields.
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
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.communal.Date2TimeUtils
import com.torrelin.dialog.ShowStartEndTimeDialog
import java.util.Date

class TransferListActivity() : MBaseActivity() {
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    /**
     * Total row count from the latest successful response; load-more compares it with the rows
     * held to decide whether another page exists.
     */
    private var totalNum: Int = 0
    private val mPresenter = TransferPresenter(this)
    private lateinit var ivTime : ImageView
    private val dataList: MutableList<TransferBean> = mutableListOf()
    private var mAdapter: TransferAdapter? = null
    private val pageSize = 15
    private var pageNum = 1
    /**
     * Both bounds stay empty until a range is confirmed, and they are then sent with every later
     * request, including refreshes and load-more.
     */
    var mStartTime: String = ""
    var mEndTime: String = ""

    override fun initView() {
        smartRefreshLayout = bindView(R.id.smart_refresh)
        recyclerView = bindView(R.id.recycle_view)
        ivTime = findViewById(R.id.iv_icon)
        ivTime.visibility = View.VISIBLE
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = manager
        smartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            getData()
            // The indicator closes after a fixed 100 ms delay, without waiting for the request to
            // return.
            smartRefreshLayout.finishRefresh(100)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // When the held rows equal the reported total, load-more is switched off. An empty
            // result with total 0 also matches here.
            if (dataList.size == totalNum) {
                smartRefreshLayout.setNoMoreData(true)
            } else {
                // Rounds the held row count up to whole pages and asks for the next one. For
                // example, 15 rows give (15+14)/15+1 = 2, and 20 rows give (20+14)/15+1 = 3.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        }
        ivTime.setOnClickListener {
            val listener = object : ShowStartEndTimeDialog.OnConfirmListener{
                override fun onConfirm(startTime: Long, ednTime: Long) {
                    // The same format code is used for both ends, so the two bounds always come
                    // out in the same string form.
                    mStartTime = Date2TimeUtils.dateToStr(2, Date(startTime))
                    mEndTime = Date2TimeUtils.dateToStr(2, Date(ednTime))
                    // a new time range starts again from the first page
                    pageNum = 1
                    getData()
                }
            }
            ShowStartEndTimeDialog(mContext, listener)
        }
    }

    override fun initData() {
        getData()
    }

    fun getDataSuccess(data: com.torrelin.benben.api.entity.PageData<TransferBean>?) {
        if (data != null) {
            totalNum = data.total
            // Page 1 means a refresh or a new range, so old rows are dropped before the new ones
            // are added.
            if (pageNum == 1) {
                dataList.clear()
            }
            if (data.rows != null)
                dataList.addAll(data.rows!!)
            if (mAdapter == null) {
                // The adapter is built only once, over dataList itself, so later changes to that
                // list show up after notifyDataSetChanged.
                mAdapter = TransferAdapter(mContext, R.layout.item_account_manager, dataList)
                recyclerView.adapter = mAdapter
            } else {
                mAdapter!!.notifyDataSetChanged()
            }
            // A fresh empty view is inflated and set again on every successful response.
            val inflate = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
            mAdapter!!.setEmptyView(inflate)
            // The index is looked up in dataList when the tap happens, so it follows the list as
            // it is at that moment.
            mAdapter!!.setOnItemClickListener { _, _, i ->
                toDetail(dataList[i])
            }
        }
    }

    private fun toDetail(data: TransferBean) {
        val bundle = Bundle()
        // A negative amount gives type 1, and zero or a positive amount gives type 2.
        bundle.putInt("type", if (data.amount < 0) 1 else 2)
        bundle.putString("money", data.amount.toString())
        bundle.putString("tip", data.remark)
        bundle.putString("time", data.createTime)
        bundle.putString("name", data.targetNickname)
        bundle.putString("account", data.targetUserMobile)
        TUICore.startActivity("TransferSuccessActivity", bundle)
    }

    fun getData() {
        mPresenter.getTransferList(mStartTime, mEndTime, pageSize, pageNum)
    }

    override fun getLayout(): Int {
        return R.layout.activity_transfer_list
    }

    override fun initTitle() {
       setToolbarView("转账明细",MODE_BACK)
    }
}
