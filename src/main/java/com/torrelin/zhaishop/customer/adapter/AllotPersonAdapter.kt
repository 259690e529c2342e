package com.torrelin.zhaishop.customer.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.staff.bean.StaffBean

/**
 * Staff to hand leads to: a tick (child click iv_select) and the count typed into each row's allotNum.
 */
class AllotPersonAdapter(layoutResId: Int, data: MutableList<StaffBean.RowsBean>) :
    BaseQuickAdapter<StaffBean.RowsBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: StaffBean.RowsBean) {
        helper!!.setText(R.id.tv_name, item.name + "  " + item.phone)
        helper.getView<ImageView>(R.id.iv_select)
            .setImageResource(if (item.isSelect) R.drawable.ic_check_box_checked else R.drawable.ic_check_box_unchecked)
        val et = helper.getView<EditText>(R.id.et_num)
        // A rebound row drops the watcher of the staff member it showed before.
        (et.tag as? TextWatcher)?.let { et.removeTextChangedListener(it) }
        et.setText(item.allotNum)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { item.allotNum = s.toString() }
        }
        et.addTextChangedListener(watcher)
        et.tag = watcher
        helper.addOnClickListener(R.id.iv_select)
    }
}
