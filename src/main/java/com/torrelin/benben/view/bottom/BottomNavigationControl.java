/*
 * A vertical layout built in code. On top is a FrameLayout content area with height 0 and weight
 * 1, so it takes all the height the tab row leaves. Below it is a white horizontal tab row that
 * wraps its content. Tab views are added to or cleared from the row while the content area stays
 * in place.
 */
package com.torrelin.benben.view.bottom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.torrelin.benben.R;

/**
 * The content area (id content_view) filling the height, with the row of tab buttons under it.
 */
public class BottomNavigationControl extends LinearLayout {
    private final FrameLayout contentView;
    private final LinearLayout tabControl;

    public BottomNavigationControl(Context context) {
        this(context, null);
    }

    public BottomNavigationControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentView = new FrameLayout(context);
        // The fixed id lets fragment transactions use this frame as their container.
        contentView.setId(R.id.content_view);
        addView(contentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        tabControl = new LinearLayout(context);
        tabControl.setBackgroundColor(Color.WHITE);
        addView(tabControl, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public FrameLayout getContentView() {
        return contentView;
    }

    public void addViewTabView(View view) {
        // Width 0 with weight 1 gives every tab an equal share of the row's width.
        tabControl.addView(view, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    public void removeAllTabView() {
        tabControl.removeAllViews();
    }
}
