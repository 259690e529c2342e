/*
 * Binds address rows, each with a joined address line, a name-and-phone line, an optional
 * selection mark and a bottom divider. Taps on the edit area and the content area go to the
 * adapter's child-click listener, so the screen that owns the adapter decides what a tap does.
 */
package com.torrelin.benben.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.mine.bean.AddressBean;

import java.util.List;

public class RvAddressListAdapter extends BaseQuickAdapter<AddressBean.RowsBean, BaseViewHolder> {

    /**
     * Holds the list passed to the constructor; convert reads its size to find the last row, so it
     * must not be null when rows bind.
     */
    private List<AddressBean.RowsBean> data;
    private Context mContext;


    public RvAddressListAdapter(int layoutResId, @Nullable List<AddressBean.RowsBean> data,Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.RowsBean item) {
        // Hides the divider under the last row only: with three items, positions 0 and 1 show it
        // and position 2 does not.
        helper.setVisible(R.id.view_bottom,helper.getLayoutPosition() != data.size()-1);

        TextView tvAddress = helper.getView(R.id.tv_address);
        TextView tvInfo = helper.getView(R.id.tv_info);
        ImageView ivSelect = helper.getView(R.id.iv_select);

        if (item.needSelect){
            ivSelect.setVisibility(View.VISIBLE);
        }else {
            ivSelect.setVisibility(View.GONE);
        }
        // The selected state is set even while the mark is hidden, so it is already correct if
        // needSelect later turns on.
        ivSelect.setSelected(item.isSelect);

        // The district is joined in only when non-empty; the parts are concatenated with no
        // separator.
        if (!TextUtils.isEmpty(item.district)){
            tvAddress.setText(item.province+item.city+item.district+item.detail);
        }else {
            tvAddress.setText(item.province+item.city+item.detail);
        }
        tvInfo.setText(item.realName+" "+item.mobile);
        helper.addOnClickListener(R.id.ll_redact)
                .addOnClickListener(R.id.ll_content);
    }
}
