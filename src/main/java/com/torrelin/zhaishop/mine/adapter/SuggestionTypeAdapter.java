/*
 * Renders feedback type rows as titled text cells whose background and text colour follow each
 * row's is_select flag.
 */
package com.torrelin.zhaishop.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.zhaishop.mine.bean.SuggestionsTypeBean;

import java.util.List;

/**
 * @Description: 反馈投诉类型 Adapter
 */
public class SuggestionTypeAdapter extends BaseQuickAdapter<SuggestionsTypeBean.RowsBean, BaseViewHolder> {
    private Context mContext;

    public SuggestionTypeAdapter(int layoutResId, List<SuggestionsTypeBean.RowsBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestionsTypeBean.RowsBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.title);
        // Background and colour are both set on every bind, so a recycled cell never keeps the
        // previous row's selected look; a row's look only changes once is_select is changed and
        // the item is bound again.
        tvTitle.setBackgroundResource(item.is_select ? R.drawable.shape_text_select : R.drawable.shape_text_normal);
        tvTitle.setTextColor(Color.parseColor(item.is_select ? "#ff059653" : "#000000"));
    }
}
