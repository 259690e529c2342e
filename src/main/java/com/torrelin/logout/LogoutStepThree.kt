/*
 * Last page of the cancellation flow. It shows getPrivacy(6) content and reads the reason id and
 * text passed in by LogoutStepTwo. On commit, it asks for confirmation in a ShowTipNewDialog.
 * Confirming sends delAccount with those values, then clears the stored login state and restarts
 * at a login screen chosen by role type.
 */
package com.torrelin.logout

import android.view.View
import android.content.Intent
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.login.activity.LoginActivity
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.richtext.RichEditor
import com.torrelin.zhaishop.login.activity.LoginCpActivity

class LogoutStepThree : MBaseActivity() {
    private lateinit var richEditor:RichEditor

    override fun getLayout(): Int {
        return R.layout.activity_logout_step_three
    }

    override fun initView() {
        bindView<View>(R.id.btn_back){
            finish()
        }
        richEditor = findViewById(R.id.richEditor)
        richEditor.setTextColor(resources.getColor(R.color.text_gray_767883))
        HttpUtils.onResultWithLoading(this, HttpManager.api().getPrivacy(6), {
            if (it != null) {
                richEditor.setHtml(it.content)
            }
        })

    }

    override fun initData() {

        // extras!! throws if the page is started without a bundle. A missing aid reads as 0, and a
        // missing reason reads as an empty string.
        val aid = intent.extras!!.getInt("aid")
        val reason = intent.extras!!.getString("reason", "")

        bindView<View>(R.id.btn_commit) {
            customDialog = ShowTipNewDialog(mContext, "注销账号后,无法恢复,是否注销?", "确认注销", "我再想想", object : ShowTipNewDialog.OnConfirmListener {
                override fun onConfirm() {
                    val map: MutableMap<String, Any> = HashMap()
                    map["cancelType"] = aid
                    map["cancelReason"] = reason
                    // employeeId is added to the request only for staff users.
                    if (SaveUserInfo.getInstance().isStaff()){
                        map["employeeId"] = SaveUserInfo.getInstance().getEmployeeId()
                    }
                    HttpUtils.onResultWithLoading(this@LogoutStepThree, HttpManager.api().delAccount(map), {
                        ToastUtils.show("注销成功!")
                        // Role type is read before the stored user info is cleared below. A value
                        // of 1 opens LoginActivity, and any other value opens LoginCpActivity.
                        val intent = if (SaveUserInfo.getInstance().getRoleType() == 1) Intent(this@LogoutStepThree, LoginActivity::class.java)
                        else Intent(this@LogoutStepThree, LoginCpActivity::class.java)
                        CommonPreferences.getInstance().logout()
                        SaveUserInfo.getInstance().cleanUserInfo()
                        // NEW_TASK combined with CLEAR_TASK removes every existing activity in the
                        // task, so back cannot return to the logged-in screens.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        this@LogoutStepThree.startActivity(intent)
                    })
                }

                // Cancelling sends no request.
                override fun onCancel() {}

            })
        }

    }

    override fun initTitle() {
        setToolbarView("注销申请", MODE_BACK)
    }
}
