/*
 * Runs as an unbound Android service that registers with Tencent push, attaches an IM login
 * listener and a group listener, and subscribes to the push-click event each time it is started.
 * When a notification's ext payload arrives through TUICore, it is parsed as a question notice if
 * its text names problemId and type, and otherwise as OfflinePushExtInfo. The OfflinePushExtInfo
 * path either opens the chat at once or stores the chat target in SaveDataInfo and relaunches the
 * app. When the UserSig expires, the login listener logs the user out.
 */
package com.torrelin.benben.message.service

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.push.TIMPushCallback
import com.tencent.qcloud.tim.push.TIMPushManager
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener
import com.tencent.qcloud.tuicore.push.OfflinePushExtInfo
import com.torrelin.benben.bean.SaveDataInfo
import com.torrelin.benben.message.constants.Constants
import com.torrelin.benben.message.utils.TUIManagerUtils
import com.torrelin.zhaishop.question.bean.QuestionNumBean

/**
 * 注册推送，监听登录状态，并处理离线推送的点击事件
 */
class PushService : Service() {

    private val loginStatusListener: TUILoginListener = object : TUILoginListener() {
        override fun onUserSigExpired() {
            //The user's UserSig is invalid, the user needs to be logged out.
            TUILogin.logout(object : TUICallback() {
                override fun onError(errorCode: Int, errorMessage: String) {}
                override fun onSuccess() {}
            })
        }

        override fun onKickedOffline() {
        }
    }

    /**
     * Every start command repeats push registration and adds the listeners and the event
     * subscriber again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(" PushService","PushService onStartCommand")
        registerPush()
        initLoginStatusListener()
        // Returns the base Service result, so restart behaviour is the platform default.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Only logs; nothing registered in onStartCommand is undone here.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d(" PushService","PushService onDestroy")
    }

    private fun initLoginStatusListener() {
        TUILogin.addLoginListener(loginStatusListener)
        // Only group creation is overridden, and it is only logged.
        V2TIMManager.getInstance().addGroupListener(object : V2TIMGroupListener() {
            override fun onGroupCreated(groupID: String) {
                super.onGroupCreated(groupID)
                Log.e("TAG", "-------------------------创建了新群-----------")
            }
        })
    }

    private fun registerPush() {
        val sdkAppId = 0
        // The registration result reaches only the log; neither callback changes any state.
        TIMPushManager.getInstance()
            .registerPush(
                this, sdkAppId,
                "YOUR_PUSH_APP_KEY", object :
                TIMPushCallback<Any?>() {
                    override fun onSuccess(data: Any?) {
                        super.onSuccess(data)
                        Log.e(
                            "TAG",
                            "注册推送成功了========>>>>" + sdkAppId
                        )
                    }

                    override fun onError(errCode: Int, errMsg: String?, data: Any?) {
                        super.onError(errCode, errMsg, data)
                        Log.e("TAG", "注册推送失败了=${errMsg} !!!!!!!!!!!!")
                    }
                })
        // The handler checks the key and sub-key again and needs a non-null map before it reads
        // the ext entry.
        TUICore.registerEvent(
            "TIMPushNotifyEvent",
            "TIMPushNotifyEvent"
        ) { s, s1, map ->
            if ("TIMPushNotifyEvent" == s && "TIMPushNotifyEvent" == s1 && map != null) {
                // 收到离线推送
                val ext = map["ext"]
                if (ext != null) {
                    // This is a substring test on the raw text, not on parsed fields. A match is
                    // parsed into QuestionNumBean and always returns early, so it never reaches
                    // the chat path below.
                    if (ext.contains("problemId") && ext.contains("type")) {
                        val numBean = Gson().fromJson(ext, QuestionNumBean::class.java)
                        // Only type 1 opens a screen; other types end here with no action.
                        if (numBean.type == 1) {
                            //订单疑问
                            val bundle = Bundle()
                            // Only problemId comes from the payload and is stored under the key
                            // "aid". The order number, order id and type are fixed values.
                            bundle.putString(Constants.ORDERSN, "")
                            bundle.putString(Constants.ORDERID, "0")
                            bundle.putInt("type", 1)
                            bundle.putInt("aid", numBean.problemId)
                            TUICore.startActivity("ApplyQuestionActivity", bundle)
                        }
                        return@registerEvent
                    }
                }
                // Any other payload is parsed as OfflinePushExtInfo. A malformed payload or a null
                // businessInfo throws, and the catch below only logs it.
                if (ext != null) {
                    try {
                        val offlinePushInfo = Gson().fromJson(
                            ext,
                            OfflinePushExtInfo::class.java
                        )
                        // Any chatAction other than 1 is ignored.
                        if (offlinePushInfo.businessInfo.chatAction == 1) {//跳转到聊天界面
                            // When loginStatus is 1, the chat opens at once. If senderId is null
                            // or empty, nothing happens.
                            if (TUIManagerUtils.loginStatus == 1) {
                                val senderId = offlinePushInfo.businessInfo.senderId
                                if (!TextUtils.isEmpty(senderId)) {
                                    TUIManagerUtils.startChat(
                                        senderId,
                                        offlinePushInfo.businessInfo.senderNickName,
                                        offlinePushInfo.businessInfo.chatType
                                    )
                                }
                            } else {
                                // When loginStatus is not 1, the sender id, nickname and chat type
                                // are kept in SaveDataInfo with isHasTimMsg set, for whatever code
                                // reads them after the app starts.
                                SaveDataInfo.getInstance().isHasTimMsg = true
                                SaveDataInfo.getInstance().chatId =
                                    offlinePushInfo.businessInfo.senderId
                                SaveDataInfo.getInstance().chatNickName =
                                    offlinePushInfo.businessInfo.senderNickName
                                SaveDataInfo.getInstance().chatType =
                                    offlinePushInfo.businessInfo.chatType
                                //跳转app
                                val lebPackage = baseContext.packageManager.getLaunchIntentForPackage(baseContext.packageName)
                                // CLEAR_TOP finishes the activities above an existing instance of
                                // the launch activity instead of stacking a new copy.
                                lebPackage!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(lebPackage)
                            }
                        }
                    } catch (e: Exception) {
                        // After this log the notification click has no further effect.
                        Log.e("registerPush", "getOfflinePushExtInfo e: $e")
                    }
                }
            }
        }
    }
}
