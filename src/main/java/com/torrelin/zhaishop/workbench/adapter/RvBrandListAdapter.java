/*
 * Lists brands with a logo, a name and a selection icon. One flag shared by the whole adapter
 * switches every row between the ll_select area and the ll_redact area. Taps on ll_select, ll_bj
 * and ll_del are registered as child clicks, so the hosting screen's child-click listener receives
 * them.
 */
package com.torrelin.zhaishop.workbench.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.communal.ImageLoader;
import com.torrelin.zhaishop.workbench.bean.BrandTypeBean;

import java.util.List;

public class RvBrandListAdapter extends BaseQuickAdapter<BrandTypeBean, BaseViewHolder> {

    private Context mContext;
    private List<BrandTypeBean> data;
    private boolean is_redact = false;

    public RvBrandListAdapter(int layoutResId, List<BrandTypeBean> data, Context c) {
        super(layoutResId, data);
        this.mContext = c;
        this.data = data;
    }

    /**
     * Affects only rows bound after the call, so the caller has to refresh the list before visible
     * rows switch.
     */
    public void showRedact(boolean is_redact) {
        this.is_redact = is_redact;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandTypeBean item) {
        // Hides the divider on the last row only. With four items, positions 0 to 2 show it and
        // position 3 does not.
        helper.setVisible(R.id.view_bottom, helper.getLayoutPosition() != data.size() - 1);
        ImageView ivPic = helper.getView(R.id.iv_pic);
        ImageView iv_select = helper.getView(R.id.iv_select);
        TextView tv_name = helper.getView(R.id.tv_name);
        LinearLayout ll_select = helper.getView(R.id.ll_select);
        LinearLayout ll_redact = helper.getView(R.id.ll_redact);

        tv_name.setText(item.name);
        ImageLoader.load(item.logo, ivPic, 10);
        // The icon is set on every bind, so a recycled row cannot keep another brand's selection
        // state.
        if (item.is_select) {
            iv_select.setImageResource(R.drawable.ic_qs);
        } else {
            iv_select.setImageResource(R.drawable.ic_qn);
        }

        helper.addOnClickListener(R.id.ll_select);
        helper.addOnClickListener(R.id.ll_bj);
        helper.addOnClickListener(R.id.ll_del);

        if (is_redact) {
            ll_redact.setVisibility(View.VISIBLE);
            ll_select.setVisibility(View.GONE);
        }else {
            ll_redact.setVisibility(View.GONE);
            ll_select.setVisibility(View.VISIBLE);
        }
    }
}
