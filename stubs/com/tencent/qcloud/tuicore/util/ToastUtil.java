// Stand-in for TUICore's ToastUtil (not served): shows a toast through the application context.
package com.tencent.qcloud.tuicore.util;

import android.widget.Toast;

import com.therouter.InnerTheRouterContentProviderKt;

public class ToastUtil {
    public static void show(String message, boolean isLong, int type) {
        Toast.makeText(InnerTheRouterContentProviderKt.getApplicationContext(), message,
                isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
