/*
 * Routes each listener given to setOnClickListener through ClickDelegate.delay with a 1000 ms
 * interval. LinearLayout receives and stores only the wrapped result.
 */
package com.torrelin.benben.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.torrelin.communal.ClickDelegate;

/**
 * A LinearLayout whose click listener ignores taps that come within a second of the last one.
 */
public class DelayClickLayout extends LinearLayout {

    public DelayClickLayout(Context context) {
        super(context);
    }

    public DelayClickLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(ClickDelegate.delay(l, 1000));
    }
}
