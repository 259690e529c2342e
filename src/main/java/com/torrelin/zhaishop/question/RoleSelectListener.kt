/*
 * Stores the chosen role type on the activity, enables commit, and shows the role label for types
 * 1 to 3.
 */
package com.torrelin.zhaishop.question

import com.torrelin.dialog.ShowApplyQuestionDialog

class RoleSelectListener(val activity: ApplyQuestionActivity) : ShowApplyQuestionDialog.OnConfirmListener {
    override fun onConfirm(type: Int) {
        activity.selectType = type
        activity.tvApplyRole.isSelected = true
        activity.btnCommit.isEnabled = true
        // Any other type keeps the old label text but still enables commit.
        when (type) {
            1 -> activity.tvApplyRole.text = "设计师"
            2 -> activity.tvApplyRole.text = "商家"
            3 -> activity.tvApplyRole.text = "安装师"
        }
    }
}
