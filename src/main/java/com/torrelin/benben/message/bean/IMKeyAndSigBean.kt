/*
 * Pairs the IM user's profile with the IM configuration (keys, user signature, app id); both
 * nested types default to empty values.
 */
package com.torrelin.benben.message.bean

class IMKeyAndSigBean {
    var userInfo = UserInfo()
    var imConfigInfo = ImConfigInfo()
    companion object {
        class UserInfo{
            var imUserId = ""
            var nickname = ""
            var avatar = ""
        }
        class ImConfigInfo{
            var appKey = ""
            var clientKey = ""
            var imUserSig = ""
            var appId = 0
        }
    }
}
