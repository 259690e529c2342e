/*
 * Binds one salesman per row with avatar, name, order amounts, team name and mobile number. Four
 * child areas (ll_bj, ll_del, ll_sale_order, ll_order_money) are registered for clicks, so the
 * host screen's child-click listener decides what each tap does, using the row's position.
 */
package com.torrelin.zhaishop.sales.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.communal.ImageLoader
import com.torrelin.zhaishop.sales.bean.SaleManBean

class SaleListAdapter(layoutResId: Int, data: MutableList<SaleManBean.RowsBean>) : BaseQuickAdapter<SaleManBean.RowsBean, BaseViewHolder>(layoutResId,data){


    override fun convert(helper: BaseViewHolder, bean: SaleManBean.RowsBean) {
        val iv_header = helper.getView<ImageView>(R.id.iv_header)
        // When the avatar cannot be shown, ic_head_def is passed as the fallback image.
        ImageLoader.load(bean.avatar, R.drawable.ic_head_def, iv_header)
        helper.setText(R.id.tv_name,bean.name)
        // orderMoney is a Double, so toString gives text such as "0.0" with no fixed decimals.
        helper.setText(R.id.tv_sale_num,bean.orderMoney.toString())
        // activityOrderMoney is already a string, so it is shown as sent with the currency suffix
        // appended, e.g. "0.00" becomes "0.00元".
        helper.setText(R.id.tv_order_money,bean.activityOrderMoney+"元")
        helper.setText(R.id.tv_group_name, bean.salesteamName)
        helper.setText(R.id.tv_mobile,bean.mobile)

        helper.addOnClickListener(R.id.ll_bj)
        .addOnClickListener(R.id.ll_del)
        .addOnClickListener(R.id.ll_sale_order)
        .addOnClickListener(R.id.ll_order_money)
    }
}
