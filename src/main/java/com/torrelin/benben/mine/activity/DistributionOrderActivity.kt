/*
 * Shows a user's distribution orders as three count tabs (today, month, total) above a paged,
 * filterable list. initView reads the user id, wires the tabs, pull-to-refresh, load-more, a
 * date-range dialog and two popup filters, and each of these resets or advances pageNum before
 * calling getData. getData sends the current dataType, sort, status and time range to the
 * presenter. The results come back through getOrderNumSuccess, which fills the tab counts, and
 * getDisOrderList, which merges rows into dataList. dataList, pageNum and totalNum are shared by
 * the load-more check and the list handler, so page 1 replaces the list and later pages append to
 * it.
 */
package com.torrelin.benben.mine.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.mine.adapter.RvDisOrderItemAdapter
import com.torrelin.benben.mine.bean.DisOrderListBean
import com.torrelin.benben.mine.bean.DisOrderNum
import com.torrelin.benben.mine.presenter.DistributionPresenter
import com.torrelin.benben.view.CommonmFilter
import com.torrelin.dialog.ShowStartEndTimeDialog

/**
 * describe:分销订单
 */

class DistributionOrderActivity : MBaseActivity() {

    /**
     * Holds -1 until initView reads it from the intent, and is sent with every presenter request.
     */
    private var userId = -1

    private lateinit var tvDayNum: TextView
    private lateinit var tvMonthNum: TextView
    private lateinit var tvTotalNum: TextView
    private lateinit var llDayNum: LinearLayout
    private lateinit var llMonthNum: LinearLayout
    private lateinit var llTotalNum: LinearLayout
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var rvContent: RecyclerView

    /**
     * Created on the first list result and reused after that, because it wraps dataList itself.
     */
    private var mAdapter: RvDisOrderItemAdapter? = null


    private val mDistributionPresenter =
        DistributionPresenter<DistributionOrderActivity>(this)

    /**
     * Backs the adapter directly, so changing this list and then notifying the adapter updates the
     * screen.
     */
    private val dataList = mutableListOf<DisOrderListBean.RowsBean>()
    /**
     * Popup position 0 maps to priceBy 1 and position 1 maps to priceBy 2.
     */
    private val price_selet =
            arrayOf<String>("价格从低到高", "价格从高到低")
    /**
     * Popup position 0 maps to statusBy 1 and position 1 maps to statusBy 2.
     */
    private val status_selet =
            arrayOf<String>("已结算", "待结算")

    private var dataType = 3 //1-今日，2-本月，3-总数
    private val pageSize = 15
    private var pageNum = 1
    /**
     * Epoch seconds as strings, set by the date dialog; they stay empty until a range is picked.
     */
    private var mStartTime = ""
    private var mEndTime = ""
    private var priceBy = 1
    private var statusBy = 1

    private lateinit var priceFilterView: CommonmFilter
    private lateinit var statusFilterView: CommonmFilter

    /**
     * Each popup is built on its first tap and kept for later taps, so its filter view and
     * callback are set up only once.
     */
    private var mPricePopup: BasePopupView? = null
    private var mStatusPopup: BasePopupView? = null

    // 总条数
    private var totalNum = 0

