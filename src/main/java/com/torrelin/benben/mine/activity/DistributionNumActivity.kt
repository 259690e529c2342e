/*
 * Shows a user's distribution person counts (today, month, total) and a paged list of rows, using
 * the "userId" passed in the intent extras. The three count panels act as tabs: each sets dataType
 * (1, 2 or 3) and reloads list page 1. Pull-to-refresh, load-more and the date-range dialog all
 * change pageNum or the time bounds and then call getData. Every request reads the shared
 * dataType, pageNum, mStartTime and mEndTime fields. The two public result methods fill the count
 * labels and the list, and totalNum from the last list response decides when load-more stops.
 */
package com.torrelin.benben.mine.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.mine.adapter.RvDisNumItemAdapter
import com.torrelin.benben.mine.bean.DisPersonListBean
import com.torrelin.benben.mine.bean.DisPersonNum
import com.torrelin.benben.mine.presenter.DistributionPresenter
import com.torrelin.benben.view.RoundedRectangleDrawable
import com.torrelin.dialog.ShowStartEndTimeDialog

class DistributionNumActivity : MBaseActivity() {

    private var mDistributionPresenter: DistributionPresenter<DistributionNumActivity> = DistributionPresenter(this)
    private lateinit var tvDayNum: TextView
    private lateinit var tvMonthNum: TextView
    private lateinit var tvTotalNum: TextView
    private lateinit var llDayNum: LinearLayout
    private lateinit var llMonthNum: LinearLayout
    private lateinit var llTotalNum: LinearLayout
    private lateinit var rvContent: RecyclerView
    private var dataList: MutableList<DisPersonListBean.RowsBean> = ArrayList()
    private var mAdapter: RvDisNumItemAdapter? = null
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    /**
     * 3 matches the total panel, which initView marks as selected first. initData requests with
     * the same value.
     */
    private var dataType = 3

    private val pageSize = 15
    private var pageNum = 1
    private var userId = -1
    /**
     * Holds the total reported by the latest list response. Load-more compares it with the number
     * of rows already held.
     */
    private var totalNum = 0

    /**
     * These hold seconds since the epoch as strings. They stay empty until a range is confirmed in
     * the dialog.
     */
    var mStartTime = ""
    var mEndTime = ""

    override fun initView() {
        val extras = intent.extras
        // This throws if the activity is started without extras. A missing "userId" key yields 0.
        userId = extras!!.getInt("userId")
        tvDayNum = findViewById(R.id.tv_day_num)
        tvMonthNum = findViewById(R.id.tv_month_num)
        tvTotalNum = findViewById(R.id.tv_total_num)
        llDayNum = findViewById(R.id.ll_day_num)
        llMonthNum = findViewById(R.id.ll_month_num)
        llTotalNum = findViewById(R.id.ll_total_num)
        smartRefreshLayout = findViewById(R.id.smart_refresh)

        llTotalNum.isSelected = true
        llDayNum.setOnClickListener {
            dataType = 1
            pageNum = 1
            llTotalNum.isSelected = false
            llDayNum.isSelected = true
            llMonthNum.isSelected = false
            // Type 1 reloads only the list, so the count labels keep their previous values.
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
        smartRefreshLayout!!.setOnRefreshListener { refreshLayout ->
            pageNum = 1
            getData(1)
            smartRefreshLayout!!.finishRefresh(100)
        }
        smartRefreshLayout!!.setOnLoadMoreListener { refreshLayout ->
            val size = dataList!!.size
            // If every reported row is already loaded, the footer switches to no-more-data and no
            // request is made.
            if (size == totalNum) {
                smartRefreshLayout!!.setNoMoreData(true)
            } else {
                // This gives the page after the last full or partial page held. For example, with
                // 30 rows and page size 15, (30+14)/15+1 = 3; with 20 rows, (20+14)/15+1 = 3 as
                // well.
                pageNum = (size + pageSize - 1) / pageSize + 1
                getData(1)
                smartRefreshLayout!!.finishLoadMore(100)
            }
        }
        rvContent = bindView(R.id.rv_content)
        rvContent.setBackground(RoundedRectangleDrawable(Color.WHITE, 10f))
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        rvContent.layoutManager = manager

        bindView<View>(R.id.iv_icon, true)
        bindView<View>(R.id.iv_icon) { view: View? ->
            ShowStartEndTimeDialog(mContext, object : ShowStartEndTimeDialog.OnConfirmListener {
                override fun onConfirm(startTime: Long, ednTime: Long) {
                    // The dialog delivers milliseconds, and dividing by 1000 gives whole seconds.
                    mStartTime = (startTime / 1000).toString()
                    mEndTime = (ednTime / 1000).toString()
                    pageNum = 1
                    // Type 0 also refetches the counts, so the labels reflect the chosen range.
                    getData(0)
                }
            })
        }


    }

    /**
     * The first load asks for the total type (3) with no time bounds, starting at page 1.
     */
    override fun initData() {
        // 获取订单数量
        mDistributionPresenter!!.getDisPersonNum(userId, 3, "", "")
        // 获取订单列表
        mDistributionPresenter!!.getDisPersonList(userId, 3, pageSize, pageNum, "", "")
    }


    /**
     * 获取订单数量
     */
    fun getOrderNumSuccess(data: DisPersonNum?) {
        if (data != null) {
            tvDayNum!!.text = data.todayCount.toString()
            tvMonthNum!!.text = data.monthCount.toString()
            tvTotalNum!!.text = data.count.toString()
        }
    }

    /**
     * 获取订单列表
     */
    fun getDisOrderList(data: DisPersonListBean?) {
        if (data != null) {
            totalNum = data.total
            // Page 1 replaces the held rows, and any later page is appended. This is why every
            // reload path resets pageNum to 1 first.
            if (pageNum == 1) {
                dataList!!.clear()
            }
            if (data.rows != null) {
                dataList!!.addAll(data.rows!!)
            }

            if (mAdapter == null) {
                // The adapter is built once around dataList itself, so later responses only mutate
                // that list and notify the adapter.
                mAdapter = RvDisNumItemAdapter(R.layout.item_dis_num, dataList, mContext)
                rvContent!!.adapter = mAdapter
            } else {
                mAdapter!!.notifyDataSetChanged()
            }

            // A fresh empty view is inflated on each response. It shows only when dataList is
            // empty.
            val emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
            mAdapter!!.setEmptyView(emptyView)
        }
    }

    fun getData(type: Int) {
        // Any type other than 0 fetches only the list. The counts are then left as they were.
        if (type == 0) {
            mDistributionPresenter!!.getDisPersonNum(userId, dataType, mStartTime, mEndTime)
        }
        mDistributionPresenter!!.getDisPersonList(userId, dataType, pageSize, pageNum, mStartTime, mEndTime)

    }

    override fun getLayout(): Int {
        return R.layout.activity_distribution_num
    }

    override fun initTitle() {
        setToolbarView("推广人数", MODE_BACK)
    }
}
