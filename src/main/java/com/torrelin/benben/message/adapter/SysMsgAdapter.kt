/*
 * Binds system message rows by putting the title, synopsis and creation time of each
 * SysListBean.RowsBean into three text views.
 */
package com.torrelin.benben.message.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.message.bean.SysListBean

/**
 * 系统消息适配器Adapter
 */
class  SysMsgAdapter (layoutResId: Int, data: MutableList<SysListBean.RowsBean>) :
    BaseQuickAdapter<SysListBean.RowsBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: SysListBean.RowsBean?) {

        if (helper == null || item == null) return
        val mMsgType: TextView = helper.getView(R.id.tv_msg_type)
        val mMsgContent: TextView = helper.getView(R.id.tv_msg_content)
        val mMsgTime: TextView = helper.getView(R.id.tv_time)


        mMsgTime.text = item.createTime
        // The row's content view shows the synopsis field, and the creation time is shown exactly
        // as received.
        mMsgContent.text = item.synopsis
        mMsgType.text = item.title

    }
}
