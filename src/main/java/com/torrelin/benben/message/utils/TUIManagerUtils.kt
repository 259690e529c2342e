/*
 * Thin static helpers over the Tencent IM SDK and the TUICore/TUILogin kit, which open chat
 * screens, log in and out, and manage friends, groups and profile data. Nearly every method hands
 * its arguments to an SDK manager and relays the SDK's success or error to the caller's callback
 * unchanged. The group-member and group-info queries instead copy SDK results into the app's own
 * GroupMemberBean and GroupInfoBean lists. A successful login writes the user id and signature
 * into the ImUserInfo singleton. Both calls that go through a ContactProvider, one addFriend
 * overload and getFriendList, share a single provider instance.
 */
package com.torrelin.benben.message.utils

import android.os.Bundle
import android.util.Log
import android.util.Pair
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMFriendSearchParam
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider
import com.torrelin.benben.ZJPApplication
import com.torrelin.benben.message.bean.GroupInfoBean
import com.torrelin.benben.message.bean.GroupMemberBean
import com.torrelin.benben.message.bean.IMKeyAndSigBean
import com.torrelin.benben.message.bean.ImUserInfo
import com.torrelin.benben.message.interface_1.GetGroupInfoResult
import com.torrelin.benben.message.interface_1.GetGroupMemberResult

/**
 * Holds no instance state; everything lives in the companion object, so callers use
 * TUIManagerUtils.someMethod without creating an instance.
 */
class TUIManagerUtils {

