// Stand-in for TUICore's TUILogin (not served): there is no IM server, so log-in fails and the user stays logged out.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

public class TUILogin {
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        // Fails at once; the library signs in to the IM server.
        callback.onError(V2TIMManager.ERR_NO_SERVICE, V2TIMManager.NO_SERVICE_MSG);
    }

    public static void logout(TUICallback callback) {
        callback.onSuccess();
    }

    /** Kick-offs and expired signatures come from the server, which is absent: the listener is never called. */
    public static void addLoginListener(TUILoginListener listener) {
    }
}
