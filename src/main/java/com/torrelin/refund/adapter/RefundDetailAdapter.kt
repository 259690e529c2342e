/*
 * Binds each refund step to a row: its title comes from the step code, its amount gets the 元
 * suffix, and refundStatus 1 reads as success while any other value reads as failure.
 */
package com.torrelin.refund.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.refund.bean.OrderRefundBean

class RefundDetailAdapter(layoutResId:Int,data: List<OrderRefundBean.OrderRefundItem>): BaseQuickAdapter<OrderRefundBean.OrderRefundItem, BaseViewHolder>(layoutResId,data){
    override fun convert(helper: BaseViewHolder?, item: OrderRefundBean.OrderRefundItem?) {
        // The double-bang throws on a null item. Step codes "0", "1" and "2" give the deposit,
        // mid-term and final-payment titles; any other code gives a generic refund-amount title.
        val name = when(item!!.orderStep){
            "0" ->"用户支付定金"
            "1" ->"用户支付中期款"
            "2" ->"用户支付尾款"
            else -> "退款金额"
        }
        helper?.setText(R.id.tv_title,name)
        helper?.setText(R.id.tv_money,  "${item.refundAmount}元")
        val status = if(item.refundStatus == 1) "退款成功" else "退款失败"
        helper?.setText(R.id.tv_status,status)
    }
}
