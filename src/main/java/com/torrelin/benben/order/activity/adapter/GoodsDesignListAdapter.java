/*
 * List adapter for design options with single selection. Each row shows the bean's name and
 * description, plus one icon resource shared by every row. The selected row is shown by toggling
 * the views' selected state. setItemSelected rewrites every item's select flag and redraws the
 * whole list.
 */
package com.torrelin.benben.order.activity.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.order.activity.bean.GoodsDesignBean;

import java.util.List;

public class GoodsDesignListAdapter extends BaseQuickAdapter<GoodsDesignBean, BaseViewHolder> {

    private Context mContext;
    private int iconRes;

    /**
     * Marks exactly the item at position as selected and clears all others. A position outside
     * 0..size-1, such as -1, clears every item. The full notifyDataSetChanged is needed because a
     * previously selected row elsewhere must redraw too.
     */
    public void setItemSelected(int position) {
        for (int i = 0; i < getData().size(); ++i) {
            getData().get(i).setSelect(i == position);
        }

        notifyDataSetChanged();
    }

    /**
     * iconRes is stored once and applied to each row in convert, so every row gets the same image.
     */
    public GoodsDesignListAdapter(int layoutResId, List<GoodsDesignBean> data, Context mContext, int iconRes) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.iconRes = iconRes;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDesignBean item) {
        LinearLayout lin_select = helper.getView(R.id.lin_select);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_dec = helper.getView(R.id.tv_dec);
        ImageView img_view = helper.getView(R.id.img_view);
        // Set on each bind because rows are recycled, so an image left over from earlier use must
        // be replaced.
        img_view.setImageResource(iconRes);
        // Both branches set all three views, so a recycled row cannot keep the selected state of
        // the item it last showed.
        if (item.isSelect()) {
            lin_select.setSelected(true);
            tv_name.setSelected(true);
            tv_dec.setSelected(true);
        } else {
            lin_select.setSelected(false);
            tv_name.setSelected(false);
            tv_dec.setSelected(false);
        }
        tv_name.setText(item.getName());
        tv_dec.setText(item.getDec());
    }
}
