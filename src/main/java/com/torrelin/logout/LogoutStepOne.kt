/*
 * First page of the cancellation flow. It fetches getPrivacy(5) into a rich-text editor. Commit
 * opens LogoutStepTwo by name through TUICore and finishes this page.
 */
package com.torrelin.logout

import android.view.View
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.richtext.RichEditor

class LogoutStepOne : MBaseActivity() {
    override fun getLayout(): Int {
        return R.layout.activity_logout_step_one
    }

    override fun initView() {
        bindView<View>(R.id.btn_commit) {
            TUICore.startActivity("LogoutStepTwo",null)
            // Finishing here means that pressing back on step two does not return to this page.
            finish()
        }

    }

    override fun initData() {
        val editor = bindView(R.id.richEditor) as RichEditor
        HttpUtils.onResultWithLoading(this, HttpManager.api().getPrivacy(5), {
            // A null result leaves the editor empty.
            if (it != null) {
                editor.setHtml(it.content)
            }
        })
    }

    override fun initTitle() {
        setToolbarView("注销申请", MODE_BACK)
    }
}
