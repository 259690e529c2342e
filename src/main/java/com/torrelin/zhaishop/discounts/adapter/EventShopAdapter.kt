/*
 * Shows each goods item as a name and thumbnail, with a delete icon that stays visible only when
 * the adapter was built with isDelete true.
 */
package com.torrelin.zhaishop.discounts.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.communal.ImageLoader
import com.torrelin.zhaishop.discounts.bean.EventShopBean

class EventShopAdapter(layoutResId: Int, data: MutableList<EventShopBean>, private var isDelete: Boolean = false) :
    BaseQuickAdapter<EventShopBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: EventShopBean) {
        val thumb=helper!!.getView<ImageView>(R.id.iv_header)
        val ivDelete=helper.getView<ImageView>(R.id.iv_delete)
        helper.setText(R.id.tv_name,item.name)
        ImageLoader.load(item.thumb,thumb)
        helper.addOnClickListener(R.id.iv_delete)
        // Marks this holder as not recyclable; the delete icon is only ever set to GONE here,
        // never back to VISIBLE.
        helper.setIsRecyclable(false)
        if (!isDelete)ivDelete.visibility=View.GONE
    }
}
