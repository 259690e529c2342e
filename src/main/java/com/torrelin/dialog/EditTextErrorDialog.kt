/*
 * Shows a message as an XPopup bubble attached to a view and styled as an error, with an
 * error-coloured background, a red shadow and a small rounded arrow.
 */
package com.torrelin.dialog

import android.content.Context
import android.graphics.Color
import android.widget.TextView

import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.torrelin.benben.R

class EditTextErrorDialog @JvmOverloads constructor(val mContext: Context, val msg: String) : BubbleAttachPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edittext_error
    }

    override fun onCreate() {
        super.onCreate()
        //设置气泡背景色
        setBubbleBgColor(mContext.resources.getColor(R.color.custom_error_bg))
        // Sizes are given in dp and converted to pixels for the current screen density.
        setBubbleShadowSize(XPopupUtils.dp2px(context, 6f))
        setBubbleShadowColor(Color.RED)
        //设置箭头的宽高
        setArrowWidth(XPopupUtils.dp2px(context, 8f))
        setArrowHeight(XPopupUtils.dp2px(context, 9f))
        //设置箭头圆角
        setArrowRadius(XPopupUtils.dp2px(context, 2f))
        val tvError: TextView = findViewById(R.id.tv_error)
        // The message is set only after the layout is inflated in onCreate, so it has to be
        // supplied at construction.
        tvError.text = this.msg
    }

}
