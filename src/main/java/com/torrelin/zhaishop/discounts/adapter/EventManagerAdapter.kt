/*
 * Binds each event row into a list item showing title, participant count, time span and a status
 * label. The constructor's type chooses which parts are visible.
 */
package com.torrelin.zhaishop.discounts.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.discounts.bean.EventManagerBean

class EventManagerAdapter(layoutResId: Int, data: MutableList<EventManagerBean.RowsBean>, val type: Int) :
    BaseQuickAdapter<EventManagerBean.RowsBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: EventManagerBean.RowsBean?) {
        val statusView = helper!!.getView<TextView>(R.id.tv_status)
        val btnLayout = helper.getView<View>(R.id.ll_btn)
        val numView=helper!!.getView<TextView>(R.id.tv_num)
        helper.setText(R.id.tv_title, "活动名称：${item!!.name}")
        numView.text="参与人数:${item.participationCount}"
        helper.setText(R.id.tv_time, "活动时间:${item.startTime}-${item.endTime}")
        // Codes 0 to 3 each get their own label; any other value, e.g. 5, shows the code-0 label.
        statusView.text = when (item.status) {
            0 -> "待开始"
            1 -> "进行中"
            2 -> "已过期"
            3 -> "已下架"
            else -> "待开始"
        }
        // Only status 1 sets the selected state, letting a selector style it apart.
        statusView.isSelected=item.status==1
        // type 0 hides the count; types 0 and 1 show the button row, and any other type hides it.
        numView.visibility=if (type==0) View.GONE else View.VISIBLE
        if (type==0 || type==1){
            btnLayout.visibility=View.VISIBLE
        }else{
            btnLayout.visibility=View.GONE
        }
        helper.addOnClickListener(R.id.btn_commit)
    }
}
