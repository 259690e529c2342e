/*
 * Binds each customer-resource row for an allocation list, showing name, requirements, phone,
 * address and the staff member the row is assigned to. Clicks on the select area reach the owning
 * screen through the adapter's child-click listener, so the screen decides which row to assign and
 * to whom.
 */
package com.torrelin.zhaishop.customer.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.customer.bean.CResourceAllotBean

class AllotAutoAdapter(resId: Int, data: MutableList<CResourceAllotBean.RowsBean>) : BaseQuickAdapter<CResourceAllotBean.RowsBean, BaseViewHolder>(resId, data){
    override fun convert(helper: BaseViewHolder?, item: CResourceAllotBean.RowsBean?) {
        // The divider shows on every row but the last. With five items, position 4 hides it.
        helper!!.setVisible(R.id.view_line, helper.layoutPosition != data.size -1)
        val tvName: TextView = helper.getView(R.id.tv_name)
        val tvTag: TextView = helper.getView(R.id.tv_tag)
        val tvPhone: TextView = helper.getView(R.id.tv_phone)
        val tvAddress: TextView = helper.getView(R.id.tv_address)
        val tvAllotName: TextView = helper.getView(R.id.tv_allot_name)
        tvName.text = item!!.name
        tvTag.text = item.requirements
        tvPhone.text = "电话:"+item.mobile
        tvAddress.text = "地址:"+item.address
        // A non-empty staff name is shown in the selected state. Otherwise the prompt text is
        // shown unselected, so the view's look follows whether the row is assigned.
        if (item.staffName.isNotEmpty()){
            tvAllotName.text = item.staffName
            tvAllotName.isSelected = true
        }else{
            tvAllotName.text = "请选择分配"
            tvAllotName.isSelected = false
        }
        helper.addOnClickListener(R.id.ll_select)
    }

}
