/*
 * Lets the user pick one person type in a bottom dialog and returns it through OnConfirmListener.
 * initViews reveals only the options whose type appears in dataList, highlights a starting option,
 * and keeps selectText in step with the highlighted view as options are tapped. The confirm row
 * sends selectText and dismisses, while close dismisses without a callback.
 */
package com.torrelin.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.torrelin.benben.R
import com.torrelin.benben.view.CustomDialog
import com.torrelin.zhaishop.question.bean.QuestionPersonBean

class ShowApplyQuestionDialog(
    context: Context,
    val dataList: MutableList<QuestionPersonBean>,
    type: Int,
    val listener: OnConfirmListener
) : CustomDialog(context) {


    /**
     * Holds the chosen type code; the tap handlers set it to 1, 2 or 3.
     */
    private var selectText = 1

    init {
        // A type of -1 is mapped to 1.
        selectText = if (type == -1) 1 else type
        val mDialog = LayoutInflater.from(context).inflate(R.layout.item_show_apply_question, null)
        initViews(mDialog)
        setContentView(mDialog, Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        show()
    }

    private fun initViews(mDialog: View) {

        val tvDesign = mDialog.findViewById<TextView>(R.id.tv_design)
        val tvInstall = mDialog.findViewById<TextView>(R.id.tv_install)
        val tvStore = mDialog.findViewById<TextView>(R.id.tv_store)
        // dataList must hold at least one entry, or indexing it throws; the starting selection is
        // taken from the problemPersonType of its first entry.
        selectText = dataList[0].problemPersonType

        // Types other than 1, 2 and 3 show nothing, and duplicates just set the same view visible
        // again.
        for (bean in dataList) {
            when (bean.problemPersonType) {
                1 -> {
                    tvDesign.visibility = View.VISIBLE
                }
                2 -> {
                    tvStore.visibility = View.VISIBLE
                }
                3 -> {
                    tvInstall.visibility = View.VISIBLE
                }
            }
        }

        when (selectText) {
            // -1 selects the design option, the same as 1.
            1, -1 -> {
                tvDesign.isSelected = true
            }
            3 -> {
                tvInstall.isSelected = true
            }
            2 -> {
                tvStore.isSelected = true
            }
        }

        // Each tap handler selects one view and clears the other two, so after any tap exactly one
        // option is highlighted and selectText names it.
        tvDesign.setOnClickListener {
            selectText = 1
            tvDesign.isSelected = true
            tvInstall.isSelected = false
            tvStore.isSelected = false
        }

        tvInstall.setOnClickListener {
            selectText = 3
            tvDesign.isSelected = false
            tvInstall.isSelected = true
            tvStore.isSelected = false
        }

        tvStore.setOnClickListener {
            selectText = 2
            tvDesign.isSelected = false
            tvInstall.isSelected = false
            tvStore.isSelected = true
        }


        mDialog.findViewById<View>(R.id.ll_close).setOnClickListener {
            dismiss()
        }

        mDialog.findViewById<View>(R.id.ll_sure).setOnClickListener {
            listener.onConfirm(selectText)
            dismiss()
        }
    }


    //=================================1为设计师，2为门店，3为安装工人 ====================================================

    fun interface OnConfirmListener {
        fun onConfirm(type: Int)
    }
}
