/*
 * Binds one store row of a renovation search list: logo, name, average price, monthly sales,
 * rating and distance. For each text field, convert picks one of three paths: the value contains
 * the row's search keyword, the value is only present, or the value is absent and the view is
 * hidden. The price suffix comes from the isSetType given at construction. It is written into the
 * shared unit field on every bind, so all rows of one adapter use the same suffix. Numbers arrive
 * as strings and are parsed with Double.parseDouble before they are formatted.
 */
package com.torrelin.benben.renovation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shehuan.niv.NiceImageView;
import com.torrelin.benben.R;
import com.torrelin.benben.renovation.bean.RenovationItemBean;
import com.torrelin.communal.ImageLoader;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;

public class RvRenItemAdapter extends BaseQuickAdapter<RenovationItemBean.RowsBean, BaseViewHolder> {
    /**
     * This starting value is never shown, because convert overwrites it before any use.
     */
    private String unit = "元/m²";
    /**
     * The pattern "0" drops the fraction with half-even rounding, so "88.6" becomes "89" and
     * "12.5" becomes "12".
     */
    private DecimalFormat format = new DecimalFormat("0");
    private Context mContext;
    private String isSetType;

    public RvRenItemAdapter(int layoutResId, @Nullable List<RenovationItemBean.RowsBean> data, Context
            context, String isSetType) {
        super(layoutResId, data);
        this.mContext = context;
        this.isSetType = isSetType;
    }

    @Override

    protected void convert(@NonNull BaseViewHolder helper, RenovationItemBean.RowsBean bean) {
        NiceImageView ivIcon = helper.getView(R.id.iv_icon);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvCapita = helper.getView(R.id.tv_capita);
        TextView tvGoodsNum = helper.getView(R.id.tv_goods_num);
        TextView tvStar = helper.getView(R.id.tv_star);
        TextView tvDistance = helper.getView(R.id.tv_distance);
        ImageLoader.load(bean.storeLogo, ivIcon, 6);
        // "2" selects the suffix "元起"; any other value, including null, selects "元/m²起". For
        // example, capita "88.6" with isSetType "2" shows "均价：89元起".
        if (Objects.equals(isSetType, "2")) {
            unit = "元起";
        } else {
            unit = "元/m²起";
        }


        //关键字处理
        if (!bean.keyword.isEmpty() && bean.storeName.contains(bean.keyword)) {
            int start = bean.storeName.indexOf(bean.keyword);
            SpannableString spannableString = new SpannableString(bean.storeName);
            ForegroundColorSpan foregroundColor = new ForegroundColorSpan(Color.parseColor("#019853"));
            spannableString.setSpan(foregroundColor, start, start + bean.keyword.length(), Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spannableString);
        } else {
            tvTitle.setText(bean.storeName);
        }
        // The price text is rebuilt from the span's plain string, so it is parsed and formatted
        // the same way as in the next branch. A non-numeric capita throws NumberFormatException.
        if (!bean.keyword.isEmpty() &&
                bean.capita != null && !TextUtils.isEmpty(bean.capita) && bean.capita.contains(bean.keyword)) {
            int start = bean.capita.indexOf(bean.keyword);
            SpannableString spannableString = new SpannableString(bean.capita);
            ForegroundColorSpan foregroundColor = new ForegroundColorSpan(Color.parseColor("#019853"));
            spannableString.setSpan(foregroundColor, start, start + bean.keyword.length(), Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!spannableString.toString().isEmpty()) {
                tvCapita.setText("均价：" + format.format(Double.parseDouble(spannableString.toString())) + unit);
            }
            tvCapita.setVisibility(View.VISIBLE);
        } else if (bean.capita != null && !TextUtils.isEmpty(bean.capita)) {
            tvCapita.setText("均价：" + format.format(Double.parseDouble(bean.capita)) + unit);
            tvCapita.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the price view's space in the layout, unlike the GONE used for
            // rating and distance.
            tvCapita.setVisibility(View.INVISIBLE);
        }
        // goodsSum is an Integer, so its decimal text is what gets searched. Concatenating the
        // span with "月销量" yields a plain String.
        if (!bean.keyword.isEmpty() && bean.goodsSum != null && bean.goodsSum.toString().contains(bean
                .keyword)) {
            int start = bean.goodsSum.toString().indexOf(bean.keyword);
            SpannableString spannableString = new SpannableString(bean.goodsSum.toString());
            ForegroundColorSpan foregroundColor = new ForegroundColorSpan(Color.parseColor("#019853"));
            spannableString.setSpan(foregroundColor, start, start + bean.keyword.length(), Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            tvGoodsNum.setText("月销量" + spannableString);
            tvGoodsNum.setVisibility(View.VISIBLE);
        } else if (bean.goodsSum != null) {
            tvGoodsNum.setText("月销量" + bean.goodsSum);
            tvGoodsNum.setVisibility(View.VISIBLE);
        } else {
            tvGoodsNum.setVisibility(View.INVISIBLE);
        }
        // Both this branch and the next show the rating from getStoreStar, which formats it to one
        // decimal, so "4" becomes "4.0分".
        if (!bean.keyword.isEmpty() && bean.storeStar != null && !TextUtils.isEmpty(bean.storeStar) && bean
                .storeStar.contains(bean.keyword)) {
            int start = bean.storeStar.indexOf(bean.keyword);
            SpannableString spannableString = new SpannableString(bean.storeStar);
            ForegroundColorSpan foregroundColor = new ForegroundColorSpan(Color.parseColor("#019853"));
            spannableString.setSpan(foregroundColor, start, start + bean.keyword.length(), Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            tvStar.setText(bean.getStoreStar() + "分");
            tvStar.setVisibility(View.VISIBLE);
        } else if (bean.storeStar != null && !TextUtils.isEmpty(bean.storeStar)) {
            tvStar.setText(bean.getStoreStar() + "分");
            tvStar.setVisibility(View.VISIBLE);
        } else {
            tvStar.setVisibility(View.GONE);
        }
        // On a keyword match, the raw km string is shown with the highlight and no "km" suffix.
        // Otherwise it is rounded by format, so "3.46" becomes "3km".
        if (!bean.keyword.isEmpty() && bean.km != null && !TextUtils.isEmpty(bean.km) && bean.km
                .contains(bean.keyword)) {
            int start = bean.km.indexOf(bean.keyword);
            SpannableString spannableString = new SpannableString(bean.km);
            ForegroundColorSpan foregroundColor = new ForegroundColorSpan(Color.parseColor("#019853"));
            spannableString.setSpan(foregroundColor, start, start + bean.keyword.length(), Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDistance.setText(spannableString);
            tvDistance.setVisibility(View.VISIBLE);
        } else if (bean.km != null && !TextUtils.isEmpty(bean.km)) {
            tvDistance.setText(format.format(Double.parseDouble(bean.km)) + "km");
            tvDistance.setVisibility(View.VISIBLE);
        } else {
            // GONE collapses the distance view when km is null or empty.
            tvDistance.setVisibility(View.GONE);
        }


    }
}
