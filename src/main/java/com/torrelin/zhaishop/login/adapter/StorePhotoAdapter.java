/*
 * Backs a grid of store photos, held as strings passed to ImageLoader, followed by one "add" cell
 * while there are fewer than 50. getCount and getView agree that the add cell sits at index
 * list.size(). Tapping the add cell calls onItemCameraClick and tapping a photo's cancel icon
 * calls onItemCancelClick with that photo's string; the adapter itself never changes the list.
 */
package com.torrelin.zhaishop.login.adapter;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.communal.ImageLoader;

import java.util.List;

public class StorePhotoAdapter extends BaseAdapter {

    private List<String> list;
    private MBaseActivity context;


    public StorePhotoAdapter(MBaseActivity context, List<String> list) {
        this.context = context;
        // The caller's list is kept by reference, so changes made to it show up once the grid is
        // refreshed with notifyDataSetChanged.
        this.list = list;
    }


    @Override
    public int getCount() {
        // One extra cell for the "add picture" button until the limit is reached
        if (list.size() == 50) {
            return list.size();
        }
        return list.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the photo string.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Views are recycled through the ViewHolder tag, so each branch below resets the
        // visibility and listeners the other branch may have set.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.gv_item_report, null);
            holder = new ViewHolder();
            holder.ivDemo = convertView.findViewById(R.id.iv_picture_item);
            holder.iv_cancel = convertView.findViewById(R.id.iv_cancel);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (list.isEmpty() || position == list.size()) {
            if (position == 50) { //判断最大张数
                holder.ivDemo.setVisibility(View.GONE);
            }
            holder.ivDemo.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_add_pic));
            holder.ivDemo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemVideoListener != null) {
                        onItemVideoListener.onItemCameraClick();
                    }
                }
            });
            holder.iv_cancel.setVisibility(View.GONE);
        } else {
            holder.iv_cancel.setVisibility(View.VISIBLE);
            // Clears the add-cell click a recycled view may still carry.
            holder.ivDemo.setOnClickListener(null);
            ImageLoader.load(list.get(position), holder.ivDemo, 10);
            holder.iv_cancel.setOnClickListener(v -> {
                if (onItemVideoListener != null) {
                    // Passes the string, not the index, so the receiver has to find the photo by
                    // value.
                    onItemVideoListener.onItemCancelClick(list.get(position));
                }
            });
        }
        return convertView;
    }

    public class ViewHolder {
        public ImageView ivDemo;
        public ImageView iv_cancel;
    }

    OnItemCancelListener onItemVideoListener;

    public void setOnItemCancelListener(OnItemCancelListener onItemVideoListener) {
        this.onItemVideoListener = onItemVideoListener;
    }

    public interface OnItemCancelListener {
        void onItemCameraClick();

        void onItemCancelClick(String data);

    }

}
