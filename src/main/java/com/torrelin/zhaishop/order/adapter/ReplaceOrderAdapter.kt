/*
 * Sets each row's label from its layout position alone, never reading the item. Positions start at
 * zero, so row 0 shows 首次补单费用 and row 2 shows 第3次补单费用.
 */
package com.torrelin.zhaishop.order.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.order.bean.ReplaceOrderListBean

/**
 * @ClassName ReplaceOrderAdapter
 */
class ReplaceOrderAdapter(resId:Int, data:List<ReplaceOrderListBean>):BaseQuickAdapter<ReplaceOrderListBean,BaseViewHolder>(resId,data) {
    override fun convert(helper:BaseViewHolder?,item :ReplaceOrderListBean?){
        val tvName=helper!!.getView<TextView>(R.id.tv_name)
        val position=helper.layoutPosition
        if (position==0){
            tvName.text="首次补单费用"
        }else{
            tvName.text="第${position+1}次补单费用"
        }

    }
}
