/*
 * Binds each MemberInfoBean to a row for adding people to a group chat, showing avatar, name,
 * mobile and an add button whose state follows the item's status. Taps on the button reach
 * BaseQuickAdapter's item-child-click listener together with the row position.
 */
package com.torrelin.benben.message.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.message.bean.MemberInfoBean
import com.torrelin.communal.ImageLoader
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 创建群聊适配器Adapter
 */
class AddGMemberAdapter(layoutResId: Int, data: MutableList<MemberInfoBean>) :
    BaseQuickAdapter<MemberInfoBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: MemberInfoBean?) {
        val mHeaderView: CircleImageView = helper!!.getView(R.id.iv_header)
        val mNameView: TextView = helper.getView(R.id.tv_name)
        val mUserIdView: TextView = helper.getView(R.id.tv_userId)
        val mAddBtn: TextView = helper.getView(R.id.btn_add)
        // Only status 1 leaves the button active with "添加"; any other value, such as 0 or 2,
        // disables it and shows "已添加". Both branches set every flag, so a recycled row never keeps
        // an earlier row's button state.
        if (item!!.status==1){
            mAddBtn.isClickable=true
            mAddBtn.isPressed=false
            mAddBtn.isEnabled=true
            mAddBtn.text="添加"
        }else{
            mAddBtn.isClickable=false
            mAddBtn.isPressed=true
            mAddBtn.isEnabled=false
            mAddBtn.text="已添加"
        }

        ImageLoader.load(item.avatar, R.drawable.ic_head_def, mHeaderView, 100)
        // Only an exactly empty nickname gets the placeholder text; other nicknames are shown as
        // given.
        mNameView.text = if (item.nickname == "") "没有昵称" else item.nickname
        mUserIdView.text = item.mobile
        helper.addOnClickListener(R.id.btn_add)

    }
}
