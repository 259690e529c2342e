/*
 * Binds order notification rows by copying the title, content and creation time of each
 * OrderMsgListBean.RowsBean straight into three text views, with no formatting.
 */
package com.torrelin.benben.message.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.message.bean.OrderMsgListBean

/**
 * 通知消息适配器Adapter
 */
class  OrderMsgAdapter (layoutResId: Int, data: MutableList<OrderMsgListBean.RowsBean>) :
    BaseQuickAdapter<OrderMsgListBean.RowsBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: OrderMsgListBean.RowsBean?) {

        // A null holder or item leaves the row unbound. No child click targets are registered, so
        // only whole-item listeners see taps.
        if (helper == null || item == null) return
        val mMsgType: TextView = helper.getView(R.id.tv_msg_type)
        val mMsgContent: TextView = helper.getView(R.id.tv_msg_content)
        val mMsgTime: TextView = helper.getView(R.id.tv_time)

        mMsgTime.text = item.createTime
        mMsgContent.text = item.content
        mMsgType.text =item.title

    }
}
