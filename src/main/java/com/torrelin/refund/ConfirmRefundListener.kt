/*
 * When the confirm dialog is accepted, fills the caller's map with the refund id and the saved
 * user aid and sends it as a store confirmation.
 */
package com.torrelin.refund

import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.order.activity.bean.OrderDetailsBean
import com.torrelin.benben.view.ShowTipDialog

/** The store agrees to the customer's refund request. */
class ConfirmRefundListener(
    private val map: MutableMap<String, Any>,
    private val item: OrderDetailsBean,
    private val activity: ApplyRefundActivity
) : ShowTipDialog.OnConfirmListener {

    override fun onConfirm() {
        // This throws if the order has no refund.
        map["refundId"] = item.orderRefund!!.aid
        map["usermerchantId"] = SaveUserInfo.getInstance().aid
        activity.mPresenter.merAgreeRefund(map, 0)
    }
}
