/*
 * Binds commission-order rows, each with the order number, buyer nickname, order amount, order
 * time and commission as labelled text, plus a settlement status taken from a boolean.
 */
package com.torrelin.benben.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.mine.bean.DisOrderListBean;

import java.util.List;

public class RvDisOrderItemAdapter extends BaseQuickAdapter<DisOrderListBean.RowsBean, BaseViewHolder> {

    private Context mContext;

    public RvDisOrderItemAdapter(int layoutResId, @Nullable List<DisOrderListBean.RowsBean> data,Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, DisOrderListBean.RowsBean item) {
        TextView tvStatus = helper.getView(R.id.tv_status);
        helper.setText(R.id.tv_title,"订单号:"+item.getOrderSn());
        helper.setText(R.id.tv_name,"下单人信息: "+item.getNickname());
        helper.setText(R.id.tv_price,"订单金额: "+item.getOrderMoney());
        helper.setText(R.id.tv_time,"下单时间: "+item.getCreateTime());
        helper.setText(R.id.tv_dis_price,"分佣金额: "+item.getDaixiaoAmount());
        // true shows 已结算 and false 待结算; both branches write the text, so a recycled row never
        // keeps the previous status.
        if (item.getDaixiaoStatus()){
            tvStatus.setText("已结算");
        }else {
            tvStatus.setText("待结算");

        }
    }
}
