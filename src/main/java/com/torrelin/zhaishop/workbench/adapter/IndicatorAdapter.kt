/*
 * Draws a row of page indicators, one per Boolean, where true marks the selected page, and resizes
 * them according to how many indicators there are.
 */
package com.torrelin.zhaishop.workbench.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.communal.DensityUtils

class IndicatorAdapter (
    val context: Context,
    resId: Int,
    data: MutableList<Boolean>
) : BaseQuickAdapter<Boolean, BaseViewHolder>(resId, data) {
    override fun convert(helper: BaseViewHolder?, item: Boolean?) {
        val imageView = helper!!.getView<ImageView>(R.id.iv_select)
        imageView.isSelected = item!!
        // With 6 to 10 items each indicator becomes a 45dp by 3dp bar, above 10 it becomes a 5dp
        // square, and with 5 or fewer the layout's own size is kept; 8 items give bars, 12 give
        // squares.
        if (data.size in 6..10) {
            // The width check skips requestLayout when the view already has the target pixel
            // width.
            if (imageView.width != DensityUtils.dp2px(context, 45F)) {
                imageView.layoutParams.width = DensityUtils.dp2px(context, 45F)
                imageView.layoutParams.height = DensityUtils.dp2px(context, 3F)
                imageView.requestLayout()
            }
        } else if (data.size > 10) {
            if (imageView.width != DensityUtils.dp2px(context, 5F)) {
                imageView.layoutParams.width = DensityUtils.dp2px(context, 5F)
                imageView.layoutParams.height = DensityUtils.dp2px(context, 5F)
                imageView.requestLayout()
            }
        }
    }
}
