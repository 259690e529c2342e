/*
 * Binds HomeBuildBean.RowsBean products into rows. Each row gets a thumbnail loaded with
 * ImageLoader, the product name, the shop price and the sales count followed by the text "人付款".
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
import com.torrelin.benben.home.bean.HomeBuildBean;
import com.torrelin.communal.ImageLoader;

import java.util.List;

public class RvHomeBuildAdapter extends BaseQuickAdapter<HomeBuildBean.RowsBean, BaseViewHolder> {

    private Context mContext;

    public RvHomeBuildAdapter(int layoutResId, @Nullable List<HomeBuildBean.RowsBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeBuildBean.RowsBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        TextView tvTitle = helper.getView(R.id.tv_title);

        ImageLoader.load(item.getThumb(), ivIcon);
        tvTitle.setText(item.getName());
        // Prefixing "" turns the price into a String, so the CharSequence overload of setText is
        // chosen rather than an int overload that would treat the value as a resource id.
        helper.setText(R.id.tv_price, ""+item.getShopPrice());
        helper.setText(R.id.tv_pay_num, item.getSalesSum() + "人付款");
    }
}
