/*
 * List adapter for DesignerEvaluateBean items built on BaseQuickAdapter: each row is inflated from
 * the layout id passed to the constructor, and the caller's Context is kept in a field for the
 * adapter's lifetime.
 */
package com.torrelin.benben.home.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.home.bean.DesignerEvaluateBean;

import java.util.List;

/**
 * 设计师评价
 */
public class DesignerEvaluateAdapter extends BaseQuickAdapter<DesignerEvaluateBean, BaseViewHolder> {

    private Context mContext;

    public DesignerEvaluateAdapter(int layoutResId, @Nullable List<DesignerEvaluateBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DesignerEvaluateBean item) {

    }
}
