/*
 * Binds rush-order rows to list items. Each row shows the order number, notes, masked contact and
 * address, price, and a service label. Three things decide what appears: the adapter's type and
 * serviceType, and the current user's manager flag and role. The rush and copy button clicks are
 * registered as child clicks, so the code that owns the adapter handles them.
 */
package com.torrelin.zhaishop.rushOrder.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.communal.Utils;
import com.torrelin.zhaishop.rushOrder.bean.RushOrderBean;

import java.text.DecimalFormat;
import java.util.List;

public class RvRushItemAdapter extends BaseQuickAdapter<RushOrderBean.RowsBean, BaseViewHolder> {

    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private Context mContext;
    private int type;//为1时不显示抢单按钮
    private int serviceType;//如果是0，是个性化，如果是1，是全屋
    /**
     * Every row shares one serviceType, and the new value takes effect only when rows are bound
     * again.
     */
    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }
    public RvRushItemAdapter(int layoutResId, List<RushOrderBean.RowsBean> datas, Context context, int type, int serviceType) {
        super(layoutResId, datas);
        mContext = context;
        this.type = type;
        this.serviceType = serviceType;
    }

    @Override
    protected void convert(BaseViewHolder helper, RushOrderBean.RowsBean item) {
        TextView tv_info = helper.getView(R.id.tv_info);
        TextView tv_address = helper.getView(R.id.tv_address);
        LinearLayout ll_service_content = helper.getView(R.id.ll_service_content);
        TextView tv_tip = helper.getView(R.id.tv_tip);
        TextView tv_service_content = helper.getView(R.id.tv_service_content);
        TextView tv_all_price_bottom = helper.getView(R.id.tv_all_price_bottom);
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_order_num = helper.getView(R.id.tv_order_num);
        Button tv_rush = helper.getView(R.id.tv_rush);
        // The rush button is hidden when type is 1 or the user is a manager, and shown otherwise.
        // Both branches set visibility because recycled views keep their previous state.
        if (type==1 || SaveUserInfo.getInstance().isManager()){
            tv_rush.setVisibility(View.GONE);
        }else {
            tv_rush.setVisibility(View.VISIBLE);
        }
        // A null or empty note falls back to a fixed placeholder text.
        if (item.notes != null && !item.notes.isEmpty()) {
            tv_tip.setText(item.notes);
        } else {
            tv_tip.setText("无");
        }
        tv_order_num.setText("订单号:"+item.orderSn);
        // The click is registered even when the button is hidden.
        helper.addOnClickListener(R.id.tv_rush);
        if (item.addressInfo != null) {
            // String concatenation writes a null province, city or detail as "null".
            String address = item.addressInfo.province + item.addressInfo.city + item.addressInfo.detail;
            //地址
            tv_info.setText(item.addressInfo.realName +"("+Utils.encryptString(item.addressInfo.mobile,4)+")");
            tv_address.setText(Utils.encryptString(address,4));
        } else {
            // The fields are cleared so that a recycled item does not show another order's
            // contact.
            tv_info.setText("");
            tv_address.setText("");
        }

        // Service content is hidden when serviceType is 0 and shown for any other value.
        if (serviceType==0){
            ll_service_content.setVisibility(View.GONE);
        }else {
            ll_service_content.setVisibility(View.VISIBLE);
        }
        // robPrice is shown as the raw string, without the decimal format.
        tv_all_price_bottom.setText(item.robPrice);
        // Role type 3 shows the design label and design fee text, and role type 4 shows the
        // installation ones. Any other role leaves tv_type and tv_service_content as they were.
        if (CommonPreferences.getInstance().currentRole().getRoleType() ==3) {
            if (serviceType==0) {
                tv_type.setText("个性化设计");
            }else {
                tv_type.setText("全屋设计");
            }
            tv_service_content.setText(item.designFeeInfoStr);
        }else if (CommonPreferences.getInstance().currentRole().getRoleType() ==4) {
            if (serviceType==0) {
                tv_type.setText("个性化安装");
            }else {
                tv_type.setText("全屋安装");
            }
            tv_service_content.setText(item.installFeeInfoStr);
        }


        // The copy icon's click is handled the same way as the rush button's.
        helper.addOnClickListener(R.id.iv_copy);
    }
}
