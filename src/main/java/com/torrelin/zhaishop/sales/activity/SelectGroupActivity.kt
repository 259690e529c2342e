/*
 * Shows a paged list of sale groups fetched through SalePresenter, lets the user mark one, and
 * returns it to the caller as the activity result. initView wires the buttons, initData issues the
 * first request and sets up refresh and load-more, and getGroupListSuccess and deleteSuccess
 * update the list when results arrive. pageNum is shared state: each handler sets it before
 * calling getData, and getGroupListSuccess reads it to decide whether to replace or append rows.
 * tvManager toggles a manage mode in which rows can be edited through AddGroupActivity or deleted
 * through the presenter.
 */
package com.torrelin.zhaishop.sales.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultCaller
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.sales.SalePresenter
import com.torrelin.zhaishop.sales.adapter.SaleGroupAdapter
import com.torrelin.zhaishop.sales.bean.SaleGroupBean

class SelectGroupActivity : MBaseActivity() {

    private lateinit var tvConfirm: TextView
    private lateinit var tvManager: TextView
    private lateinit var btnAdd: Button
    private lateinit var rlNoData: RelativeLayout
    private lateinit var rvSize: RecyclerView
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var btnAddEmpty: Button
    private var mAdapter: SaleGroupAdapter? = null
    /**
     * Created with this activity when the object is constructed; getData and the delete action
     * both go through it.
     */
    private var mPresenter = SalePresenter<SelectGroupActivity>(this)
    /**
     * Passed to the adapter when it is first created, and each change made here is followed by
     * notifyDataSetChanged.
     */
    private val dataList: MutableList<SaleGroupBean.RowsBean> = ArrayList()
    /**
     * True means the next tap on tvManager enters manage mode, so the screen opens in selection
     * mode.
     */
    private var isManager = true
    /**
     * Total reported by the server, compared with dataList.size to tell when the last page has
     * been loaded.
     */
    private var totalNum = 0
    private val pageSize = 15
    private var pageNum = 1
    private lateinit var llBottom: LinearLayout

    override fun getLayout(): Int {
        return R.layout.activity_select_group
    }

    override fun initTitle() {
        setToolbarView("选择小组", MODE_BACK)
    }

    override fun initView() {
        rvSize = findViewById(R.id.recycle_view)
        smartRefreshLayout = findViewById(R.id.smart_refresh)
        rlNoData = findViewById(R.id.ll_empty)
        llBottom = findViewById(R.id.ll_bottom)
        tvManager = findViewById(R.id.tv_manager)
        tvConfirm = findViewById(R.id.tv_add)
        btnAdd = findViewById(R.id.btn_add)
        btnAddEmpty = findViewById(R.id.btn_add_empty)

        val manager = LinearLayoutManager(mContext)
        manager.orientation = RecyclerView.VERTICAL
        rvSize.layoutManager = manager

        btnAddEmpty.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            // Opens AddGroupActivity with type 1 and no aid; a result carrying data reloads from
            // page 1 so the list includes the change.
            TUICore.startActivityForResult(mContext as ActivityResultCaller, AddGroupActivity::class.java, bundle
            ) { result ->
                if (result!!.data != null) {
                    pageNum = 1
                    getData()
                }
            }
        }

