/*
 * A TextView that paints its own GradientDrawable background. It has a red fill and white 10sp
 * centered text, and its corner radius is recomputed on every size change so the shape stays fully
 * rounded. setStrokeWidth adds a white border to the same drawable, so the border follows the
 * rounded shape.
 */
package com.torrelin.benben.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The round red badge that shows an unread count on a tab.
 */
public class MsgView extends AppCompatTextView {
    private final GradientDrawable background = new GradientDrawable();

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setColor(Color.RED);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
    }

    /**
     * A white ring of this many dp around the badge.
     */
    public void setStrokeWidth(int width) {
        // The dp value is converted to whole pixels by truncation: at density 2.5, width 1 gives
        // 2px.
        background.setStroke((int) (width * getResources().getDisplayMetrics().density), Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the shorter side gives a circle when the badge is square and a pill when it is
        // wider. A 40x24px badge gets a 12px radius.
        background.setCornerRadius(Math.min(w, h) / 2f);
    }
}
