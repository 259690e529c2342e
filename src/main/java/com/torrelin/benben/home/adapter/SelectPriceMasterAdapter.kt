/*
 * Lists price options, each as a price per square metre and a name in parentheses, with an icon
 * that reflects isSelect. The adapter only reads the flag, so callers must change isSelect on the
 * beans and then notify the adapter.
 */
package com.torrelin.benben.home.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.home.bean.MasterPriceBean

class SelectPriceMasterAdapter(resId: Int, data: MutableList<MasterPriceBean.RowsBean>) : BaseQuickAdapter<MasterPriceBean.RowsBean, BaseViewHolder>(resId, data) {

    private val dataList: MutableList<MasterPriceBean.RowsBean> = data

    override fun convert(helper: BaseViewHolder?, item: MasterPriceBean.RowsBean?) {
        val select: ImageView = helper!!.getView(R.id.iv_select)
        val name: TextView = helper.getView(R.id.tv_name)
        val price: TextView = helper.getView(R.id.tv_price)
        val llSelect: LinearLayout = helper.getView(R.id.ll_select)
        // Example: a price of 120 shows as "120元/㎡".
        price.text = "${item?.price}元/㎡"
        name.text = "(${item?.name})"
        item!!.isSelect = item.isSelect
        // ic_qs marks a selected option and ic_qn an unselected one.
        select.setImageResource(if (item.isSelect) R.drawable.ic_qs else R.drawable.ic_qn)

    }


}
