/*
 * Binds GroupMemberBean items to rows that show a display name and an avatar. It registers no
 * child click targets, so rows can only be tapped as a whole.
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
 * 群成员适配器Adapter
 */
class  GroupMemberAdapter (layoutResId: Int, data: MutableList<GroupMemberBean>) :
    BaseQuickAdapter<GroupMemberBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: GroupMemberBean?) {

        if (helper == null || item == null) return
        val mHeaderView: CircleImageView? = helper.getView(R.id.iv_header)
        val mNameView: TextView? = helper.getView(R.id.tv_name)
        // The display name falls back in order: group card, friend remark, nickname, then user id.
        // For example, an empty card and the remark "Bob" show "Bob".
        mNameView?.text = when {
            item.nameCard.isNotEmpty() -> item.nameCard
            item.friendMark.isNotEmpty() -> item.friendMark
            item.nickname.isNotEmpty() -> item.nickname
            else -> item.userId
        }

        // A non-empty URL wins over a local drawable id, and an id of 0 means none. The final
        // default image also clears any avatar left over from a recycled row.
        if (item.userHeadUrl.isNotEmpty()) {
            ImageLoader.load(item.userHeadUrl, R.drawable.ic_head_def, mHeaderView)
        }
        else if (item.userHeadRes != 0) {
            mHeaderView?.setImageResource(item.userHeadRes)
        } else
            mHeaderView?.setImageResource(R.drawable.ic_head_def)

    }
}
