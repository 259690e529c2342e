/*
 * Lists stores for linking, showing logo, name, average price, monthly sales and rating. The
 * right-hand button is labelled according to the adapter's type. Each optional field is hidden
 * when its value is missing, and taps on the button reach the hosting screen as child clicks.
 */
package com.torrelin.zhaishop.workbench.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.communal.ImageLoader;
import com.torrelin.zhaishop.workbench.bean.RelevanceListBean;

import java.util.List;

public class RvRelevanceItemAdapter extends BaseQuickAdapter<RelevanceListBean.RowsBean, BaseViewHolder> {

    private Context mContext;
    private int type;

    public RvRelevanceItemAdapter(int layoutResId, List<RelevanceListBean.RowsBean> data, Context c, int type) {
        super(layoutResId, data);
        this.mContext = c;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RelevanceListBean.RowsBean data) {

        ImageView iv_icon = helper.getView(R.id.iv_icon);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_capita = helper.getView(R.id.tv_capita);
        TextView tv_goods_num = helper.getView(R.id.tv_goods_num);
        TextView tv_star = helper.getView(R.id.tv_star);

        ImageLoader.load(data.storeLogo, iv_icon);
        tv_title.setText(data.storeName);
        // A missing capita makes the slot INVISIBLE, so the layout keeps its space. For example,
        // capita 120 shows as 均价：120元/㎡起.
        if (!TextUtils.isEmpty(data.capita)) {
            tv_capita.setText("均价：" + data.capita + "元/㎡起");
            tv_capita.setVisibility(View.VISIBLE);
        } else {
            tv_capita.setVisibility(View.INVISIBLE);
        }
        // orderCount is only checked for null, so a zero count still shows, as 月销量0.
        if (data.orderCount != null) {
            tv_goods_num.setText("月销量" + data.orderCount);
            tv_goods_num.setVisibility(View.VISIBLE);
        } else {
            tv_goods_num.setVisibility(View.INVISIBLE);
        }
        // Unlike the two fields above, a missing rating uses GONE and frees its space. A rating of
        // 4.8 shows as 4.8分.
        if (!TextUtils.isEmpty(data.storeStar)) {
            tv_star.setText(data.storeStar + "分");
            tv_star.setVisibility(View.VISIBLE);
        } else {
            tv_star.setVisibility(View.GONE);
        }

        // type 0 lists already linked stores
        if (type == 0) {
            helper.setText(R.id.tv_right, "取消关联");
        } else {
            // Any type other than 0, not only 1, shows 添加关联.
            helper.setText(R.id.tv_right, "添加关联");
        }

        helper.addOnClickListener(R.id.tv_right);

    }
}
