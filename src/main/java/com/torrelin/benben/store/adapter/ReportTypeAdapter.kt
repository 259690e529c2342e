/*
 * Draws report-type rows for the report screen's grid: the title text plus is_select copied onto
 * both the container and the text. The screen changes is_select and then refreshes the list.
 */
package com.torrelin.benben.store.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.mine.bean.SuggestionsTypeBean

class ReportTypeAdapter(resId: Int, data: List<SuggestionsTypeBean.RowsBean>) :
    BaseQuickAdapter<SuggestionsTypeBean.RowsBean, BaseViewHolder>(resId, data) {
    override fun convert(helper: BaseViewHolder?, item: SuggestionsTypeBean.RowsBean?) {
        val view = helper?.getView<TextView>(R.id.tv_content)
        val itemView = helper?.getView<View>(R.id.item)
        // A null item throws here, while a null helper only skips the view updates.
        itemView?.isSelected = item!!.is_select
        view?.isSelected = item!!.is_select
        view?.text = item!!.title
    }
}
