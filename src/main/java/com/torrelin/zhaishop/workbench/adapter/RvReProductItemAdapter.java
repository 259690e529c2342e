package com.torrelin.zhaishop.workbench.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.bean.BannerInfo;
import com.torrelin.communal.ImageLoader;

import java.util.List;

public class RvReProductItemAdapter extends BaseQuickAdapter<BannerInfo, BaseViewHolder> {
    private Context mContext;

    public RvReProductItemAdapter(int layoutResId, @Nullable List<BannerInfo> data, Context c) {
        super(layoutResId, data);
        this.mContext = c;
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerInfo item) {
        ImageView iconView = helper.getView(R.id.iv_icon);
        TextView titleView = helper.getView(R.id.tv_title);
        helper.getView(R.id.view_bottom);
        ImageLoader.load(item.getXBannerUrl(), iconView);
        titleView.setText(item.getXBannerTitle());

    }
}
