/*
 * Binds the top level of the AreaInfoBean tree into a list, showing each name and marking entries
 * whose isSelected is true with green text and a visible left bar.
 */
package com.torrelin.zhaishop.login.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.zhaishop.login.bean.AreaInfoBean;

import java.util.List;

public class RvAreaAdapter extends BaseQuickAdapter<AreaInfoBean, BaseViewHolder> {


    private Context mContext;

    public RvAreaAdapter(int layoutResId, List<AreaInfoBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaInfoBean item) {
        TextView textView = helper.getView(R.id.tv_name);
        View view_left = helper.getView(R.id.view_left);
        helper.setText(R.id.tv_name, item.name);
        if (item.isSelected) {
            textView.setTextColor(Color.parseColor("#059653"));
            view_left.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(Color.parseColor("#000000"));
            // INVISIBLE rather than GONE keeps the bar's space, so text does not shift when the
            // selection moves.
            view_left.setVisibility(View.INVISIBLE);
        }
        // Taps on ll_root go to the adapter's child-click listener; a row's look changes only
        // after isSelected is changed and the row is bound again.
        helper.addOnClickListener(R.id.ll_root);
    }
}
