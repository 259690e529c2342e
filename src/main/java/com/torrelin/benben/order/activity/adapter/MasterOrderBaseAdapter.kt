/*
 * Binds each base service item to the tv_content view, marking it selected from isSelect and
 * labelling it with name, price per square metre and an optional note.
 */
package com.torrelin.benben.order.activity.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.order.activity.bean.MasterOrderPriceBean

class MasterOrderBaseAdapter(resId: Int, data: MutableList<MasterOrderPriceBean.BaseItem>) : BaseQuickAdapter<MasterOrderPriceBean.BaseItem, BaseViewHolder>(resId, data) {

    override fun convert(helper: BaseViewHolder?, item: MasterOrderPriceBean.BaseItem?) {
        val tv = helper!!.getView<TextView>(R.id.tv_content)
        tv.isSelected = item!!.isSelect
        // A null or empty note drops the bracketed part: with note Extra the label is "Tile 30元/m²
        // (Extra)", and without one it is "Tile 30元/m²".
        if(item.note!=null && item.note!=""){
            tv.text = "${item.name} ${item.price}元/m² (${item.note})"
        }else {
            tv.text = "${item.name} ${item.price}元/m²"
        }
    }
}