    companion object {

        /**
         * A single ContactProvider is created when the companion is first initialised. The
         * String-based addFriend and getFriendList reuse it on every call.
         */
        private val provider = ContactProvider()


        fun startActivity(activityName: String, param: Bundle?) {
            // Passes the activity name and bundle to TUICore unchanged, so the name must match a
            // screen that TUICore can start.
            TUICore.startActivity(activityName, param)
        }

        /**
         * 打开聊天界面
         * @param chatId  聊天Id
         * chatType 会话类型 C2C=1 ; GROUP=2;
         */
        fun startChat(chatId: String?, chatName: String?, chatType: Int) {
            // Writes the keys chatId, chatName and chatType. startTUIChat uses the same chatId and
            // chatType keys but never sets chatName.
            val bundle = Bundle()
            bundle.putString("chatId", chatId)
            bundle.putString("chatName", chatName)
            bundle.putInt("chatType", chatType)
            // Only chatType 1 (C2C) and 2 (group) open a screen. Any other value, such as 0 or 3,
            // matches no branch, so nothing starts and no error is reported.
            when (chatType) {
                1 -> TUICore.startActivity(
                    "TUIC2CChatActivity",
                    bundle
                )
                2 -> TUICore.startActivity(
                    "TUIGroupChatActivity",
                    bundle
                )
            }
        }

        /**
         * 登录 IM
         */
        fun logIn(userInfo: IMKeyAndSigBean, callback: TUICallback) {
            // The user id and signature come from two different parts of the bean: imUserId from
            // userInfo and imUserSig from imConfigInfo. The appId also comes from imConfigInfo.
            val userId = userInfo.userInfo.imUserId
            val userSig = userInfo.imConfigInfo.imUserSig
            TUILogin.login(
                ZJPApplication.getInstance(), userInfo.imConfigInfo.appId,
                userId, userSig, object : TUICallback() {
                    override fun onSuccess() {
                        // ImUserInfo is updated only on success, and before the caller's onSuccess
                        // runs, so the caller already sees the new id, signature and both flags
                        // set to true. On error nothing is stored and the error code and message
                        // are forwarded as they are.
                        ImUserInfo.getInstance().userId = userId
                        ImUserInfo.getInstance().userSig = userSig
                        ImUserInfo.getInstance().isAutoLogin = true
                        ImUserInfo.getInstance().isDebugLogin = true
                        callback.onSuccess()
                    }

                    override fun onError(errorCode: Int, errorMessage: String?) {
                        callback.onError(errorCode, errorMessage)
                    }
                })
        }

        /**
         * 退出登录
         */
        fun logOut() {
            // Both outcomes are swallowed, so callers cannot learn whether logout succeeded. The
            // ImUserInfo fields set by logIn are left unchanged here.
            TUILogin.logout(object : TUICallback() {
                override fun onSuccess() {
                }

                override fun onError(errorCode: Int, errorMessage: String?) {
                }
            })
        }

        /**
         * 添加好友
         */
        fun addFriend(
            userId: String,
            addWord: String,
            callback: IUIKitCallback<Pair<Int, String>>
        ) {
            // Goes through the shared ContactProvider. The base-class handlers run first, then the
            // caller's, then the log line. The Pair from the provider reaches the caller as is,
            // even when it is null.
            provider.addFriend(userId, addWord, object : IUIKitCallback<Pair<Int, String>?>() {
                override fun onSuccess(data: Pair<Int, String>?) {
                    super.onSuccess(data)
                    callback.onSuccess(data)
                    Log.e("onSuccess", "添加好友请求成功")
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    super.onError(module, errCode, errMsg)
                    callback.onError(module, errCode, errMsg)
                    Log.e("onError", "添加好友请求失败$errMsg")
                }
            })
        }

        /**
         * This overload takes a full friend-add application and calls the friendship manager
         * directly, bypassing the ContactProvider. The operation result or error is forwarded
         * without change.
         */
        fun addFriend(
            application: V2TIMFriendAddApplication,
            callback: V2TIMValueCallback<V2TIMFriendOperationResult?>
        ) {
            /**
             * 添加好友
             * 调用该接口向 userID 发起加好友请求
             */
            V2TIMManager.getFriendshipManager().addFriend(
                application,
                object : V2TIMValueCallback<V2TIMFriendOperationResult?> {
                    override fun onSuccess(v2TIMFriendOperationResult: V2TIMFriendOperationResult?) {
                        callback.onSuccess(v2TIMFriendOperationResult)
                    }

                    override fun onError(code: Int, desc: String?) {
                        callback.onError(code, desc)
                    }
                })
        }

        /**
         * 添加更多好友
         * true 创建群账户
         * false 添加好友
         */
        fun addMoreFriend(isGroup: Boolean) {
            // The key "type" carries the flag: true means create a group account and false means
            // add a friend, as the doc comment above states.
            val bundle = Bundle()
            bundle.putBoolean("type", isGroup)
            startActivity("AddMoreActivity", bundle)
        }

        /**
         * 进入TUI聊天页面
         */
        fun startTUIChat(userIdOrGroupId: String, isGroup: Boolean) {
            val bundle = Bundle()
            // Uses the same type codes as startChat: true becomes 2 (group) and false becomes 1
            // (C2C).
            bundle.putInt(
                "chatType",
                if (isGroup) 2 else 1
            )
            bundle.putString("chatId", userIdOrGroupId)
            // Unlike startChat, every input reaches one of the two screens, because the choice is
            // a Boolean.
            if (isGroup) {
                startActivity("TUIGroupChatActivity", bundle)
            } else {
                startActivity("TUIC2CChatActivity", bundle)
            }
        }

        /**
         * 创建群组并添加成员
         */
        fun createGroupByAddMember(
            groupInfo: V2TIMGroupInfo, memberList: List<V2TIMCreateGroupMemberInfo>,
            callback: V2TIMValueCallback<String>
        ) {
            // Creates the group and adds its initial members in a single SDK call. The new group
            // id is passed straight to the caller and may be null, since the inner callback
            // accepts String?.
            V2TIMManager.getGroupManager().createGroup(groupInfo, memberList, object :
                V2TIMValueCallback<String?> {
                override fun onSuccess(group_id: String?) {
                    Log.e("createGroupByAddMember", "創建群成員成功+GroupId=$group_id")
                    callback.onSuccess(group_id)
                }

                override fun onError(code: Int, desc: String?) {
                    Log.e("createGroupByAddMember", "創建群成員成功!!!$desc")
                    callback.onError(code, desc)
                }
            })
        }

        /**
         * 获取自己加入的群
         */
        fun getMyGroupList(callback: V2TIMValueCallback<List<V2TIMGroupInfo?>?>) {
            //获取当前用户已经加入的群
            V2TIMManager.getGroupManager().getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo?>?> {
                // The joined-group list is forwarded unchanged, null entries included. Nothing is
                // converted into app beans here.
                override fun onSuccess(v2TIMGroupInfoResults: List<V2TIMGroupInfo?>?) {
                    Log.e("getMyGroupList", "获取加入群组成功")
                    callback.onSuccess(v2TIMGroupInfoResults)
                }

                override fun onError(code: Int, desc: String?) {
                    Log.e("getMyGroupList", "获取加入群组失败$desc")
                    callback.onError(code, desc)
                }
            })
        }

