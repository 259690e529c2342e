/*
 * Shows a tip dialog on construction, reusing the two-button tip layout but setting only the
 * message text. The listener is attached afterwards through setListener, which returns the dialog
 * so the call can be chained.
 */
package com.torrelin.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.torrelin.benben.R
import com.torrelin.benben.view.CustomDialog

class ShowTipSureDialog(context: Context, tips: String) : CustomDialog(context) {

    private lateinit var tvTitle: TextView
    private lateinit var tvTip: TextView
    private lateinit var btnSure: TextView
    private lateinit var btnCancel: TextView
    /**
     * Stays null until setListener is called. The dialog is already visible by then, so a confirm
     * tap made before that point only dismisses.
     */
    private var listener: OnConfirmListener? = null

    interface OnConfirmListener {
        fun onConfirm()
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_show_new_tip, null)
        initViews(view, tips)

        setContentView(view)
        // Only outside touches are blocked here, and setCancelable is never called.
        setCanceledOnTouchOutside(false)
        show()

        initValues()
    }

    private fun initViews(root: View, tip: String) {
        tvTitle = root.findViewById<TextView>(R.id.tv_title)
        tvTip = root.findViewById<TextView>(R.id.tv_tip)
        btnSure = root.findViewById<TextView>(R.id.btn_commit)
        btnCancel = root.findViewById<TextView>(R.id.btn_cancel)

        tvTip.text = tip

        root.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    private fun initValues() {
        btnSure.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
        // The cancel button keeps whatever label the layout gives it and never notifies the
        // listener.
        btnCancel.setOnClickListener {
            dismiss()
        }
    }

    fun setListener(listener: OnConfirmListener): ShowTipSureDialog {
        this.listener = listener
        return this
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }


}
