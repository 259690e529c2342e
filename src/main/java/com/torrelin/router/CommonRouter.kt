/*
 * Holds the shared splash and mode-selection routes and the list of paths that TheRouterInit lets
 * through without login. It also has a helper that picks the home page from the stored login state
 * and role, and several plain string key constants.
 */
package com.torrelin.router

import android.app.Activity
import com.torrelin.benben.utils.sp.CommonPreferences
import kotlin.jvm.JvmStatic

object CommonRouter {

    private const val BASE_ROUTER = "https://com.torrelin.benben/common"
    /** 启动页 */
    const val SPLASH = "$BASE_ROUTER/splash"
    /** 模式选择 */
    const val ENTER = "$BASE_ROUTER/enter"

    /**
     * Unlike ENTER, this path is not in NO_LOGIN_WHITE_LIST, so the interceptor sends a logged-out
     * user to login instead.
     */
    const val ENTER2 = "$BASE_ROUTER/enter2"
    /** 无需登录即可访问的页面 */
    val NO_LOGIN_WHITE_LIST: Array<String> = arrayOf(
        SPLASH,
        ENTER,
        ConsumerRouter.MAIN,
        ConsumerRouter.LOGIN,
        BusinessRouter.LOGIN,
        ConsumerRouter.BIND_PHONE,
        ConsumerRouter.FORGET_PWD,
        ConsumerRouter.REGISTER,
        BusinessRouter.REGISTER,
        BusinessRouter.REGISTERSHOP,
        BusinessRouter.REGISTERMASTER,
        BusinessRouter.BIND_PHONE,
        BusinessRouter.FORGET_PWD,
        BusinessRouter.ENTER_RULE,
        BusinessRouter.LOCATION,
        BusinessRouter.ENTER_STORE,
        BusinessRouter.ENTER_AUDIT,
        BusinessRouter.ENTER_FAIL,
    )

    /**
     * 跳转主页
     */
    @JvmStatic
    fun startMain(activity: Activity) {
        // Every branch ends in navigationWithFinish, so the passed activity is finished once the
        // chosen main page arrives.
        if (CommonPreferences.getInstance().isLogin()) {
            val role = CommonPreferences.getInstance().currentRole()
            if (role.isBusiness()) {
                RouterUtils.navigationWithFinish(activity, BusinessRouter.MAIN)
            } else {
                RouterUtils.navigationWithFinish(activity, ConsumerRouter.MAIN)
            }
        } else {
            // Logged-out users go to the consumer main page, which is whitelisted, so the
            // interceptor does not divert this jump to login.
            RouterUtils.navigationWithFinish(activity, ConsumerRouter.MAIN)
        }
    }

    /** 登录需要跳转到的页面 */
    const val LOGIN_WITH_TARGET = "target"
    const val CAN_BACK = "can_back"
    const val MOBILE_KEY = "mobile"
    const val PASSWORD_KEY = "password"
    const val AID_KEY = "aid_key"
    const val USERID_KEY = "userId"
    const val LOGIN_TYPE = "login_type"
    const val AUDIT_TYPE = "audit_type"

}
