/*
 * Shows rule text, given as HTML, in a RichEditor with a close icon. The HTML is set while the
 * views are bound, before the dialog is shown. Outside touches do not close the dialog, and the
 * close icon dismisses it.
 */
package com.torrelin.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.torrelin.benben.R
import com.torrelin.benben.view.CustomDialog
import com.torrelin.richtext.RichEditor

/**
 * 规则说明弹窗（HTML 内容）
 */
class ShowDisRuleDialog(context: Context, tips: String) : CustomDialog(context) {
    private lateinit var tvContent: RichEditor
    private lateinit var ivClose: ImageView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_rule_show, null)
        initViews(view, tips)
        setContentView(view)
        setCanceledOnTouchOutside(false)
        show()
        initValues()
    }

    private fun initViews(root: View, tip: String) {
        tvContent = root.findViewById(R.id.tv_content)
        ivClose = root.findViewById(R.id.iv_close)
        tvContent.setHtml(tip)
    }

    private fun initValues() {
        ivClose.setOnClickListener {
            dismiss()
        }
    }
}
