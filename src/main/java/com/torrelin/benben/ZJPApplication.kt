/*
 * Runs once per process before any activity, wiring the shared singletons in a fixed order.
 */
package com.torrelin.benben

import android.app.Application
import android.content.Context
import com.therouter.TheRouter
import com.therouter.setContext
import com.torrelin.MyCaughtExceptionHandler
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.ToastUtils
import com.torrelin.router.RouterActivityLifecycleCallbacks
import com.torrelin.router.TheRouterInit
import org.litepal.LitePal

/**
 * The app: sets up routing, preferences (which build the HTTP client), toasts, images, the
 * activity stack, crash logging and the local database.
 */
class ZJPApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first so getInstance and getContext work for every init below; reading them before
        // onCreate throws UninitializedPropertyAccessException from the lateinit.
        instance = this
        Thread.setDefaultUncaughtExceptionHandler(MyCaughtExceptionHandler())
        // Hands this context to TheRouter's helpers, whose getApplicationContext TIMAppService and
        // CommonSpUtils call.
        setContext(this)
        TheRouter.init(this)
        TheRouterInit.init()
        ToastUtils.init(this)
        // Messages from HttpUtils go out as toasts, which is why ToastUtils is set up just before.
        HttpUtils.init { ToastUtils.show(it) }
        CommonPreferences.getInstance().init(this)
        ImageLoader.init(this)
        registerActivityLifecycleCallbacks(ActivityManager)
        registerActivityLifecycleCallbacks(RouterActivityLifecycleCallbacks())
        LitePal.initialize(this)
    }

    companion object {
        private lateinit var instance: ZJPApplication

        @JvmStatic
        fun getInstance(): ZJPApplication = instance

        @JvmStatic
        fun getContext(): Context = instance
    }
}
