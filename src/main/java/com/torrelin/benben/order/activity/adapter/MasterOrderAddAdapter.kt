/*
 * Binds each additional service item to a row, taking the selected state from isSelect and
 * labelling the row with the item's name and its price per square metre.
 */
package com.torrelin.benben.order.activity.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.order.activity.bean.MasterOrderPriceBean

class MasterOrderAddAdapter(resId: Int, data: MutableList<MasterOrderPriceBean.AdditionalItem>) : BaseQuickAdapter<MasterOrderPriceBean.AdditionalItem, BaseViewHolder>(resId, data) {

    override fun convert(helper: BaseViewHolder?, item: MasterOrderPriceBean.AdditionalItem?) {
        val tv = helper?.getView<TextView>(R.id.tv_content)
        val itemView = helper?.getView<View>(R.id.item)
        // The row container and its text view both take the same selected state, so the whole row
        // reflects the choice.
        itemView?.isSelected = item!!.isSelect
        tv?.isSelected = item!!.isSelect
        // The price string is inserted unchanged; for example, name Tile and price 30 give the
        // label "Tile 30元/m²".
        tv?.text = "${item!!.name} ${item.price}元/m²"
    }
}
