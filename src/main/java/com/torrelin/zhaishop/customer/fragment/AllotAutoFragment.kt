/*
 * Shows a paged list of customer resource rows, lets the user pick a staff member for each row,
 * and submits all picked pairs as one allocation. initData starts three presenter requests. The
 * replies come back through getListSuccess, getStaffSuccess and getDataSuccess, which fill
 * dataList, staffList and the count label. Refresh and load-more set pageNum before calling
 * getData, and getListSuccess uses pageNum to decide whether to replace rows or append them. The
 * picker writes the chosen staff aid into a row, the commit button reads those rows back, and
 * allotSuccess closes the hosting activity.
 */
package com.torrelin.zhaishop.customer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torrelin.benben.R
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.zhaishop.customer.CustomerFragmentPresenter
import com.torrelin.zhaishop.customer.adapter.AllotAutoAdapter
import com.torrelin.zhaishop.customer.bean.CResourceAllotBean
import com.torrelin.zhaishop.customer.bean.StoreCResourceBean
import com.torrelin.zhaishop.staff.bean.StaffBean

class AllotAutoFragment : BaseLazyFragment() {
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var tvNum: TextView
    /**
     * Built with this fragment, so the presenter's results arrive through the public success
     * methods below.
     */
    val mPresenter = CustomerFragmentPresenter<AllotAutoFragment>(this)
    private var mAdapter: AllotAutoAdapter? = null
    /**
     * The adapter shares this list by reference, the picker changes its rows, and the commit
     * button reads employeeId from them.
     */
    private var dataList = mutableListOf<CResourceAllotBean.RowsBean>()
    private var pageSize = 15
    private var pageNum = 1
    /**
     * Holds data.total from the last list response, and load-more compares it with the number of
     * rows held.
     */
    private var totalPage = 0
    /**
     * The picker uses the selected option position as an index into this list, so its order must
     * match the option labels built in showSellDialog.
     */
    private var staffList = mutableListOf<StaffBean.RowsBean>()
    override fun getLayout() = R.layout.fragment_allot_auto


    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        recyclerView = rootView?.findViewById(R.id.recycle_view)!!
        smartRefreshLayout = rootView?.findViewById(R.id.smart_refresh)!!
        recyclerView!!.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        tvNum = rootView?.findViewById(R.id.tv_num)!!
        // Resetting to page 1 makes getListSuccess clear dataList before adding. The indicator
        // closes after 100 ms without waiting for the response.
        smartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            getData()
            smartRefreshLayout.finishRefresh(100)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // When the loaded row count equals the total, load-more is turned off and no request
            // is made.
            if (dataList.size == totalPage) {
                smartRefreshLayout.setNoMoreData(true)
            } else {
                // Rounds the row count up to whole pages, then adds one: 30 rows with pageSize 15
                // give (30 + 14) / 15 + 1 = 3, and 20 rows also give (20 + 14) / 15 + 1 = 3.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }

        }
        rootView?.findViewById<View>(R.id.btn_commit)?.setOnClickListener {
            var num = 0
            // Maps each row's aid to its chosen employeeId. Only rows with a non-empty employeeId
            // are counted, and a repeated aid keeps the last row's value.
            var map = HashMap<String, Any>()
            dataList.forEach {
                if (it.employeeId?.isNotEmpty() == true) {
                    map[it.aid] = it.employeeId!!
                    num++
                }
            }
            // If no row has a staff member assigned, a toast is shown and nothing is sent.
            if (num <= 0) {
                ToastUtils.show("请先选择分配对象")
                return@setOnClickListener
            }
            ShowTipNewDialog(mContext, "是否分配客资?", "确认", "取消", object : ShowTipNewDialog.OnConfirmListener {
                override fun onConfirm() {
                    var params = HashMap<String, Any>()
                    // Type 1 goes with a map of row aid to employee. AllotPersonFragment sends 0
                    // with a map of staff aid to count.
                    params["allocationType"] = 1
                    params["allocationMap"] = map
                    mPresenter.storeAllotSecond(params, 0)
                }

                override fun onCancel() {
                }

            })
        }
    }


    override fun initData() {
        getData()
        // Requests up to 100 staff in a single page for the user's aid. The trailing 0 here,
        // against 1 in AllotPersonFragment, is passed through to the presenter.
        mPresenter.getStaffList(SaveUserInfo.getInstance().aid, "", 100, 1, 0)
        mPresenter.getStoreCResourceData(0)
    }

    fun allotSuccess() {
        activity?.finish()
    }

    fun getDataSuccess(data: StoreCResourceBean?) {
        if (data != null) {
            // clientResourceUsedNum is formatted by the base class's mDecimalFormat, while
            // allocationNum is inserted as it is.
            tvNum.text = "客户总数量为${mDecimalFormat.format(data.clientResourceUsedNum)} 个," +
                    "剩余可分配数量${data.allocationNum} 个"
        }
    }

    private fun getData() {
        // Only the two booleans differ, and they swap depending on whether the logged-in user is
        // staff.
        if (SaveUserInfo.getInstance().isStaff) {
            mPresenter.getCustomerResourceAllotList("", pageSize, pageNum, 0, false, true)
        } else {
            mPresenter.getCustomerResourceAllotList("", pageSize, pageNum, 0, true, false)
        }

    }

    fun getListSuccess(data: CResourceAllotBean?) {
        if (data != null) {
            totalPage = data.total
            // Page 1 replaces the list and later pages append to it.
            if (pageNum == 1) {
                dataList.clear()
            }
            if (data.rows != null) {
                dataList.addAll(data.rows!!)
            }
            // The adapter is created once over dataList, and later responses pass that same list
            // object to setNewData.
            if (mAdapter == null) {
                mAdapter = AllotAutoAdapter(R.layout.item_allot_auto, dataList)
                recyclerView.adapter = mAdapter
            } else {
                mAdapter!!.setNewData(dataList)
            }
            // The empty view and the child-click listener are set again on every response.
            val emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
            mAdapter?.setEmptyView(emptyView)
            mAdapter?.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ll_select ->
                        showSellDialog(staffList, position)
                }
            }
        }
    }

    fun getStaffSuccess(data: StaffBean?) {
        if (data != null) {
            if (data.rows != null) {
                // Appends to staffList without clearing it first.
                staffList.addAll(data.rows!!)
            }
        }
    }

    private fun showSellDialog(sellManBean: List<StaffBean.RowsBean>, position: Int) {
        val options1Items = mutableListOf<String>()
        // If no staff are loaded, a toast is shown and no picker opens.
        if (sellManBean.isEmpty()) {
            ToastUtils.show("暂时没有员工")
            return
        }

        for (item in sellManBean) {
            // Labels are built in staffList order, so the option index maps directly to a
            // staffList index.
            options1Items.add(item.name + "  " + item.phone)
        }
        // With the fragment detached, activity is null, so no picker is built or shown.
        val pvOptions = activity?.let {
            OptionsPickerBuilder(it,
                    OnOptionsSelectListener { options1, options2, options3, v ->
                        //返回的分别是三个级别的选中位置
                        dataList[position].apply {
                            // Stores the chosen staff aid as a string on the clicked row, and the
                            // commit button reads it later.
                            employeeId = staffList[options1].aid.toString()
                            staffName = staffList[options1].name
                        }
                        // Redraws all rows so the clicked row shows the new staffName.
                        mAdapter?.notifyDataSetChanged()
                    })
                    .setTitleText("选择员工分配")
                    .setSubmitColor(resources.getColor(R.color.text_green_059653))
                    .setTitleSize(14)
                    .setContentTextSize(16)
                    .setSubCalSize(14)
                    .setCancelColor(resources.getColor(R.color.text_gray_767883)) //取消按钮文字颜色
                    .setTitleBgColor(resources.getColor(R.color.white)) //标题背景颜色
                    .setDividerColor(resources.getColor(R.color.white))
                    .build<String>()
        }
        pvOptions?.setPicker(options1Items)
        pvOptions?.show()
    }

    companion object {
        /**
         * Stores status under the "status" argument key.
         */
        fun newInstance(status: String?): AllotAutoFragment {
            val fragment = AllotAutoFragment()
            val bundle = Bundle().apply {
                putString("status", status)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
