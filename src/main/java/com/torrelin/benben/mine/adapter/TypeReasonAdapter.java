/*
 * Binds reason rows, each with a reason text and an icon chosen from the item's selection flag.
 * The selection lives in the items, so the icon changes only when the row is bound again after the
 * flag changes.
 */
package com.torrelin.benben.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.mine.bean.TypeReasonBean;

import java.util.List;

public class TypeReasonAdapter extends BaseQuickAdapter<TypeReasonBean.RowsBean, BaseViewHolder> {

    private Context mContext;

    public TypeReasonAdapter(int layoutResId, @Nullable List<TypeReasonBean.RowsBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeReasonBean.RowsBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        helper.setText(R.id.tv_title,item.getReason());
        // ic_qs is shown when the item is selected, and ic_qn otherwise.
        ivIcon.setImageResource(item.isIs_select() ? R.drawable.ic_qs:R.drawable.ic_qn);
    }
}
