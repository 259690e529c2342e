/*
 * Shows a centered dialog as soon as it is constructed. Its confirm button reports to the listener
 * and then closes the dialog, while the close icon only dismisses it without any callback.
 */
package com.torrelin.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.torrelin.benben.R
import com.torrelin.benben.view.CustomDialog

class ShowStoreVipDialog(context: Context, val listener: OnConfirmListener) : CustomDialog(context) {

    interface OnConfirmListener {
        fun onConfirm(type: Int)
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_show_store_vip, null)
        initViews(view)

        setContentView(view, Gravity.CENTER)
        setCanceledOnTouchOutside(false)
        show()

        initValues(listener)
    }

    private fun initViews(root: View) {

        root.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        root.findViewById<View>(R.id.btn_commit).setOnClickListener {
            // The confirm button always passes type 1, and no other value is sent from this
            // dialog.
            listener.onConfirm(1)
            dismiss()
        }
    }


    private fun initValues(listener: OnConfirmListener) {

    }

}
