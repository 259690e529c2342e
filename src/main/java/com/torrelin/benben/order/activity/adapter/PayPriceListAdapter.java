/*
 * List adapter for payment methods with single selection. Each row loads the method's image from
 * its URL and shows its name, and the balance method also shows the user's balance.
 * setItemSelected drives a checked or unchecked icon per row.
 */
package com.torrelin.benben.order.activity.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.order.activity.bean.PayWayListBean;
import com.torrelin.communal.ImageLoader;

import java.util.List;
import java.util.Objects;

public class PayPriceListAdapter extends BaseQuickAdapter<PayWayListBean.RowsBean, BaseViewHolder> {

    private Context mContext;
    private String userMoney;

    /**
     * Selects only the item at position and clears the rest, then redraws every row so the old
     * choice loses its check.
     */
    public void setItemSelected(int position) {
        for (int i = 0; i < getData().size(); ++i) {
            getData().get(i).setSelect(i == position);
        }

        notifyDataSetChanged();
    }

    /**
     * userMoney is kept as text. The value "-1" means no balance is shown beside the balance
     * method.
     */
    public PayPriceListAdapter(int layoutResId, List<PayWayListBean.RowsBean> data, Context mContext, String userMoney) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.userMoney=userMoney;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayWayListBean.RowsBean item) {
        ImageView wayImage=helper.getView(R.id.iv_pay_way);
        ImageLoader.load(item.getImage(),wayImage);

        // Only a name containing the balance word gets the amount appended. For example, with
        // userMoney "35.5" the label becomes the name followed by the balance text and "35.5元" in
        // parentheses; with "-1" only the name is shown.
        if (item.getName().contains("余额")&&!Objects.equals(userMoney, "-1")){
            helper.setText(R.id.pay_name, item.getName()+"(余额"+userMoney+"元)");
        }else {
            helper.setText(R.id.pay_name, item.getName());
        }

        ImageView img_view=helper.getView(R.id.iv_checked_goods);
        // Set in both branches so a recycled row never keeps another item's check mark.
        if (item.isSelect()){
            img_view.setImageResource(R.drawable.ic_qs);
        }else {
            img_view.setImageResource(R.drawable.ic_qn);
        }
    }
}
