/*
 * Bottom-anchored dialog for picking one of three rows, reported to the listener as 1, 2 or 3 on
 * confirm. The constructor seeds the selection from the caller's type, highlights the matching row
 * and installs click handlers that keep exactly one row selected, then shows itself. Closing
 * dismisses without calling the listener.
 */
package com.torrelin.zhaishop.after_sales.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.torrelin.benben.R
import com.torrelin.benben.view.CustomDialog

class ShowSaleTypeDialog(context: Context, type: Int, val listener: OnConfirmListener) :
    CustomDialog(context) {

    private var selectText = 1

    init {

        // -1 means there is no prior choice and falls back to 1; for example, type 2 preselects
        // tv_install. A value outside 1 to 3 highlights no row, yet it is still sent on confirm
        // unless the user taps a row first.
        selectText = if (type == -1) 1 else type

        val view = LayoutInflater.from(context).inflate(R.layout.item_show_sale_type, null)


        initViews(view)
        setContentView(view, Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        show()
    }

    private fun initViews(root: View) {
        val tvDesign = root.findViewById<TextView>(R.id.tv_design)
        val tvInstall = root.findViewById<TextView>(R.id.tv_install)
        val tvShow = root.findViewById<TextView>(R.id.tv_store)

        when (selectText) {
            -1, 1 -> {
                tvDesign.isSelected = true
            }
            2 -> {
                tvInstall.isSelected = true
            }
            3 -> {
                tvShow.isSelected = true
            }
        }



        tvDesign.setOnClickListener {
            selectText = 1
            tvDesign.isSelected = true
            tvInstall.isSelected = false
            tvShow.isSelected = false
        }

        tvInstall.setOnClickListener {
            selectText = 2
            tvDesign.isSelected = false
            tvInstall.isSelected = true
            tvShow.isSelected = false
        }

        tvShow.setOnClickListener {
            selectText = 3
            tvDesign.isSelected = false
            tvInstall.isSelected = false
            tvShow.isSelected = true
        }

        root.findViewById<View>(R.id.ll_close).setOnClickListener {
            dismiss()
        }

        root.findViewById<View>(R.id.ll_sure).setOnClickListener {

            listener.onConfirm(selectText)
            dismiss()
        }
    }


    interface OnConfirmListener {

        fun onConfirm(type: Int)
    }
}
