/*
 * Dialog confirm handler that calls the activity's problemDealQuestion with a true flag;
 * cancelling does nothing.
 */
package com.torrelin.zhaishop.question

import com.torrelin.dialog.ShowTipNewDialog

class ProblemDealQuestionListener(val activity: ApplyQuestionActivity) : ShowTipNewDialog.OnConfirmListener {
    override fun onCancel() {

    }

    override fun onConfirm() {
        activity.problemDealQuestion(true, "")
    }
}
