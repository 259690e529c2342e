/*
 * Shows each package of an activity as editable amount, gold and discount fields whose edits go
 * straight back into the bound EventBean. Deleting is left to the adapter's child click on
 * ll_delete.
 */
package com.torrelin.zhaishop.discounts.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.discounts.bean.EventBean

/**
 * The packages of a new activity: amount, gold and discount are typed straight into each EventBean.
 */
class EventAdapter(layoutResId: Int, data: MutableList<EventBean>) :
    BaseQuickAdapter<EventBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: EventBean) {
        // Rows are numbered from their layout position, so the first row reads 套餐1. Titles change
        // only when rows are rebound.
        helper!!.setText(R.id.tv_title, "套餐${helper.layoutPosition + 1}")
        bind(helper.getView(R.id.et_price), item.amount) { item.amount = it }
        bind(helper.getView(R.id.et_gold), item.gold) { item.gold = it }
        bind(helper.getView(R.id.et_discount), item.discount) { item.discount = it }
        helper.addOnClickListener(R.id.ll_delete)
    }

    // A rebound row drops the watcher of the bean it showed before.
    private fun bind(et: EditText, value: String, set: (String) -> Unit) {
        (et.tag as? TextWatcher)?.let { et.removeTextChangedListener(it) }
        // The value is set after the old watcher is removed and before the new one is added, so
        // showing it writes nothing back into any bean.
        et.setText(value)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = set(s.toString())
        }
        et.addTextChangedListener(watcher)
        // The tag keeps the watcher so the next bind of this view can remove it.
        et.tag = watcher
    }
}
