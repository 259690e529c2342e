/*
 * Shows one city name string per row in tv_city, and a null holder skips the row.
 */
package com.torrelin.zhaishop.account.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R

class BankCityAdapter(
    layoutResId: Int, data: MutableList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.setText(R.id.tv_city, item)
    }
}
