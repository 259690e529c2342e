/*
 * Binds each notice as a numbered line with a pair of select and unselect toggles. isSelect drives
 * the selected state of both icons and their containers. Taps on either container go to the
 * adapter's child click listener, and the toggles change only when isSelect changes and the row is
 * bound again.
 */
package com.torrelin.zhaishop.order.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.order.bean.FirstImageNoticeBean

/**
 * 须知选择列表 adapter
 */

class FirstImageNoticeAdapter(layoutResId: Int, data: List<FirstImageNoticeBean.Notice>) : BaseQuickAdapter<FirstImageNoticeBean.Notice, BaseViewHolder>(
        layoutResId,
        data
) {
    override fun convert(helper: BaseViewHolder?, item: FirstImageNoticeBean.Notice?) {
        val tvName = helper!!.getView<TextView>(R.id.tv_name)
        val ivSelect = helper.getView<ImageView>(R.id.iv_select)
        val ivUnselect = helper.getView<ImageView>(R.id.iv_unselect)
        val llSelect = helper.getView<LinearLayout>(R.id.ll_select)
        val llUnselect = helper.getView<LinearLayout>(R.id.ll_unselect)

        // 0 clears both toggles, 1 marks the select pair and 2 marks the unselect pair; each icon
        // always shares its container's state.
        when (item!!.isSelect) {
            0 -> {
                ivSelect.isSelected = false
                ivUnselect.isSelected = false
                llSelect.isSelected = false
                llUnselect.isSelected = false
            }
            1 -> {
                ivSelect.isSelected = true
                ivUnselect.isSelected = false
                llSelect.isSelected = true
                llUnselect.isSelected = false
            }
            2 -> {
                ivSelect.isSelected = false
                ivUnselect.isSelected = true
                llSelect.isSelected = false
                llUnselect.isSelected = true
            }
        }

        // Numbering is one-based from the layout position, so the first row reads "1.title".
        tvName.text = "${helper.layoutPosition + 1}.${item.title}"
        // Registers both containers as child views, so their clicks reach the listener set on the
        // adapter instead of counting as a click on the whole row.
        helper.addOnClickListener(R.id.ll_select)
                .addOnClickListener(R.id.ll_unselect)
    }

}
