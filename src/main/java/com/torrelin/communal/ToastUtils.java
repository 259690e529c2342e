/*
 * Shows short toasts from any thread with the Application given to init. Calls on the main thread
 * show at once; calls from other threads are posted to a main-looper handler, because a toast
 * needs a looper thread.
 */
package com.torrelin.communal;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts on the main thread, from any thread. init(Application) must run first.
 */
public class ToastUtils {
    /**
     * Null until init runs.
     */
    private static Application context;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void init(Application application) {
        context = application;
    }

    public static void show(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            // The lambda captures text, so a mutable CharSequence changed before the post runs
            // shows its new content.
            handler.post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
        }
    }
}
