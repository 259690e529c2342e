/*
 * Shows goods categories in a list, each with a badge when its cartNum is 1 and an indicator plus
 * selected state for the chosen item. setItemSelected marks one item as chosen and redraws all
 * rows, and convert reads that flag on the next bind.
 */
package com.torrelin.benben.store.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.zhaishop.workbench.bean.GoodsTypeBean;

import java.util.List;

public class StoryTypeAdapter extends BaseQuickAdapter<GoodsTypeBean, BaseViewHolder> {

    private Context mContext;

    public StoryTypeAdapter(int layoutResId, List<GoodsTypeBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsTypeBean item) {
        helper.setText(R.id.name, item.getName());
        TextView tvCartNum = helper.getView(R.id.tv_car_num);
        // The null check comes before the comparison with 1 because cartNum is boxed. Only the
        // value 1 shows the badge, so 0, 2 or null hide it.
        if (item.cartNum != null && item.cartNum == 1) {
            tvCartNum.setVisibility(View.VISIBLE);
        } else {
            tvCartNum.setVisibility(View.GONE);
        }
        View indicator = helper.getView(R.id.indicator);
        if (item.isSelect()) {
            indicator.setVisibility(View.VISIBLE);
            helper.itemView.setSelected(true);
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so the row layout does not
            // shift when the selection changes.
            indicator.setVisibility(View.INVISIBLE);
            helper.itemView.setSelected(false);
        }
    }

    /**
     * Sets every item's flag, true only at selectedIndex, then refreshes all rows; an index
     * outside the list leaves nothing selected.
     */
    public void setItemSelected(int selectedIndex) {
        for(int i=0;i<getData().size();i++){
            getData().get(i).setSelect(i == selectedIndex);
        }
        notifyDataSetChanged();
    }
}
