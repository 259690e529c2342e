/*
 * Binds after-sale order rows, each with labelled type, phone, address and description, a status
 * name, and order numbers placed according to the signed-in user's role type. A horizontal strip
 * shows the proof images, and tapping one opens a full-screen preview. Taps on the two deal
 * buttons go to the adapter's child-click listener.
 */
package com.torrelin.benben.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.mine.bean.SaleOrderBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RvSaleOrderAdapter extends BaseQuickAdapter<SaleOrderBean.RowsBean, BaseViewHolder> {

    private Context mContext;
    private int role;

    public RvSaleOrderAdapter(int layoutResId, int role, @Nullable List<SaleOrderBean.RowsBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.role = role;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleOrderBean.RowsBean item) {
        TextView tv_status = helper.getView(R.id.tv_status);
        RelativeLayout rl_deal = helper.getView(R.id.rl_deal);
        TextView tvName = helper.getView(R.id.tv_name);

        // A leixing of 1 shows 凭证售后, and any other value shows 订单售后.
        helper.setText(R.id.tv_type, "售后方式: " + (item.getLeixing() == 1 ? "凭证售后" : "订单售后"));
        helper.setText(R.id.tv_mobile, "用户电话: " + item.getMobile());
        helper.setText(R.id.tv_address, "用户地址: " + item.getAddress());
        helper.setText(R.id.tv_describe, "问题描述: " + item.getContent());
        tv_status.setText(item.getZtName());

        RecyclerView rv_pic = helper.getView(R.id.rv_pic);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_pic.setLayoutManager(layoutManager);
        // The image strip is cleared first so a recycled row cannot show an earlier row's
        // pictures; an adapter is attached again only when images exist.
        rv_pic.setAdapter(null);

        // Role type 1 shows the order number in tv_name and the merchant name as the title. Other
        // roles show the after-sale number in tv_name, hiding it when null or empty, and put the
        // order number in the title.
        if (SaveUserInfo.getInstance().getRoleType() == 1) {
            helper.setText(R.id.tv_name, "订单号: " + item.getOrderSn());
            helper.setText(R.id.tv_title, item.getUsermerchantName());
        } else {
            if (item.getShouhoSn()==null || item.getShouhoSn().isEmpty()){
                tvName.setVisibility(View.GONE);
            }else {
                tvName.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_name, "售后订单号: " + item.getShouhoSn());
            }
            helper.setText(R.id.tv_title, "订单号:"+item.getOrderSn());
        }
        if (item.getShouhoImg() != null) {
            // The images arrive as one comma-separated string, so "a.jpg,b.jpg" gives two entries.
            // The result is wrapped in an ArrayList, which the click listener captures.
            final List<String> pic = new ArrayList<>(Arrays.asList(item.getShouhoImg().split(",")));
            if (!pic.isEmpty()) {
                RvAddPicAdapter adapter = new RvAddPicAdapter(R.layout.item_order_add_pic, pic, mContext);
                rv_pic.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The preview opens at the tapped index over this row's images, without
                        // the download button.
                        ImagePreview
                                .getInstance()
                                .setContext(mContext)
                                .setIndex(position)
                                .setImageList(pic)
                                .setShowDownButton(false)
                                .start();
                    }
                });
            }
        }
        helper.addOnClickListener(R.id.tv_deal_no).addOnClickListener(R.id.btn_deal_ok);
    }


}
