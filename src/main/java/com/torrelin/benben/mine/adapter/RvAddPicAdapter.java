/*
 * Binds a picture grid where each string is an image URL loaded into iv_pic, except for a trailing
 * "Add" entry, which shows the add icon instead. The "Add" entry is recognised only in the last
 * position, so an "Add" string anywhere else is loaded as a URL.
 */
package com.torrelin.benben.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.communal.ImageLoader;

import java.util.List;

public class RvAddPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    public RvAddPicAdapter(int layoutResId, List<String> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String resource) {
        ImageView ivPic = holder.getView(R.id.iv_pic);
        if (holder.getBindingAdapterPosition() == getData().size() - 1 && resource.equals("Add")) {
            ivPic.setImageResource(R.drawable.ic_add_item);
        } else {
            ImageLoader.load(resource, ivPic);
        }
    }
}
