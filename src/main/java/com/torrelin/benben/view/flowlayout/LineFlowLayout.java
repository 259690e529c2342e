/*
 * Flow layout whose height is capped at a set number of lines. The line limit comes from XML
 * attributes. Measurement runs in the parent first, then the height is rebuilt from only the first
 * lines' heights plus vertical padding, while the width is kept.
 */
package com.torrelin.benben.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.torrelin.benben.R;

/**
 * 行数约束的FlowLayout
 */
public class LineFlowLayout extends FlowLayout {
    private static final int DEFAULT_COUNT = 2;
    private int mLineCount;

    public LineFlowLayout(Context context) {
        super(context);
    }

    public LineFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineFlowLayout);
        // Falls back to DEFAULT_COUNT, two lines, when the attribute is absent.
        mLineCount = typedArray.getInt(R.styleable.LineFlowLayout_flow_line_count, DEFAULT_COUNT);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent pass runs first; the setMeasuredDimension call below then overrides the
        // height it set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        totalHeight = 0;
        // Takes the smaller value so that fewer lines than the limit are simply all summed. For
        // example, line heights 40, 40 and 40 with a limit of 2 give 80, before padding is added.
        int count = Math.min(heightLines.size(),mLineCount);
        for (int i = 0; i < count; i++) {
            totalHeight += heightLines.get(i);
        }
        totalHeight += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, totalHeight);
    }

}
