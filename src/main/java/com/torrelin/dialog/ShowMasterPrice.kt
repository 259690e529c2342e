/*
 * Shows a bottom-anchored dialog that collects four price entries and hands them to the listener
 * as raw strings once all are filled. The commit handler checks the fields in a fixed order and
 * stops at the first empty one, marking it through UITool.showEditError. The close icon dismisses
 * the dialog without any callback.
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
import com.torrelin.benben.view.NumEditText
import com.torrelin.benben.view.UITool

/**
 * show() runs inside the constructor, so creating the dialog is enough to display it.
 */
class ShowMasterPrice(val context: Context, private var listener: OnConfirmListener) : CustomDialog(context) {
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_show_master_price, null)
        initViews(view)
        initData()
        setContentView(view, Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        show()
    }
    interface OnConfirmListener {
        fun onConfirm(onePrice: String,wholePrice: String,chestPrice: String,doorPrice: String)
    }
    private fun initViews(view: View) {
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val btnCommit = view.findViewById<Button>(R.id.btn_commit)
        val etOnePrice =view.findViewById<NumEditText>(R.id.et_one_price)
        val etWholePrice =view.findViewById<EditText>(R.id.et_whole_price)
        val etChestPrice =view.findViewById<EditText>(R.id.et_chest_price)
        val etDoorPrice =view.findViewById<EditText>(R.id.et_door_price)

        ivClose.setOnClickListener {
            dismiss()
        }
        btnCommit.setOnClickListener {
            // Only the length is checked, so any non-empty text, including spaces, passes. No
            // numeric parsing happens here.
            if (etOnePrice.text.toString().length==0) {
                UITool.showEditError(etOnePrice, "请输入价格")
                return@setOnClickListener
            }
            if (etWholePrice.text.toString().length==0) {
                UITool.showEditError(etWholePrice, "请输入价格")
                return@setOnClickListener
            }
            if (etChestPrice.text.toString().length==0) {
                UITool.showEditError(etChestPrice, "请输入价格")
                return@setOnClickListener
            }
            if (etDoorPrice.text.toString().length==0) {
                UITool.showEditError(etDoorPrice, "请输入价格")
                return@setOnClickListener
            }
            // The listener receives the texts in the order one, whole, chest, door before the
            // dialog closes.
            listener.onConfirm(etOnePrice.text.toString(),etWholePrice.text.toString()
                ,etChestPrice.text.toString(),etDoorPrice.text.toString())
            dismiss()
        }
    }

    fun initData() {
    }

}
