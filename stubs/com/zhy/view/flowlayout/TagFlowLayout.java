// Stand-in for FlowLayout (zhy, not served): flow layout filled from a TagAdapter and rebuilt when it changes.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.onDataChanged = this::fill;
        fill();
    }

    private void fill() {
        removeAllViews();
        fillFrom(adapter);
    }

    private <T> void fillFrom(TagAdapter<T> tags) {
        // Views are added bare here, whereas zhy's TagFlowLayout wraps each one in a TagView and
        // tracks selection.
        for (int i = 0; i < tags.count(); i++) addView(tags.getView(this, i, tags.item(i)));
    }
}
