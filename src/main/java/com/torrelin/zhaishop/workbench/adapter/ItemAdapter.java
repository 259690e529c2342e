/*
 * Feeds ItemBean entries to an AdapterView, binding each entry's drawable and name into an
 * item_work_menu row. It keeps the list given to the constructor and reads it on every call, so
 * changes to that list show up after notifyDataSetChanged. The tap listener may be set at any
 * time, because each click reads the field when it happens.
 */
package com.torrelin.zhaishop.workbench.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrelin.benben.R;
import com.torrelin.zhaishop.workbench.bean.ItemBean;

import java.util.List;

/**
 * Grid of menu entries (icon over name); a tap hands the entry to OnItemDetailsListener.
 */
public class ItemAdapter extends BaseAdapter {

    private Context context;
    private List<ItemBean> list;
    private OnItemDetailsListener onItemDetailsListener;

    public ItemAdapter(Context context, List<ItemBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemDetailsListener(OnItemDetailsListener onItemDetailsListener) {
        this.onItemDetailsListener = onItemDetailsListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // A recycled row is rebound as it is; inflating with no parent happens only when there is
        // nothing to reuse.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_work_menu, null);
        }
        ItemBean bean = list.get(i);
        ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource(bean.getDrawable());
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getName());
        // Each bind replaces the click listener, so a recycled row reports the bean it shows now
        // rather than the one from its earlier position.
        convertView.setOnClickListener(v -> {
            // Taps made before setOnItemDetailsListener is called do nothing.
            if (onItemDetailsListener != null) {
                onItemDetailsListener.onItemDetailsClick(bean);
            }
        });
        return convertView;
    }

    public interface OnItemDetailsListener {
        void onItemDetailsClick(ItemBean bean);
    }
}
