/*
 * Shows selectable category rows, each with its title and a check icon that follows the item's
 * is_select flag.
 */
package com.torrelin.zhaishop.workbench.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.home.bean.HomeCategoryBean;

import java.util.List;

public class RvCaseTypeAdapter extends BaseQuickAdapter<HomeCategoryBean, BaseViewHolder> {

    private Context mContext;

    public RvCaseTypeAdapter(int layoutResId, List<HomeCategoryBean> data, Context c) {
        super(layoutResId, data);
        this.mContext = c;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCategoryBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        helper.setText(R.id.tv_title, item.title);

        // ic_qs marks a selected item and ic_qn an unselected one. Because the icon is set on
        // every bind, recycled rows never keep another item's state.
        if (item.is_select) {
            iv_icon.setImageResource(R.drawable.ic_qs);
        } else {
            iv_icon.setImageResource(R.drawable.ic_qn);
        }

    }
}
