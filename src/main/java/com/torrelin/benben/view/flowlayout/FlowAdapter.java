/*
 * Holds the context and the entity list, and builds one view per position by inflating
 * generateLayout(position) and binding it with getView. FlowLayout.setAdapter installs the
 * notification callback. After that, notifyDataChanged makes the layout rebuild all its children
 * from the current list.
 */
package com.torrelin.benben.view.flowlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Supplies a FlowLayout's items: a layout per position, bound to its entity.
 */
public abstract class FlowAdapter<T> {
    private final Context context;
    /**
     * Subclasses may change this list in place. The layout sees the change only after
     * notifyDataChanged.
     */
    protected List<T> list;
    private FlowNotification notification;

    public FlowAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    protected abstract int generateLayout(int position);

    protected abstract void getView(T entity, View contentView);

    /**
     * Rebuilds the items of the FlowLayout showing this adapter.
     */
    public void notifyDataChanged() {
        if (notification != null) {
            notification.onChange();
        }
    }

    void setNotification(FlowNotification notification) {
        this.notification = notification;
    }

    int getCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    View createView(ViewGroup parent, int position) {
        // Inflated against the parent without attaching, so the parent's generateLayoutParams
        // builds the child's layout params from the layout's attributes.
        View view = LayoutInflater.from(context).inflate(generateLayout(position), parent, false);
        getView(list.get(position), view);
        return view;
    }
}
