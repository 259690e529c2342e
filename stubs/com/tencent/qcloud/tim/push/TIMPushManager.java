// Stand-in for TIMPush (not served): there is no push service, so registration fails.
package com.tencent.qcloud.tim.push;

import android.content.Context;

public class TIMPushManager {
    private static final TIMPushManager instance = new TIMPushManager();

    public static TIMPushManager getInstance() {
        return instance;
    }

    public void registerPush(Context context, int sdkAppId, String appKey, TIMPushCallback<Object> callback) {
        // Always fails at once, never registering the device.
        callback.onError(-1, "推送服务不可用 (no offline push service in this build)", null);
    }
}
