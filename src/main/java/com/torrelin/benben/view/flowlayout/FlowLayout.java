/*
 * Measures all children, then wraps them greedily into rows. A child starts a new row when adding
 * its width plus margins would pass the width inside the padding. Each row's height is its tallest
 * child, recorded in heightLines. onLayout repeats the same wrapping and steps down by those
 * heights, so it depends on the most recent measure. Children always end up with
 * MarginLayoutParams.
 */
package com.torrelin.benben.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right, starting a new row when one does not fit.
 */
public class FlowLayout extends ViewGroup {
    /** Height of the rows plus the vertical padding, from the last measure. */
    protected int totalHeight;
    /** Height of each row, from the last measure. */
    protected List<Integer> heightLines = new ArrayList<>();
    /** Measured width. */
    protected int width;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Runs inside the constructor, before a subclass's own field initialisers, so an override
        // cannot rely on those fields yet.
        initAttrs(context, attrs);
    }

    /**
     * Reads a subclass's attributes; called from the constructor.
     */
    protected void initAttrs(Context context, AttributeSet attrs) {
    }

    public void setAdapter(final FlowAdapter<?> adapter) {
        // Each notifyDataChanged call rebuilds this layout from the same adapter.
        adapter.setNotification(() -> fill(adapter));
        fill(adapter);
    }

    private void fill(FlowAdapter<?> adapter) {
        // Every rebuild discards all current children and inflates new ones; no views are reused.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.createView(this, i));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        // measureChildren subtracts the padding but not the children's margins. The margins are
        // added only when rows are worked out.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        heightLines.clear();
        int lineWidth = 0, lineHeight = 0, available = width - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = childWidth(child), h = childHeight(child);
            // With 300 px available and widths 120, 120 and 100, the first two make a 240 px row.
            // The third starts a second row, since 340 > 300. A child wider than 300 on an empty
            // row still goes on that row alone.
            if (lineWidth > 0 && lineWidth + w > available) {
                heightLines.add(lineHeight);
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // No row is added when no child is visible, which leaves the padding as the only height.
        if (lineWidth > 0) heightLines.add(lineHeight);
        totalHeight = getPaddingTop() + getPaddingBottom();
        for (int h : heightLines) totalHeight += h;
        // The width is always the spec's size. resolveSize uses the spec size when exact, the
        // smaller value when at most, and totalHeight when unspecified.
        setMeasuredDimension(width, resolveSize(totalHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft(), y = getPaddingTop(), line = 0, right = getWidth() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = childWidth(child);
            // Mirrors the lineWidth > 0 test in onMeasure, so rows break at the same children and
            // line indexes heightLines correctly.
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += heightLines.get(line++);
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Children sit at the top of their row, offset by their left and top margins; shorter
            // children are not centred.
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(),
                    y + lp.topMargin + child.getMeasuredHeight());
            // Advances by the child's width including both margins, matching the widths summed in
            // onMeasure.
            x += w;
        }
    }

    private int childWidth(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private int childHeight(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returning false for other params makes ViewGroup convert them through
     * generateLayoutParams(p) on addView, so the MarginLayoutParams casts never fail.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Reached only for params that are not MarginLayoutParams. Width and height are kept, and
        // the margins start at zero.
        return new MarginLayoutParams(p);
    }
}
