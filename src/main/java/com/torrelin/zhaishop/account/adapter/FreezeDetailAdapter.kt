/*
 * Binds a frozen-funds record into a row: receiver address, name and mobile from its nested goods
 * info, then the order amount, frozen amount, order number and freeze reason. A null item leaves
 * every view in the row untouched.
 */
package com.torrelin.zhaishop.account.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.account.bean.FreezeDetailBean

class FreezeDetailAdapter(layoutResId: Int, data: MutableList<FreezeDetailBean.RowsBean>) :
    BaseQuickAdapter<FreezeDetailBean.RowsBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: FreezeDetailBean.RowsBean?) {
        if (item != null) {
            val orderGoodsInfo = item.orderGoodsInfo
            // Without goods info, address, name and mobile are cleared, so a recycled row shows
            // no receiver from another item.
            if(orderGoodsInfo!=null){
                // The address parts are joined with no separator, so city "A", district "B" and
                // address "C" give "ABC".
                helper!!.setText(R.id.tv_address,
                    orderGoodsInfo.city + orderGoodsInfo.district + orderGoodsInfo.receiverAddress)
                helper.setText(R.id.tv_name, orderGoodsInfo.receiverName)
                helper.setText(R.id.tv_mobile, orderGoodsInfo.receiverMobile)
            } else {
                helper!!.setText(R.id.tv_address, "")
                helper.setText(R.id.tv_name, "")
                helper.setText(R.id.tv_mobile, "")
            }
            // Both amounts are printed in their plain string form followed by a space and 元, with
            // no fixed number of decimals.
            helper!!.setText(R.id.tv_order_money, "${item.showMoney}" + " 元")
            helper.setText(R.id.tv_crashed_money, "${item.changeMoney}" + " 元")
            helper.setText(R.id.tv_order_num, item.orderSn)
            helper.setText(R.id.tv_freeze_reason, item.remark)
        }

    }


}