        /**
         * 获取群成员列表
         */
        fun getGroupMemberList(
            groupId: String,
            filter: Int,
            nextSeq: Long,
            callback: GetGroupMemberResult<in MutableList<GroupMemberBean>>
        ) {
            // Each call starts a fresh list, which the callback fills. Results from earlier pages
            // are never merged in.
            val groupMemberBeans: MutableList<GroupMemberBean> = ArrayList()
            V2TIMManager.getGroupManager().getGroupMemberList(
                groupId,
                filter,
                nextSeq,
                object : V2TIMValueCallback<V2TIMGroupMemberInfoResult?> {
                    // A null result or a null member list still ends in onSuccess, with an empty
                    // list rather than an error. For example, a page holding three members yields
                    // three beans in the order the SDK returned them.
                    override fun onSuccess(v2TIMGroupMemberInfoResult: V2TIMGroupMemberInfoResult?) {
                        if (v2TIMGroupMemberInfoResult != null) {
                            val memberInfoList = v2TIMGroupMemberInfoResult.memberInfoList
                            if (memberInfoList != null) {
                                for (member in memberInfoList) {
                                    val groupMember = GroupMemberBean()
                                    // Copies six fields per member. The role keeps the SDK's
                                    // integer value and is not mapped to any app constant.
                                    groupMember.userId = member.userID
                                    groupMember.userHeadUrl = member.faceUrl
                                    groupMember.nameCard = member.nameCard
                                    groupMember.nickname = member.nickName
                                    groupMember.friendMark = member.friendRemark
                                    groupMember.role = member.role
                                    groupMemberBeans.add(groupMember)
                                }
                            }
                        }
                        // Only the bean list reaches the caller. The SDK result's own paging value
                        // is not copied, so the caller must track the nextSeq it passes in.
                        callback.onSuccess(groupMemberBeans)
                    }

                    override fun onError(code: Int, desc: String?) {
                        Log.e(
                            "getGroupMemberList",
                            "获取群成员失败$desc"
                        )
                        callback.onError(code, desc)
                    }
                })
        }

        /**
         * Turns SDK group-info results into GroupInfoBean objects, one bean per entry, in the
         * order the SDK returned them.
         */
        fun getGroupsInfo(groupId: List<String>, callback: GetGroupInfoResult<in MutableList<GroupInfoBean>>) {
            //获取群资料
            V2TIMManager.getGroupManager().getGroupsInfo(groupId, object : V2TIMValueCallback<List<V2TIMGroupInfoResult?>?> {
                override fun onSuccess(v2TIMGroupInfoResults: List<V2TIMGroupInfoResult?>?) {
                    // On a null or empty result the method returns without calling either callback
                    // method, so the caller never hears back for that request.
                    if (v2TIMGroupInfoResults == null || v2TIMGroupInfoResults.isEmpty()) {
                        return
                    }
                    val beans: MutableList<GroupInfoBean> = ArrayList()
                    for (info in v2TIMGroupInfoResults) {
                        // Each entry is dereferenced with !!, so a null entry throws a
                        // NullPointerException inside the SDK callback instead of reaching
                        // onError.
                        val groupInfo = info!!.groupInfo
                        val bean = GroupInfoBean()
                        bean.groupID = groupInfo.groupID
                        bean.faceUrl = groupInfo.faceUrl
                        bean.createTime = groupInfo.createTime
                        bean.groupName = groupInfo.groupName
                        // The SDK's owner field is stored under the name ownerUserID.
                        bean.ownerUserID = groupInfo.owner
                        beans.add(bean)
                    }
                    callback.onSuccess(beans)
                }

                override fun onError(code: Int, desc: String?) {
                    callback.onError(code, desc)
                }
            })
        }

        /**
         * 设置群资料
         * @param info：待修改的新群资料
         */
        fun setGroupInfo(info: V2TIMGroupInfo, callback: V2TIMCallback) {
            // Forwards the new group profile unchanged and relays the bare success or error.
            V2TIMManager.getGroupManager().setGroupInfo(info, object : V2TIMCallback {
                override fun onSuccess() {
                    callback.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    callback.onError(code, desc)
                }
            })
        }

