/*
 * Every listener passed to setOnClickListener is wrapped by ClickDelegate.delay with a 1000 ms
 * interval before ImageView gets it. The view therefore stores what delay returns, not the
 * caller's listener.
 */
package com.torrelin.benben.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.torrelin.communal.ClickDelegate;

/**
 * An ImageView whose click listener ignores taps that come within a second of the last one.
 */
public class DelayClickImageView extends AppCompatImageView {

    public DelayClickImageView(Context context) {
        super(context);
    }

    public DelayClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(ClickDelegate.delay(l, 1000));
    }
}
