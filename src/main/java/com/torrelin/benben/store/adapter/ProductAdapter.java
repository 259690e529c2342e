/*
 * Binds one goods row in a product list: cover image, name, monthly sales, a cart-count badge,
 * current price, a struck-through market price, and either a currency symbol or a unit label
 * depending on level and the dealer flag. Clicks on btn_select_specification and lin_view are
 * reported through the adapter's child-click listener.
 */
package com.torrelin.benben.store.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shehuan.niv.NiceImageView;
import com.torrelin.benben.R;
import com.torrelin.communal.ImageLoader;
import com.torrelin.zhaishop.management.bean.GoodsListBean;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;

public class ProductAdapter extends BaseQuickAdapter<GoodsListBean.RowsBean, BaseViewHolder> {


    private Context mContext;
    /**
     * Formats prices to exactly two decimals. For example, 12.5 becomes 12.50 and 3 becomes 3.00.
     */
    private DecimalFormat format = new DecimalFormat("0.00");
    /**
     * Selects the price decoration in convert, where only the values 1 and 2 are tested.
     */
    private int level;

    public ProductAdapter(int layoutResId, List<GoodsListBean.RowsBean> data, Context context, int level) {
        super(layoutResId, data);
        this.mContext = context;
        this.level = level;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean.RowsBean item) {
        NiceImageView mImg = helper.getView(R.id.product_img);
        TextView mTvCarnum = helper.getView(R.id.tv_car_num);
        TextView mTvMarketPrice = helper.getView(R.id.tv_market_price);
        // Rows with a non-empty video show videoImg instead of the thumbnail. Both calls pass 10
        // to ImageLoader.
        if (item.video == null || item.video.isEmpty()) {
            ImageLoader.load(item.getThumb(), mImg, 10);
        } else {
            ImageLoader.load(item.videoImg, mImg, 10);
        }
        helper.setText(R.id.product_name, item.getName());
        helper.setText(R.id.product_count, "月销量" + item.getSalesSum());
        TextView mfuhao = helper.getView(R.id.tv_fuhao);
        TextView tvUnit = helper.getView(R.id.tv_unit);
        // cartNum is nullable, and the badge appears only when it is above zero.
        if (item.cartNum != null && item.cartNum > 0) {
            mTvCarnum.setVisibility(View.VISIBLE);
            mTvCarnum.setText("1");
        } else {
            mTvCarnum.setVisibility(View.GONE);
        }
        // shopPrice is a string parsed here, so it must be numeric. A null or non-numeric value
        // throws during binding. For example, "99.9" is shown as 99.90.
        helper.setText(R.id.product_price, format.format(Double.parseDouble(item.shopPrice)));

        if (item.marketPrice == null || item.marketPrice <= 0) {
            mTvMarketPrice.setVisibility(View.GONE);
        } else {
            mTvMarketPrice.setVisibility(View.VISIBLE);
            // Only a positive marketPrice is shown, struck through with the 元/m² suffix. For
            // example, 120 becomes 120.00元/m² with a line through it.
            mTvMarketPrice.setText(Html.fromHtml("<strike>" + format.format(item.marketPrice) + "元/m²" + "</strike>"));
        }
        // Dealer rows (isDealerType "1") always get the ¥ symbol, and other rows at level 1 get
        // the unit label. INVISIBLE keeps the symbol's space in the layout. When level is neither
        // 1 nor 2 and the row is not a dealer, neither branch runs and both views keep their
        // previous state.
        if (level == 1 && !Objects.equals(item.isDealerType, "1")) {  //显示单位，隐藏货币符号
            tvUnit.setVisibility(View.VISIBLE);
            mfuhao.setVisibility(View.INVISIBLE);
            mfuhao.setText("");
        } else if (level == 2 || Objects.equals(item.isDealerType, "1")) { //隐藏单位，显示货币符号
            tvUnit.setVisibility(View.GONE);
            mfuhao.setVisibility(View.VISIBLE);
            mfuhao.setText("¥");
        }
        helper.addOnClickListener(R.id.btn_select_specification);
        helper.addOnClickListener(R.id.lin_view);
    }
}
