/*
 * Dialog confirm handler that forwards confirmation to the activity's dealQuestion with a true
 * flag; cancelling does nothing.
 */
package com.torrelin.zhaishop.question

import com.torrelin.dialog.ShowTipNewDialog

class DealQuestionListener(val activity: ApplyQuestionActivity) : ShowTipNewDialog.OnConfirmListener {
    override fun onCancel() {

    }

    override fun onConfirm() {
        activity.dealQuestion(true, "")
    }
}
