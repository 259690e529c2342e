/*
 * Splits the height above the navigation bar into equal rows, one per letter, and draws each
 * letter centred in its row, with the touched one in green. A touch maps its y position to a row,
 * clamped to the first and last rows. The listener and overlay update only when the row changes.
 * Lifting or cancelling the touch clears the highlight and hides the overlay.
 */
package com.torrelin.benben.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torrelin.benben.R;

/**
 * The letters A to Z down the side of a list; touching one reports it with its position (A is 0)
 * and shows it in the overlay text view while the finger is down.
 */
public class SideIndexBar extends View {
    private static final String[] INDEX = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".split("");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int navigationBarHeight;
    /**
     * -1 means no letter is touched. onTouchEvent restores it on up and cancel, so the next touch
     * reports its letter even if it is the same one as before.
     */
    private int current = -1;
    private TextView overlay;
    private OnIndexTouchedChangedListener listener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The letters share the height left above a navigation bar of this many pixels.
     */
    public void setNavigationBarHeight(int height) {
        navigationBarHeight = height;
        invalidate();
    }

    public SideIndexBar setOverlayTextView(TextView view) {
        overlay = view;
        return this;
    }

    public void setOnIndexChangedListener(OnIndexTouchedChangedListener l) {
        listener = l;
    }

    private float itemHeight() {
        // Clamped at zero, so a navigation bar taller than the view gives rows of height 0 rather
        // than negative ones. onTouchEvent checks for that before dividing.
        return Math.max(0, getHeight() - navigationBarHeight) / (float) INDEX.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        for (int i = 0; i < INDEX.length; i++) {
            paint.setColor(i == current ? ContextCompat.getColor(getContext(), R.color.text_green_059653) : Color.DKGRAY);
            // The baseline h·i + (h − ascent − descent)/2 centres each letter's glyphs in its row,
            // since ascent is negative.
            canvas.drawText(INDEX[i], getWidth() / 2f, h * i + (h - paint.ascent() - paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            current = -1;
            if (overlay != null) {
                overlay.setVisibility(GONE);
            }
        } else if (itemHeight() > 0) {
            // With rows 50 px high, y 430 gives row 8, because 430/50 = 8.6 is truncated. A finger
            // dragged above the top or below the last row stays on the first or last letter.
            int index = Math.max(0, Math.min(INDEX.length - 1, (int) (event.getY() / itemHeight())));
            if (index != current) {
                current = index;
                if (overlay != null) {
                    overlay.setVisibility(VISIBLE);
                    overlay.setText(INDEX[index]);
                }
                if (listener != null) {
                    listener.onIndexChanged(INDEX[index], index);
                }
            }
        }
        invalidate();
        // Returning true keeps the whole gesture, so moves outside the bar still change the letter
        // until the finger lifts.
        return true;
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }
}
