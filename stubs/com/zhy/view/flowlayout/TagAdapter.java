// Stand-in for FlowLayout (zhy, not served): supplies one view per tag.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.Arrays;
import java.util.List;

/**
 * Has no selection state or selection callbacks, unlike the library's TagAdapter.
 */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    Runnable onDataChanged;

    public TagAdapter(T[] datas) {
        this.datas = Arrays.asList(datas);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (onDataChanged != null) onDataChanged.run();
    }

    int count() {
        return datas.size();
    }

    T item(int position) {
        return datas.get(position);
    }
}
