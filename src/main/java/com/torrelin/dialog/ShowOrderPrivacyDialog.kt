/*
 * Modal agreement dialog that can only be closed with its two buttons, because back presses and
 * outside taps are disabled. Part of the prompt text is tappable and opens the agreement page
 * through TUICore. Confirming records in SaveUserInfo that the privacy text was read, then calls
 * the listener. Cancelling only closes the dialog.
 */
package com.torrelin.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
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

@SuppressLint("ClickableViewAccessibility")
class ShowOrderPrivacyDialog(val context: Context, val listener: OnConfirmListener, private val textOk: String):
    CustomDialog(context) {

    /**
     * Assigned in initViews, which must run before initValues reads these buttons.
     */
    private lateinit var btnSure: TextView
    private lateinit var btnCancel: TextView
    interface OnConfirmListener{
        fun onConfirm()
        fun onCancel()
    }

    init {
        val mDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_show, null)
        initViews(mDialogView) //初始化控件
        setContentView(mDialogView)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        show()
        initValues()
    }

    private fun initViews(mDialogView: View) {
        val tvTip : TextView = mDialogView.findViewById(R.id.tv_tip)
        btnSure = mDialogView.findViewById(R.id.btn_commit)
        btnCancel = mDialogView.findViewById(R.id.btn_cancel)
        btnSure.text = textOk

        val pp = SpannableStringBuilder()
        pp.append("我已阅读并同意《下单协议》")

        // The span range 7 to 13 covers the bracketed agreement title. The prefix is seven
        // characters and the whole text is thirteen, so the end index equals the text length. Any
        // edit to the text must update both ranges.
        pp.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                val bundle = Bundle()
                bundle.putInt("type",20)
                // The bundle passes type 20 to the screen registered under "PrivacyActivity".
                TUICore.startActivity("PrivacyActivity",bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.resources.getColor(R.color.text_green_059653)
                // The clickable span sets the color and removes the default link underline. The
                // ForegroundColorSpan below also colors the same range.
                ds.isUnderlineText = false
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        pp.setSpan(ForegroundColorSpan(Color.parseColor("#059653")), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is needed so that taps on the ClickableSpan reach onClick.
        tvTip.movementMethod = LinkMovementMethod.getInstance()
        tvTip.text = pp
    }


    private fun initValues() {
        btnSure.setOnClickListener {
            // The flag is saved before the listener runs, so the callback already sees the
            // agreement as read.
            SaveUserInfo.getInstance().isReadPrivacy = true
            listener.onConfirm()
            dismiss()
        }
        btnCancel.setOnClickListener {
            dismiss()
        }
    }

}
