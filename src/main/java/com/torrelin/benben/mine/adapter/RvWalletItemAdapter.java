/*
 * Binds wallet income and expense rows, each with a title, a time and a signed amount whose sign
 * and colour come from the pay type.
 */
package com.torrelin.benben.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.bean.InfoBean;

import java.util.List;

/**
 * 钱包收支适配器
 */
public class RvWalletItemAdapter extends BaseQuickAdapter<InfoBean, BaseViewHolder> {

    private Context mContext;

    public RvWalletItemAdapter(int layoutResId, @Nullable List<InfoBean> data,Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvContent = helper.getView(R.id.tv_content);

        tvTitle.setText(item.getTitle());
        tvTime.setText(item.getTime());

        // A payType of 0 shows content "50" as "+50" in red, and any other value shows "-50" in
        // black. Both branches set the colour, so a recycled row never keeps the old one.
        if (item.getPayType()==0){
            tvContent.setText("+"+item.getContent());
            tvContent.setTextColor(Color.parseColor("#FF2B2B"));
        }else {
            tvContent.setText("-"+item.getContent());
            tvContent.setTextColor(Color.parseColor("#000000"));
        }

    }


}
