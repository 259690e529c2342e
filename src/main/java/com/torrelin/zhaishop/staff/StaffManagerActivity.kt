/*
 * Shows a paged, searchable staff list for the current shop and lets the user add, edit or delete
 * a staff member, or open their permissions. Every load goes through getData, which reads the
 * search text and the current pageNum and asks StaffPresenter for one page. The presenter calls
 * back getStaffSuccess, which either replaces or extends the shared dataList. Refresh, search, a
 * returned add or edit screen and a finished delete all reset pageNum to 1 before loading, so the
 * next response replaces the list rather than appending to it.
 */
package com.torrelin.zhaishop.staff

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.view.ShowTipDialog
import com.torrelin.zhaishop.staff.adapter.StaffAdapter
import com.torrelin.zhaishop.staff.bean.StaffBean

/**
 * 员工管理
 */
class StaffManagerActivity: MBaseActivity() {
    private lateinit var rvContent: RecyclerView
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var btnAddPerson:Button
    private lateinit var etSearch:EditText
    private var mAdapter:StaffAdapter? = null
    /**
     * Created with this activity; the presenter casts its context back to StaffManagerActivity to
     * deliver list and delete results.
     */
    internal var mPresenter = StaffPresenter<StaffManagerActivity>(this)
    /**
     * Shared with the adapter created in getStaffSuccess, so changes made here appear after
     * notifyDataSetChanged.
     */
    internal var dataList= mutableListOf<StaffBean.RowsBean>()
    /**
     * Total row count reported by the last response; it is compared with dataList.size to decide
     * whether more pages exist.
     */
    private var totalNum = 0
    private val pageSize = 15
    private var pageNum = 1

    override fun initView() {
        rvContent = findViewById(R.id.recycle_view)
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvContent.layoutManager = linearLayoutManager
        smartRefreshLayout = findViewById(R.id.smart_refresh)
        btnAddPerson = findViewById(R.id.btn_add_person)
        etSearch = findViewById(R.id.et_search)

        btnAddPerson.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            // Type 1 opens AddStaffActivity in add mode; the context is cast to
            // ActivityResultCaller, and a result that carries data triggers a reload from the
            // first page.
            TUICore.startActivityForResult(mContext as ActivityResultCaller, AddStaffActivity::class.java, bundle,
                ActivityResultCallback { result->
                    if (result.data != null){
                        pageNum = 1
                        getData()
                    }
                })
        }
        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard search action starts a new search; returning true consumes it,
                // and any other action is left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    pageNum = 1
                    getData()
                    return true
                }
                return false
            }
        })
    }

    override fun initData() {
        getData()
        smartRefreshLayout.setOnRefreshListener{
            pageNum = 1
            getData()
            // The refresh indicator is closed after 100 ms without waiting for the response.
            smartRefreshLayout.finishRefresh(100);
        }
        smartRefreshLayout.setOnLoadMoreListener{
            // When every reported row is already loaded, load-more is switched off instead of
            // sending a request.
            if (dataList.size == totalNum){
                smartRefreshLayout.setNoMoreData(true)
            }else{
                // The next page is derived from the rows held: 15 rows gives (15+14)/15+1 = 2, 30
                // rows gives 3, and a partial 20 rows gives (20+14)/15+1 = 3.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        }
    }

    private fun getData() {
        val aid = SaveUserInfo.getInstance().aid
        // The shop id is the saved user's aid; the search box text filters by name or phone, and
        // an empty box is sent as an empty string.
        mPresenter.getStaffList(aid, etSearch.text.toString(), pageSize, pageNum)
    }

    fun getStaffSuccess(data: StaffBean?) {
        if (data != null){
            totalNum = data.total
            // A response for page 1 replaces the list; any later page is appended.
            if (pageNum == 1){
                dataList.clear()
            }
            if (data.rows != null) {
                dataList.addAll(data.rows!!)
            }
            // The adapter is built on the first successful response only; later responses just
            // notify it.
            if (mAdapter == null) {
                mAdapter = StaffAdapter(R.layout.item_staff_list, dataList)
                rvContent.adapter = mAdapter
            } else {
                mAdapter!!.notifyDataSetChanged()
            }
            // The empty view and the row click handler are set again on every response.
            val emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
            mAdapter!!.setEmptyView(emptyView)
            mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                when(view.id){
                    R.id.ll_del -> {
                        ShowTipDialog(mContext, "是否删除员工?", object : ShowTipDialog.OnConfirmListener {
                            override fun onConfirm() {
                                // The row position travels through the delete request and comes
                                // back to delSaleManSuccess.
                                mPresenter.deleteStaff(dataList[position].aid.toString(), position)
                            }
                        })
                    }
                    R.id.ll_bj -> {
                        val bundle = Bundle()
                        // Type 2 opens AddStaffActivity in edit mode, with the selected row passed
                        // as a serializable extra.
                        bundle.putInt("type", 2)
                        bundle.putSerializable("staff", dataList[position])
                        TUICore.startActivityForResult(mContext as ActivityResultCaller, AddStaffActivity::class.java, bundle,
                            ActivityResultCallback { result->
                                if (result.data != null){
                                    pageNum = 1
                                    getData()
                                }
                            })
                    }
                    R.id.ll_permission -> {
                        val bundle = Bundle()
                        bundle.putInt("aid", dataList[position].aid!!)
                        // Opened by route name through TUICore with the staff aid; no result is
                        // awaited.
                        TUICore.startActivity("AssPermissionActivity", bundle)
                    }
                }
            }
        }
    }

    fun delSaleManSuccess(position: Int) {
        // The row is removed locally by the position passed through the delete request, then the
        // list is refetched from page 1.
        dataList.removeAt(position)
        mAdapter?.notifyDataSetChanged()
        pageNum = 1
        getData()
    }

    override fun getLayout(): Int {
        return R.layout.activity_satff_manager
    }

    override fun initTitle() {
        setToolbarView("员工管理", MODE_BACK)
    }
}
