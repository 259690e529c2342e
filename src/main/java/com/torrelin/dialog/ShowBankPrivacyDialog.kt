/*
 * Shows a non-cancelable agreement dialog with a tappable agreement title in its tip text, and a
 * confirm button that records that the user has read the agreement. The init block inflates the
 * layout and binds the views and text in initViews, shows the dialog, and then wires the buttons
 * in initValues. That order matters because initValues reads the lateinit buttons that only
 * initViews assigns. Confirm sets SaveUserInfo's isReadPrivacy flag, notifies the listener's
 * onConfirm and then dismisses. Cancel only dismisses and leaves the flag unchanged.
 */
package com.torrelin.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.view.CustomDialog

class ShowBankPrivacyDialog(
    val context: Context,
    val listener: OnConfirmListener,
    private val textOk: String
) : CustomDialog(context) {
    private lateinit var btnSure: TextView
    private lateinit var btnCancel: TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_show, null)
        initViews(view)
        setContentView(view)
        setCanceledOnTouchOutside(false)
        // With both outside touches and the back key disabled, the two buttons are the only way to
        // close the dialog.
        setCancelable(false)
        show()
        initValues()
    }

    private fun initViews(root: View) {
        val tvTip: TextView = root.findViewById(R.id.tv_tip)
        btnSure = root.findViewById(R.id.btn_commit)
        btnCancel = root.findViewById(R.id.btn_cancel)
        btnSure.text = textOk
        var mSpannableString = SpannableStringBuilder()
        // Both spans cover indices 7 to 16, which is the bracketed title: 《 sits at index 7, 》 at
        // 15, and the whole text is 16 characters long. The clickable span starts PrivacyActivity
        // through TUICore, passing 33 under the "type" key, and repaints the link green without an
        // underline.
        mSpannableString.append("我已阅读并同意《绑定银行卡协议》").apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val bundle = Bundle()
                    bundle.putInt("type", 33)
                    TUICore.startActivity("PrivacyActivity", bundle)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = context.resources.getColor(R.color.text_green_059653)
                    ds.isUnderlineText = false
                }
            }, 7, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(Color.parseColor("#059653")),
                7,
                16,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        tvTip.movementMethod = LinkMovementMethod.getInstance()
        tvTip.text = mSpannableString
    }

    private fun initValues() {
        btnSure.setOnClickListener {
            SaveUserInfo.getInstance().isReadPrivacy = true
            listener.onConfirm()
            dismiss()
        }
        btnCancel.setOnClickListener {
            dismiss()
        }
    }

    interface OnConfirmListener {
        public fun onCancel()
        fun onConfirm()
    }
}
