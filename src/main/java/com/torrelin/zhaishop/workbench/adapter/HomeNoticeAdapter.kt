/*
 * Fills one notice row per RowsBean with its title and creation time, and shows the time tip only
 * for expired notices.
 */
package com.torrelin.zhaishop.workbench.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.workbench.bean.HomeNoticeBean

class HomeNoticeAdapter(resId: Int, data: MutableList<HomeNoticeBean.RowsBean>) :
    BaseQuickAdapter<HomeNoticeBean.RowsBean, BaseViewHolder>(resId, data) {

    override fun convert(helper: BaseViewHolder?, item: HomeNoticeBean.RowsBean?) {
        helper!!.setText(R.id.tv_title, item!!.title)
        helper.setText(R.id.tv_time, item.createTime)
        val timeTip = helper.getView<TextView>(R.id.tv_time_tip)
        // Visibility is set in both branches because rows are recycled, and a tip shown for an
        // expired item would otherwise stay visible on the next one.
        if (item.expire) {
            timeTip.visibility = View.VISIBLE
        } else {
            timeTip.visibility = View.GONE
        }
    }
}
