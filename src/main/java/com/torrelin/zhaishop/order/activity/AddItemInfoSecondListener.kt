package com.torrelin.zhaishop.order.activity

import android.os.Bundle
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.order.activity.bean.OrderDetailsBean
import com.torrelin.dialog.ShowTipNewDialog

class AddItemInfoSecondListener(
    private val bundle: Bundle,
    private val details: OrderDetailsBean
) : ShowTipNewDialog.OnConfirmListener {

    override fun onConfirm() {
        // These keys are written into the caller's bundle and stay there after the page starts.
        bundle.putInt("add_info_type", 1)
        bundle.putString("orderSn", details.orderSn)
        TUICore.startActivity("AddItemInfoActivity", bundle)
    }

    override fun onCancel() {
        // 取消操作
    }
}
