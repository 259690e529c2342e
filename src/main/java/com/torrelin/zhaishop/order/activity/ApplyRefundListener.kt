/*
 * Confirming the tip dialog puts the order's orderSn into the caller's bundle and opens
 * ApplyRefundActivity through TUICore; cancelling does nothing.
 */
package com.torrelin.zhaishop.order.activity

import android.os.Bundle
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.order.activity.bean.OrderDetailsBean
import com.torrelin.dialog.ShowTipNewDialog

// 申请退款监听器类
class ApplyRefundListener(
    private val bundle: Bundle,
    private val details: OrderDetailsBean
) : ShowTipNewDialog.OnConfirmListener {

    override fun onConfirm() {
        // Replaces any orderSn already held in the shared bundle.
        bundle.putString("orderSn", details.orderSn)
        TUICore.startActivity("ApplyRefundActivity", bundle)
    }

    override fun onCancel() {
        // 空实现
    }
}
