/*
 * Backs a grid of picked photo paths that ends in one extra add cell. Photo cells load their path
 * and show a cancel icon, and the add cell shows a plus bitmap. Taps go to an optional
 * OnItemCancelListener: cancel passes the tapped path, and the add cell triggers the camera
 * callback. The adapter keeps the caller's list by reference, so the caller's changes appear the
 * next time the grid asks for its count and views.
 */
package com.torrelin.zhaishop.workbench.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.communal.ImageLoader;

import java.util.List;

public class ProductPhotoAdapter extends BaseAdapter {

    private MBaseActivity context;
    /**
     * 存储图片的选择信息
     */
    private List<String> list;

    ProductPhotoAdapter.OnItemCancelListener onItemVideoListener;

    private int maxPic;

    public ProductPhotoAdapter(MBaseActivity activity,
                               List<String> list, int maxPic) {
        this.context = activity;
        this.list = list;
        this.maxPic = maxPic;
    }

    @Override
    public int getCount() {
        // Adds one slot for the add cell until the list reaches maxPic. With maxPic 9, three paths
        // give four cells (positions 0 to 2 are photos and 3 is the add cell), while nine paths
        // give nine cells and no add cell.
        if (list.size() == maxPic) {
            return list.size();
        }
        return list.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the path stored there.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are recycled through the ViewHolder tag, so each branch below resets the listeners
        // and visibility that the other branch may have left on a reused view.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.gv_item_report, null);
            holder = new ViewHolder();
            holder.ivDemo = convertView.findViewById(R.id.iv_picture_item);
            holder.iv_cancel =
                    convertView.findViewById(R.id.iv_cancel);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (position == list.size()) {
            if (position == maxPic) {
                holder.ivDemo.setVisibility(View.GONE);
            }
            Bitmap bm = BitmapFactory.decodeResource(
                    context.getResources(), R.drawable.ic_add_pic);
            holder.ivDemo.setImageBitmap(bm);
            holder.ivDemo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemVideoListener != null) {
                        onItemVideoListener.onItemCameraClick();
                    }
                }
            });
            holder.iv_cancel.setVisibility(View.GONE);

        } else {
            holder.iv_cancel.setVisibility(View.VISIBLE);
            // Clears a camera listener that a recycled add cell may still carry.
            holder.ivDemo.setOnClickListener(null);
            ImageLoader.load(list.get(position).trim(), holder.ivDemo, 6);
            // The captured position is used to read the path at tap time, and that path is passed
            // to the listener.
            holder.iv_cancel.setOnClickListener((v) -> {
                if (onItemVideoListener != null) {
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

    public interface OnItemCancelListener {
        void onItemCancelClick(String bean);

        void onItemCameraClick();
    }

    public void setOnItemCancelListener(ProductPhotoAdapter.OnItemCancelListener onItemVideoListener) {
        this.onItemVideoListener = onItemVideoListener;
    }

}
