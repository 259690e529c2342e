/*
 * Lists the user's withdrawal records page by page, with an optional date range picked in a
 * dialog. getData sends the current range, page size and page number to the presenter, and
 * getDataSuccess merges each result into dataList, the list the adapter displays. Pull-to-refresh
 * and a confirmed date range reset pageNum to 1, so the next result replaces the list. Load-more
 * derives the next page from how many rows are already held, and stops once that count equals the
 * server's total.
 */
package com.torrelin.zhaishop.account.activity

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
import com.torrelin.dialog.ShowStartEndTimeDialog
import com.torrelin.zhaishop.account.adapter.DrawDetailAdapter
import com.torrelin.zhaishop.account.bean.DrawDetailBean
import com.torrelin.zhaishop.account.presenter.AccountManagerPresenter
import java.util.Date

class DrawDetailActivity : MBaseActivity() {

    private var mAdapter: DrawDetailAdapter? = null
    private val mPresenter = AccountManagerPresenter<DrawDetailActivity>(this)
    private lateinit var rvRecyclerView: RecyclerView
    private lateinit var ivArrow: ImageView
    private var smartRefreshLayout: SmartRefreshLayout? = null
    private val dataList: MutableList<DrawDetailBean.RowsBean> = mutableListOf()
    private var pageSize = 30
    private var pageNum = 1
    private lateinit var tvTitle: TextView
    /**
     * mStartTime and mEndTime are sent with every request and are changed only by the date dialog.
     */
    var mStartTime=""
    var mEndTime=""
    /**
     * Total row count from the last response, used by load-more to detect the end.
     */
    private var totalNum = 0

    override fun initView() {
        tvTitle = (bindView(R.id.toolbar_title) as TextView?)!!

        rvRecyclerView = findViewById(R.id.recycle_view)
        smartRefreshLayout = findViewById(R.id.smart_refresh)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL  //竖向布局
        rvRecyclerView.layoutManager = manager

        bindView<View>(R.id.iv_icon, true)
        bindView<View>(R.id.iv_icon) {
            ShowStartEndTimeDialog(mContext, object : ShowStartEndTimeDialog.OnConfirmListener{
                // Both ends are stored as formatted strings, and the query reruns from page 1.
                override fun onConfirm(startTime: Long, endTime: Long) {
                    mStartTime=Date2TimeUtils.dateToStr(2, Date(startTime))
                    mEndTime=Date2TimeUtils.dateToStr(2, Date(endTime))
                    pageNum = 1
                    getData()
                }

            })
        }
    }

    override fun initData() {
        getData()
        smartRefreshLayout?.setOnRefreshListener {
            pageNum = 1
            getData()
            // Refresh and load-more are closed after 100 ms without waiting for the response.
            smartRefreshLayout?.finishRefresh(100)
        }
        smartRefreshLayout?.setOnLoadMoreListener {
            if (dataList.size == totalNum) {
                smartRefreshLayout?.setNoMoreData(true)
            } else {
                // The next page number is found from the rows already held: with 60 rows and
                // pageSize 30, (60+29)/30+1 = 2+1 = page 3.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout?.finishLoadMore(100)
            }
        }
    }

    fun getData() {
        mPresenter.getDrawDetail(mStartTime, mEndTime, pageSize, pageNum)
    }

    fun getDataSuccess(data: DrawDetailBean?) {
        // A null result leaves the list and the total unchanged.
        if(data!=null){
            totalNum=data.total
            // Page 1 replaces the list, while later pages append to it.
            if(pageNum==1){
                dataList.clear()
            }
            data.rows?.let {
                dataList.addAll(it)
            }
            // The adapter is built once, around dataList itself, so later results only need a
            // notify call to show up.
            if (mAdapter == null) {
                mAdapter = DrawDetailAdapter(R.layout.item_draw_detail,dataList)
                rvRecyclerView.adapter = mAdapter
            } else {
                mAdapter!!.notifyDataSetChanged()
            }
            val view: View =
                LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout,null)
            mAdapter!!.setEmptyView(view)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_draw_detail
    }

    override fun initTitle() {
        setToolbarView("提现明细", MODE_BACK)
    }
}
