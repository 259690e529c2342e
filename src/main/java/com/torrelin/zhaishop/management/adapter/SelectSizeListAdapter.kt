/*
 * Lists ShopSizeBean entries as either a selection row with a checked or unchecked icon, or an
 * edit row with edit and delete buttons. One adapter-wide flag picks the row type. showRedact only
 * sets that flag, so rows already on screen change only when they are bound again, for example
 * after notifyDataSetChanged.
 */
package com.torrelin.zhaishop.management.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.management.bean.ShopSizeBean

//规格列表适配器
class SelectSizeListAdapter(layoutResId:Int, data:List<ShopSizeBean>) :
    BaseQuickAdapter<ShopSizeBean, BaseViewHolder>(layoutResId, data) {

    //值为true显示编辑布局，false显示选择布局
    private var is_redact = false

    fun showRedact(is_redact:Boolean) {
        this.is_redact = is_redact
    }

    override fun convert(helper: BaseViewHolder, bean: ShopSizeBean) {
        // The separator is hidden only when the layout position equals the last data index, for
        // example position 4 of 5 items.
        helper.setVisible(R.id.view_bottom, helper.layoutPosition != data.size - 1)

        val ivSelect = helper.getView<ImageView>(R.id.iv_select)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val llSelect = helper.getView<LinearLayout>(R.id.ll_select)
        val llRedact = helper.getView<LinearLayout>(R.id.ll_redact)

        tvName.text = bean.name
        if(bean.isSelect){
            ivSelect.setImageResource(R.drawable.ic_qs)
        }else{
            ivSelect.setImageResource(R.drawable.ic_qn)
        }

        // Taps on ll_bj and ll_del go to the adapter's child click listener.
        helper.addOnClickListener(R.id.ll_bj)
        helper.addOnClickListener(R.id.ll_del)

        if (is_redact){
            llRedact.visibility = View.VISIBLE
            llSelect.visibility = View.GONE
        }else{
            llRedact.visibility = View.GONE
            llSelect.visibility = View.VISIBLE
        }

    }
}
