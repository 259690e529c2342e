/*
 * Shows earnings summaries for today, the month and in total, above a paged list of earning rows,
 * all loaded through DistributionPresenter. getOrderNumSuccess writes the three summary amounts,
 * and getDisOrderList merges each page of rows into dataList, which backs the adapter. The three
 * tabs set dataType to 1, 2 or 3 and restart at page 1. Pull-to-refresh reloads page 1, and
 * load-more works out the next page from the rows already held. pageNum is shared state:
 * getDisOrderList clears the list only when pageNum is 1, so every reload must set pageNum before
 * it requests data.
 */
package com.torrelin.benben.mine.activity

import android.view.View
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.mine.adapter.RvDisEarItemAdapter
import com.torrelin.benben.mine.bean.AmountListBean
import com.torrelin.benben.mine.bean.AmountNumBean
import com.torrelin.benben.mine.presenter.DistributionPresenter
import com.torrelin.benben.view.RoundedRectangleDrawable
import com.torrelin.dialog.ShowStartEndTimeDialog

class DistributionEarActivity :MBaseActivity() {
    private var userId = -1

    private val mDistributionPresenter = DistributionPresenter<DistributionEarActivity>(this)
    private lateinit var tvDayNum:TextView
    private lateinit var tvMonthNum:TextView
    private lateinit var tvTotalNum:TextView
    private lateinit var llDayNum:LinearLayout
    private lateinit var llMonthNum:LinearLayout
    private lateinit var llTotalNum:LinearLayout
    private lateinit var rvContent:RecyclerView
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private val dataList= mutableListOf<AmountListBean.RowsBean>()
    private var mAdapter: RvDisEarItemAdapter? = null
    /**
     * Holds 1 for day, 2 for month and 3 for total, as the tab listeners set it; it starts at 3 to
     * match the preselected total tab.
     */
    private var dataType=3
    private val pageSize=15
    private var pageNum=1
    private var totalNum=0
    /**
     * The date dialog fills these with seconds since the epoch as text; they stay empty until a
     * range is chosen, and then every later request carries that range.
     */
    var mStartTime = ""
    var mEndTime = ""

    override fun getLayout(): Int {
        return R.layout.activity_distribution_ear
    }

    override fun initView() {
        userId = intent.extras!!.getInt("userId")
        tvDayNum = findViewById(R.id.tv_day_num)
        tvMonthNum = findViewById(R.id.tv_month_num)
        tvTotalNum = findViewById(R.id.tv_total_num)
        llDayNum = findViewById(R.id.ll_day_num)
        llMonthNum = findViewById(R.id.ll_month_num)
        llTotalNum = findViewById(R.id.ll_total_num)
        smartRefreshLayout = findViewById(R.id.smart_refresh)
        llTotalNum.isSelected=true
        llDayNum.setOnClickListener {
            dataType=1
            llTotalNum.isSelected=false
            llDayNum.isSelected=true
            llMonthNum.isSelected=false
            pageNum=1
            // getData(1) reloads only the list, so the summary amounts stay as they were.
            getData(1)
        }
        llMonthNum.setOnClickListener {
            dataType=2
            llTotalNum.isSelected=false
            llDayNum.isSelected=false
            llMonthNum.isSelected=true
            pageNum=1
            getData(1)
        }
        llTotalNum.setOnClickListener {
            dataType=3
            llTotalNum.isSelected=true
            llDayNum.isSelected=false
            llMonthNum.isSelected=false
            pageNum=1
            getData(1)
        }
        smartRefreshLayout.setOnRefreshListener {
            pageNum=1
            getData(1)
            // The refresh indicator is closed after 100 ms without waiting for the response.
            smartRefreshLayout.finishRefresh(100)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // Paging stops once the held rows equal the total count from the last response.
            if (dataList!!.size==totalNum){
                smartRefreshLayout.setNoMoreData(true)
            }else{
                // Gives the number of pages already held, rounded up, plus one: with 15 rows this
                // is (15+14)/15+1 = 2, and with 20 rows it is (20+14)/15+1 = 3.
                pageNum=(dataList!!.size+pageSize-1)/pageSize+1
                getData(1)
                smartRefreshLayout.finishLoadMore(100)
            }
        }
        rvContent = bindView(R.id.rv_content) as RecyclerView
        rvContent.background=RoundedRectangleDrawable(Color.WHITE,10f)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation= LinearLayoutManager.VERTICAL
        rvContent.layoutManager = linearLayoutManager
        bindView<View>(R.id.iv_icon, true)
        bindView<View>(R.id.iv_icon) {
            ShowStartEndTimeDialog(mContext,  object : ShowStartEndTimeDialog.OnConfirmListener {
                override fun onConfirm(startTime: Long, ednTime: Long) {
                    // The dialog gives milliseconds, and they are divided by 1000 so the request
                    // gets seconds.
                    mStartTime = (startTime / 1000).toString()
                    mEndTime = (ednTime / 1000).toString()
                    pageNum = 1
                    getData(0)
                }
            })
        }
    }

    override fun initData() {
        // The first load asks for type 3 with empty times, which is the total tab with no date
        // range.
        mDistributionPresenter.getAmountNum(userId,3,"","",SaveUserInfo.getInstance().aid)
        mDistributionPresenter.getAmountList(userId,3,pageSize,pageNum,"","",SaveUserInfo.getInstance().aid)
    }
    fun getOrderNumSuccess(data: AmountNumBean?) {
        if (data!=null){
            tvDayNum.text=data!!.todayAmount
            tvMonthNum.text=data!!.monthAmount
            tvTotalNum.text=data!!.amount
        }
    }
    fun getDisOrderList(data: AmountListBean?){
        if (data!=null){
            // This throws if a response has a null total.
            totalNum=data!!.total!!
            // Only a first-page response replaces the list, and later pages are appended.
            if (pageNum==1){
                dataList!!.clear()
            }
            if (data.rows != null) {
                dataList!!.addAll(data.rows!!)
            }
            // The adapter is built once over dataList itself, so later responses only need to
            // notify it of the change.
            if (mAdapter == null) {
                mAdapter = RvDisEarItemAdapter(R.layout.item_dis_ear, dataList, mContext)
                rvContent.adapter = mAdapter

            } else {
                mAdapter!!.notifyDataSetChanged()
            }
            val inflater = LayoutInflater.from(mContext)
            // A new empty-state view is inflated and set on every response.
            val contentView = inflater.inflate(R.layout.empty_message_layout, null)
            mAdapter!!.setEmptyView(contentView)

        }
    }



    override fun initTitle() {
        setToolbarView("收益金额", MODE_BACK)
    }

    // type 0 also reloads the amount summary before the list
    fun getData(type: Int){
        if (type == 0){
            mDistributionPresenter.getAmountNum(userId,dataType,mStartTime,mEndTime,SaveUserInfo.getInstance().aid)

        }
        // The list request always uses the current tab, page and date range.
        mDistributionPresenter.getAmountList(userId,dataType,pageSize,pageNum,mStartTime,mEndTime,SaveUserInfo.getInstance().aid)
    }


}
