/*
 * Bottom-sheet form with two text fields that hands both values to the listener once they pass
 * validation. Confirm checks the fields in order: the first must be non-empty, the second must be
 * non-empty, and the second must then pass RegexUtils.checkMobilePhone. It stops at the first
 * failure and shows an inline error on that field. Only on success is onConfirm called and the
 * dialog dismissed. The close icon dismisses without calling the listener.
 */
package com.torrelin.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import com.torrelin.benben.R
import com.torrelin.benben.view.CustomDialog
import com.torrelin.benben.view.UITool
import com.torrelin.communal.RegexUtils

/**
 * 底部弹窗，填写姓名和手机号
 */
class ShowBudgetInfo(val context: Context, private var listener: OnConfirmListener) : CustomDialog(context) {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_budget_show, null)
        initViews(view)
        initData()
        // Gravity.BOTTOM anchors the content to the bottom of the screen. Because outside touches
        // do not close the dialog, it closes through the close icon or a valid submit.
        setContentView(view, Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        show()
    }

    private fun initViews(root: View) {
        val ivClose: ImageView = root.findViewById(R.id.iv_close)
        val btnSure: Button = root.findViewById(R.id.btn_commit)
        val etOnePrice: EditText = root.findViewById(R.id.et_one_price)
        val etWholePrice: EditText = root.findViewById(R.id.et_whole_price)

        ivClose.setOnClickListener {
            dismiss()
        }

        btnSure.setOnClickListener {
            if (etOnePrice.text.toString().isEmpty()) {
                UITool.showEditError(etOnePrice, "请输入姓名")
                return@setOnClickListener
            }
            if (etWholePrice.text.toString().isEmpty()) {
                UITool.showEditError(etWholePrice, "请输入手机号")
                return@setOnClickListener
            }
            if (!RegexUtils.checkMobilePhone(etWholePrice.text.toString())) {
                UITool.showEditError(etWholePrice, "请输入正确的手机号")
                return@setOnClickListener
            }
            listener.onConfirm(etOnePrice.text.toString(), etWholePrice.text.toString())
            dismiss()
        }
    }

    fun initData() {

    }

    interface OnConfirmListener {
        fun onConfirm(name: String, phone: String)
    }
}
