/*
 * Turns one touch gesture into either a drag or a click. ACTION_DOWN records the finger's screen
 * position and the view's position. ACTION_MOVE shifts the view by the finger's offset once that
 * offset passes the touch slop, keeping the view inside the parent. ACTION_UP clicks only if no
 * drag happened.
 */
package com.torrelin.benben.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A floating button the user can drag inside its parent; a touch that does not move is a click.
 */
public class DragFloatActionButton extends AppCompatImageView {
    /**
     * Raw screen coordinates are stored because the view moves during a drag, and view-local
     * coordinates would move along with it.
     */
    private float downX, downY, startX, startY;
    private boolean dragging;

    public DragFloatActionButton(Context context) {
        super(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                if (!dragging && Math.hypot(dx, dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    break;
                }
                dragging = true;
                // Clamps x to the range 0 to parent width minus own width. In a 1080 px parent, a
                // 150 px button with startX 900 and dx 100 lands at 930. A parent narrower than
                // the button gives 0.
                setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), startX + dx)));
                setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), startY + dy)));
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                break;
        }
        // Returning true for every action, including down, keeps the rest of the gesture coming to
        // this view.
        return true;
    }
}
