/*
 * Any listener set on this TextView is first passed through ClickDelegate.delay with 1000 ms. The
 * view keeps the wrapped result rather than the listener the caller supplied.
 */
package com.torrelin.benben.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.torrelin.communal.ClickDelegate;

/**
 * A TextView whose click listener ignores taps that come within a second of the last one.
 */
public class DelayClickTextView extends AppCompatTextView {

    public DelayClickTextView(Context context) {
        super(context);
    }

    public DelayClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(ClickDelegate.delay(l, 1000));
    }
}
