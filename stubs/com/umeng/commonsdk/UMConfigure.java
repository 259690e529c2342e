// Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common): every served version's classes lack the stack map frames
// the JVM's verifier needs, so none loads under Robolectric, and analytics can't be had here. init starts nothing.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }

    /**
     * The flag is ignored here; Umeng's version switches encryption of sent data.
     */
    public static void setEncryptEnabled(boolean enabled) {
    }
}
