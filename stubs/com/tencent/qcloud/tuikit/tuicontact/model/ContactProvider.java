// Stand-in for TUIKit TUIContact (not served): friend calls, refused because no IM session can exist.
package com.tencent.qcloud.tuikit.tuicontact.model;

import android.util.Pair;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.util.List;

/**
 * Both calls fail at once with a no-service error, where TUIContact's own provider goes through
 * the IM SDK.
 */
public class ContactProvider {
    private static final String MODULE = "TUIContact";

    public void addFriend(String userId, String addWording, IUIKitCallback<Pair<Integer, String>> callback) {
        callback.onError(MODULE, V2TIMManager.ERR_NO_SERVICE, V2TIMManager.NO_SERVICE_MSG);
    }

    public void loadFriendListDataAsync(IUIKitCallback<List<ContactItemBean>> callback) {
        callback.onError(MODULE, V2TIMManager.ERR_NO_SERVICE, V2TIMManager.NO_SERVICE_MSG);
    }
}
