/*
 * Loads each image URL string into product_img with a placeholder drawable, rounding the corners
 * only when the adapter was built with a positive radius.
 */
package com.torrelin.benben.store.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.communal.ImageLoader;

import java.util.List;

public class StorePicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;
    private int radius;

    public StorePicAdapter(int layoutResId, List<String> data,Context context, int radius) {
        super(layoutResId, data);
        mContext = context;
        this.radius = radius;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.product_img);
        // A radius of zero or below uses the plain load, e.g. the review image grid passes 0.
        if(radius > 0) {
            ImageLoader.load(item,R.drawable.ic_mine_top,imageView,radius);
        } else {
            ImageLoader.load(item,R.drawable.ic_mine_top,imageView);
        }
    }

}
