/*
 * Binds each transfer record to a list row: the title shows the counterpart's mobile, then the
 * record's time, then the amount to two decimals. The amount is black when negative and red with a
 * plus sign otherwise. The arrow is shown on every row, and a null item leaves the reused row's
 * earlier texts in place.
 */
package com.torrelin.zhaishop.transfer

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import java.text.DecimalFormat

class TransferAdapter(val context: Context, resId: Int, dataList: List<TransferBean>) :
    BaseQuickAdapter<TransferBean, BaseViewHolder>(resId, dataList) {

    /**
     * Pattern 0.00 always gives two decimals and at least one integer digit, e.g. 5 becomes 5.00
     * and 0.456 becomes 0.46.
     */
    private val decimalFormat = DecimalFormat("0.00")

    override fun convert(
        helper: BaseViewHolder,
        item: TransferBean?,
    ) {
        val orderType = helper.getView<TextView>(R.id.tv_order_type)
        val time = helper.getView<TextView>(R.id.tv_time)
        val money = helper.getView<TextView>(R.id.tv_money)
        val ivArrow = helper.getView<ImageView>(R.id.iv_arrow)
        ivArrow.visibility = View.VISIBLE
        item?.let {
            orderType.text = "转账-${item.targetUserMobile}"
            time.text = item.createTime
            // Zero counts as incoming, so 0.0 shows as +0.00 in red. An amount of -12.5 shows as
            // -12.50 in black, since the format keeps the minus sign.
            if (item.amount < 0) {
                money.text = decimalFormat.format(item.amount)
                money.setTextColor(context.resources.getColor(R.color.black))
            } else {
                money.text = "+" + decimalFormat.format(item.amount)
                money.setTextColor(context.resources.getColor(R.color.red))
            }
        }
    }
}
