/*
 * Binds group members to rows for editing their remarks, showing an avatar and the same name
 * fallback as the other member adapters. Only the URL avatar is loaded, never userHeadRes.
 */
package com.torrelin.benben.message.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.message.bean.GroupMemberBean
import com.torrelin.communal.ImageLoader
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 修改群成员备注适配器Adapter
 */
class ModifyRemarkAdapter(layoutResId: Int, data: MutableList<GroupMemberBean>) :
    BaseQuickAdapter<GroupMemberBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: GroupMemberBean?) {
        var mHeaderView: CircleImageView?=helper?.getView(R.id.iv_header)
        ImageLoader.load(item!!.userHeadUrl,R.drawable.ic_head_def,mHeaderView!!,100)
        var mNameView: TextView = helper!!.getView(R.id.tv_name)
        mNameView!!.text = when {
            item.nameCard.isNotEmpty() -> item.nameCard
            item.friendMark.isNotEmpty() -> item.friendMark
            item.nickname.isNotEmpty() -> item.nickname
            else -> item.userId
        }
        // Taps on the modify icon reach the adapter's item-child-click listener, which gets the
        // row position and uses it to find the member.
        helper.addOnClickListener(R.id.iv_modify)
    }
}
