/*
 * Single-select master picker. Each bind shows the name, the avatar, a selection icon from
 * isSelect and a styled price line whose label depends on types. It also fills a horizontal
 * picture strip that is hidden when the master has no pictures. Tapping a row's select area makes
 * it the only selected item and redraws the whole list.
 */
package com.torrelin.benben.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.home.bean.MasterBean;
import com.torrelin.benben.mine.adapter.RvAddPicAdapter;
import com.torrelin.communal.ImageLoader;
import com.torrelin.communal.SpanUtils;

import java.util.List;
import java.util.Objects;

/**
 * 选择大师
 */
public class RvSelectMasterAdapter extends BaseQuickAdapter<MasterBean.RowsBean, BaseViewHolder> {

    private Context mContext;

    public RvSelectMasterAdapter(int layoutResId, @Nullable List<MasterBean.RowsBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MasterBean.RowsBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        ImageView ivHead = helper.getView(R.id.iv_head);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPrice = helper.getView(R.id.tv_price);
        LinearLayout llSelect = helper.getView(R.id.ll_select);

        if (Objects.equals(item.types, "1")) {
            tvName.setText(item.name);
        }else {
            tvName.setText(item.name);
        }

        ImageLoader.load(item.hdImg, ivHead, 100);

        ivIcon.setImageResource(item.isSelect ? R.drawable.ic_qs : R.drawable.ic_qn);

        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every item is rewritten so that only the row at the current layout position is
                // selected; notifyDataSetChanged then redraws all icons.
                List<MasterBean.RowsBean> data = getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).isSelect = helper.getLayoutPosition() == i;
                }
                notifyDataSetChanged();
            }
        });

        int goodsSum = item.goodsSum == null ? 0 : item.goodsSum;

        // Objects.equals is null-safe, so a null types value falls to the installation label, as
        // does any value other than "1".
        String report = Objects.equals(item.types, "1") ? "全屋定制设计" : "全屋定制安装";

        // With no fee info the price shows "0". Otherwise the minimum price string is shown
        // exactly as received (for example "88.50"), with no rounding.
        String AninstPrice = item.designInstallFeeInfo == null ? "0" : item.designInstallFeeInfo.getMinPrice();
        // The label is not followed by a separator, so the price comes right after it, as in
        // "全屋定制设计0元/m²起 | 从业…".
        SpannableStringBuilder stringBuffer = new SpanUtils()
                .append(report)
                .setForegroundColor(Color.parseColor("#767883"))
                .append(AninstPrice)
                .setForegroundColor(Color.parseColor("#FF2B2B"))
                .setFontSize(14, true)
                .append("元/m²起")
                .append(" | 从业"+item.hnagye + "年 | " + item.ruzhu)
                .setForegroundColor(Color.parseColor("#767883"))
                .create();

        tvPrice.setText(stringBuffer);

        // The holder is kept out of recycling so the nested strip's adapter and visibility stay
        // tied to this row.
        helper.setIsRecyclable(false);
        RecyclerView recycleView = helper.getView(R.id.recycle_view);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleView.setLayoutManager(llm);
        // Visibility is set on both branches, so rows without pictures always hide the strip and
        // rows with pictures always show it. No click listener is attached to the strip pictures
        // here.
        if (item.pictures!=null&&!item.pictures.isEmpty()){
            recycleView.setVisibility(View.VISIBLE);
            RvAddPicAdapter mAdapter = new RvAddPicAdapter(R.layout.item_master_add_pic, item.pictures, mContext);
            recycleView.setAdapter(mAdapter);
        }
        else {
            recycleView.setVisibility(View.GONE);
        }
    }
}
