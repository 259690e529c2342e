/*
 * Binds help-center articles to list rows. Only each article's title is shown, in R.id.tv_msg, and
 * the item layout is passed in by the caller.
 */
package com.torrelin.zhaishop.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.mine.bean.HelpCenterBean

class HelpListAdapter(layoutResId: Int, data: List<HelpCenterBean.RowsBean.OperationArticleList>?) :
    BaseQuickAdapter<HelpCenterBean.RowsBean.OperationArticleList, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, bean: HelpCenterBean.RowsBean.OperationArticleList) {
        helper.setText(R.id.tv_msg,bean.title)
    }
}
