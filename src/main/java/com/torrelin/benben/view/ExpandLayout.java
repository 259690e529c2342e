/*
 * Builds a vertical pair of TextViews in code: the content, capped at COLLAPSED_LINES while
 * collapsed, and a toggle that calls collapse or expand on each tap. setContent resets to
 * collapsed, swaps the listener and the text, then decides after layout whether the toggle is
 * needed. expand and collapse change the line cap and the toggle's label, then notify the
 * listener.
 */
package com.torrelin.benben.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torrelin.benben.R;

/**
 * Text shown in three lines with a 展开/收起 switch under it when it runs longer.
 */
public class ExpandLayout extends LinearLayout {
    private static final int COLLAPSED_LINES = 3;
    private final TextView content;
    private final TextView toggle;
    private OnExpandStateChangeListener listener;
    private boolean expanded;

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new TextView(context);
        toggle = new TextView(context);
        toggle.setTextColor(ContextCompat.getColor(context, R.color.text_green_059653));
        // Stays hidden until setContent finds that the text runs past three lines.
        toggle.setVisibility(GONE);
        toggle.setOnClickListener(v -> {
            if (expanded) {
                collapse();
            } else {
                expand();
            }
        });
        addView(content);
        addView(toggle);
    }

    public void setContent(String text, OnExpandStateChangeListener l) {
        // The listener is cleared before the resetting collapse, so neither the old listener nor
        // the new one hears an onCollapse for it.
        listener = null;
        collapse();
        listener = l;
        content.setText(text);
        // Posted so the line count is read after the new text has been laid out. For example, 5
        // lines shows the toggle and 3 lines hides it.
        content.post(() -> toggle.setVisibility(content.getLineCount() > COLLAPSED_LINES ? VISIBLE : GONE));
    }

    public void collapse() {
        expanded = false;
        content.setMaxLines(COLLAPSED_LINES);
        toggle.setText("展开");
        if (listener != null) {
            listener.onCollapse();
        }
    }

    private void expand() {
        expanded = true;
        content.setMaxLines(Integer.MAX_VALUE);
        toggle.setText("收起");
        if (listener != null) {
            listener.onExpand();
        }
    }

    public interface OnExpandStateChangeListener {
        void onExpand();

        void onCollapse();
    }
}