        /**
         * 设置群成员资料
         * @param info：群成员资料
         */
        fun setGroupMemberInfo(groupID: String, info: V2TIMGroupMemberFullInfo, callback: V2TIMCallback) {
            // Updates one member's profile in the given group. The outcome is relayed unchanged.
            V2TIMManager.getGroupManager()
                .setGroupMemberInfo(groupID, info, object : V2TIMCallback {
                    override fun onSuccess() {
                        callback.onSuccess()
                    }

                    override fun onError(code: Int, desc: String?) {
                        callback.onError(code, desc)
                    }
                })
        }

        /**
         * 邀请用户加入群
         * @param groupId：群ID
         * @param userIdList：待邀请的用户列表
         */
        fun inviteUserToGroup(groupId: String, userIdList: List<String>, callback: V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>>) {
            // The SDK's per-user operation results are forwarded as is, so the caller must inspect
            // each entry to see which invitations took effect.
            V2TIMManager.getGroupManager().inviteUserToGroup(groupId, userIdList, object : V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> {
                override fun onSuccess(v2TIMGroupMemberOperationResults: List<V2TIMGroupMemberOperationResult>?) {
                    callback.onSuccess(v2TIMGroupMemberOperationResults)
                }

                override fun onError(code: Int, desc: String?) {
                    callback.onError(code, desc)
                }
            })
        }

        /**
         * 退出某个群
         * @param groupId 群ID
         */
        fun quitGroup(groupId: String, callback: V2TIMCallback) {
            // Goes through the V2TIMManager instance rather than the group manager. Success and
            // error are relayed directly.
            V2TIMManager.getInstance().quitGroup(groupId, object : V2TIMCallback {
                override fun onSuccess() {
                    //您已成功退出该群组
                    callback.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    callback.onError(code, desc)
                }
            })
        }

        /**
         * 踢人出群
         * @param groupId 群 ID
         * @param reason 踢出原因
         */
        fun kickGroupMember(
            groupId: String, memberList: List<String>,
            reason: String, duration: Int,
            callback: V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>>
        ) {
            // The reason and duration are passed to the SDK without any checks. The per-member
            // results are forwarded after a log line.
            V2TIMManager.getGroupManager()
                .kickGroupMember(
                    groupId,
                    memberList,
                    reason,
                    duration,
                    object : V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> {
                        override fun onSuccess(v2TIMGroupMemberOperationResults: List<V2TIMGroupMemberOperationResult>?) {
                            Log.e("kickGroupMember", "移除成员成功")
                            callback.onSuccess(v2TIMGroupMemberOperationResults)
                        }

                        override fun onError(code: Int, desc: String?) {
                            Log.e("kickGroupMember", "移除成员失败$desc")
                            callback.onError(code, desc)
                        }
                    })
        }

        /**
         * 解散群/删除群
         * @param groupId 群ID
         */
        fun dismissGroup(groupId: String, callback: V2TIMCallback) {
            // Like quitGroup, this uses the V2TIMManager instance and relays the result without
            // extra handling.
            V2TIMManager.getInstance().dismissGroup(groupId, object : V2TIMCallback {
                override fun onSuccess() {
                    //解散群组成功
                    callback.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    //解散群组失败
                    callback.onError(code, desc)
                }
            })
        }

        /**
         * 获取好友列表
         */
        fun getFriendList(callback: IUIKitCallback<List<ContactItemBean?>?>) {
            // Forwards all three events (success, error and progress) from the shared
            // ContactProvider. The base-class handler runs before each forward.
            provider.loadFriendListDataAsync(object : IUIKitCallback<List<ContactItemBean>?>() {
                override fun onSuccess(data: List<ContactItemBean>?) {
                    super.onSuccess(data)
                    callback.onSuccess(data)
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    super.onError(module, errCode, errMsg)
                    callback.onError(module, errCode, errMsg)
                }

                override fun onProgress(data: Any?) {
                    super.onProgress(data)
                    callback.onProgress(data)
                }
            })
        }

        /**
         * Private and used by no other method here. The success log prints the list size, or null
         * when the SDK returns no list.
         */
        private fun getFriendInfo(userIDList: List<String>?, callback: V2TIMValueCallback<List<V2TIMFriendInfoResult>>) {
            V2TIMManager.getFriendshipManager().getFriendsInfo(userIDList, object : V2TIMValueCallback<List<V2TIMFriendInfoResult>?> {
                override fun onSuccess(v2TIMFriendInfoResults: List<V2TIMFriendInfoResult>?) {
                    Log.e("getFriendInfo", "获取好友信息成功" + v2TIMFriendInfoResults?.size)
                    callback.onSuccess(v2TIMFriendInfoResults)
                }

                override fun onError(code: Int, desc: String?) {
                    Log.e("getFriendInfo", "获取好友信息失败$desc")
                    callback.onError(code, desc)
                }
            })
        }

