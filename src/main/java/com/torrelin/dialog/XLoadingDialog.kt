/*
 * Wraps a loading tip dialog that is already shown at construction. show arms a half-second
 * delayed display, and dismiss cancels both that pending display and the visible dialog.
 */
package com.torrelin.dialog

import android.content.Context
import android.os.CountDownTimer
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

class XLoadingDialog(val context: Context) {

    //加载弹窗
    private var tipDialog: QMUITipDialog? = null
    private var isNeedLoading = false

    init {
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在上传文件")
                .create()

        tipDialog?.show()
    }

    fun show() {
        isNeedLoading = true
        object : CountDownTimer(500, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // The flag lets a dismiss within the 500 ms skip the delayed show; for example, a
                // dismiss at 300 ms leaves the dialog hidden.
                if (isNeedLoading) {
                    tipDialog!!.show()
                }
            }
        }.start()
    }

    fun dismiss() {
        isNeedLoading = false
        tipDialog?.dismiss()
    }
}
