/*
 * Shows a paged, searchable two-column grid of building-material items, with a five-column row of
 * category filters above it. HomeBuildPresenter loads both lists and calls back
 * getBuildListSuccess and getBuildTypeListSuccess. Search, pull-to-refresh and category taps set
 * pageNum to 1 and call getData. Load-more works out the next page from how many rows are held.
 * The list callback replaces dataList on page 1 and appends to it on later pages.
 */
package com.torrelin.benben.home.activity

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.home.adapter.RvHomeBuildAdapter
import com.torrelin.benben.home.adapter.RvHomeTopAdapter
import com.torrelin.benben.home.bean.HomeBuildBean
import com.torrelin.benben.home.bean.HomeBuildTypeBean
import com.torrelin.benben.home.presenter.HomeBuildPresenter
import com.torrelin.communal.ToastUtils
import com.torrelin.map.MapUtils
import com.torrelin.router.RouterUtils

class HomeBuildActivity : MBaseActivity() {
    private lateinit var mPresenter: HomeBuildPresenter
    private lateinit var rv_top: RecyclerView
    private lateinit var rv_content: RecyclerView
    private lateinit var etSearch: EditText
    private lateinit var tvSearch: TextView
    private lateinit var tvAddress: TextView
    private lateinit var mRefreshLoad: SmartRefreshLayout
    private var maputils: MapUtils? = null
    private val dataTypeList: MutableList<HomeBuildTypeBean> = mutableListOf()
    private val dataList: MutableList<HomeBuildBean.RowsBean> = mutableListOf()
    private var lng: Double = -1.0
    private var lat: Double = -1.0
    /**
     * Sent with every list request.
     */
    private var pageSize: Int = 15
    /**
     * Page 1 tells getBuildListSuccess to replace the held rows rather than append.
     */
    private var pageNum: Int = 1

    /**
     * Stays null until a category is tapped, and is then sent as the type filter on every request.
     */
    private var goodsTypeId: Int? = null
    override fun getLayout(): Int = R.layout.activity_home_build//页面

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initView() {
        mPresenter = HomeBuildPresenter(this)
        rv_top = bindView(R.id.rv_top) as RecyclerView
        rv_content = bindView(R.id.rv_content) as RecyclerView
        etSearch = bindView(R.id.et_search) as EditText
        tvSearch = bindView(R.id.tv_search) as TextView
        tvAddress = bindView(R.id.tv_address) as TextView

        tvSearch.setOnClickListener {
            // Restarting at page 1 makes the results replace the current rows.
            pageNum = 1
            getData()
        }

        val manager = GridLayoutManager(this, 5)
        val manager1 = GridLayoutManager(this, 2)
        rv_top.layoutManager = manager
        rv_content.layoutManager = manager1
        bindView<View>(R.id.ll_address) {
            // lat stays -1.0 while no location is known
            if (lat == -1.0) {
                ToastUtils.show("未开启定位,请打开定位权限")
            } else {
                // Opens the location page with request code 1, passing the current coordinates.
                RouterUtils.navigator("https://com.torrelin.benben/business/location")
                    .withDouble("latitude", lat).withDouble("longitude", lng)
                    .navigation(this, 1)
            }
        }

        // Both the category and first-page requests start here, before any user input.
        mPresenter.getBuildTypeList()
        getData()
        mRefreshLoad = findViewById(R.id.smart_refresh)
        mRefreshLoad.setOnRefreshListener {
            pageNum = 1
            getData()
            // Ends the refresh animation after 100 ms without waiting for the response.
            mRefreshLoad.finishRefresh(100)
        }
        mRefreshLoad.setOnLoadMoreListener {
            // totalPage holds data.total from the last response, so paging stops once the held
            // rows reach that count.
            if (dataList.size == totalPage) {//不允许上拉
                mRefreshLoad.setNoMoreData(true)//无更多提示
            } else {
                // With pageSize 15 and 30 rows held, (30 + 14) / 15 + 1 = 3, so page 3 is
                // requested next.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                mRefreshLoad.finishLoadMore(100)//完成
            }
        }
    }

    private fun getData() {
        // The search text is read at call time, so paging and refreshes keep whatever is typed in
        // the box.
        mPresenter.getBuildListPage(goodsTypeId, etSearch.text.toString(), pageSize, pageNum)
    }

    private lateinit var mAdapter: RvHomeBuildAdapter
    private var totalPage: Int = 0
    fun getBuildListSuccess(data: HomeBuildBean?) {
        Log.e("TAG", "获取数据成功${data}")
        if (data != null) {
            totalPage = data.total
            // A page-1 response follows a search, refresh or filter change, so the old rows go;
            // later pages append.
            if (dataList.isNotEmpty() && pageNum == 1) {
                dataList.clear()
            }
            if (pageNum == 1) mRefreshLoad.setNoMoreData(false)
            dataList.addAll(data.rows!!)
            // The adapter is built once over dataList itself, so later changes only need
            // notifyDataSetChanged.
            if (!this::mAdapter.isInitialized) {
                mAdapter = RvHomeBuildAdapter(R.layout.item_home_build, dataList, mContext)
                rv_content.adapter = mAdapter
            } else {
                mAdapter.notifyDataSetChanged()
            }
            val view = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
            mAdapter.setEmptyView(view)
            // Passes the tapped row's aid as GOODS_ID, along with fixed values for the other
            // extras.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                RouterUtils.navigator("https://com.torrelin.benben/consumer/details")
                    .withInt("GOODS_ID", dataList[position].aid)
                    .withInt("STORY_ID", -1)
                    .withInt("isBuildIn", 1)
                    .withInt("STORY_TYPE", 1)
                    .navigation()
            }
        }
    }

    override fun initTitle() {
        setToolbarView("家居建材", MODE_BACK)
    }

    fun getBuildTypeListSuccess(data: List<HomeBuildTypeBean>?) {
        // With five or more types, the row shows the first four plus a "更多" entry. For example, 7
        // types become 4 types plus 更多, filling all five columns.
        if (data != null && data.size >= 5) {
            dataTypeList.addAll(data.subList(0, 4))
            val bean = HomeBuildTypeBean()
            bean.name = "更多"
            dataTypeList.add(bean)
        } else {
            if (data != null) {
                dataTypeList.addAll(data)
            }
        }

        val adapter = RvHomeTopAdapter(R.layout.item_home_top, dataTypeList, this)
        rv_top.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            if (dataTypeList[position].name == "更多") {
                dataTypeList.clear()
                dataTypeList.addAll(data!!)
                adapter.notifyDataSetChanged()
            } else {
                // Any other tap filters by that type, reloads page 1 and collapses the row back to
                // its short form.
                goodsTypeId = dataTypeList[position].aid
                pageNum = 1
                getData()
                dataTypeList.clear()
                if (data != null && data.size >= 5) {
                    dataTypeList.addAll(data.subList(0, 4))
                    val bean = HomeBuildTypeBean()
                    bean.name = "更多"
                    dataTypeList.add(bean)
                } else {
                    if (data != null) {
                        dataTypeList.addAll(data)
                    }
                }

                adapter.notifyDataSetChanged()

            }
        }
    }

    /**
     * Loading starts in initView, so nothing is done here.
     */
    override fun initData() {
    }
}
