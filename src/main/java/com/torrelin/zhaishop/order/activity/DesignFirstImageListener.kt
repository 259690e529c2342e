/*
 * Confirming the tip dialog opens DesignFirstImageActivity through TUICore, handing over the
 * caller's bundle unchanged; cancelling does nothing.
 */
package com.torrelin.zhaishop.order.activity

import android.os.Bundle
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.dialog.ShowTipNewDialog

// 跳转设计首次图片页面的监听器类
class DesignFirstImageListener(
    private val bundle: Bundle
) : ShowTipNewDialog.OnConfirmListener {

    override fun onConfirm() {
        TUICore.startActivity("DesignFirstImageActivity", bundle)
    }

    override fun onCancel() {
        // 取消操作
    }
}
