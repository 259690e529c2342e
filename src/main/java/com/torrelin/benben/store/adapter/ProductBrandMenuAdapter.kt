/*
 * Binds each ProductBrand into a row that shows its name. The item's selected flag is copied onto
 * the TextView's selected state, so the adapter only reflects selection kept in the data.
 */
package com.torrelin.benben.store.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.store.bean.ProductBrand

class ProductBrandMenuAdapter : BaseQuickAdapter<ProductBrand, BaseViewHolder>(R.layout.item_product_brand_menu) {
    override fun convert(helper: BaseViewHolder, item: ProductBrand) {
        val name = helper.getView<TextView>(R.id.name)
        name.text = item.name
        name.isSelected = item.selected
    }
}
