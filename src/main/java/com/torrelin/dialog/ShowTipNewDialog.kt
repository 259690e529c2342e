/*
 * Builds and immediately shows a tip dialog with a caller-supplied message and confirm and cancel
 * labels. The views are bound during construction, so setTitle works only after the constructor
 * returns. Confirm and cancel each notify the listener and then dismiss, whereas the close icon
 * dismisses without any callback.
 */
package com.torrelin.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.torrelin.benben.R
import com.torrelin.benben.view.CustomDialog

class ShowTipNewDialog(context: Context, tips: String, okText: String, cancel: String, val listener: OnConfirmListener) :
    CustomDialog(context) {

    private lateinit var tvTitle: TextView
    private lateinit var tvTip: TextView
    private lateinit var btnSure: TextView
    private lateinit var btnCancel: TextView

    /**
     * onCancel has an empty default, so a lambda can supply just onConfirm.
     */
    fun interface OnConfirmListener {
        fun onConfirm()
        fun onCancel() {
        }
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_show_new_tip, null)
        initViews(view, tips, okText, cancel)

        setContentView(view)
        setCanceledOnTouchOutside(false)
        // Together with the line above, this means neither an outside touch nor the back key
        // closes the dialog; only the buttons or the close icon do.
        setCancelable(false)
        show()

        initValues(listener)
    }

    private fun initViews(root: View, tip: String, okText: String, cancel: String) {
        tvTitle = root.findViewById<TextView>(R.id.tv_title)
        tvTip = root.findViewById<TextView>(R.id.tv_tip)
        btnSure = root.findViewById<TextView>(R.id.btn_commit)
        btnCancel = root.findViewById<TextView>(R.id.btn_cancel)

        tvTip.text = tip
        btnSure.text = okText
        btnCancel.text = cancel
        // An empty cancel label hides the cancel button, leaving a single-button dialog.
        if (cancel.isEmpty()) btnCancel.visibility = View.GONE
        else btnCancel.visibility = View.VISIBLE

        root.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    private fun initValues(listener: OnConfirmListener) {
        btnSure.setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
        btnCancel.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }


}
