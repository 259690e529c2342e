/*
 * Renders a read-only history row for a resource that has already been allocated, filling name,
 * phone, requirements, assignee and allocation time from the bean.
 */
package com.torrelin.zhaishop.customer.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.customer.bean.CResourceAllotBean

class AllotHistoryAdapter(resId: Int, data: MutableList<CResourceAllotBean.RowsBean>):
    BaseQuickAdapter<CResourceAllotBean.RowsBean, BaseViewHolder>(resId, data) {
    override fun convert(helper: BaseViewHolder?, item: CResourceAllotBean.RowsBean?) {
        helper?.setText(R.id.tv_name, item?.name)
        helper?.setText(R.id.tv_mobile, item?.mobile)
        helper?.setText(R.id.tv_tag, item?.requirements)
        // The employee name is appended to a fixed prefix, so the label and the name share one
        // text view.
        helper?.setText(R.id.tv_allot_obj, "已分配给员工"+item?.employeeName)
        helper?.setText(R.id.tv_time, item?.allocationTime)
    }

}
