/*
 * Binds plain strings as tag labels in a list. Each label is shown in tv_all and always set to the
 * selected state, so every tag uses the selected style.
 */
package com.torrelin.benben.store.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;

import java.util.List;

public class StoreCommentBiaoQianAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;

    public StoreCommentBiaoQianAdapter(int layoutResId, List<String> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_all, item);
        TextView mAll = helper.getView(R.id.tv_all);
        // Set on every bind, so a recycled row never shows the unselected style.
        mAll.setSelected(true);
    }
}
