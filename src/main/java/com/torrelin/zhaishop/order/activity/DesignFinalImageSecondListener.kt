/*
 * Confirming opens the same DesignFinalImageActivity as DesignFinalImageListener, with the
 * caller's bundle passed unchanged; cancelling does nothing.
 */
package com.torrelin.zhaishop.order.activity

import android.os.Bundle
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.dialog.ShowTipNewDialog

// 跳转设计终稿图片页面的监听器类
class DesignFinalImageSecondListener(
    private val bundle: Bundle
) : ShowTipNewDialog.OnConfirmListener {

    override fun onConfirm() {
        TUICore.startActivity("DesignFinalImageActivity", bundle)
    }

    override fun onCancel() {
        // 取消操作
    }
}