        /**
         * 设置好友信息
         *  @param info：所要修改的好友资料
         *  @param callback：接口回调
         */
        fun setFriendInfo(info: V2TIMFriendInfo, callback: V2TIMCallback) {
            // The caller's callback runs before the log line in both branches, so the log is
            // written after the caller has been notified.
            V2TIMManager.getFriendshipManager().setFriendInfo(info, object : V2TIMCallback {
                override fun onSuccess() {
                    callback.onSuccess()
                    Log.e("setFriendInfo", "设置好友信息成功")
                }

                override fun onError(code: Int, desc: String?) {
                    callback.onError(code, desc)
                    Log.e("setFriendInfo", "设置好友信息失败")
                }
            })
        }

        /**
         * 搜索好友
         * @param searchParam 搜索条件
         * @param callback 接口回调
         */
        fun searchFriends(searchParam: V2TIMFriendSearchParam, callback: V2TIMValueCallback<List<V2TIMFriendInfoResult?>?>) {
            // The search results, which may contain null entries, are forwarded unchanged.
            V2TIMManager.getFriendshipManager().searchFriends(searchParam, object : V2TIMValueCallback<List<V2TIMFriendInfoResult?>?> {
                override fun onSuccess(v2TIMFriendInfoResults: List<V2TIMFriendInfoResult?>?) {
                    callback.onSuccess(v2TIMFriendInfoResults)
                }

                override fun onError(code: Int, desc: String?) {
                    callback.onError(code, desc)
                }
            })
        }

        /**
         * 获取好友申请列表
         * @param callback 接口回调
         */
        fun getFriendApplicationList(callback: V2TIMValueCallback<V2TIMFriendApplicationResult?>) {
            // Returns the SDK's application result object whole. Any filtering by application type
            // is left to the caller.
            V2TIMManager.getFriendshipManager().getFriendApplicationList(object : V2TIMValueCallback<V2TIMFriendApplicationResult?> {
                override fun onSuccess(v2TIMFriendApplicationResult: V2TIMFriendApplicationResult?) {
                    callback.onSuccess(v2TIMFriendApplicationResult)
                }

                override fun onError(code: Int, desc: String?) {
                    callback.onError(code, desc)
                }
            })
        }

        /**
         * 获取当前登录用户的 userID
         */
        val loginUser: String
            get() {
                // Reads the SDK on every access. Nothing is cached, so the value follows the
                // current login state.
                return V2TIMManager.getInstance().loginUser
            }

        /**
         * 获取当前用户登录状态
         */
        val loginStatus: Int
            get() {
                // Also read live on each access. The value is the SDK's own integer status, passed
                // through without mapping.
                return V2TIMManager.getInstance().loginStatus
            }

        /**
         * 获取用户资料
         */
        fun getUsersInfo(userIdList: List<String>, callback: V2TIMValueCallback<List<V2TIMUserFullInfo?>>) {
            // User profiles come back in the SDK's list, which may contain null entries. Nothing
            // is cached or converted.
            V2TIMManager.getInstance().getUsersInfo(userIdList, object : V2TIMValueCallback<List<V2TIMUserFullInfo?>?> {
                override fun onSuccess(v2TIMUserFullInfos: List<V2TIMUserFullInfo?>?) {
                    callback.onSuccess(v2TIMUserFullInfos)
                }

                override fun onError(code: Int, desc: String?) {
                    callback.onError(code, desc)
                }
            })
        }

        /**
         * 设置个人资料
         * @param info
         * @param callback
         */
        fun setSelfInfo(info: V2TIMUserFullInfo, callback: V2TIMCallback) {
            // Sends the caller's profile object unchanged. The outcome is relayed, and the local
            // ImUserInfo is not updated.
            V2TIMManager.getInstance().setSelfInfo(info, object : V2TIMCallback {
                override fun onSuccess() {
                    callback.onSuccess()
                }

                override fun onError(code: Int, desc: String?) {
                    callback.onError(code, desc)
                }
            })
        }
    }

}
