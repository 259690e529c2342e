/*
 * Binds a selectable recharge-amount tile. It copies the bean's isSelect flag onto both the tile
 * and its text, so their selected-state styling stays in step.
 */
package com.torrelin.zhaishop.account.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.account.bean.RechargeMoneyBean

class RechargeMoneyAdapter(
    layoutReId: Int, data: MutableList<RechargeMoneyBean>
) : BaseQuickAdapter<RechargeMoneyBean, BaseViewHolder>(layoutReId, data) {

    override fun convert(helper: BaseViewHolder?, item: RechargeMoneyBean?) {
        val tvContent = helper?.getView<TextView>(R.id.tv_content)
        val itemView = helper?.getView<View>(R.id.item)
        // item!! throws for a null item, while a null holder only skips the view updates.
        itemView?.isSelected = item!!.isSelect
        tvContent?.isSelected = item!!.isSelect
        tvContent?.text = item!!.money
    }

}
