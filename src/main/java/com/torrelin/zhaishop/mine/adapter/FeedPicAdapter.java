/*
 * Backs a grid of picked picture paths followed by an add cell, capped at six pictures. getCount
 * reserves one extra cell unless the list holds exactly six, and getView binds that extra index as
 * the add button and every other index as a picture with a cancel icon. Clicks go to the one
 * registered listener as a camera request or as the path to remove, and the adapter itself never
 * edits the list.
 */
package com.torrelin.zhaishop.mine.adapter;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.communal.ImageLoader;

import java.util.List;

public class FeedPicAdapter extends BaseAdapter {

    private MBaseActivity context;

    private List<String> list;
    /**
     * Null until setOnItemCancelListener is called; each click checks it, so clicks before
     * registration do nothing.
     */
    OnItemCancelListener onItemVideoListener;

    public FeedPicAdapter(MBaseActivity context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // With 3 paths this returns 4 (three pictures plus the add cell); with 6 it returns 6 and
        // the add cell disappears.
        if (list.size() == 6) {
            return list.size();
        }
        return list.size() + 1;

    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the path stored at it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.gv_item_suggestion, null);
            viewHolder = new ViewHolder();
            viewHolder.ivDemo = convertView.findViewById(R.id.iv_pic);
            viewHolder.iv_cancel = convertView.findViewById(R.id.iv_cancel);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The index equal to the list size is the trailing add cell.
        if (i == list.size()) {
            if (i == 6) {
                viewHolder.ivDemo.setVisibility(View.GONE);
            }
            viewHolder.ivDemo.setImageBitmap(BitmapFactory.decodeResource(
                    context.getResources(), R.drawable.ic_add_item));
            viewHolder.ivDemo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemVideoListener != null) {
                        onItemVideoListener.onItemCameraClick();
                    }
                }
            });
            viewHolder.iv_cancel.setVisibility(View.GONE);
        } else {
            viewHolder.iv_cancel.setVisibility(View.VISIBLE);
            // Views are recycled, so any add-cell click listener a reused view still carries is
            // cleared before it shows a picture.
            viewHolder.ivDemo.setOnClickListener(null);
            ImageLoader.load(list.get(i), viewHolder.ivDemo);
            viewHolder.iv_cancel.setOnClickListener(v -> {
                if (onItemVideoListener != null) {
                    onItemVideoListener.onItemCancelClick(list.get(i));
                }
            });
        }
        return convertView;
    }

    public class ViewHolder {
        public ImageView ivDemo;
        public ImageView iv_cancel;
    }

    public interface OnItemCancelListener {
        void onItemCameraClick();

        void onItemCancelClick(String path);
    }

    public void setOnItemCancelListener(OnItemCancelListener taskListener) {
        this.onItemVideoListener = taskListener;
    }
}
