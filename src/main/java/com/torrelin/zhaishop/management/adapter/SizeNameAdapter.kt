/*
 * Shows each spec item as a row with a name field and a nested list of its values, and writes
 * every edit straight into the SizeNameItemBean. The outer row adds values to the bean's list and
 * refreshes its nested adapter. The nested adapter removes values but keeps at least one. Both
 * levels use bindText, so recycled fields never write into the wrong bean.
 */
package com.torrelin.zhaishop.management.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.management.bean.SizeNameItemBean

//规格项适配器：每项一个名称和若干规格值，输入直接写回数据
class SizeNameAdapter(layoutResId: Int, data: MutableList<SizeNameItemBean>, private val context: Context) :
    BaseQuickAdapter<SizeNameItemBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: SizeNameItemBean) {
        // setGone with true keeps the divider visible, so it shows on every row but the last, for
        // example on rows 1 and 2 of 3.
        helper.setText(R.id.tv_name, "规格项${helper.layoutPosition + 1}")
            .setGone(R.id.view_line, helper.layoutPosition != data.size - 1)
            .addOnClickListener(R.id.ll_delete)
        bindText(helper.getView(R.id.et_name), item.name) { item.name = it }

        val rvItems = helper.getView<RecyclerView>(R.id.recycle_view)
        rvItems.layoutManager = LinearLayoutManager(context)
        // The nested adapter wraps bean.items directly, so its adds and removes change the bean. A
        // new one is made on every bind.
        val itemAdapter = ItemNameAdapter(item)
        rvItems.adapter = itemAdapter
        helper.getView<View>(R.id.ll_add).setOnClickListener {
            item.items.add(SizeNameItemBean.Item())
            itemAdapter.notifyDataSetChanged()
        }
    }

    //规格值列表，至少保留一个规格值
    private class ItemNameAdapter(val bean: SizeNameItemBean) :
        BaseQuickAdapter<SizeNameItemBean.Item, BaseViewHolder>(R.layout.item_size_item_name, bean.items) {
        override fun convert(helper: BaseViewHolder, item: SizeNameItemBean.Item) {
            helper.setText(R.id.tv_name, "规格值")
            bindText(helper.getView(R.id.et_name), item.item) { item.item = it }
            helper.getView<View>(R.id.ll_delete).setOnClickListener {
                // With a single value left, the tap does nothing.
                if (bean.items.size > 1) {
                    bean.items.remove(item)
                    // Only this nested list is refreshed; the outer row is not rebound.
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * It lives in the companion so both the outer adapter and the private nested adapter can call
     * it.
     */
    companion object {
        // A recycled EditText drops the previous row's watcher before showing this row's text.
        private fun bindText(et: EditText, text: String, onChange: (String) -> Unit) {
            (et.tag as? TextWatcher)?.let { et.removeTextChangedListener(it) }
            et.setText(text)
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    onChange(s.toString())
                }
            }
            et.addTextChangedListener(watcher)
            et.tag = watcher
        }
    }
}
