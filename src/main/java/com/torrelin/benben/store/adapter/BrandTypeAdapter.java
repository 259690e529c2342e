/*
 * Binds a list of BrandTypeBean names to text views and keeps a single-choice selection. Each
 * item's is_select flag drives its view's selected state, and setItemSelected rewrites the flags
 * across the whole list.
 */
package com.torrelin.benben.store.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.zhaishop.workbench.bean.BrandTypeBean;

import java.util.List;

public class BrandTypeAdapter extends BaseQuickAdapter<BrandTypeBean, BaseViewHolder> {


    private Context mContext;

    public BrandTypeAdapter(int layoutResId, List<BrandTypeBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandTypeBean item) {
        TextView mName = helper.getView(R.id.name);
        mName.setText(item.getName());
        // getIs_select returns a Boolean that may be null, and null is treated as not selected.
        if (item.getIs_select() != null && item.getIs_select()) {
            mName.setSelected(true);
        } else {
            mName.setSelected(false);
        }


    }

    /**
     * Marks only the item at position as selected, clears all others, then redraws every row. A
     * position outside 0..size-1 clears every item.
     */
    public void setItemSelected(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) {
                getData().get(i).setIs_select(true);
            } else {
                getData().get(i).setIs_select(false);
            }
        }
        notifyDataSetChanged();
    }

}
