/*
 * Fills one participant row with name and mobile, pay time and amount. Compensation details appear
 * only when a non-empty compensation amount exists, and a commit button's visibility follows
 * isComp.
 */
package com.torrelin.zhaishop.discounts.adapter

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.discounts.bean.EventPersonBean

class EventPersonAdapter(layoutResId: Int, data: MutableList<EventPersonBean.RowsBean>) :
    BaseQuickAdapter<EventPersonBean.RowsBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: EventPersonBean.RowsBean?) {
        helper!!.setText(R.id.tv_name, "${item!!.userName}   ${item.mobile}")
        helper.setText(R.id.tv_time, "购买时间:${item.payTime}")
        helper.setText(R.id.tv_money, "${item.payAmount}")
        val compTime=helper.getView<TextView>(R.id.tv_comp_time)
        val bMoney=helper.getView<TextView>(R.id.tv_b_money)
        val btnTv=helper.getView<Button>(R.id.btn_commit)
        // Null and empty compAmount both hide the compensation time and amount; only a value with
        // length above zero, such as "5", shows both.
        if (item.compAmount != null){
            item.compAmount!!.let {
                if (it.length > 0){
                    bMoney.visibility=View.VISIBLE
                    compTime.visibility=View.VISIBLE
                    compTime.text="补偿时间:${item.compTime}"
                    bMoney.text="活动补偿金:${item.compAmount}元"
                }else{
                    bMoney.visibility=View.GONE
                    compTime.visibility=View.GONE
                }
            }
        }else{
            bMoney.visibility=View.GONE
            compTime.visibility=View.GONE
        }
        // isComp 0 hides the button; any other value, including negatives, shows it.
        if (item.isComp == 0){
            btnTv.visibility=View.GONE
        }else{
            btnTv.visibility=View.VISIBLE
        }
        // Registering the child click lets the host's item-child listener react to btn_commit for
        // this row.
        helper.addOnClickListener(R.id.btn_commit)
    }
}
