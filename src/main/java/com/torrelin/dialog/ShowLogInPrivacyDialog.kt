/*
 * Shows a consent dialog that cannot be dismissed by tapping outside or pressing back, and whose
 * tip text holds three tappable bracketed agreement titles. Each title opens the PrivacyActivity
 * screen through TUICore, passing a different integer type in the bundle. Constructing the dialog
 * inflates the layout, binds the views and displays it. Only after that are the button handlers
 * attached. Confirming records the read flag in SaveUserInfo, notifies the listener and closes the
 * dialog, while cancelling closes it without calling the listener.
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

/**
 * textOk becomes the confirm button's label in initViews, so the caller decides the wording.
 */
class ShowLogInPrivacyDialog(val context: Context, val listener: OnConfirmListener, private val textOk: String) : CustomDialog(context) {
    private lateinit var btnSure: TextView
    private lateinit var btnCancel: TextView

    /**
     * initViews must run before setContentView and initValues because btnSure and btnCancel are
     * lateinit and are only assigned there. Touching them earlier throws.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_show, null)
        initViews(view)
        setContentView(view)
        setCanceledOnTouchOutside(false)
        setCancelable(false)//点击外部不可取消和点返回都不取消dialog
        show()
        initValues()
    }

    interface OnConfirmListener {
        fun onConfirm()
        fun onCancel()
    }

    private fun initValues() {

        // The read flag is saved before onConfirm runs, so a listener that checks SaveUserInfo
        // already sees it set.
        btnSure.setOnClickListener {
            SaveUserInfo.getInstance().setReadPrivacy(true)
            listener.onConfirm()
            dismiss()
        }
        btnCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun initViews(root: View) {
        var tvTip = root.findViewById<TextView>(R.id.tv_tip)
        btnSure = root.findViewById<TextView>(R.id.btn_commit)
        btnCancel = root.findViewById<TextView>(R.id.btn_cancel)
        btnSure.text = textOk
        val presetnContentSpannable = SpannableStringBuilder()
        val topicBeSpan = arrayOf("我已阅读并同意《用户注册协议》与《隐私政策》和《委托代收付款协议》")
        presetnContentSpannable.append("我已阅读并同意《用户注册协议》与《隐私政策》和《委托代收付款协议》")
        // The three spans differ only in the type value they put in the bundle. Each draws in the
        // green colour resource with no underline.
        val tipSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putInt("type", 0)
                TUICore.startActivity("PrivacyActivity", bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.resources.getColor(R.color.text_green_059653)
                ds.isUnderlineText = false
            }
        }
        val tipSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putInt("type", 1)
                TUICore.startActivity("PrivacyActivity", bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.resources.getColor(R.color.text_green_059653)
                ds.isUnderlineText = false
            }
        }
        val tipSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putInt("type", 28)
                TUICore.startActivity("PrivacyActivity", bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.resources.getColor(R.color.text_green_059653)
                ds.isUnderlineText = false
            }
        }
        // Offsets are relative to indexOf of the full sentence, which is 0 here because the
        // builder holds exactly that sentence. Counting characters, 7 to 15 covers the first
        // bracketed title including both brackets, so that title opens type 1.
        presetnContentSpannable.setSpan(tipSpan1, presetnContentSpannable.indexOf(topicBeSpan[0]) + 7, presetnContentSpannable.indexOf(topicBeSpan[0]) + 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        presetnContentSpannable.setSpan(ForegroundColorSpan(Color.parseColor("#059653")), presetnContentSpannable.indexOf(topicBeSpan[0]) + 7, presetnContentSpannable.indexOf(topicBeSpan[0]) + 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 16 to 22 covers the second bracketed title, which opens type 0. The character at 15,
        // between the first two titles, stays plain.
        presetnContentSpannable.setSpan(ForegroundColorSpan(Color.parseColor("#059653")), presetnContentSpannable.indexOf(topicBeSpan[0]) + 16, presetnContentSpannable.indexOf(topicBeSpan[0]) + 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        presetnContentSpannable.setSpan(tipSpan, presetnContentSpannable.indexOf(topicBeSpan[0]) + 16, presetnContentSpannable.indexOf(topicBeSpan[0]) + 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 23 to 33 runs to the end of the 33-character sentence and covers the third title, which
        // opens type 28.
        presetnContentSpannable.setSpan(ForegroundColorSpan(Color.parseColor("#059653")), presetnContentSpannable.indexOf(topicBeSpan[0]) + 23, presetnContentSpannable.indexOf(topicBeSpan[0]) + 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        presetnContentSpannable.setSpan(tipSpan2, presetnContentSpannable.indexOf(topicBeSpan[0]) + 23, presetnContentSpannable.indexOf(topicBeSpan[0]) + 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what lets the ClickableSpans respond to taps. Without it the
        // titles would only show their colour.
        tvTip.setMovementMethod(LinkMovementMethod.getInstance())
        tvTip.setText(presetnContentSpannable)
    }

}
