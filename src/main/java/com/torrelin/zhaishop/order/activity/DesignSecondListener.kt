/*
 * Confirming the tip dialog opens DesignSecondActivity through TUICore, handing over the caller's
 * bundle unchanged; cancelling does nothing.
 */
package com.torrelin.zhaishop.order.activity

import android.os.Bundle
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.dialog.ShowTipNewDialog

class DesignSecondListener(
    private val bundle: Bundle
) : ShowTipNewDialog.OnConfirmListener {

    override fun onConfirm() {
        TUICore.startActivity("DesignSecondActivity", bundle)
    }

    override fun onCancel() {
        // 取消操作
    }
}
