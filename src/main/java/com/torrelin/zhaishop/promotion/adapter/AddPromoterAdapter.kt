/*
 * Binds AddPromoterBean items into rows showing avatar, nickname, ID, phone and an add button
 * whose state follows the item's status. The button's click is registered as a child click, so the
 * adapter's item-child listener receives it with the row position.
 */
package com.torrelin.zhaishop.promotion.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.communal.ImageLoader
import com.torrelin.zhaishop.promotion.bean.AddPromoterBean
import de.hdodenhof.circleimageview.CircleImageView

class AddPromoterAdapter(layoutResId: Int, data: List<AddPromoterBean>) :
    BaseQuickAdapter<AddPromoterBean, BaseViewHolder>(layoutResId, data) {



    override fun convert(helper: BaseViewHolder?, item: AddPromoterBean?) {
        val ivHead: CircleImageView = helper!!.getView(R.id.iv_header)
        val tvName: TextView = helper.getView(R.id.tv_name)
        val tvId: TextView = helper.getView(R.id.tv_userId)
        val btnAdd: TextView = helper.getView(R.id.btn_add)
        // Each branch sets clickable, pressed, enabled and text, because reused row views keep the
        // previous item's values. Status 1 is addable, 2 means already added, and any other value,
        // e.g. 0 or 3, means taken by another merchant.
        if (item!!.status == 1) {
            btnAdd.isClickable = true
            btnAdd.isPressed = false
            btnAdd.isEnabled = true
            btnAdd.text = "确认添加"
        } else if (item.status == 2){
            btnAdd.isClickable = false
            btnAdd.isPressed = true
            btnAdd.isEnabled = false
            btnAdd.text = "已添加"
        } else {
            btnAdd.isClickable = false
            btnAdd.isPressed = true
            btnAdd.isEnabled = false
            btnAdd.text = "已被其他商家添加"
        }

        ImageLoader.load(item.avatar, R.drawable.ic_head_def, ivHead, 100)
        // Only an exact empty string shows "未知"; any other nickname is shown as-is.
        tvName.text = if (item.nickname == "") "未知" else item.nickname
        tvId .text = "ID:" + item.id + "  手机号:" + item.mobile


        helper.addOnClickListener(R.id.btn_add)

        // The divider is hidden when the holder's layout position equals the last index of data;
        // e.g. with 5 items, position 4 hides it.
        if (helper.layoutPosition == data.size - 1) {
            helper.getView<View>(R.id.view_line).visibility = View.GONE
        } else {
            // recycled rows may still have the divider hidden
            helper.getView<View>(R.id.view_line).visibility = View.VISIBLE
        }

    }



}
