/*
 * Shows a paged list of sale orders for one sale id and type, with the total sales money, and lets
 * the user pick a date range and export the listed orders. initView binds the views and click
 * handlers, and initData reads the intent extras, sends the first request and sets up refresh and
 * load-more. getData sends the current filters and page to SalePresenter, whose results come back
 * through getDataSuccess and exportDataSuccess. pageNum, totalNum, dataList and the two time
 * strings are shared by all of these. initData dereferences views with !!, so it needs initView to
 * have run first.
 */
package com.torrelin.zhaishop.sales.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.communal.Date2TimeUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowStartEndTimeDialog
import com.torrelin.zhaishop.sales.SalePresenter
import com.torrelin.zhaishop.sales.adapter.SaleMoneyAdapter
import com.torrelin.zhaishop.sales.bean.ExportDataBean
import com.torrelin.zhaishop.sales.bean.SaleMoneyBean
import java.util.Date

class SaleMoneyActivity : MBaseActivity() {
    private val mPresenter: SalePresenter<SaleMoneyActivity> = SalePresenter(this)
    private var mAdapter: SaleMoneyAdapter? = null
    /**
     * The adapter is given this same list object, so it must be changed in place (clear/addAll)
     * and never reassigned, or the adapter would keep showing the old rows.
     */
    private var dataList: MutableList<SaleMoneyBean.RowsBean> = ArrayList()
    private var rvContent: RecyclerView? = null
    private var mType = 0
    private var saleId = 0
    /**
     * Server-reported row count; load-more stops once dataList.size equals it.
     */
    private var totalNum = 0
    var tvMoneyTag: TextView? = null
    private var tvMoney: TextView? = null
    private var ivTime: ImageView? = null
    private var smartRefreshLayout: SmartRefreshLayout? = null
    private val pageSize = 15
    private var pageNum = 1
    /**
     * Stay empty until a range is picked, and are sent unchanged with every list and export
     * request.
     */
    var mStartTime: String = ""
    var mEndTime: String = ""

    override fun initView() {
        rvContent = findViewById(R.id.recycle_view)
        smartRefreshLayout = findViewById(R.id.smart_refresh)
        tvMoneyTag = findViewById(R.id.tv_money_tag)
        tvMoney = findViewById(R.id.tv_money)
        ivTime = findViewById(R.id.iv_icon)
        ivTime!!.visibility = View.VISIBLE
        ivTime!!.setOnClickListener {
            // Pick a date range, then reload the orders for it
            ShowStartEndTimeDialog(mContext,
                object : ShowStartEndTimeDialog.OnConfirmListener {
                    override fun onConfirm(startTime: Long, ednTime: Long) {
                        mStartTime = Date2TimeUtils.dateToStr(2, Date(startTime))
                        mEndTime = Date2TimeUtils.dateToStr(2, Date(ednTime))
                        tvMoneyTag!!.text = "$mStartTime - $mEndTime 销售总金额(元)"
                        // Resetting to page 1 makes getDataSuccess replace the old rows instead of
                        // appending to them.
                        pageNum = 1
                        getData()
                    }
                })
        }
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rvContent!!.layoutManager = layoutManager
        bindView<View>(R.id.tv_out_data) {
            // Export is only sent when at least one row has been loaded.
            if (dataList.isEmpty() == true) {
                ToastUtils.show("没有可导出的数据")
            } else {
                if (isExport == false) {
                    mPresenter.exportData(saleId, "", mType, mStartTime, mEndTime, 0)
                }else{
                    ToastUtils.show("请勿重复导入")
                }
                isExport = true
            }
        }
    }
/**
 * Set true once an export request is sent and cleared when exportDataSuccess is called (also
 * with null after a failed request), so further taps in between show a toast instead of sending
 * another request.
 */
private var isExport : Boolean = false
    override fun initData() {
        // extras!! throws if the activity was started without extras.
        mType = intent.extras!!.getInt("type")
        saleId = intent.extras!!.getInt("saleId")
        val money = intent.extras!!.getString("money")
        tvMoneyTag!!.text = "销售总金额(元)"
        tvMoney!!.text = money
        getData()
        smartRefreshLayout!!.setOnRefreshListener {
            pageNum = 1
            getData()
            // The 100 ms delay ends the refresh animation on a timer, not when the response
            // arrives.
            smartRefreshLayout!!.finishRefresh(100)
        }
        smartRefreshLayout!!.setOnLoadMoreListener {
            if (dataList.size == totalNum) {
                smartRefreshLayout!!.setNoMoreData(true)
            } else {
                // Next page follows from the rows already held: ceil(size / 15) + 1, so 15 rows
                // give page 2 and 20 rows give page 3.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout!!.finishLoadMore(100)
            }
        }
    }

    fun getData() {
        mPresenter.getSaleOrderList(saleId, mType, mStartTime, mEndTime, pageSize, pageNum)
    }


    /**
     * A null result is ignored and the list stays as it was; page 1 replaces the rows and later
     * pages append to them.
     */
    fun getDataSuccess(data: SaleMoneyBean?) {
        if (data == null) return
        totalNum = data.total
        val appendData = data.appendData
        if (appendData != null) {
            tvMoney!!.text = appendData.totalMoney
        }
        if (pageNum == 1) {
            dataList.clear()
        }
        if (data.rows != null) {
            val rows = data.rows
            dataList.addAll(rows!!)
        }
        if (mAdapter == null) {
            // The adapter is created only on the first non-null response; after that it is just
            // notified.
            mAdapter = SaleMoneyAdapter(R.layout.item_sale_money, this.dataList, mType)
            rvContent!!.adapter = mAdapter
        } else if (mAdapter != null) {
            mAdapter!!.notifyDataSetChanged()
        }
        // A new empty view is inflated and set on every response.
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
        if (mAdapter != null) {
            mAdapter!!.setEmptyView(emptyView)
        }
    }

    fun exportDataSuccess(data: ExportDataBean?) {
        if (data != null) {
            downloadFile(data.url)
        }
        // Cleared whether or not data arrived, so the export button works again.
        isExport = false
    }

    override fun getLayout(): Int {
        return R.layout.activity_sale_money
    }

    override fun initTitle() {
        // mType stays 0 until initData reads the extras, so the title depends on that having
        // happened first.
        if (mType == 0) {
            setToolbarView("商品订单总金额", MODE_BACK)
        } else {
            setToolbarView("活动订单总金额", MODE_BACK)
        }
    }
}
