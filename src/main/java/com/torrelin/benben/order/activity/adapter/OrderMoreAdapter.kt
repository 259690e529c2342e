/*
 * Shows each OrderMoreBean as a row by writing its item text into tv_content; a null item leaves
 * the recycled row's earlier text in place.
 */
package com.torrelin.benben.order.activity.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.order.activity.bean.OrderMoreBean

class OrderMoreAdapter (resId: Int, data: MutableList<OrderMoreBean>) : BaseQuickAdapter<OrderMoreBean, BaseViewHolder>(resId, data) {

    override fun convert(helper: BaseViewHolder?, item: OrderMoreBean?) {
        if (item != null) {
            helper!!.setText(R.id.tv_content,item.item)
        }
    }
}
