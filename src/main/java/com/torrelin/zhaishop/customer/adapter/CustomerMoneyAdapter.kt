/*
 * Shows settled customer records as earnings rows with name, requirements, phone, creation time
 * and the settlement amount.
 */
package com.torrelin.zhaishop.customer.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.customer.bean.CommitHistoryBean
import java.text.DecimalFormat

class CustomerMoneyAdapter(resId: Int, dataList: MutableList<CommitHistoryBean.RowsBean>) :BaseQuickAdapter<CommitHistoryBean.RowsBean, BaseViewHolder>(resId, dataList) {
    private val decimalFormat: DecimalFormat = DecimalFormat("0.00")

    override fun convert(helper: BaseViewHolder?, item: CommitHistoryBean.RowsBean?) {
        helper!!.setText(R.id.tv_name, item!!.name)
        helper.setText(R.id.tv_tag, item.requirements)
        helper.setText(R.id.tv_mobile, "电话:"+item.mobile)
        // The amount is printed as received, with a plus sign in front and without going through
        // decimalFormat, so its decimals depend on the bean's value.
        helper.setText(R.id.tv_money, "+"+item.settlementAmount)
        helper.setText(R.id.tv_time, item.createTime)
    }
}
