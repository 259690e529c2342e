/*
 * Shows a centered notice dialog as soon as it is constructed, rendering tip as HTML in a
 * RichEditor under a plain-text title, and touches outside do not cancel it. Only the commit
 * button reaches the listener, with code 1; the close icon just dismisses.
 */
package com.torrelin.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.torrelin.benben.R
import com.torrelin.benben.view.CustomDialog
import com.torrelin.richtext.RichEditor

class ShowAppNoticeDialog(
    val context: Context, val title: String,
    val tip: String, val listener: OnConfirmListener
) : CustomDialog(context) {

    init {

        val mDialog = LayoutInflater.from(context).inflate(R.layout.dialog_show_app_notice, null)
        initViews(mDialog)
        setContentView(mDialog, Gravity.CENTER)
        setCanceledOnTouchOutside(false)
        show()

        initValues(listener)
    }

    private fun initViews(mDialog: View) {

        val content = mDialog.findViewById<RichEditor>(R.id.tv_tip)
        val mTitle = mDialog.findViewById<TextView>(R.id.tv_title)
        // A transparent background lets the dialog's own background show behind the rendered HTML.
        content.setBackgroundColor(context.resources.getColor(R.color.transparent))
        content.setHtml(tip)
        mTitle.text = title
        mDialog.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        mDialog.findViewById<Button>(R.id.btn_commit).setOnClickListener {
            // 1 is the only code this dialog ever sends.
            listener.onConfirm(1)
            dismiss()
        }

    }

    private fun initValues(listener: OnConfirmListener) {

    }


    interface OnConfirmListener {
        fun onConfirm(type: Int)

    }
}
