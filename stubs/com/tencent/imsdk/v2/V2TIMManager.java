// Stand-in for Tencent IM SDK (not served): no IM server, so nobody is logged in and every call that needs a session fails.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGOUT = 3;
    public static final int ERR_NO_SERVICE = 6014;
    public static final String NO_SERVICE_MSG = "IM服务不可用，未登录 (no Tencent IM service in this build)";
    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager();
    private static final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMGroupManager getGroupManager() {
        return groupManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return friendshipManager;
    }

    /** Empty: nobody is logged in. */
    public String getLoginUser() {
        return "";
    }

    public int getLoginStatus() {
        // Fixed logged-out status; the SDK returns the current state.
        return V2TIM_STATUS_LOGOUT;
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        fail(callback);
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        fail(callback);
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        fail(callback);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        fail(callback);
    }

    /** Group events come from the server, which is absent: the listener is never called. */
    public void addGroupListener(V2TIMGroupListener listener) {
    }

    /**
     * Calls onError at once, before the caller's method returns; the SDK reports only after the
     * server replies.
     */
    static void fail(V2TIMCallback callback) {
        if (callback != null) callback.onError(ERR_NO_SERVICE, NO_SERVICE_MSG);
    }

    static void fail(V2TIMValueCallback<?> callback) {
        if (callback != null) callback.onError(ERR_NO_SERVICE, NO_SERVICE_MSG);
    }
}
