/*
 * Binds each EventPersonBean row to a purchase item view, showing the package name, the purchase
 * time with a 购买时间 label, and the paid amount.
 */
package com.torrelin.benben.mine.gold

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.discounts.bean.EventPersonBean

/**
 * 套餐购买明细adapter
 */
class PackageDetailAdapter(resId: Int, data: List<EventPersonBean.RowsBean>) :
    BaseQuickAdapter<EventPersonBean.RowsBean, BaseViewHolder>(resId, data) {
    /**
     * The !! operators throw if the helper or the item is null.
     */
    override fun convert(helper: BaseViewHolder?, item: EventPersonBean.RowsBean?) {
        helper!!.setText(R.id.tv_order_type, item!!.packageName)
        helper.setText(R.id.tv_time, "购买时间：" + item.payTime)
        helper.setText(R.id.tv_money, item.payAmount)
    }

}
