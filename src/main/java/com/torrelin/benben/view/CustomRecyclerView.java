/*
 * A RecyclerView with a switch for its own touch handling. While scrollEnabled is false, both
 * touch hooks return false without calling RecyclerView's versions, so children receive every
 * event and any event left unconsumed goes back up to the parent.
 */
package com.torrelin.benben.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose own scrolling can be turned off, leaving touches to its items and parent.
 */
public class CustomRecyclerView extends RecyclerView {
    /**
     * Starts true, so the view acts as a plain RecyclerView until setScrollEnabled(false) is
     * called.
     */
    private boolean scrollEnabled = true;

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return scrollEnabled && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return scrollEnabled && super.onTouchEvent(e);
    }
}
