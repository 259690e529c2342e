/*
 * Binds settled order records into rows showing the order number, settlement time and an amount.
 * The amount comes from one of two fields, picked per row by isActivity, and is formatted to two
 * decimal places. The type passed in is kept as a public property and is not read while binding.
 */
package com.torrelin.zhaishop.sales.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.sales.bean.SaleMoneyBean

import java.text.DecimalFormat

class SaleMoneyAdapter(layoutResId: Int, data: MutableList<SaleMoneyBean.RowsBean>?,type: Int) : BaseQuickAdapter<SaleMoneyBean.RowsBean, BaseViewHolder>(layoutResId,data){


    val type = type


    /**
     * The "0.00" pattern always prints two decimals and rounds half-even, e.g. 0.03 gives "0.03"
     * and 3.0 gives "3.00".
     */
    private var mDecimalFormatZero = DecimalFormat("0.00")

    override fun convert(helper: BaseViewHolder, bean: SaleMoneyBean.RowsBean?) {
        val tv_order_type = helper.getView<TextView>(R.id.tv_order_type)
        val tv_time = helper.getView<TextView>(R.id.tv_time)
        val tv_money = helper.getView<TextView>(R.id.tv_money)

        // A null bean leaves the three views with whatever text the recycled holder last had.
        if (bean != null) {
            tv_order_type.text = "订单号:"+bean.orderSn

            tv_time.text = "结算时间:"+bean.settleDate
            // isActivity 0 shows orderMoney, and any other value shows activityOrderMoney, e.g. 1
            // or 2 both pick the activity amount.
            if (bean.isActivity==0){
                tv_money.text = "金额:"+mDecimalFormatZero.format(bean.orderMoney)
            }else{
                tv_money.text = "金额:"+mDecimalFormatZero.format(bean.activityOrderMoney)
            }
        }

    }

}
