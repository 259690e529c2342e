/*
 * Advances pages on a timer, driven by a main-looper Handler and the self-reposting runnable next.
 * startAutoScroll arms the loop; touch handling and window attach and detach remove and repost
 * that same runnable. The autoScroll flag records that scrolling was started, so reattaching and
 * releasing a touch resume it.
 */
package com.torrelin.communal.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that turns to the next page every interval ms once startAutoScroll is called,
 * wrapping to the first after the last. With stopScrollWhenTouch it pauses while touched.
 */
public class AutoScrollViewPager extends ViewPager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read each time next reposts itself, so setInterval takes effect from the following turn.
     */
    private long interval = 1500;
    private boolean stopScrollWhenTouch = true;
    private boolean autoScroll;
    /**
     * Set by a touch down, so only an up or cancel that follows a down resumes scrolling.
     */
    private boolean stoppedByTouch;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                // Modulo wraps the last page to the first, e.g. page 4 of 5 goes to 0; with fewer
                // than two pages nothing moves, but the timer keeps running.
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            // Reposting itself keeps the loop going until removeCallbacks stops it.
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll(int delayTimeInMills) {
        autoScroll = true;
        // Removing first keeps a second call from starting a second loop; the first turn comes
        // after delayTimeInMills, later ones every interval.
        handler.removeCallbacks(next);
        handler.postDelayed(next, delayTimeInMills);
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked before the event is passed on, so the pause holds however the children handle
        // the touch.
        if (stopScrollWhenTouch && autoScroll) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                stoppedByTouch = true;
                handler.removeCallbacks(next);
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && stoppedByTouch) {
                stoppedByTouch = false;
                // Resumes a full interval after release rather than finishing the old countdown.
                handler.postDelayed(next, interval);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts a loop that was started before, since detaching removed it.
        if (autoScroll) {
            handler.removeCallbacks(next);
            handler.postDelayed(next, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop while the view is off the window; autoScroll stays set so reattaching
        // resumes it.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
