/*
 * Routes a user to a registration, entry-rule, entry-failure or audit screen, chosen by the
 * numeric code from a login attempt. Depending on the code, the message is either shown as toast
 * text or read as a user id. Only handle is public, and each branch navigates, shows a toast, or
 * does both.
 */
package com.torrelin.benben.login.auth

import com.therouter.router.Navigator
import com.torrelin.communal.ToastUtils
import com.torrelin.router.RouterUtils

/**
 * 根据不同的返回码进入不同的注册/登录流程。
 */
object HandleLoginAuth {

    fun handle(code: Int, message: String, mobile: String) {
        when (code) {
            // For code 102 the message is not shown. It only decides, inside loginShop, which
            // screen opens.
            102 -> {
                loginShop(mobile, message)
            }
            103 -> {
                // Codes 103 to 105 need the message to parse as an integer, because enterFail
                // calls toInt on it. A non-numeric message throws NumberFormatException.
                enterFail(message, "shop")
            }
            104 -> {
                enterFail(message, "designer")
            }
            105 -> {
                enterFail(message, "installer")
            }
            106 -> {
                // The audit screen receives only the role name. Neither the mobile number nor the
                // message is passed to it.
                enterAudit("shop")
            }
            107 -> {
                enterAudit("designer")
            }
            108 -> {
                enterAudit("installer")
            }
            110 -> {
                ToastUtils.show(message)
                registerUser(mobile)
            }

            111 -> {
                ToastUtils.show(message)
                registerShop(mobile)
            }
            // Codes 112 and 113 take exactly the same path as 111.
            112,113 -> {
                ToastUtils.show(message)
                registerShop(mobile)
            }

            else -> {
                ToastUtils.show(message)
            }
        }
    }

    /**
     * A non-empty msg opens the entry-rule screen with that value as userId; for example, "42"
     * sends userId 42. An empty msg opens the business registration form with only the mobile
     * number.
     */
    private fun loginShop(phone: String, msg: String) {
        if (msg.isNotEmpty()){
            val navigator = RouterUtils.navigator("https://com.torrelin.benben/business/enterRule")
                .withString("mobile", phone).withInt("userId", msg.toInt())
            RouterUtils.navigation(navigator)
        }else{
            val navigator = RouterUtils.navigator("https://com.torrelin.benben/business/register")
                .withString("mobile", phone)
            RouterUtils.navigation(navigator)
        }

    }

    private fun enterFail(msg: String, s: String) {
                val navigator: Navigator = RouterUtils
                        .navigator("https://com.torrelin.benben/business/enterFail")
                        .withInt("userId", msg.toInt()).withString("nameType", s)
                RouterUtils.navigation(navigator)

    }

    private fun enterAudit(s: String) {
        val navigator: Navigator = RouterUtils
            .navigator("https://com.torrelin.benben/business/enterAudit")
            .withString("nameType",s)
        RouterUtils.navigation(navigator)
    }

    /**
     * The consumer route takes the number under the key "phone", while the business routes use
     * "mobile".
     */
    private fun registerUser(phone: String) {
        RouterUtils.navigator("https://com.torrelin.benben/consumer/register")
            .withString("phone", phone)
            .navigation();
    }

    private fun registerShop(phone: String) {
        RouterUtils.navigator("https://com.torrelin.benben/business/register")
            .withString("mobile", phone)
            .navigation();
    }

}
