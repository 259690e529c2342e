/*
 * Binds group members to selectable rows for removal, showing a check icon, avatar and display
 * name. The adapter only reads isSelect; toggling it and refreshing the row are left to whoever
 * handles the iv_select child click.
 */
package com.torrelin.benben.message.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.message.bean.GroupMemberBean
import com.torrelin.communal.ImageLoader

/**
 * 删除群成员移除适配器Adapter
 */
class RemoveMemberAdapter (layoutResId: Int, data: MutableList<GroupMemberBean>) :
    BaseQuickAdapter<GroupMemberBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: GroupMemberBean?) {
        val selectIV : ImageView?= helper?.getView(R.id.iv_select)
        val headIV : ImageView?=helper?.getView(R.id.iv_header)
        val nameTV: TextView ?= helper?.getView(R.id.tv_name)
        // Both branches set an icon, so a recycled row shows this item's selection and not an
        // earlier row's.
        if (item!!.isSelect){
            selectIV?.setImageResource(R.drawable.ic_qs)
        }else{
            selectIV?.setImageResource(R.drawable.ic_qn)
        }

        ImageLoader.load(item.userHeadUrl,R.drawable.ic_head_def,headIV,100)
        // This uses the same fallback as the other member lists: card, then remark, then nickname,
        // then user id.
        nameTV?.text = when {
            item.nameCard.isNotEmpty() ->item.nameCard
            item.friendMark.isNotEmpty() ->  item.friendMark
            item.nickname.isNotEmpty() ->item.nickname
            else ->  item.userId
        }
        helper?.addOnClickListener(R.id.iv_select)
    }
}
