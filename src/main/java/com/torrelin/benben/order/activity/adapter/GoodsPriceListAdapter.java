/*
 * List adapter for price options with single selection. Each row shows the price and the option
 * name in parentheses, with a checked or unchecked icon taken from the item's select flag.
 * setItemSelected updates the flags and redraws the list.
 */
package com.torrelin.benben.order.activity.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.order.activity.bean.PriceListBean;

import java.util.List;

public class GoodsPriceListAdapter extends BaseQuickAdapter<PriceListBean.RowsBean, BaseViewHolder> {

    private Context mContext;

    /**
     * Sets the flag only for the item at position and clears it on all others; an out-of-range
     * position leaves none selected.
     */
    public void setItemSelected(int position) {
        for (int i = 0; i < getData().size(); ++i) {
            getData().get(i).setSelect(i == position);
        }

        notifyDataSetChanged();
    }

    public GoodsPriceListAdapter(int layoutResId, List<PriceListBean.RowsBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceListBean.RowsBean item) {
        LinearLayout linearLayout = helper.getView(R.id.lin_select);
        ImageView img_view=helper.getView(R.id.iv_checked_goods);
        // Concatenating with "" turns the price into text whatever its numeric type. For example,
        // a price of 99.0 shows as "99.0".
        helper.setText(R.id.tv_name, item.getPrice()+"");
        helper.setText(R.id.tv_tip, "("+item.name+")");
        // The icon is reset on every bind, in both branches, so recycled rows show the current
        // item's state.
        if (item.isSelect()){
            img_view.setImageResource(R.drawable.ic_qs);
        }else {
            img_view.setImageResource(R.drawable.ic_qn);
        }
    }
}
