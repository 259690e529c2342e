/*
 * Binds each term's name into tv_content and resets its selected state; the search screen uses it
 * for both the history and hot lists.
 */
package com.torrelin.benben.search

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R

class SearchHistoryAdapter(layoutResId: Int, data: MutableList<SearchBean.RowsBean>) :
    BaseQuickAdapter<SearchBean.RowsBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: SearchBean.RowsBean?) {
        helper?.setText(R.id.tv_content,item?.name)
        helper?.getView<TextView>(R.id.tv_content)?.isSelected = false
    }

}
