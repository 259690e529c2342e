/*
 * Exposes the app ID and key as companion-object constants, read without an instance.
 */
package com.torrelin.benben.wxapi

class WxAppKey {
    companion object {
        val APP_ID = "YOUR_WECHAT_APP_ID"
        val APP_KEY = "YOUR_WECHAT_APP_KEY"
    }
}
