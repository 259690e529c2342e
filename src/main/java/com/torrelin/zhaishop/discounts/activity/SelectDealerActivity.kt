/*
 * Shows a paged, searchable list of dealers and returns the ones the user picks to the calling
 * screen. initData reads the already-selected dealers from the "jsonData" extra and asks the
 * presenter for page one. Each page of results comes in through getDataSuccess, which marks rows
 * whose aid is already selected, appends them to dataList and binds or refreshes the adapter.
 * Tapping a row toggles its selection. The add button merges the selections and returns them as
 * JSON. getData reads etSearch, so initView must run before initData.
 */
package com.torrelin.zhaishop.discounts.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.discounts.EventPresenter
import com.torrelin.zhaishop.discounts.adapter.SelectDealerAdapter
import com.torrelin.zhaishop.promotion.bean.DealerBean

/**
 * 选择经销商界面
 */
class SelectDealerActivity : MBaseActivity() {
    private val mPresenter = EventPresenter<SelectDealerActivity>(this)
    private lateinit var rvContent: RecyclerView
    private var mAdapter: SelectDealerAdapter? = null
    /**
     * Holds every page loaded so far. The adapter is built on this same list, so it is changed in
     * place and never reassigned.
     */
    private val dataList = ArrayList<DealerBean.RowsBean>()
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    /**
     * The total reported by the last response. Load-more compares it with dataList.size to decide
     * whether more pages exist.
     */
    private var totalNum: Int = 0
    private val pageSize = 15
    private var pageNum = 1
    /**
     * Dealers passed in as already selected. They are matched to loaded rows by aid.
     */
    private var selectList = ArrayList<DealerBean.RowsBean>()
    private lateinit var btnAddPerson: TextView
    private lateinit var etSearch: EditText


    override fun getLayout(): Int {
        return R.layout.activity_select_dealer
    }

    override fun initTitle() {
        setToolbarView("经销商列表", MODE_BACK)

    }

    override fun initData() {
        // The intent must carry extras, or the !! throws.
        val json = intent.extras!!.getString("jsonData")
        val mList:List<DealerBean.RowsBean> = Gson().fromJson(json, object : TypeToken<List<DealerBean.RowsBean?>?>() {}.type)
        selectList.addAll(mList)
        getData()
        // Resets pageNum to 1, so getDataSuccess clears dataList before adding the fresh first
        // page.
        smartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            getData()
            smartRefreshLayout.finishRefresh(100)
        }

        smartRefreshLayout.setOnLoadMoreListener {
            if (dataList.size == totalNum) {
                smartRefreshLayout.setNoMoreData(true)
            } else {
                // Picks the page after the last one loaded. With 30 rows this is (30+14)/15+1 = 3,
                // and with 20 rows it is 34/15+1 = 3.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()

                smartRefreshLayout.finishLoadMore(100)
            }
        }

    }

    /**
     * Sends the user's aid, the current search text, pageSize and pageNum. Callers set pageNum
     * before calling.
     */
    private fun getData() {
        mPresenter.getStoreDealerList(
            SaveUserInfo.getInstance().aid,
            etSearch.text.toString(), pageSize, pageNum
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getDataSuccess(data: DealerBean?) {
        // A null response is ignored, and the list and the totals stay as they were.
        data?.let {
            totalNum = data.total
            if (pageNum == 1) {
                dataList.clear()
            }

            if (data.rows != null) {
                it.rows?.forEach {
                    // Rows whose aid matches a preselected dealer are marked before they are
                    // added, so they appear ticked.
                    selectList.forEach { select ->
                        if (it.aid == select.aid) {
                            it.isSelect = true
                        }
                    }

                }
                dataList.addAll(data.rows!!)
            }
            // The adapter is created on the first response only. Later responses only notify it of
            // changes.
            if (mAdapter == null) {
                mAdapter = SelectDealerAdapter(R.layout.item_select_dealer, dataList)
                rvContent.adapter = mAdapter
            } else {
                mAdapter?.notifyDataSetChanged()
            }
            val emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
            mAdapter?.setEmptyView(emptyView)
            // Tapping a row flips isSelect on the row at that position and redraws the list. The
            // listener is set again on every response.
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                dataList.forEachIndexed { index, item ->
                    if (index == position) {
                        item.isSelect = !item.isSelect
                    }
                    mAdapter?.notifyDataSetChanged()
                }
            }

        }
    }

    override fun initView() {
        rvContent = findViewById<View>(R.id.recycle_view) as RecyclerView
        smartRefreshLayout = findViewById<View>(R.id.smart_refresh) as SmartRefreshLayout
        btnAddPerson = findViewById<View>(R.id.tv_add) as TextView
        etSearch = findViewById<View>(R.id.et_search) as EditText

        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvContent.layoutManager = linearLayoutManager

        // A search starts again from page 1 with the typed text and replaces the list. Other
        // editor actions return false and keep their default handling.
        etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNum = 1
                getData()
                return@OnEditorActionListener true
            }
            false
        })

        bindView<View>(R.id.tv_add) {
            // Rows loaded into dataList and marked selected are returned. Preselected dealers
            // on pages never loaded are kept as well.
            val selectList = ArrayList<DealerBean.RowsBean>()
            dataList.forEach {
                if (it.isSelect) {
                    selectList.add(it)
                }
            }
            this@SelectDealerActivity.selectList.forEach { pre ->
                if (dataList.none { it.aid == pre.aid }) {
                    selectList.add(pre)
                }
            }
            // With nothing selected, a toast is shown and the screen stays open.
            if (selectList.isEmpty()) {
                ToastUtils.show("请先选择")
                return@bindView
            }
            val json = Gson().toJson(selectList)
            val intent =
                Intent()
            // The caller receives the selected dealers as a JSON array carried in the result
            // intent's data Uri.
            intent.data = Uri.parse(json)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

}
