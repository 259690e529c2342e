/*
 * Dialog confirm handler that fills approverPerson and aid from orderProblem into the shared
 * params map and calls the presenter's completeQuestion; cancelling does nothing.
 */
package com.torrelin.zhaishop.question

import com.torrelin.dialog.ShowTipNewDialog

class CompleteQuestionMenuListener(val params: MutableMap<String, Any?>, val activity: ApplyQuestionActivity) : ShowTipNewDialog.OnConfirmListener {
    override fun onCancel() {

    }

    override fun onConfirm() {
        params["approverPerson"] = activity.orderProblem!!.approverPerson
        params["aid"] = activity.orderProblem!!.aid
        activity.mPresenter.completeQuestion(params)
    }
}
