// Stand-in for Tencent IM SDK (not served): friend calls, all refused because no IM session can exist.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMFriendshipManager {
    /**
     * Each call fails synchronously through V2TIMManager.fail instead of after a server reply.
     */
    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        V2TIMManager.fail(callback);
    }

    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        V2TIMManager.fail(callback);
    }

    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        V2TIMManager.fail(callback);
    }

    public void searchFriends(V2TIMFriendSearchParam searchParam, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        V2TIMManager.fail(callback);
    }

    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        V2TIMManager.fail(callback);
    }
}
