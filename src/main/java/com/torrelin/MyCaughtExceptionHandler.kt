package com.torrelin

import android.util.Log

class MyCaughtExceptionHandler : Thread.UncaughtExceptionHandler {

    // 系统默认UncaughtExceptionHandler

    private var defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    /**
     * The message is logged, then the exception is passed to the saved default handler.
     */
    override fun uncaughtException(t: Thread, e: Throwable) {

        Log.e("ERROR_TAG", "程序出现异常，请查看=" + e.message)
        defaultUncaughtExceptionHandler?.uncaughtException(t, e)
    }

}
