/*
 * Binds each sales group row into a selectable list item showing the group name, with the checkbox
 * image's selected state taken from the row's isSelect flag. Taps on the selection area go to the
 * adapter's child-click listener, so the host screen toggles isSelect and rebinds.
 */
package com.torrelin.zhaishop.sales.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.sales.bean.SaleGroupBean

class ExportDataAdapter(layoutResId: Int,data: MutableList<SaleGroupBean.RowsBean>) : BaseQuickAdapter<SaleGroupBean.RowsBean, BaseViewHolder>(layoutResId,data){

    

    private var is_redact: Boolean = false

    fun showRedact(is_redact: Boolean){
        this.is_redact = is_redact
    }

    override fun convert(helper: BaseViewHolder, bean: SaleGroupBean.RowsBean) {
        // The divider is hidden only under the last row, e.g. with 3 rows position 2 hides it and
        // positions 0 and 1 show it.
        helper.setVisible(R.id.view_bottom, helper.layoutPosition != data.size - 1)
        val iv_select = helper.getView<ImageView>(R.id.iv_select)
        val tv_name = helper.getView<TextView>(R.id.tv_name)
        tv_name.text = bean.name
        iv_select.isSelected = bean.isSelect
        helper.addOnClickListener(R.id.ll_select)
    }
}
