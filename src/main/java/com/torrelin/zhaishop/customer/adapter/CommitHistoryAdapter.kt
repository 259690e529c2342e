/*
 * Lists submitted customer records with their review outcome, mapping the status string to one of
 * three status icons and showing a reason line only for rejections.
 */
package com.torrelin.zhaishop.customer.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.customer.bean.CommitHistoryBean

class CommitHistoryAdapter(resId: Int, data: MutableList<CommitHistoryBean.RowsBean>): BaseQuickAdapter<CommitHistoryBean.RowsBean, BaseViewHolder>(resId, data) {
    override fun convert(helper: BaseViewHolder?, item: CommitHistoryBean.RowsBean?) {
        helper?.setText(R.id.tv_name, item?.name)
        // Phone and address share one text view, separated by spaces.
        helper?.setText(R.id.tv_mobile, "电话:${item!!.mobile}    "+"地址:${item.address}")
        helper?.setText(R.id.tv_tag, item?.requirements)
        val ivStatus: ImageView = helper!!.getView(R.id.iv_status)
        val tvReason: TextView = helper.getView(R.id.tv_reason)
        // Status is compared as a string: 0 uses the check icon, 1 the pass icon and 2 the reject
        // icon. Each known branch sets the reason's visibility explicitly, because holders are
        // recycled and a row last bound as rejected would otherwise keep its reason shown.
        when(item!!.status){
            "0"  ->{
                tvReason.visibility = View.GONE
                ivStatus.setImageResource(R.drawable.ic_vip_check)
            }
            "1"  ->{
                tvReason.visibility = View.GONE
                ivStatus.setImageResource(R.drawable.ic_vip_pass)
            }
            "2"  ->{
                tvReason.visibility = View.VISIBLE
                tvReason.text = "拒绝原因:${item.failureReason}"
                ivStatus.setImageResource(R.drawable.ic_vip_reject)
            } else -> {
            }
        }
    }
}
