/*
 * Lists second-level city names inside an expanded first-level row. The row at layout position 0
 * is marked selected so its view can draw the selected state.
 */
package com.torrelin.benben.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.home.bean.CitySelectBean

class CitySecondAdapter(resId: Int, data: MutableList<CitySelectBean.DataList.SecondCity>) :
    BaseQuickAdapter<CitySelectBean.DataList.SecondCity, BaseViewHolder>(resId, data) {

    override fun convert(helper: BaseViewHolder?, item: CitySelectBean.DataList.SecondCity?) {
        item ?: return
        val view: TextView? = helper?.getView(R.id.tv_city)
        view?.text = item.name
        if (helper!!.layoutPosition == 0){
            view!!.isSelected = true
        }
    }
}
