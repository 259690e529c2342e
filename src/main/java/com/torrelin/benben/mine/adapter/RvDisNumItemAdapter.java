/*
 * Binds rows for registered people, each with an avatar loaded with ic_head_def passed alongside
 * the URL, a title line and a summary line. Both text lines are built with SpanUtils so that parts
 * of one TextView can differ in colour and size.
 */
package com.torrelin.benben.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.mine.bean.DisPersonListBean;
import com.torrelin.communal.ImageLoader;
import com.torrelin.communal.SpanUtils;

import java.util.List;

public class RvDisNumItemAdapter extends BaseQuickAdapter<DisPersonListBean.RowsBean, BaseViewHolder> {

    private Context mContext;

    public RvDisNumItemAdapter(int layoutResId, @Nullable List<DisPersonListBean.RowsBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, DisPersonListBean.RowsBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_head);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvContent = helper.getView(R.id.tv_content);

        ImageLoader.load(item.getAvatar(),R.drawable.ic_head_def,ivIcon);

        // The nickname is black at size 14 and the mobile number grey at size 11, separated by two
        // spaces.
        CharSequence string1 = new SpanUtils()
                .append(item.getNickname()).setForegroundColor(Color.parseColor("#000000")).setFontSize(14,true)
                .append("  "+item.getMobile()).setForegroundColor(Color.parseColor("#767883")).setFontSize(11,true)
                .create();
        tvTitle.setText(string1);

        // The registration time and order count share one grey span; an orderCount of 3 ends the
        // line with "已下单3笔".
        CharSequence string2 = new SpanUtils()
                .append(item.getCreateTime()+" 注册  丨  已下单"+item.getOrderCount()+"笔").setForegroundColor(Color.parseColor("#767883")).setFontSize(11,true)
                .create();
        tvContent.setText(string2);
    }
}
