/*
 * Binds one master entry per row, with a name, an avatar and a price line. Whether the price is
 * shown depends on the entry's roleType and on the logged-in user's role read from SaveUserInfo.
 * Role 5 entries show the raw price string. Viewers with role 3 or 4 see a formatted
 * per-square-metre price only for entries of their own role, and *** otherwise. Other viewers see
 * the formatted price when one is present.
 */
package com.torrelin.benben.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.bean.BannerInfo;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.communal.ImageLoader;
import com.torrelin.communal.SpanUtils;

import java.text.DecimalFormat;
import java.util.List;

public class RvAddMasterAdapter extends BaseQuickAdapter<BannerInfo.MasterBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Formats prices to two decimals; for example, "12.5" becomes 12.50. Double.parseDouble throws
     * NumberFormatException on non-numeric text.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public RvAddMasterAdapter(int layoutResId, List<BannerInfo.MasterBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, BannerInfo.MasterBean item) {
        ImageView ivHead = holder.getView(R.id.iv_head);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvPrice = holder.getView(R.id.tv_price);
        tvName.setText(item.name);
        /** 安装师一口价 **/
        if (item.roleType == 5){
            // A role 5 price is shown as its raw string, with no formatting, colour or unit.
            tvPrice.setText(item.price);
        }else {
            // The viewer's own role gates price visibility. For example, a role 3 viewer looking
            // at a role 4 entry sees priceType, then ***, then 元/㎡.
            if (SaveUserInfo.getInstance().getRoleType() == 3 || SaveUserInfo.getInstance().getRoleType() == 4){
                if (SaveUserInfo.getInstance().getRoleType() == item.roleType){
                    // A null or empty price still renders priceType followed directly by 元/㎡, with
                    // an empty number between them.
                    tvPrice.setText(new SpanUtils()
                            .append(item.priceType).setForegroundColor(Color.parseColor("#767883"))
                            .setFontSize(11, true)
                            .append(item.price!=null&&!item.price.isEmpty() ? decimalFormat.format(Double.parseDouble(item.price)) : "").setForegroundColor(Color.parseColor("#FF2B2B"))
                            .setFontSize(11, true)
                            .append("元/㎡").setForegroundColor(Color.parseColor("#FF2B2B"))
                            .setFontSize(11, true)
                            .create());
                }else {
                    tvPrice.setText(new SpanUtils()
                            .append(item.priceType).setForegroundColor(Color.parseColor("#767883"))
                            .setFontSize(11, true)
                            .append("***").setForegroundColor(Color.parseColor("#FF2B2B"))
                            .setFontSize(11, true)
                            .append("元/㎡").setForegroundColor(Color.parseColor("#FF2B2B"))
                            .setFontSize(11, true)
                            .create());
                }

            }else {
                // With no price, tvPrice is not set here and keeps whatever text the recycled row
                // last showed.
                if (item.price!=null&&!item.price.isEmpty()) {
                    tvPrice.setText(new SpanUtils()
                            .append(item.priceType).setForegroundColor(Color.parseColor("#767883"))
                            .setFontSize(11, true)
                            .append(decimalFormat.format(Double.parseDouble(item.price))).setForegroundColor(Color.parseColor("#FF2B2B"))
                            .setFontSize(11, true)
                            .append("元/㎡").setForegroundColor(Color.parseColor("#FF2B2B"))
                            .setFontSize(11, true)
                            .create());
                }
            }
        }
        ImageLoader.load(item.headImg, R.drawable.ic_head_def, ivHead);
    }
}