    override fun initView() {
        // Throws if the intent has no extras; an absent key makes Bundle.getInt return 0.
        userId = intent.extras!!.getInt("userId")
        tvDayNum = findViewById(R.id.tv_day_num)
        tvMonthNum = findViewById(R.id.tv_month_num)
        tvTotalNum = findViewById(R.id.tv_total_num)
        llDayNum = findViewById(R.id.ll_day_num)
        llMonthNum = findViewById(R.id.ll_month_num)
        llTotalNum = findViewById(R.id.ll_total_num)
        smartRefreshLayout = findViewById(R.id.smart_refresh)
        val viewTop = findViewById<View>(R.id.view_top)

        val tvPrice = findViewById<CheckedTextView>(R.id.tv_price)
        val tvStatus = findViewById<CheckedTextView>(R.id.tv_status)

        rvContent = bindView(R.id.rv_content)
        val mSubLayoutManager = LinearLayoutManager(this)
        mSubLayoutManager.orientation = RecyclerView.VERTICAL
        rvContent.layoutManager = mSubLayoutManager


        // Matches the default dataType 3, so the total tab starts selected.
        llTotalNum.isSelected = true
        // A tab switch sets the type, goes back to page 1, marks exactly one tab selected and
        // reloads the list only; the counts are not requested again.
        llDayNum.setOnClickListener {
            dataType = 1
            pageNum = 1
            llTotalNum.isSelected = false
            llDayNum.isSelected = true
            llMonthNum.isSelected = false
            getData(1)
        }

        llMonthNum.setOnClickListener {
            dataType = 2
            pageNum = 1
            llTotalNum.isSelected = false
            llDayNum.isSelected = false
            llMonthNum.isSelected = true
            getData(1)
        }

        llTotalNum.setOnClickListener {
            dataType = 3
            pageNum = 1
            llTotalNum.isSelected = true
            llDayNum.isSelected = false
            llMonthNum.isSelected = false
            getData(1)
        }


        // Page 1 makes getDisOrderList clear the old rows before it adds the new ones.
        smartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            getData(1)
            smartRefreshLayout.finishRefresh(100)
        }

        smartRefreshLayout.setOnLoadMoreListener {
            // Once every row reported by the server is loaded, load-more is turned off instead of
            // requesting another page.
            if (dataList.size == totalNum) {
                smartRefreshLayout.setNoMoreData(true)
            } else {
                // Finds the next page from the loaded rows, rounding up, for example 30 rows with
                // pageSize 15 gives (30+14)/15+1 = 3.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData(1)
                smartRefreshLayout.finishLoadMore(100)
            }
        }

        bindView<View>(R.id.iv_icon, true)
        bindView<View>(R.id.iv_icon) {
            // Confirming a range calls getData(0), so the counts are requested with the new range
            // as well as the list.
            ShowStartEndTimeDialog(mContext, object :
                ShowStartEndTimeDialog.OnConfirmListener {
                override fun onConfirm(startTime: Long, ednTime: Long) {
                    // The dialog returns milliseconds and the request is sent in seconds, for
                    // example 5000 becomes "5".
                    mStartTime = (startTime / 1000).toString()
                    mEndTime = (ednTime / 1000).toString()
                    pageNum = 1
                    getData(0)
                }
            })
        }


