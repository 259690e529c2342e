/*
 * Lets a user pick which role to apply for (shop, designer or installer) and routes each tap by
 * the state of their current application. initData fetches the enter status, turns the response
 * code into mEnterStatus and disables the rows that do not apply. The three click listeners read
 * mEnterStatus: 0 opens registration, 1 opens the failure page and 2 opens the review page.
 * mEnterStatus starts at 0 and is set only in the response callback, so a tap made before the
 * response arrives goes to registration.
 */
package com.torrelin.zhaishop.login.activity

import android.widget.LinearLayout
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.view.ShowTipDialog
import com.torrelin.router.RouterUtils

class RecruitMasterActivity : MBaseActivity() {
    private lateinit var llStore : LinearLayout
    private lateinit var llDesign : LinearLayout
    private lateinit var llInstall : LinearLayout
    /**
     * Only the initData callback writes this field, and the click listeners read it at tap time.
     */
    private var mEnterStatus = 0  // 0 未入住  1失败   2审核中
    override fun initView() {
        llStore = bindView(R.id.ll_business)
        llDesign = bindView(R.id.ll_stylist)
        llInstall = bindView(R.id.ll_installer)

        bindView<android.view.View>(R.id.iv_back) { finish() }

        llDesign.setOnClickListener {
            // The when has no else branch, so a status other than 0, 1 or 2 makes the tap do
            // nothing.
            when(mEnterStatus){
                0 -> {
                    // Designer and installer share the registerMaster route and differ only in
                    // nameType. The shop row uses registerShop and sends no nameType.
                    val router =
                        RouterUtils
                            .navigator("https://com.torrelin.benben/business/registerMaster")
                            .withInt("userId",SaveUserInfo.getInstance().userId)
                            .withInt("audit_type",0)
                            .withString("nameType","designer")
                    // Only the registration routes use navigationWithFinish. The failure and
                    // review routes use plain navigation.
                    RouterUtils.navigationWithFinish(this, router)
                }
                1 -> {
                    // The failure page gets userId along with nameType. The review page below gets
                    // nameType alone.
                    val router =
                        RouterUtils
                            .navigator("https://com.torrelin.benben/business/enterFail")
                            .withInt("userId",SaveUserInfo.getInstance().userId)
                            .withString("nameType","designer")
                    RouterUtils.navigation(router)
                }
                2 -> {
                    //审核中
                    val router =
                        RouterUtils
                            .navigator("https://com.torrelin.benben/business/enterAudit")
                            .withString("nameType","designer")
                    RouterUtils.navigation(router)
                }
            }

        }
        llStore.setOnClickListener {
            when(mEnterStatus){
                0 -> {
                    val router =
                        RouterUtils
                            .navigator("https://com.torrelin.benben/business/registerShop")
                            .withInt("userId",SaveUserInfo.getInstance().userId)
                            .withInt("audit_type",0)
                    // Same registration call as the other rows, with the shop route and no
                    // nameType.
                    RouterUtils.navigationWithFinish(this, router)
                }
                1 -> {
                    val router =
                        RouterUtils
                            .navigator("https://com.torrelin.benben/business/enterFail")
                            .withInt("userId",SaveUserInfo.getInstance().userId)
                            .withString("nameType","shop")
                    RouterUtils.navigation(router)
                }
                2 -> {
                    //审核中
                    val router =
                        RouterUtils
                            .navigator("https://com.torrelin.benben/business/enterAudit")
                            .withString("nameType","shop")
                    RouterUtils.navigation(router)
                }
            }
        }
        // Same three-way routing as the other rows, with nameType "installer".
        llInstall.setOnClickListener {
            when(mEnterStatus){
                0 -> {
                    val router =
                        RouterUtils
                            .navigator("https://com.torrelin.benben/business/registerMaster")
                            .withInt("userId",SaveUserInfo.getInstance().userId)
                            .withInt("audit_type",0)
                            .withString("nameType","installer")
                    RouterUtils.navigationWithFinish(this, router)
                }
                1 -> {
                    val router =
                        RouterUtils
                            .navigator("https://com.torrelin.benben/business/enterFail")
                            .withInt("userId",SaveUserInfo.getInstance().userId)
                            .withString("nameType","installer")
                    RouterUtils.navigation(router)
                }
                2 -> {
                    //审核中
                    val router =
                        RouterUtils
                            .navigator("https://com.torrelin.benben/business/enterAudit")
                            .withString("nameType","installer")
                    RouterUtils.navigation(router)
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_recruit_master
    }

    override fun initData() {
        HttpUtils.onResultWithLoading(this, HttpManager.api().getUserEnterStatus()) { data ->
            val role = data.role
            // The role is used only in the tip text for code 0. Any role other than the three
            // listed gives an empty label.
            val roleStr = when(role){
                "designer" ->"设计师"
                "installer" -> "安装师"
                "shop" -> "商户"
                else -> ""
            }
            // Codes 103 to 105 mean a failed application and 106 to 108 mean one under review.
            // Each pair leaves one row enabled: 103 and 106 keep the shop row, 104 and 107 the
            // designer row, 105 and 108 the installer row. Example: code 104 sets status 1 and
            // disables the shop and installer rows, so only the designer row can be tapped, and it
            // opens enterFail with nameType designer.
            when (data.code) {
                0 -> {
                    // Code 0 means the user has already entered, so all rows are disabled and only
                    // the tip dialog is left.
                    llStore.isEnabled = false
                    llInstall.isEnabled = false
                    llDesign.isEnabled = false

                    customDialog = ShowTipDialog(mContext,
                        "您当前已经入住-${roleStr}",
                        object : ShowTipDialog.OnConfirmListener {
                            // Confirming the tip closes this screen.
                            override fun onConfirm() {
                                finish()
                            }
                        })
                }
                -1 -> mEnterStatus = 0
                103 -> {
                    mEnterStatus = 1
                    llDesign.isEnabled = false
                    llInstall.isEnabled = false
                }
                104 -> {
                    mEnterStatus = 1
                    llStore.isEnabled = false
                    llInstall.isEnabled = false
                }
                105 -> {
                    mEnterStatus = 1
                    llDesign.isEnabled = false
                    llStore.isEnabled = false
                }
                106 -> {
                    mEnterStatus = 2
                    llDesign.isEnabled = false
                    llInstall.isEnabled = false
                }
                107 -> {
                    mEnterStatus = 2
                    llStore.isEnabled = false
                    llInstall.isEnabled = false
                }
                108 -> {
                    mEnterStatus = 2
                    llDesign.isEnabled = false
                    llStore.isEnabled = false
                }
                else -> {
                    // An unlisted code disables every row and leaves mEnterStatus unchanged.
                    llStore.isEnabled = false
                    llInstall.isEnabled = false
                    llDesign.isEnabled = false
                }
            }
        }
    }
}
