/*
 * Registers a route replacement interceptor that sends logged-out users to login for any path not
 * in CommonRouter.NO_LOGIN_WHITE_LIST. init has to run before navigation for the check to apply.
 */
package com.torrelin.router

import com.therouter.router.RouteItem
import com.therouter.router.addRouterReplaceInterceptor
import com.therouter.router.getUrlWithParams
import com.therouter.router.interceptor.RouterReplaceInterceptor
import com.torrelin.benben.login.auth.AppLoginAuth
import com.torrelin.benben.utils.sp.CommonPreferences
import kotlin.jvm.JvmStatic

class TheRouterInit {

    companion object {

        @JvmStatic
        fun init() {
            // 登录拦截器 判断当前是否已登录 如果未登录则拦截到到登录页面
            addRouterReplaceInterceptor(object : RouterReplaceInterceptor() {
                override fun replace(routeItem: RouteItem?): RouteItem? {
                    // 如果不是无需登录路由 则需要验证登录态
                    if (routeItem != null && !CommonRouter.NO_LOGIN_WHITE_LIST.contains(routeItem.path)) {
                        if (!CommonPreferences.getInstance().isLogin()) {
                            // The full URL with its parameters is handed to the login flow, and
                            // null is returned in place of the route.
                            AppLoginAuth.startLogin(routeItem.getUrlWithParams())
                            return null
                        }
                    }
                    return routeItem
                }
            })
        }

    }

}
