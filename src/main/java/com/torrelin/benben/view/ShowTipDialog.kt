/*
 * Shows a tip text with confirm and cancel buttons. Confirm calls the listener and then dismisses
 * the dialog, while cancel only dismisses it.
 */
package com.torrelin.benben.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.torrelin.benben.R

class ShowTipDialog : CustomDialog {
    private lateinit var tvTip: TextView
    private lateinit var btnSure: TextView
    private lateinit var btnCancel: TextView

    constructor(context: Context,tips: String , listener: OnConfirmListener) : super(context) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_show_tip, null)
        initViews(view,tips)
        setContentView(view)
        setCanceledOnTouchOutside(false)
        show()
        // Runs after show, still inside the constructor, so the buttons have their handlers before
        // any tap can arrive.
        initValues(listener)
    }


    private fun initViews(view: View,tip: String) {
        tvTip = view.findViewById(R.id.tv_title)
        btnSure = view.findViewById(R.id.btn_commit)
        btnCancel = view.findViewById(R.id.btn_cancel)
        tvTip.text = tip
    }

    private fun initValues(listener: OnConfirmListener) {
        // The listener runs before dismiss, while the dialog is still on screen.
        btnSure.setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
        btnCancel.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnConfirmListener {
        fun onConfirm()
    }
}
