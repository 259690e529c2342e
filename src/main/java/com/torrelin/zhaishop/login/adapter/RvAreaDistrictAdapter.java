/*
 * Binds the third level (ThirdChildBean) of the area tree, styling a selected entry with a white
 * background and green text and every other entry with #F5F5F5 and black text.
 */
package com.torrelin.zhaishop.login.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.zhaishop.login.bean.AreaInfoBean;

import java.util.List;

public class RvAreaDistrictAdapter extends BaseQuickAdapter<AreaInfoBean.TreeChildBean.ThirdChildBean, BaseViewHolder> {


    private Context mContext;

    public RvAreaDistrictAdapter(int layoutResId, List<AreaInfoBean.TreeChildBean.ThirdChildBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaInfoBean.TreeChildBean.ThirdChildBean item) {
        LinearLayout ll_root = helper.getView(R.id.ll_root);
        helper.setText(R.id.tv_name, item.name);
        TextView textView = helper.getView(R.id.tv_name);
        // Each branch sets both colours, since a recycled row would otherwise keep the styling of
        // the item it showed before.
        if (item.isSelected) {
            ll_root.setBackgroundColor(Color.parseColor("#FFFFFF"));
            textView.setTextColor(Color.parseColor("#059653"));
        } else {
            ll_root.setBackgroundColor(Color.parseColor("#F5F5F5"));
            textView.setTextColor(Color.parseColor("#000000"));
        }
        // Clicks on ll_root reach whoever registered the adapter's child-click listener; this
        // class keeps no callback of its own.
        helper.addOnClickListener(R.id.ll_root);
    }
}
