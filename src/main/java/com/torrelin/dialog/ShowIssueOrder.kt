/*
 * Bottom-sheet form with two required NumEditText fields whose raw text goes to the listener on
 * confirm. Store is checked first, then install. An empty field stops submission and shows the
 * same inline error on that field. The values are passed out as strings, with no further parsing
 * here. Confirm does not dismiss the dialog; in this class, only the close icon does.
 */
package com.torrelin.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.torrelin.benben.R
import com.torrelin.benben.view.CustomDialog
import com.torrelin.benben.view.NumEditText
import com.torrelin.benben.view.UITool

class ShowIssueOrder(context: Context, private var listener: OnConfirmListener) : CustomDialog(context) {
    private val mContext:Context = context
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_show_issue_order, null)
        initViews(view)
        setContentView(view, Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        show()
        initValues()
    }

    private fun initViews(root: View) {
        val ivClose: ImageView = root.findViewById(R.id.iv_close)
        val btnSure: Button = root.findViewById(R.id.btn_commit)
        val etStore: NumEditText = root.findViewById(R.id.et_store)
        val etInstall: NumEditText = root.findViewById(R.id.et_install)
        ivClose.setOnClickListener {
            dismiss()
        }
        btnSure.setOnClickListener {
            val store = etStore.text.toString()
            val install = etInstall.text.toString()
            if (store.isEmpty()){
                UITool.showEditError(etStore,"请输入补偿金额")
                return@setOnClickListener
            }
            if (install.isEmpty()){
                UITool.showEditError(etInstall,"请输入补偿金额")
                return@setOnClickListener
            }
            // Both strings are non-empty at this point, and the dialog stays open after the
            // listener runs.
            listener.onConfirm(store,install)
        }
    }

    private fun initValues() {

    }

    interface OnConfirmListener {
        fun onConfirm(storeMoney: String,installMoney : String)
    }
}
