/*
 * Binds each evaluation tag to a row: the tag's title goes into tv_all, and its isSelect flag
 * becomes that view's selected state, so chosen tags can be drawn differently.
 */
package com.torrelin.benben.order.activity.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.order.activity.bean.EvaluateTagBean

class EvaTagAdapter(resId: Int, data: MutableList<EvaluateTagBean.Tag>) : BaseQuickAdapter<EvaluateTagBean.Tag, BaseViewHolder>(resId, data) {

    override fun convert(helper: BaseViewHolder?, item: EvaluateTagBean.Tag?) {
        if (item != null) {
            helper!!.setText(R.id.tv_all,item.title)
            helper.getView<TextView>(R.id.tv_all).isSelected = item.isSelect
        }
    }
}
