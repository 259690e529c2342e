/*
 * One instance per process, created when the class loads and reached through getInstance; its
 * fields live only in memory and are lost when the process ends.
 */
package com.torrelin.benben.message.bean

/**
 * The IM account signed in with TUILogin, kept for the running app.
 */
class ImUserInfo private constructor() {
    var userId: String? = null
    var userSig: String? = null
    var isAutoLogin = false
    var isDebugLogin = false

    companion object {
        private val instance = ImUserInfo()

        @JvmStatic
        fun getInstance(): ImUserInfo = instance
    }
}
