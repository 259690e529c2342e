/*
 * Shows build-category entries, each with a name and a thumbnail. ImageLoader receives the
 * thumbnail URL together with the ic_build_def drawable in a three-argument call, so this list
 * uses a built-in image in its loading setup.
 */
package com.torrelin.benben.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.home.bean.HomeBuildTypeBean;
import com.torrelin.communal.ImageLoader;

import java.util.List;

public class RvHomeTopAdapter extends BaseQuickAdapter<HomeBuildTypeBean, BaseViewHolder> {

    private Context mContext;

    public RvHomeTopAdapter(int layoutResId, @Nullable List<HomeBuildTypeBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeBuildTypeBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        TextView tvTitle = helper.getView(R.id.tv_title);

        tvTitle.setText(item.getName());

        ImageLoader.load(item.getThumb(), R.drawable.ic_build_def, ivIcon);
    }
}
