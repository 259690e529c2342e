/*
 * Shows one paid order per row: its type, payment time and amount.
 */
package com.torrelin.zhaishop.customer.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.customer.bean.CResourceOrderBean
import java.text.DecimalFormat

class COrderAdapter (resId: Int, dataList: MutableList<CResourceOrderBean.RowsBean>) :
    BaseQuickAdapter<CResourceOrderBean.RowsBean, BaseViewHolder>(resId, dataList) {
    /**
     * The pattern 0.00 always prints two decimals, so 3.5 becomes 3.50 and 0 becomes 0.00. One
     * instance is reused for every bound row.
     */
    private val decimalFormat: DecimalFormat = DecimalFormat("0.00")

    override fun convert(helper: BaseViewHolder?, item: CResourceOrderBean.RowsBean?) {
        val tvOrderType = helper!!.getView<TextView>(R.id.tv_order_type)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val tvMoney = helper.getView<TextView>(R.id.tv_money)
        // All three fields are written only when the item is non-null.
        if (null != item) {
            tvOrderType.setText(item.orderType)
            tvTime.setText(item.payTime)
            tvMoney.setText(decimalFormat.format(item.payAmount))
        }
    }
}
