// Stand-in for TUICore (not served): listener of TUICore events; the app reads the event values as strings.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUINotification {
    /**
     * Library values are Object, not String.
     */
    void onNotifyEvent(String key, String subKey, Map<String, String> param);
}
