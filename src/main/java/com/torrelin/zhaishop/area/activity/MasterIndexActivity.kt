/*
 * Shows a screen for someone applying to be an area administrator: the stored user's avatar and
 * nickname, a title built from the passed city, three tip lines chosen by role type, and an
 * agreement toggle. Commit opens the deposit payment screen through TUICore only once the toggle
 * is on. Logout asks for confirmation. Confirming clears the chat login, preferences and cached
 * user info before going to login; the dialog's other choice also opens deposit payment. isAgree
 * is the state the agreement row and commit button share.
 */
package com.torrelin.zhaishop.area.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.login.auth.AppLoginAuth
import com.torrelin.benben.message.utils.TUIManagerUtils
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowTipNewDialog

class MasterIndexActivity : MBaseActivity() {

    /**
     * Starts false, so commit stays blocked until the agreement row has been tapped an odd number
     * of times.
     */
    private var isAgree = false
    private lateinit var ivAgree: ImageView

    override fun getLayout(): Int {
        return R.layout.activity_master_index
    }

    override fun initData() {

    }

    override fun initView() {
        // The launching intent must carry extras, or !! throws here; a missing "city" makes the
        // title read "null".
        val bundle = intent.extras!!
        val city = bundle.getString("city")

        ivAgree = findViewById(R.id.iv_agreement)

        val ivHead = findViewById<ImageView>(R.id.iv_head)
        ImageLoader.load(SaveUserInfo.getInstance().userAvatar, ivHead)

        bindText<View>(R.id.tv_star, "$city 管理员")
        bindText<View>(R.id.tv_username, SaveUserInfo.getInstance().nickName)
        // Role types 2 and 4 each get their own first two tips and any other value takes the last
        // branch; the third tip is the same in every branch.
        if (SaveUserInfo.getInstance().roleType == 2) {
            bindText<View>(R.id.tv_tip_1, "店铺商家接的每一笔订单结束了都会分佣")
            bindText<View>(R.id.tv_tip_2, "平台自动匹配人员给管理员")
            bindText<View>(R.id.tv_tip_3, "注销区域管理员时，保证金将原路退回")
        } else if (SaveUserInfo.getInstance().roleType == 4) {
            bindText<View>(R.id.tv_tip_1, "安装师接的每一笔订单结束了都会分佣")
            bindText<View>(R.id.tv_tip_2, "平台接的每个订单都会分配给管理员")
            bindText<View>(R.id.tv_tip_3, "注销区域管理员时，保证金将原路退回")
        } else {
            bindText<View>(R.id.tv_tip_1, "设计师接的每一笔订单结束了都会分佣")
            bindText<View>(R.id.tv_tip_2, "平台接的每个订单都会分配给管理员")
            bindText<View>(R.id.tv_tip_3, "注销区域管理员时，保证金将原路退回")

        }

        bindView<View>(R.id.btn_commit) { p: View? ->
            if (!isAgree) {
                ToastUtils.show("请先阅读并同意管理员须知")
                return@bindView
            }

            val bundle1 = Bundle()
            bundle1.putInt("type", 1)
            TUICore.startActivity("PayDepositActivity", bundle1)
        }
        bindView<View>(R.id.btn_logout) { p: View? ->


            ShowTipNewDialog(mContext, "您的保证金还未支付,是否退出账号?", "退出", "去支付", object :
                ShowTipNewDialog.OnConfirmListener {
                override fun onConfirm() {
                    // Chat logout runs first, then local preferences and cached user info are
                    // cleared, and only then is login started.
                    TUIManagerUtils.logOut()
                    CommonPreferences.getInstance().logout()
                    SaveUserInfo.getInstance().cleanUserInfo()

                    AppLoginAuth.startLoginWithFinish(this@MasterIndexActivity)
                }

                // The dialog's second button opens the same deposit screen as commit without
                // checking isAgree.
                override fun onCancel() {
                    val bundle1 = Bundle()
                    bundle1.putInt("type", 1)
                    TUICore.startActivity("PayDepositActivity", bundle1)
                }
            })
        }
        bindView<View>(R.id.ll_agreement) { p: View? ->
            if (isAgree) {
                // The icon is chosen from the value before the flip: tapping while false shows
                // ic_qs and then sets isAgree to true.
                ivAgree.setImageResource(R.drawable.ic_qn)
            } else {
                ivAgree.setImageResource(R.drawable.ic_qs)
            }

            isAgree = !isAgree
        }
        bindView<View>(R.id.tv_agree) { p: View? ->
            val bundle1 = Bundle()
            // Only opens the notice screen; reading it does not change isAgree.
            bundle1.putInt("type", 27)
            TUICore.startActivity("PrivacyActivity", bundle1)
        }
    }
}
