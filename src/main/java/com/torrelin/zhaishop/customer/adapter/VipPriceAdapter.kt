/*
 * Renders selectable VIP price plans. The selection lives in each bean's isSelect flag, so a
 * change in selection shows only after the flag is changed and the row is bound again.
 */
package com.torrelin.zhaishop.customer.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.customer.bean.VipPriceBean
import java.text.DecimalFormat

class VipPriceAdapter(resId: Int, data: MutableList<VipPriceBean>): BaseQuickAdapter<VipPriceBean, BaseViewHolder>(resId, data) {
    /**
     * The #.## pattern drops trailing zeros and keeps at most two decimals: 30.0 prints 30 and
     * 19.9 prints 19.9.
     */
    private var mDecimalFormatZero: DecimalFormat = DecimalFormat("#.##") //格式化小数
    override fun convert(helper: BaseViewHolder?, item: VipPriceBean?) {
        val llBg:LinearLayout = helper!!.getView(R.id.ll_bg)
        val tvName: TextView = helper.getView(R.id.tv_name)
        val tvMoneyTag: TextView = helper.getView(R.id.tv_money_tag)
        val tvMoney: TextView = helper.getView(R.id.tv_money)
        val tvNum: TextView = helper.getView(R.id.tv_num)
        val ivTag: ImageView = helper.getView(R.id.iv_tag)
        // The selected state on these three views lets any selector backgrounds or colors they use
        // switch with the flag.
        llBg.isSelected = item!!.isSelect
        tvMoneyTag.isSelected = item.isSelect
        tvMoney.isSelected = item.isSelect
        if (item.isSelect){
            ivTag.visibility = View.VISIBLE
            // A selected plan whose name contains the fixed substring gets the first-VIP badge.
            // Any other selected plan gets the upgrade badge.
            if (item.name.contains("体验")){
                ivTag.setImageResource(R.drawable.ic_first_vip)
            }else{
                ivTag.setImageResource(R.drawable.ic_vip_up)
            }

        }else{
            ivTag.visibility = View.GONE
        }
        tvName.text = item.name
        tvMoney.text = mDecimalFormatZero.format(item.amount.toDouble())
        tvNum.text = "赠送客户权益"+item.value+"次"
    }
}
