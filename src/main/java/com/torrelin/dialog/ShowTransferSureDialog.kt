/*
 * Shows a bottom-anchored transfer confirmation as soon as it is constructed, displaying the
 * recipient text and the amount string exactly as passed in. Confirming calls the listener and
 * then dismisses, while the close icon dismisses without a callback.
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

class ShowTransferSureDialog
(val context: Context, private val phoneAndName: String, val money: String, val listener: OnConfirmListener) : CustomDialog(context) {

    interface OnConfirmListener {
        fun onConfirm()
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_show_transfer_sure, null)
        initViews(view)

        setContentView(view, Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        show()

    }

    private fun initViews(root: View) {
        val tvName = root.findViewById<TextView>(R.id.tv_name)
        val tvMoney = root.findViewById<TextView>(R.id.tv_money)

        // Wraps phoneAndName in a fixed prefix and suffix, so a value of A is shown as 向A转账.
        tvName.text = "向$phoneAndName" + "转账"
        tvMoney.text = money

        root.findViewById<Button>(R.id.btn_commit).setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
        root.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

}
