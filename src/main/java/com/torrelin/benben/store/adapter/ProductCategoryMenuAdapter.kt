/*
 * Binds each ProductCategory into a menu row. One selected flag drives three views at once: the
 * name's state, the row's state and the indicator's visibility, so these never disagree.
 */
package com.torrelin.benben.store.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.store.bean.ProductCategory

class ProductCategoryMenuAdapter : BaseQuickAdapter<ProductCategory, BaseViewHolder>(R.layout.item_product_category_menu) {
    override fun convert(helper: BaseViewHolder, item: ProductCategory) {
        val selected = item.selected
        val name = helper.getView<TextView>(R.id.name)
        val root = helper.getView<LinearLayout>(R.id.root)
        name.text = item.name
        name.isSelected = selected
        root.isSelected = selected
        // The indicator shows only for the selected category and is hidden for every other row.
        helper.setVisible(R.id.indicator, selected)
    }
}
