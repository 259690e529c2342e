/*
 * Binds collected-shop rows with a logo, a store name, an optional star rating and an optional
 * starting price. Taps on the collect button go to the adapter's child-click listener.
 */
package com.torrelin.benben.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.mine.bean.CollectShopBean;
import com.torrelin.communal.ImageLoader;

import java.util.List;

public class RvCollectShopAdapter extends BaseQuickAdapter<CollectShopBean.RowsBean, BaseViewHolder> {

    private Context mContext;

    public RvCollectShopAdapter(int layoutResId, @Nullable List<CollectShopBean.RowsBean> data,Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectShopBean.RowsBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        TextView tvTitle = helper.getView(R.id.tv_title);
        ImageLoader.load(item.storeLogo,ivIcon);
        tvTitle.setText(item.storeName);
        // The star and price views are written only when their values are non-empty; an empty
        // value skips that view's text update.
        if (!TextUtils.isEmpty(item.storeStar)){
            helper.setText(R.id.tv_star,item.storeStar+"星");
        }
        if (!TextUtils.isEmpty(item.capita)){
            // With capita "200" the price line reads "售价：200元/㎡起".
            helper.setText(R.id.tv_price,"售价："+item.capita+"元/㎡起");
        }
        helper.addOnClickListener(R.id.tv_collect);
    }
}
