/*
 * Binds each spec combination to a row with its name, image, price field and on/off switch, and
 * writes edits straight back into the SkuSBean. Tapping the image is left to the adapter's child
 * click.
 */
package com.torrelin.zhaishop.management.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.communal.ImageLoader
import com.torrelin.zhaishop.management.bean.SkuSBean

//规格明细适配器：每个规格组合的价格、图片和上下架开关，输入直接写回数据
class SizeDetailAdapter(layoutResId: Int, data: MutableList<SkuSBean>) :
    BaseQuickAdapter<SkuSBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: SkuSBean) {
        helper.setText(R.id.tv_name_tag, "规格")
            .setText(R.id.tv_name, item.keyName)
            .addOnClickListener(R.id.iv_select)
        // Without a spec image, the add-picture placeholder shows.
        ImageLoader.load(item.specImg, R.drawable.ic_add_pic, helper.getView<ImageView>(R.id.iv_select))

        val etPrice = helper.getView<EditText>(R.id.et_price)
        (etPrice.tag as? TextWatcher)?.let { etPrice.removeTextChangedListener(it) }
        // The old watcher is already removed and the new one not yet added, so showing the price
        // writes nothing back.
        etPrice.setText(item.shopPrice)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                item.shopPrice = s.toString()
            }
        }
        etPrice.addTextChangedListener(watcher)
        etPrice.tag = watcher

        // hide: 0 下架, 1 开启, 2 新增 (shown as on until switched off)
        val scButton = helper.getView<Switch>(R.id.sc_button)
        // The listener is cleared first, so setting the state of a recycled switch doesn't run the
        // previous row's listener.
        scButton.setOnCheckedChangeListener(null)
        // Both 1 and 2 show as on, but a toggle stores only 0 or 1. A new spec (2) switched off
        // and on again ends as 1.
        scButton.isChecked = item.hide != 0
        scButton.setOnCheckedChangeListener { _, isChecked -> item.hide = if (isChecked) 1 else 0 }
    }
}
