/*
 * Shows a top-anchored menu dialog whose icons each report a fixed action code to
 * OnConfirmListener and then close it. The close icon only dismisses, with no callback. The codes
 * are 0 for iv_to_home, 1 for iv_share, 2 for iv_report and 3 for the ll_sh row.
 */
package com.torrelin.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.torrelin.benben.R
import com.torrelin.benben.view.CustomDialog

class ShowStoreMoreDialog(context: Context,val listener:OnConfirmListener)
    : CustomDialog(context){

    interface OnConfirmListener{
        /**
         * Besides the codes noted here, initViews also sends 3 from the ll_sh row.
         */
        fun onConfirm(type:Int)//0--回到首页 1--分享 2--投诉

    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_show_store_more, null)
        initViews(view)
        setContentView(view,Gravity.TOP)
        // Outside taps do not close it, leaving that to the icons.
        setCanceledOnTouchOutside(false)
        show()
        initValues(listener)
    }

    private fun initViews(parent: View) {
        val ivClose = parent.findViewById<ImageView>(R.id.iv_close)
        // Closing here reports nothing to the listener.
        ivClose.setOnClickListener {
            dismiss()
        }
        val ivToHome = parent.findViewById<ImageView>(R.id.iv_to_home)
        ivToHome.setOnClickListener {
            listener.onConfirm(0)
            dismiss()
        }
        val ivShare = parent.findViewById<ImageView>(R.id.iv_share)
        ivShare.setOnClickListener { 
            listener.onConfirm(1)
            dismiss()
        }
        val ivReport = parent.findViewById<ImageView>(R.id.iv_report)
        ivReport.setOnClickListener {
            listener.onConfirm(2)
            dismiss()
        }
        val llSh = parent.findViewById<View>(R.id.ll_sh)
        llSh.setOnClickListener { 
            listener.onConfirm(3)
            dismiss()
        }


    }
    private fun initValues(listener:OnConfirmListener) {
    }

}
