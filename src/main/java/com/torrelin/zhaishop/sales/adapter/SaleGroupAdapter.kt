/*
 * Binds sales group rows that switch between two modes: a selection mode showing the ll_select
 * area, and an edit mode showing the ll_redact area. showRedact sets the shared mode flag, and
 * convert reads it on every bind, so all rows share one mode. The checkbox image is swapped by the
 * row's isSelect flag, and clicks on select, ll_bj and ll_del go to the adapter's child-click
 * listener.
 */
package com.torrelin.zhaishop.sales.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.sales.bean.SaleGroupBean

class SaleGroupAdapter(layoutResId: Int, data: MutableList<SaleGroupBean.RowsBean>) : BaseQuickAdapter<SaleGroupBean.RowsBean, BaseViewHolder>(layoutResId,data){

    

    private var is_redact: Boolean = false

    /**
     * Only stores the flag and does not notify the adapter, so rows already on screen keep their
     * old mode until the caller refreshes the list.
     */
    fun showRedact(is_redact: Boolean){
        this.is_redact = is_redact
    }

    override fun convert(helper: BaseViewHolder, bean: SaleGroupBean.RowsBean) {
        helper.setVisible(R.id.view_bottom, helper.layoutPosition != data.size - 1)
        val iv_select = helper.getView<ImageView>(R.id.iv_select)
        val tv_name = helper.getView<TextView>(R.id.tv_name)
        val ll_select = helper.getView<LinearLayout>(R.id.ll_select)
        val ll_redact = helper.getView<LinearLayout>(R.id.ll_redact)
        tv_name.text = bean.name
        // The drawable itself is swapped here, unlike the selected state used in
        // ExportDataAdapter, so a layout selector would have no effect on this icon.
        if (bean.isSelect){
            iv_select.setImageResource(R.drawable.ic_qs)
        }else{
            iv_select.setImageResource(R.drawable.ic_qn)
        }

        // All three click targets are registered in both modes, but a view set to GONE cannot be
        // tapped, so only the visible mode's buttons fire.
        helper.addOnClickListener(R.id.ll_select)
        helper.addOnClickListener(R.id.ll_bj)
        helper.addOnClickListener(R.id.ll_del)
        if (is_redact){
            ll_select.visibility = View.GONE
            ll_redact.visibility = View.VISIBLE
        }else{
            ll_select.visibility = View.VISIBLE
            ll_redact.visibility = View.GONE
        }
    }
}
