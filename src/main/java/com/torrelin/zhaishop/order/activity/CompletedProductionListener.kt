/*
 * Confirming the tip dialog asks the activity's order-detail presenter to mark production of the
 * current order as completed, passing its aid; cancelling does nothing.
 */
package com.torrelin.zhaishop.order.activity

import com.torrelin.dialog.ShowTipNewDialog

class CompletedProductionListener(
    private val activity: BusinessOrderDetailActivity
) : ShowTipNewDialog.OnConfirmListener {

    override fun onConfirm() {
        activity.orderDetailPresenter.shopCompletedProduction(activity.orderData.aid)
    }

    override fun onCancel() {
        // 取消操作
    }
}
