/*
 * Bottom-anchored dialog that offers two choices, modify master (0) or rush (1), and reports the
 * chosen one to a listener on confirm. Constructing it inflates the layout, wires the buttons and
 * shows it at once, so callers do not call show() themselves.
 */
package com.torrelin.zhaishop.after_sales.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button

import com.torrelin.benben.R
import com.torrelin.benben.view.CustomDialog

class ShowModifyMasterDialog(val context:Context, val type:Int?, private var listener:OnConfirmListener):CustomDialog(context) {

    private var currentSelect:Int = 0
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_show_modify_master, null)
        initViews(view)
        setContentView(view, Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        show()
    }

    private fun initViews(rootView: View) {
        val modifyMaster = rootView.findViewById<Button>(R.id.btn_modify_master)
        val btnRush = rootView.findViewById<Button>(R.id.btn_rush)
        // A type of exactly 1 hides the rush button, so 0 is the only possible result; null or any
        // other value keeps both buttons.
        if(type==1){
            btnRush.visibility=View.GONE
        }
        // This matches the initial currentSelect of 0, so the highlighted button and the confirmed
        // value agree before any tap.
        modifyMaster.isSelected = true
        rootView.findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        rootView.findViewById<View>(R.id.tv_sure).setOnClickListener {
            listener.onConfirm(currentSelect)
            dismiss()
        }


        modifyMaster.setOnClickListener {
            modifyMaster.isSelected = true
            btnRush.isSelected = false
            currentSelect = 0
        }

        btnRush.setOnClickListener {
            modifyMaster.isSelected = false
            btnRush.isSelected = true
            currentSelect = 1
        }


    }



    interface OnConfirmListener{

        fun onConfirm(type:Int)
    }





}