        // Same flow as the empty-state button, but btnAdd is only visible while manage mode is on.
        btnAdd.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            TUICore.startActivityForResult(mContext as ActivityResultCaller, AddGroupActivity::class.java, bundle
            ) { result ->
                if (result!!.data != null) {
                    pageNum = 1
                    getData()
                }
            }
        }

        tvManager.setOnClickListener {
            // isManager is read before it is flipped, so true switches the adapter into its edit
            // view and shows btnAdd, and false switches back.
            if (isManager) {
                mAdapter?.showRedact(true)
                tvManager.text = "选择小组"
                btnAdd.visibility = View.VISIBLE
            } else {
                mAdapter?.showRedact(false)
                tvManager.text = "小组管理"
                btnAdd.visibility = View.GONE
            }
            isManager = !isManager
            mAdapter?.notifyDataSetChanged()
        }

        tvConfirm.setOnClickListener {
            // The loop keeps the last row marked as selected; if none is, this fresh bean remains
            // and its isSelect value decides whether the toast is shown.
            var bean = SaleGroupBean.RowsBean()
            for (rowsBean in dataList) {
                if (rowsBean.isSelect) {
                    bean = rowsBean
                }
            }
            if (!bean.isSelect) {
                ToastUtils.show("未选择小组")
                return@setOnClickListener
            } else {
                // The selected group is returned as "aid,name" in the result data
                val intent = Intent()
                intent.data = Uri.parse(bean.aid.toString() + "," + bean.name)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initData() {
        getData()
        smartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            getData()
            smartRefreshLayout.finishRefresh(100)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // Once every row the server reported is loaded, further loading is switched off
            // instead of sending another request.
            if (dataList.size == totalNum){
                smartRefreshLayout.setNoMoreData(true)
            }else {
                // The next page comes from the loaded count rounded up to whole pages: with
                // pageSize 15 and 30 rows loaded, (30 + 14) / 15 = 2, so page 3 is requested.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        }
    }

    fun getData() {
        // Requests page pageNum of pageSize rows for the saved user's aid, so callers must set
        // pageNum before calling this.
        mPresenter.getSaleGroupList(SaveUserInfo.getInstance().aid, pageSize, pageNum, 0)
    }

    fun getGroupListSuccess(data: SaleGroupBean?) {
        if (data != null) {
            totalNum = data.total
            // The empty state appears only when both this response and the existing list are
            // empty, so an empty later page keeps the rows already shown.
            if (data.rows.isNullOrEmpty() && dataList.isEmpty()) {
                rlNoData.visibility = View.VISIBLE
                llBottom.visibility = View.GONE
            } else {
                rlNoData.visibility = View.GONE
                llBottom.visibility = View.VISIBLE
                // Page 1 replaces the list, which covers refreshes and reloads after add, edit or
                // delete; any other page is appended.
                if (pageNum == 1){
                    dataList.clear()
                }
                dataList.addAll(data.rows!!)
                // The adapter is created once, on the first response that has rows, and is only
                // notified after that.
                if (mAdapter == null) {
                    mAdapter = SaleGroupAdapter(R.layout.item_select_size, dataList)
                    rvSize.adapter = mAdapter
                } else {
                    mAdapter!!.notifyDataSetChanged()
                }
                // The listener is set again on every response; it reads dataList when a row is
                // clicked, so positions match the current list.
                mAdapter?.setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.ll_select) {
                        // Single selection: the tapped row is marked and every other row is
                        // cleared.
                        for (index in dataList.indices) {
                            if (index == position) {
                                dataList[position].isSelect = true
                            } else {
                                dataList[index].isSelect = false
                            }
                        }
                        mAdapter?.notifyDataSetChanged()
                    } else if (view.id == R.id.ll_bj) {
                        val bundle = Bundle()
                        // Editing passes the row's aid along with type 2, and a result carrying
                        // data reloads from page 1.
                        bundle.putInt("aid", dataList[position].aid)
                        bundle.putInt("type", 2)
                        TUICore.startActivityForResult(
                            mContext as ActivityResultCaller,
                            AddGroupActivity::class.java,
                            bundle
                        ) { result ->
                            if (result!!.data != null) {
                                pageNum = 1
                                getData()
                            }
                        }
                    } else if (view.id == R.id.ll_del) {
                        // The position goes to the presenter together with the aid so that
                        // deleteSuccess can remove the same row.
                        mPresenter.deleteSaleGroup(dataList[position].aid, position)
                    }
                }
            }
        }
    }

    fun deleteSuccess(position: Int) {
        // The row is dropped locally and the list is then reloaded from the first page, so the
        // total and the paging offsets match the server again.
        dataList.removeAt(position)
        mAdapter?.notifyDataSetChanged()
        pageNum = 1
        getData()
    }
}
