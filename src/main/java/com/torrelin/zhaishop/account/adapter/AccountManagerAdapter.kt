/*
 * Binds each balance-change record into a list row that shows its remark, time and signed amount,
 * plus an arrow whose visibility depends on the order number. BaseQuickAdapter calls convert once
 * for each shown position, passing the row holder and its bean. The adapter only reads the bean
 * and sets views, and it keeps no state between rows except the shared formatter.
 */
package com.torrelin.zhaishop.account.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.account.bean.AccountOrderBean
import java.text.DecimalFormat

class AccountManagerAdapter(
    val context: Context,
    layoutRes: Int,
    dataSet: MutableList<AccountOrderBean.RowsBean>
) : BaseQuickAdapter<AccountOrderBean.RowsBean,BaseViewHolder>(layoutRes,dataSet) {

    /**
     * Pattern "0.00" always prints two decimals, so 3 becomes "3.00" and -12.5 becomes "-12.50".
     * The formatter supplies the minus, which is why only non-negative amounts get an explicit
     * "+".
     */
    private val decimalFormat = DecimalFormat("0.00")

    override fun convert(helper: BaseViewHolder?, item: AccountOrderBean.RowsBean?) {
        val tvOrderType = helper!!.getView<TextView>(R.id.tv_order_type)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val tvMoney = helper.getView<TextView>(R.id.tv_money)
        val ivRight = helper.getView<ImageView>(R.id.iv_arrow)

        if (item != null) {
            tvOrderType.text=item.remark
            tvTime.text = item.createTime
            // Zero counts as the non-negative case, so 0.0 shows as "+0.00" in red.
            if (item.changeMoney < 0) {
                tvMoney.text = decimalFormat.format(item.changeMoney).toString()
                tvMoney.setTextColor(context.resources.getColor(R.color.black))
            } else {
                tvMoney.text = "+" + decimalFormat.format(item.changeMoney).toString()
                tvMoney.setTextColor(context.resources.getColor(R.color.red))
            }

            val orderSn = item.orderSn;
            // A null or empty order number hides the arrow. The "SD" check below matches anywhere
            // in the string and is case-sensitive.
            if (orderSn.isNullOrEmpty()) {
                ivRight.visibility = View.GONE
            } else {
                ivRight.visibility = View.VISIBLE
                // "SD" orders without a target have nothing to open
                if (orderSn.contains("SD") && item.targetId==null) {
                    ivRight.visibility = View.GONE
                }
            }
        }
    }
}
