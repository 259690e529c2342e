/*
 * Bottom-anchored dialog with two selectable rows, ll_select (0) and ll_rush (1), that reports the
 * chosen index to the listener on confirm and then dismisses. It shows itself at construction.
 * Each row's click handler writes currentSelect first and then derives every view's selected state
 * from it, so after any tap the two rows and their four labels agree.
 */
package com.torrelin.zhaishop.after_sales.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.torrelin.benben.R
import com.torrelin.benben.view.CustomDialog

class ShowSelectInstallerDialog(val context:Context, private var listener:OnConfirmListener):CustomDialog(context) {

    /**
     * This is the index passed to onConfirm: 0 for ll_select and 1 for ll_rush.
     */
    private var currentSelect:Int = 0
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_show_select_installer, null)
        initViews(view)
        setContentView(view, Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        show()
    }

    private fun initViews(rootView: View) {
        val llSelect = rootView.findViewById<View>(R.id.ll_select)
        val llRush = rootView.findViewById<View>(R.id.ll_rush)
        val tvName: TextView = rootView.findViewById(R.id.tv_name)
        val tvDec: TextView = rootView.findViewById(R.id.tv_dec)
        val tvRushName: TextView = rootView.findViewById(R.id.tv_rush)
        val tvRushDes: TextView = rootView.findViewById(R.id.tv_rush_des)
        // Only the container is marked at start, and the four labels stay unselected until the
        // first tap. currentSelect is already 0, so confirming right away reports 0.
        llSelect.isSelected = true
        rootView.findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        rootView.findViewById<View>(R.id.tv_sure).setOnClickListener {
            listener.onConfirm(currentSelect)
            dismiss()
        }


        llSelect.setOnClickListener{
            currentSelect = 0
            llSelect.isSelected = currentSelect == 0
            llRush.isSelected = currentSelect == 1
            tvName.isSelected = currentSelect == 0
            tvDec.isSelected = currentSelect == 0
            tvRushName.isSelected = currentSelect == 1
            tvRushDes.isSelected = currentSelect == 1

        }

        llRush.setOnClickListener{
            currentSelect = 1
            llSelect.isSelected = currentSelect == 0
            llRush.isSelected = currentSelect == 1
            tvName.isSelected = currentSelect == 0
            tvDec.isSelected = currentSelect == 0
            tvRushName.isSelected = currentSelect == 1
            tvRushDes.isSelected = currentSelect == 1
        }


    }



    interface OnConfirmListener{

        fun onConfirm(type:Int)
    }





}
