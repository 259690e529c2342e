/*
 * Bottom-sheet checklist of two steps, the contract step and face verification, whose buttons
 * reflect the isAgreement and isFace flags in SaveUserInfo. A finished step shows a done label and
 * a selected state. An unfinished step gets a click listener that opens that step's screen. The
 * flags are read only once, while the views are built, so completing a step elsewhere does not
 * update a dialog that is already on screen.
 */
package com.torrelin.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button

import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.view.CustomDialog
import com.torrelin.face.FaceVerifyActivity

class ShowEnterInfoDialog(val context: Context, val link: String) : CustomDialog(context) {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_show_enter_info, null)
        initViews(view)
        setContentView(view, Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        show()
    }

    private fun initViews(root: View) {
        val btnEdit = root.findViewById<Button>(R.id.btn_edit)
        val btnFace = root.findViewById<Button>(R.id.btn_face)
        val ivClose = root.findViewById<View>(R.id.iv_close)

        ivClose.setOnClickListener {
            dismiss()
        }

        if (SaveUserInfo.getInstance().isAgreement) {
            btnEdit.isSelected = true
            // The button is disabled once the step is done, so the contract screen cannot be
            // reopened from here.
            btnEdit.isEnabled = false
            btnEdit.text = "已签定"
        } else {
            btnEdit.text = "去签定"
            btnEdit.isSelected = false
            btnEdit.isEnabled = true
            btnEdit.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("type", 1)
                TUICore.startActivity("ContractActivity", bundle)
            }

        }
        if (SaveUserInfo.getInstance().isFace) {
            // Unlike the contract button, this one stays enabled, but no listener is attached, so
            // a tap does nothing.
            btnFace.isSelected = true
            btnFace.text = "已认证"
        } else {
            btnFace.isSelected = false
            btnFace.setOnClickListener {
                val intent = Intent(context, FaceVerifyActivity::class.java)
                // Only this path dismisses the dialog; the contract button leaves it open.
                context.startActivity(intent)
                dismiss()
            }
        }
    }
}
