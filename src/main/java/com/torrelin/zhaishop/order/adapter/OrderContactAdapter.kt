/*
 * Shows each order contact as a label chosen from contactType, followed by its mobile number.
 */
package com.torrelin.zhaishop.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.order.bean.OrderContactBean

/**
 * 订单联系人列表adapter
 *
 */
class OrderContactAdapter(layoutResId: Int, data: MutableList<OrderContactBean>) : BaseQuickAdapter<OrderContactBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: OrderContactBean?) {
        // Types 0, 1 and 2 pick the designer, installer and platform contact labels. Any other
        // value, such as 3, falls back to a general platform label.
        val isType = when (item!!.contactType) {
            0 -> {
                "联系设计师负责人"
            }
            1 -> {
                "联系安装师负责人"
            }
            2 -> {
                "联系平台负责人"
            }else->"联系平台"
        }
        helper?.setText(R.id.tv_name, isType)
        helper?.setText(R.id.tv_phone, item.mobile)
    }

}
