/*
 * Renders a goods row for picking products: name, monthly sales, shop price and thumbnail, with
 * the selector icon reflecting the item's isSelect flag.
 */
package com.torrelin.zhaishop.discounts.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.communal.ImageLoader
import com.torrelin.zhaishop.management.bean.GoodsListBean

class ProductSelectAdapter(layoutResId: Int, data: List<GoodsListBean.RowsBean>) :
    BaseQuickAdapter<GoodsListBean.RowsBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: GoodsListBean.RowsBean?) {
        val selector = helper!!.getView<ImageView>(R.id.selector)
        val header = helper.getView<ImageView>(R.id.product_img)
        helper.setText(R.id.product_name, item!!.name)
        helper.setText(R.id.product_count, "月销量${item.salesSum}")
        helper.setText(R.id.product_price, item.shopPrice)
        ImageLoader.load(item.thumb,header)
        // Selection state lives on the item, so toggling isSelect and refreshing the row is what
        // changes the icon.
        selector.isSelected=item.isSelect
    }
}
