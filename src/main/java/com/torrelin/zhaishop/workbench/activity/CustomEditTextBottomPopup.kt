/*
 * Bottom popup holding a single text field. Pressing the keyboard's send action with non-empty
 * text passes the text to the supplied OnCommentListener and closes the popup. Empty text only
 * shows a toast and leaves the popup open.
 */
package com.torrelin.zhaishop.workbench.activity

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import com.lxj.xpopup.core.BottomPopupView
import com.torrelin.benben.R
import com.torrelin.communal.ToastUtils

class CustomEditTextBottomPopup(
        mContext: Context,
        val listener: OnCommentListener
) : BottomPopupView(mContext) {

    // 返回自定义弹窗的布局
    override fun getImplLayoutId(): Int {
        return R.layout.custom_edittext_bottom_popup
    }

    override fun onCreate() {
        super.onCreate()
        val et_edittext = findViewById<EditText>(R.id.et_content)

        // Returning true marks the send action as handled; false leaves it to the editor's default
        // handling.
        et_edittext.setOnEditorActionListener{v, actionId, event->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if(!et_edittext.text.toString().isEmpty()){
                    listener.onComment(et_edittext.text.toString())
                    dismiss()
                    true
                }else{
                    ToastUtils.show("请输入内容")
                    false
                }
            } else {
                false
            }
        }
    }

    interface OnCommentListener {
        fun onComment(msg: String)
    }
}
