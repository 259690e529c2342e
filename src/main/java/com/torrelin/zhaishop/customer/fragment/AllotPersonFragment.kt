/*
 * Lists the shop's staff so the user can tick staff members, each row carrying an allotNum count,
 * and submits those counts as one allocation. initData asks the presenter for the staff list and
 * the store totals. getStaffSuccess rebuilds the list, and getDataSuccess records how many
 * customer resources can still be assigned. The commit button adds up the counts of ticked staff
 * and checks the sum against that limit. After the user confirms, it sends a map of staff aid to
 * count, and allotSuccess then closes the hosting activity.
 */
package com.torrelin.zhaishop.customer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrelin.benben.R
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.zhaishop.customer.CustomerFragmentPresenter
import com.torrelin.zhaishop.customer.adapter.AllotPersonAdapter
import com.torrelin.zhaishop.customer.bean.StoreCResourceBean
import com.torrelin.zhaishop.staff.bean.StaffBean

class AllotPersonFragment : BaseLazyFragment() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var tvNum: TextView
    val mPresenter = CustomerFragmentPresenter<AllotPersonFragment>(this)
    private var mAdapter: AllotPersonAdapter? = null
    private var staffList = mutableListOf<StaffBean.RowsBean>()
    /**
     * Remaining assignable count set by getDataSuccess. It stays 0 until that response arrives, so
     * any nonzero total is rejected before then.
     */
    private var allotNum = 0
    override fun getLayout() = R.layout.fragment_allot_person

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        recyclerView = rootView?.findViewById(R.id.recycle_view)!!
        tvNum = rootView?.findViewById(R.id.tv_num)!!
        recyclerView!!.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        rootView?.findViewById<View>(R.id.btn_commit)?.setOnClickListener {
            // Keys are staff aids as strings, and the values are the allotNum strings as entered,
            // not converted to numbers.
            var map = HashMap<String, Any>()
            var num = 0
            staffList.forEach {
                // Only ticked rows with a non-empty count are added.
                if (it.isSelect && it.allotNum.length > 0) {
                    map["${it.aid}"] = it.allotNum
                    num += it.allotNum.toInt()
                }
            }
            // Example: with a limit of 10, ticked rows holding 4 and 7 sum to 11, which is
            // rejected here before the zero check runs.
            if (num > allotNum) {
                ToastUtils.show("可分配数量不足")
                return@setOnClickListener
            }
            if (num == 0) {
                ToastUtils.show("请完善信息后提交")
                return@setOnClickListener
            }
            ShowTipNewDialog(mContext, "是否分配客资?", "确认", "取消", object : ShowTipNewDialog.OnConfirmListener {
                override fun onConfirm() {
                    var params = HashMap<String, Any>()
                    // Type 0 goes with staff counts, while AllotAutoFragment sends 1 with a
                    // row-to-employee map.
                    params["allocationType"] = 0
                    params["allocationMap"] = map
                    mPresenter.storeAllotSecond(params, 1)
                }

                override fun onCancel() {
                }

            })
        }
    }


    override fun initData() {
        mPresenter.getStaffList(SaveUserInfo.getInstance().aid, "", 100, 1, 1)
        mPresenter.getStoreCResourceData(1)
    }

    fun getDataSuccess(data: StoreCResourceBean?) {
        if (data != null) {
            // The string allocationNum is converted with toInt to become the limit that the commit
            // button checks.
            allotNum = data.allocationNum.toInt()
            tvNum.text = "客户总数量为${mDecimalFormat.format(data.clientResourceUsedNum)} 个," +
                    "剩余可分配数量${data.allocationNum} 个"
        }
    }

    fun allotSuccess() {
        activity?.finish()
    }

    fun getStaffSuccess(data: StaffBean?) {
        if (data != null) {
            // The list is cleared and the adapter recreated on every response, so earlier ticks
            // and counts are discarded.
            staffList.clear()
            if (data.rows != null) {
                staffList.addAll(data.rows!!)
            }
            mAdapter = AllotPersonAdapter(R.layout.item_allot_person, staffList)
            recyclerView.adapter = mAdapter
            val emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
            mAdapter?.setEmptyView(emptyView)
            mAdapter?.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_select -> {
                        // Flips the row's tick, and the commit button reads isSelect directly from
                        // staffList.
                        staffList[position].isSelect = !staffList[position].isSelect
                        mAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Stores status under the "status" argument key.
         */
        fun newInstance(status: String?): AllotPersonFragment {
            val fragment = AllotPersonFragment()
            val bundle = Bundle().apply {
                putString("status", status)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