        bindView<View>(R.id.ll_price) {
            // The callback flips tvPrice's checked state while the popup is visible, and atView
            // anchors the popup to viewTop.
            if (mPricePopup == null) {
                mPricePopup = XPopup.Builder(mContext).setPopupCallback(object :
                    XPopupCallback {
                    override fun onShow(popupView: BasePopupView?) {
                        tvPrice.isChecked = true
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        tvPrice.isChecked = false
                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {
                    }

                    override fun beforeShow(popupView: BasePopupView?) {
                    }

                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        return false
                    }

                    override fun onClickOutside(popupView: BasePopupView?) {
                    }

                    override fun onCreated(popupView: BasePopupView?) {
                    }

                    override fun onDrag(
                        popupView: BasePopupView?,
                        value: Int,
                        percent: Float,
                        upOrLeft: Boolean
                    ) {
                    }

                    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                    }

                }).atView(viewTop).asCustom(priceFilterView).show()

            } else {
                // Reopens the existing popup, which keeps the filter view and selection it already
                // had.
                mPricePopup?.show()
            }
        }

        bindView<View>(R.id.ll_status) {

            // Works the same way as the price popup, but toggles tvStatus and shows the status
            // filter.
            if (mStatusPopup == null) {
                mStatusPopup = XPopup.Builder(mContext).setPopupCallback(object :
                    XPopupCallback {
                    override fun onShow(popupView: BasePopupView?) {
                        tvStatus.isChecked = true
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        tvStatus.isChecked = false

                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {
                    }

                    override fun beforeShow(popupView: BasePopupView?) {
                    }

                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        return false
                    }

                    override fun onClickOutside(popupView: BasePopupView?) {
                    }

                    override fun onCreated(popupView: BasePopupView?) {
                    }

                    override fun onDrag(
                        popupView: BasePopupView?,
                        value: Int,
                        percent: Float,
                        upOrLeft: Boolean
                    ) {
                    }

                    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                    }

                }).atView(viewTop).asCustom(statusFilterView).show()

            } else {
                mStatusPopup?.show()
            }
        }

        // The filter views are assigned here, after the click handlers, and used only when a popup
        // is first tapped, which happens after initView has returned.
        priceFilterView = CommonmFilter(mContext, { position ->
            priceBy = if (position == 0) 1 else 2
            pageNum = 1
            getData(1)
        }, price_selet)

        statusFilterView = CommonmFilter(mContext, { position ->
            statusBy = if (position == 0) 1 else 2
            pageNum = 1
            getData(1)
        }, status_selet)
    }

    override fun initData() {
        // The first load uses type 3 with no price sort and an empty time range, which matches the
        // initial field values and the preselected total tab.
        mDistributionPresenter.getDisOrderNum(
            userId,
            3,
            null,
            statusBy,
            "",
            ""
        )
        // Uses pageNum 1, so the first result replaces the empty list.
        mDistributionPresenter.getDisOrderList(
            userId,
            3,
            pageSize,
            pageNum,
            null,
            statusBy,
            "",
            ""
        )
    }

    override fun initTitle() {
        setToolbarView("分销订单", MODE_BACK)
    }

    override fun getLayout(): Int {
        return R.layout.activity_distribution_order
    }

    /**
     * A null result leaves the counts already on screen.
     */
    fun getOrderNumSuccess(data: DisOrderNum?) {
        if (data != null) {
            tvDayNum.text = data.todayTotalOrder.toString()
            tvMonthNum.text = data.monthTotalOrder.toString()
            tvTotalNum.text = data.totalOrder.toString()
        }
    }

    /**
     * Takes a page of orders, with the server's total, and merges it into dataList.
     */
    fun getDisOrderList(data: DisOrderListBean?) {
        if (data != null) {
            // Updated before the null check on rows, so a response without rows still changes the
            // end-of-data check.
            totalNum = data.total
            // Only the first page replaces the list, and any later page appends to it.
            if (pageNum == 1) {
                dataList.clear()
            }
            data.rows?.let { dataList.addAll(it) }

            // The first response creates the adapter over dataList, and later responses only tell
            // it that the data changed.
            if (mAdapter == null) {
                mAdapter = RvDisOrderItemAdapter(R.layout.item_dis_order, dataList, mContext)
                rvContent.adapter = mAdapter
            } else {
                mAdapter?.notifyDataSetChanged()
            }

            // A new empty view is inflated and set on every non-null response.
            val emptyView = LayoutInflater.from(mContext).inflate(
                R.layout.empty_message_layout,
                null
            )
            mAdapter!!.setEmptyView(emptyView)
        }
    }

    // type 0 also reloads the order counts
    fun getData(type: Int) {
        // All the current filters, the time range and the page number are read from fields, so
        // callers must set them before calling.
        if (type == 0) {
            mDistributionPresenter.getDisOrderNum(
                userId,
                dataType,
                priceBy,
                statusBy,
                mStartTime,
                mEndTime
            )
        }
        mDistributionPresenter.getDisOrderList(
            userId,
            dataType,
            pageSize,
            pageNum,
            priceBy,
            statusBy,
            mStartTime,
            mEndTime
        )
    }

}
