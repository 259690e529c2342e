/*
 * Shows the user's sale groups in a paged list and exports the selected ones. getData asks
 * SalePresenter for one page, and getGroupListSuccess takes in the result. On page 1 it replaces
 * dataList; on later pages it appends to it. The row taps and the select-all header both set each
 * row's isSelect flag. The commit button joins the selected aid values into one string and sends
 * it to exportData, and exportDataSuccess downloads the returned url.
 */
package com.torrelin.zhaishop.sales.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.sales.SalePresenter
import com.torrelin.zhaishop.sales.adapter.ExportDataAdapter
import com.torrelin.zhaishop.sales.bean.ExportDataBean
import com.torrelin.zhaishop.sales.bean.SaleGroupBean

/**
 * 导出数据界面
 */
class ExportDataActivity : MBaseActivity() {
    private lateinit var rvSize: RecyclerView
    private lateinit var llSelect: LinearLayout
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var ivSelect: ImageView
    /**
     * Server total row count, used to tell whether load-more has anything left.
     */
    private var totalNum: Int = 0
    private lateinit var btnCommit: Button
    private var mPresenter: SalePresenter<ExportDataActivity> = SalePresenter(this)
    private val dataList: MutableList<SaleGroupBean.RowsBean> = mutableListOf()
    private var mAdapter: ExportDataAdapter? = null
    private val pageSize: Int = 15
    private var pageNum: Int = 1
    private var isExport: Boolean = false
    override fun getLayout(): Int {
        return R.layout.activity_export_data
    }

    override fun initTitle() {
        setToolbarView("导出数据", MODE_BACK)
    }

    override fun initView() {
        rvSize = findViewById(R.id.recycle_view)
        smartRefreshLayout = findViewById(R.id.smart_refresh)
        llSelect = findViewById(R.id.ll_all_select)
        ivSelect = findViewById(R.id.iv_select)
        btnCommit = findViewById(R.id.btn_commit)


        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL

        rvSize.layoutManager = manager
        llSelect.setOnClickListener {
            // The new state comes from the header icon before it is flipped, so every row follows
            // the header rather than being toggled one by one.
            val selected = !ivSelect.isSelected
            dataList.forEach {
                it.isSelect = selected
            }
            ivSelect.isSelected = !ivSelect.isSelected
            mAdapter?.notifyDataSetChanged()
        }

        btnCommit.setOnClickListener {
            val groupId = StringBuilder()
            // Builds a comma list of the selected aid values, with a comma after each one except
            // at the last index. For example, with aids 3, 5 and 8 and rows 0 and 2 selected,
            // index 0 gives "3," and the last index adds "8", so the result is "3,8".
            dataList.forEachIndexed { index, rowsBean ->
                when {
                    rowsBean.isSelect && index != dataList.size - 1 -> {
                        groupId.append("${rowsBean.aid},")
                    }
                    rowsBean.isSelect -> {
                        groupId.append("${rowsBean.aid}")
                    }
                }
            }
            if (groupId.toString().isEmpty()) {
                ToastUtils.show("请选择需要导入的数据")
                return@setOnClickListener
            }
            // isExport blocks a second request until exportDataSuccess clears it, with the result
            // or with null after a failed request.
            if (!isExport) {
                mPresenter.exportData(
                    null,
                    groupId.toString(),
                    null,
                    "",
                    "",
                    1
                )
            } else {
                ToastUtils.show("请勿重复导入")
            }
            // The flag is set after both branches, so it stays set until exportDataSuccess runs.
            isExport = true
        }
    }

    override fun initData() {
        getData()
        smartRefreshLayout.setOnRefreshListener {
            // A pull-to-refresh always restarts from page 1, so getGroupListSuccess clears
            // dataList before adding rows.
            pageNum = 1
            getData()
            smartRefreshLayout.finishRefresh(100)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            if (dataList.size == totalNum) {
                smartRefreshLayout.setNoMoreData(true)
            } else {
                // Works out the next page from the rows already held. For example, 15 rows gives
                // (15+14)/15+1 = 2, and 20 rows gives 34/15+1 = 3.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        }

    }
    fun getData() {
        // Passes the stored user aid with the current pageSize and pageNum.
        mPresenter.getSaleGroupList(SaveUserInfo.getInstance().aid, pageSize, pageNum, 1)
    }

    /**
     * 导出数据成功
     */
    fun exportDataSuccess(data: ExportDataBean?) {
        data?.let {
            downloadFile(data.url)
        }
        isExport = false

    }

    /**
     * 获取规格组列表成功
     *
     * @param data 规格组
     */
    fun getGroupListSuccess(data: SaleGroupBean?) {
        data?.let {
            totalNum = data.total
            // Only page 1 clears the list; any later page is added to the end.
            if (pageNum == 1) {
                dataList.clear()
            }
            dataList.addAll(data.rows!!)

            // The adapter is made once with dataList, and later results only notify it of changes.
            if (mAdapter == null) {
                mAdapter = ExportDataAdapter(R.layout.item_select_size, dataList)
                rvSize.adapter = mAdapter
            } else {
                mAdapter?.notifyDataSetChanged()
            }
            // The listener is set again on every page result.
            mAdapter?.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.ll_select) {
                    for (i in dataList.indices) {
                        if (i == position) {
                            // Only the tapped row is toggled. If that row ends up unselected, the
                            // select-all icon is cleared so it no longer claims that all rows are
                            // selected.
                            dataList[position].isSelect = !dataList[position].isSelect
                        }
                        if (!dataList[position].isSelect) {
                            ivSelect.isSelected = false
                        }
                    }
                    mAdapter?.notifyDataSetChanged()
                }
            }
            val emptyView: View =
                LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
            mAdapter?.setEmptyView(emptyView)
        }

    }
}
