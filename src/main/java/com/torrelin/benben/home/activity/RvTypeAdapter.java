/*
 * Binds TypeBean items to list rows, setting each row's title and choosing between two icons by
 * the item's selection flag.
 */
package com.torrelin.benben.home.activity;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.bean.TypeBean;

import java.util.List;

public class RvTypeAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {
    private Context mContext;
    public RvTypeAdapter(int layoutResId, List<TypeBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        helper.setText(R.id.tv_title,item.getTitle());
        // Selected items show ic_qs and unselected items show ic_qn.
        iv_icon.setImageResource(item.isIs_select() ? R.drawable.ic_qs:R.drawable.ic_qn);
    }
}
