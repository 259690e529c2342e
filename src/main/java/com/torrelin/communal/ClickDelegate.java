/*
 * Wraps a click listener so that clicks arriving within minDelay milliseconds of the last accepted
 * click are dropped.
 */
package com.torrelin.communal;

import android.view.View;

public class ClickDelegate implements View.OnClickListener {

    private View.OnClickListener listener;
    private long lastTime, minDelay;

    public static View.OnClickListener delay(View.OnClickListener l, long delay) {
        return l == null ? null : new ClickDelegate(l, delay);
    }

    private ClickDelegate(View.OnClickListener l, long delay) {
        listener = l;
        minDelay = delay;
    }

    @Override
    public void onClick(View v) {
        long t = System.currentTimeMillis();
        // lastTime starts at 0, so the first click passes. With delay 500, a second click 300 ms
        // later is ignored.
        if (t - lastTime > minDelay) {
            lastTime = t;
            if (listener != null) {
                listener.onClick(v);
            }
        }
    }
}
