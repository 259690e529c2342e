/*
 * Shows the result screen after an order's address change and offers two exits, chosen by the
 * SaveUserInfo role type: home, or the order's details. initData reads orderSn from the launching
 * intent, and the order button relies on it. Role type 1 goes to the consumer MainActivity and a
 * router detail route. Any other role goes to the zhaishop MainActivity and TUICore's
 * BusinessOrderDetailActivity.
 */
package com.torrelin.zhaishop.address

import android.content.Intent
import android.view.View
import android.os.Bundle
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.MainActivity
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.communal.ToastUtils
import com.torrelin.router.RouterUtils

class ModifySuccessActivity : MBaseActivity() {
    private var orderSn: String = ""

    override fun initView() {
        bindView<View>(R.id.btn_to_home) {
            val intent: Intent

            if (SaveUserInfo.getInstance().roleType == 1) {
                intent = Intent(this, MainActivity::class.java)


            } else {
                intent = Intent(this, com.torrelin.zhaishop.MainActivity::class.java)


            }

            // Clearing the task leaves the chosen main screen as the only activity, so Back cannot
            // return here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)


        }
        bindView<View>(R.id.btn_to_order) {
            // orderSn is empty when the extras carried no "orderSn", because the read defaults to
            // "".
            if (orderSn.isEmpty()){
                ToastUtils.show("\u672a\u83b7\u53d6\u5230\u8ba2\u5355\u4fe1\u606f")
                return@bindView
            }
            if (SaveUserInfo.getInstance().roleType == 1) {
                RouterUtils.navigator("https://com.torrelin.benben/consumer/orderDetails")
                    .withString("order_sn", orderSn)
                    .withInt("user_id", SaveUserInfo.getInstance().userId)
                    .navigation()

                // Only the role-1 branch finishes this screen; the other branch leaves it under
                // the opened detail screen.
                finish()
            }else{
                val bundle = Bundle()
                bundle.putString("orderSn", orderSn)

                TUICore.startActivity("BusinessOrderDetailActivity",bundle)

            }

        }
    }

    override fun initData() {
        // The launching intent must carry extras, or the !! throws.
        orderSn = intent.extras!!.getString("orderSn","")
    }


    override fun getLayout(): Int {
        return R.layout.activity_modify_success
    }
}
