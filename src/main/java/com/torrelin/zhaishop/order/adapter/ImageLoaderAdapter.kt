/*
 * Shows a list of image paths, each with a cancel button. A trailing "Add" entry shows the add
 * icon instead of loading an image. The isDelete flag passed at construction can hide every cancel
 * button.
 */
package com.torrelin.zhaishop.order.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.communal.ImageLoader

/**
 * 展示图片adapter
 */
class ImageLoaderAdapter(layoutResId: Int, data: MutableList<String>, isDelete: Boolean) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    private val isDel = isDelete

    override fun convert(helper: BaseViewHolder?, item: String?) {

        val ivPic = helper?.getView<ImageView>(R.id.iv_pic)
        val ivCancel = helper?.getView<ImageView>(R.id.iv_cancel)
        // 最后一项为"Add"时显示添加按钮
        if (helper!!.bindingAdapterPosition == data.size -1 && item == "Add") {

            ivPic!!.setImageResource(R.drawable.ic_add_item)
            ivCancel?.visibility = View.GONE
        } else {
            ivCancel?.visibility = View.VISIBLE
            ImageLoader.loadLocal(item,ivPic,5)
        }

        // Runs after the branch above, so a read-only list hides the cancel button on image items
        // too.
        if (!isDel) {
            ivCancel?.visibility = View.GONE
        }
        // Cancel clicks go to the adapter's child click listener along with the row position.
        helper.addOnClickListener(R.id.iv_cancel)

    }
}
