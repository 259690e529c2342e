/*
 * A centered dialog that shows itself as soon as it is constructed and cannot be dismissed by the
 * back key or an outside touch. The close icon only dismisses it. The commit button first reports
 * type 1 to the listener, then dismisses.
 */
package com.torrelin.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.torrelin.benben.R
import com.torrelin.benben.view.CustomDialog
import com.torrelin.communal.Date2TimeUtils

class ShowNewYearDialog(context: Context, val listener: OnConfirmListener) : CustomDialog(context) {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_show_new_year, null);
        initViews(view)
        setContentView(view, Gravity.CENTER)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        show()
        initValues(listener)
    }

    interface OnConfirmListener {
        fun onConfirm(type: Int)
    }

    private fun initViews(root: View) {
        root.apply {
            Date2TimeUtils.getYearOrMOrD(2)
            findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
            findViewById<View>(R.id.btn_commit).setOnClickListener {
                listener.onConfirm(1)
                dismiss()
            }
        }
    }


    private fun initValues(listener: OnConfirmListener) {

    }
}
