/*
 * Renders withdrawal records as rows with bank name, time, signed fee amount and a coloured status
 * label, all keyed on the record's checkStatus. The status text comes straight from
 * checkStatusName, and the code only picks the sign and the colours.
 */
package com.torrelin.zhaishop.account.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.account.bean.DrawDetailBean

class DrawDetailAdapter(
    layoutRes: Int,
    dataSet: MutableList<DrawDetailBean.RowsBean>
) : BaseQuickAdapter<DrawDetailBean.RowsBean, BaseViewHolder>(layoutRes, dataSet) {

    override fun convert(helper: BaseViewHolder?, item: DrawDetailBean.RowsBean?) {
        // The divider is hidden only when the layout position equals the item count. With 5 items,
        // a row at layout position 5 hides it, while positions 0 to 4 show it.
        helper?.setVisible(R.id.view_line,helper.layoutPosition!=data.size)
        val tvBank = helper!!.getView<TextView>(R.id.tv_bank)
        val tvMoney = helper.getView<TextView>(R.id.tv_money)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        if (item != null) {
            tvTime.text = item.createTime
            // Status 3 is the only case shown with "+" in black. Every other status, including
            // unknown values, shows "-" in red.
            if (item.checkStatus == 3) {
                tvMoney.text = "+" + "${item.cashFee}"
                tvMoney.setTextColor(mContext.resources.getColor(R.color.black))
            } else {
                tvMoney.text = "-" + "${item.cashFee}"
                tvMoney.setTextColor(mContext.resources.getColor(R.color.red))
            }
            tvBank.text = item.bankName
            tvStatus.text = item.checkStatusName
            // Statuses 1, 2 and 3 map to green, gray and red. Any other value leaves the status
            // text colour as it was before.
            when (item.checkStatus) {
                1 -> {
                    tvStatus.setTextColor(mContext.resources.getColor(R.color.text_green_059653))
                }
                2 -> {
                    tvStatus.setTextColor(mContext.resources.getColor(R.color.text_gray_767883))
                }
                3 -> {
                    tvStatus.setTextColor(mContext.resources.getColor(R.color.red))
                }
                else -> {
                }
            }
        }
    }
}
