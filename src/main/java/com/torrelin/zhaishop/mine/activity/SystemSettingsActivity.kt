/*
 * Drives the system settings screen. initView looks up the version and cache labels and binds a
 * click action to each row: clearing the cache, opening screens through TUICore by name or through
 * a router URL, logging out after a confirm dialog, and starting account deletion. initData then
 * fills the version and cache labels, so it relies on the TextViews initView has already found.
 * Logging out clears the chat session, saved login, user info and role before opening login.
 */
package com.torrelin.zhaishop.mine.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.login.auth.AppLoginAuth
import com.torrelin.benben.message.utils.TUIManagerUtils
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.benben.utils.sp.Role
import com.torrelin.benben.view.ShowTipDialog
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.Utils
import com.torrelin.router.RouterUtils

class SystemSettingsActivity : MBaseActivity() {
    private lateinit var tvVersion: TextView
    private lateinit var tvCache: TextView

    override fun getLayout(): Int {
        return R.layout.activity_system_settings
    }

    override fun initTitle() {
        setToolbarView("系统设置", MODE_BACK)
    }

    override fun initView() {
        tvCache = findViewById(R.id.tv_cache)
        tvVersion = findViewById(R.id.tv_version)
        bindView<View>(R.id.ll_cache) { v: View ->
            if (Utils.clearExternalCache(mContext)) {
                ToastUtils.show("清除成功")
                tvCache.text = "0"
            }
        }
        //通知管理
        bindView<View>(R.id.ll_notification) { v: View -> TUICore.startActivity("NotifyManagerActivity", null) }
        //权限管理
        bindView<View>(R.id.ll_permission) { v: View -> TUICore.startActivity("PerManagerActivity", null) }
        //关于我们
        bindView<View>(R.id.ll_about) {v -> TUICore.startActivity("AboutUsActivity", null)}
        //隐私政策
        bindView<View>(R.id.ll_privacy) {v ->
            val bundle = Bundle()
            // The privacy and user agreement rows open the same PrivacyActivity, and only this
            // "type" extra (0 here, 1 below) tells them apart.
            bundle.putInt("type",0)
            TUICore.startActivity("PrivacyActivity", bundle)
        }
        //用户协议
        bindView<View>(R.id.ll_user_agreement) {v ->
            val bundle = Bundle()
            bundle.putInt("type",1)
            TUICore.startActivity("PrivacyActivity", bundle)
        }
        //账号安全
        bindView<View>(R.id.ll_account) {v ->
            RouterUtils.navigation("https://com.torrelin.benben/consumer/accountSafe")
        }
        //退出登录
        bindView<View>(R.id.tv_logout) { v: View ->
            customDialog = ShowTipDialog(mContext, "是否退出登录?", object : ShowTipDialog.OnConfirmListener {
                override fun onConfirm() {
                    // Chat logout comes first, then the saved session and user info are wiped.
                    // Both the current and the real role go back to CONSUMER, so the next login
                    // starts as a consumer before the login screen opens.
                    TUIManagerUtils.logOut()
                    CommonPreferences.getInstance().logout()
                    SaveUserInfo.getInstance().cleanUserInfo()
                    CommonPreferences.getInstance().setCurrentRole(Role.CONSUMER)
                    CommonPreferences.getInstance().realyRole = Role.CONSUMER
                    AppLoginAuth.startLoginWithFinish(this@SystemSettingsActivity)
                }
            })
        }
        bindView<View>(R.id.ll_logout){v->
            if (!CommonPreferences.getInstance().isLogin) {
                ToastUtils.show("您还未登录")
                return@bindView
            }
            if(SaveUserInfo.getInstance().isStaff){
                ToastUtils.show("您没有注销权限")
                return@bindView
            }
            TUICore.startActivity("LogoutStepOne", null)
        }
    }


    override fun initData() {
        tvVersion.text = Utils.getAppVersionName(mContext)
        // Utils.getCacheSize is shown with an " MB" suffix, unlike the bare "0" written after a
        // successful clear.
        tvCache.text = "${Utils.getCacheSize(mContext)} MB"
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed here so it is not left attached to a destroyed activity's
        // window.
        if (customDialog != null) customDialog!!.dismiss()
    }
}
