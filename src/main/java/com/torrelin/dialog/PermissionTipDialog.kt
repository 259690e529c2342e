/*
 * Shows a tip text in an XPopup PositionPopupView whose content comes from dialog_permission_tip;
 * onCreate fills tv_tip after the library inflates that layout, and the cancel icon dismisses it.
 */
package com.torrelin.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.PositionPopupView
import com.torrelin.benben.R

@SuppressLint("ViewConstructor")
class PermissionTipDialog(val mContext: Context, val tip: String) : PositionPopupView(mContext) {

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_tip).text = tip

        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_permission_tip
    }

    /**
     * The width, height and animator overrides return the superclass values unchanged.
     */
    override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    override fun getPopupAnimator(): PopupAnimator {
        return super.getPopupAnimator()
    }
}
