/*
 * Binds a second-level permission row: the selection icon follows isSelect and the name becomes
 * the label. Names containing one of three fixed phrases are replaced by a two-part styled string,
 * a black label plus a red usage note, both at 15dp. Any other name is shown as plain text.
 */
package com.torrelin.zhaishop.staff.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.communal.SpanUtils
import com.torrelin.zhaishop.staff.bean.AssPBean

class PerAssSecAdapter(layoutResId: Int, data: List<out AssPBean>?) : BaseQuickAdapter<AssPBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, bean: AssPBean) {
        helper.setVisible(R.id.view_line, data.size != helper.layoutPosition)
        val view = helper.getView<TextView>(R.id.tv_name)
        // Uses contains rather than equals, and the checks run in order, so the first matching
        // phrase decides the text.
        if (bean.name.contains("开启服务")) {
            view.setText(SpanUtils()
                    .append("开启服务").setForegroundColor(Color.parseColor("#000000")).setFontSize(15, true)
                    .append("(针对单下商品(+安装师)订单使用)").setForegroundColor(Color.parseColor("#FF2B2B")).setFontSize(15, true)
                    .create())
        } else if (bean.name.contains("服务完成")) {
            view.setText(SpanUtils()
                    .append("服务完成").setForegroundColor(Color.parseColor("#000000")).setFontSize(15, true)
                    .append("(针对老订单+全款订单使用)").setForegroundColor(Color.parseColor("#FF2B2B")).setFontSize(15, true)
                    .create())
        } else if (bean.name.contains("开始服务")) {
            view.setText(SpanUtils()
                    .append("开始服务").setForegroundColor(Color.parseColor("#000000")).setFontSize(15, true)
                    .append("(针对老订单+全款订单使用)").setForegroundColor(Color.parseColor("#FF2B2B")).setFontSize(15, true)
                    .create())
        } else {
            view.setText(bean.name)
        }
        // The selected state drives the icon's look, for example through a state-list drawable.
        helper.getView<ImageView>(R.id.iv_select).setSelected(bean.isSelect)

    }
}
