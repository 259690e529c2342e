/*
 * Binds the second level (TreeChildBean) of the area tree, giving a selected entry a white
 * background and green text and every other entry a #EEEEEE background and black text.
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

public class RvAreaCityAdapter extends BaseQuickAdapter<AreaInfoBean.TreeChildBean, BaseViewHolder> {


    private Context mContext;

    public RvAreaCityAdapter(int layoutResId, List<AreaInfoBean.TreeChildBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaInfoBean.TreeChildBean item) {
        LinearLayout ll_root = helper.getView(R.id.ll_root);
        TextView textView = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name, item.name);
        // Both branches set background and text colour because rows are recycled and would
        // otherwise keep the previous item's styling.
        if (item.isSelected) {
            ll_root.setBackgroundColor(Color.parseColor("#FFFFFF"));
            textView.setTextColor(Color.parseColor("#059653"));
        } else {
            ll_root.setBackgroundColor(Color.parseColor("#EEEEEE"));
            textView.setTextColor(Color.parseColor("#000000"));
        }
        // Taps on ll_root are reported through the adapter's child-click listener rather than a
        // callback of this class.
        helper.addOnClickListener(R.id.ll_root);
    }
}
