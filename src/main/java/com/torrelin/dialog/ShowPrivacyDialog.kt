/*
 * Shows a modal consent prompt whose body text holds two tappable green ranges and two buttons
 * that report the user's choice to OnConfirmListener. The two ranges each open "PrivacyActivity"
 * through TUICore, with "type" 1 and 0 respectively. The init block builds the views, shows the
 * dialog and only then wires the buttons, so btnSure and btnCancel must be assigned in initViews
 * before initValues runs.
 */
package com.torrelin.dialog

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

class ShowPrivacyDialog(val context: Context,val listener: OnConfirmListener)
    : CustomDialog(context){
    /**
     * Callbacks for the two buttons: onConfirm runs after the read flag is saved and before the
     * dialog closes, while onCancel leaves closing to the implementer.
     */
    interface OnConfirmListener{
        fun onConfirm()
        fun onCancel()
    }
    private lateinit var btnSure:TextView
    private lateinit var btnCancel:TextView
    init {
    val view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_show, null)
        initViews(view)
        setContentView(view)
        // Outside taps and back press are both blocked, so only the two buttons can end the
        // prompt.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        show()
        initValues()
    }
    private fun initViews(parent: View) {
        val tvTip = parent.findViewById<TextView>(R.id.tv_tip)
        btnSure = parent.findViewById(R.id.btn_commit)
        btnCancel = parent.findViewById(R.id.btn_cancel)
        val builder = SpannableStringBuilder()
        // The span ranges set below are fixed character offsets into this string, so any change to
        // the wording must recompute them.
        val txt = " 欢迎使用宅品匠！在您使用宅品匠前，请认真阅读并了解我们的《服务协议》和《隐私政策》。" +
                "请您了解，为了向您提供宅品匠丰富多样的服务，我们会根据法律法规的相关规定及您使用服务时作出的授权，按照《服务协议》及《隐私政策》的约定收集并使用您的个人信息。" +
                "您可以查看完整版《服务协议》和《隐私政策》。在您同意并接受后将可以使用宅品匠为您提供的服务。"
        builder.append(txt)
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle=Bundle()
                bundle.putInt("type",1)
                TUICore.startActivity("PrivacyActivity",bundle)
            }

            // Colors the clickable range from the resource color and drops the default link
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.resources.getColor(R.color.text_green_059653)
                ds.isUnderlineText = false
            }
        }
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle=Bundle()
                bundle.putInt("type",0)
                TUICore.startActivity("PrivacyActivity",bundle)

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = context.resources.getColor(R.color.text_green_059653)
                ds.isUnderlineText = false
            }
        }
        // Ranges are end-exclusive, so 130 to 136 marks six characters and 137 to 143 the next six
        // after a one-character gap; each range gets both a clickable span and a color span.
        builder.setSpan(clickableSpan1,130,136, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#059653")), 130, 136,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#059653")), 137, 143,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(clickableSpan2,137,143, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tvTip.movementMethod= LinkMovementMethod.getInstance()
        tvTip.setText(builder)
    }
    private fun initValues() {
        btnSure.setOnClickListener {
           // The flag is stored before the listener is told, and the dialog closes only after
           // onConfirm returns.
           SaveUserInfo.getInstance().setReadPrivacy(true)
            listener.onConfirm()
            dismiss()
        }
        // Cancel only notifies the listener; the dialog stays shown unless the listener dismisses
        // it.
        btnCancel.setOnClickListener {
            listener.onCancel()
        }
    }
}
