/*
 * Binds commission-earning rows, each with an order number, an order time converted from a
 * timestamp when one is present, and a two-colour commission line built with SpanUtils.
 */
package com.torrelin.benben.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.communal.Date2TimeUtils;
import com.torrelin.benben.mine.bean.AmountListBean;
import com.torrelin.communal.SpanUtils;

import java.util.Date;
import java.util.List;

public class RvDisEarItemAdapter extends BaseQuickAdapter<AmountListBean.RowsBean, BaseViewHolder> {

    private Context mContext;

    public RvDisEarItemAdapter(int layoutResId, @Nullable List<AmountListBean.RowsBean> data,Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, AmountListBean.RowsBean item) {
        TextView tvDisPrice = helper.getView(R.id.tv_dis_price);
        helper.setText(R.id.tv_title,"订单号:"+item.getOrderSn());

        // createTime is read as Unix seconds and multiplied by 1000L to give the milliseconds Date
        // expects, so "1600000000" becomes 1600000000000 ms. An empty string skips the time, and a
        // non-numeric one makes Long.parseLong throw NumberFormatException.
        if (!item.getCreateTime().isEmpty()) {
           helper.setText(R.id.tv_time,"下单时间: "+Date2TimeUtils.Companion.dateToStr(10, new Date(Long.parseLong(item.getCreateTime()) * 1000L)));
        }

        // The label is grey and the amount red, both set to size 14, so a single TextView shows
        // two styles.
        CharSequence string = new SpanUtils()
                .append("分佣金额: ").setForegroundColor(Color.parseColor("#767883")).setFontSize(14,true)
                .append(item.getDaixiaoPrice()).setForegroundColor(Color.parseColor("#FF2B2B")).setFontSize(14,true)
                .create();
        tvDisPrice.setText(string);
    }
}
