/*
 * Wraps TheRouter navigation in static helpers that build a Navigator from a path or Intent and
 * start it. Every path-based and Navigator-based overload funnels into the private navigation
 * method. Its callback finishes the given activity when the target arrives. For the Intent
 * overload with an activity, it also finishes when the route is lost.
 */
package com.torrelin.router

import android.app.Activity
import com.therouter.TheRouter
import com.therouter.router.Navigator
import com.therouter.router.interceptor.NavigationCallback
import android.content.Intent
import kotlin.jvm.JvmStatic

class RouterUtils {

    companion object {

        private const val TAG = "RouterUtils"

        @JvmStatic
        fun navigator(path: String): Navigator {
            return TheRouter.build(path)
        }

        @JvmStatic
        fun navigation(intent: Intent) {
            // Starts without a callback, so no activity is ever finished here.
            TheRouter.build(intent).navigation()
        }

        @JvmStatic
        fun navigationWithFinish(activity: Activity?, path: String) {
            navigation(navigator(path), activity)
        }

        @JvmStatic
        fun navigationWithFinish(activity: Activity, navigator: Navigator) {
            navigation(navigator, activity)
        }

        @JvmStatic
        fun navigationWithIntent(activity: Activity, intent: Intent) {
            val navigator = TheRouter.build(intent)
            // Only this entry passes finishWithOnLost as true, so the caller is finished even if
            // no page matches the intent.
            navigation(navigator, activity, true)
        }

        @JvmStatic
        fun navigation(navigator: Navigator) {
            // A null activity means the arrival and lost handlers have nothing to finish.
            navigation(navigator,null)
        }

        @JvmStatic
        fun navigation(path: String) {
            navigation(navigator(path),null)
        }

        // 跳转成功后关闭传入的页面；finishWithOnLost 为 true 时，路由未找到也会关闭
        private fun navigation(navigator: Navigator, activity: Activity?, finishWithOnLost: Boolean = false) {
            // Context is passed as null. The isDestroyed checks below avoid finishing an activity
            // that is already gone.
            navigator.navigation(context = null, object : NavigationCallback() {
                override fun onFound(navigator: Navigator) {
                    super.onFound(navigator)
                }

                override fun onLost(navigator: Navigator, requestCode: Int) {
                    super.onLost(navigator, requestCode)
                    if (finishWithOnLost) {
                        if (activity != null && !activity.isDestroyed) {
                            activity.finish()
                        }
                    }
                }

                override fun onActivityCreated(navigator: Navigator, activity: Activity) {
                }

                override fun onArrival(navigator: Navigator) {
                    super.onArrival(navigator)
                    if (activity != null && !activity.isDestroyed) {
                        activity.finish()
                    }
                }
            })
        }

    }

}
