/*
 * Builds and shows a bottom-anchored dialog as soon as it is constructed: init inflates the
 * layout, wires the rows in initViews, attaches the view at the bottom, blocks cancelling by
 * outside touch and calls show(). Each row sends a fixed code to OnConfirmListener and then
 * dismisses, so callers branch on the code rather than on views.
 */
package com.torrelin.dialog

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.torrelin.benben.R
import com.torrelin.benben.view.CustomDialog

class OrderMasterClickDialog(
    context: Context, val title: String, val phone: String,
    val isShowMasterPrice: Boolean, val listener: OnConfirmListener
) : CustomDialog(context) {

    private lateinit var tvPhone: TextView
    private lateinit var tvTitle: TextView

    init {
        val mDialog = LayoutInflater.from(context).inflate(R.layout.dialog_show_order_master, null)
        initViews(mDialog)
        setContentView(mDialog, Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        show()
        initValues()
    }

    private fun initViews(mDialog: View) {
        tvTitle = mDialog.findViewById(R.id.tv_title)
        tvPhone = mDialog.findViewById(R.id.tv_phone)
        tvTitle.text = title
        val first = "<u>$phone</u>"
        // Wrapping the phone in <u> tags makes Html.fromHtml render it underlined.
        tvPhone.text = Html.fromHtml(first)
        val tvToService = mDialog.findViewById<TextView>(R.id.tv_service)

        val rlService = mDialog.findViewById<View>(R.id.rl_show_service)
        // The service label depends on both title and isShowMasterPrice; with the flag false the
        // row is removed, so code 2 can only be sent when the flag is true.
        if ("设计师" == title && isShowMasterPrice) {
            tvToService.text = "查看设计服务"
        } else if (isShowMasterPrice) {
            tvToService.text = "查看安装服务"
        } else {
            rlService.visibility = View.GONE
        }
        // Closing sends no code to the listener.
        mDialog.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        // Codes are 0 for the phone row, 1 for rl_to_page and 2 for the service row, and the
        // listener runs before dismiss().
        mDialog.findViewById<View>(R.id.rl_phone).setOnClickListener {
            listener.onConfirm(0)
            dismiss()
        }
        mDialog.findViewById<View>(R.id.rl_to_page).setOnClickListener {
            listener.onConfirm(1)
            dismiss()
        }


        mDialog.findViewById<View>(R.id.rl_show_service).setOnClickListener {
            listener.onConfirm(2)
            dismiss()
        }
    }

    private fun initValues() {}


    interface OnConfirmListener {
        fun onConfirm(type: Int)
    }
}
