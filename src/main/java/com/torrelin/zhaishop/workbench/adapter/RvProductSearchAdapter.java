/*
 * Lists product search results and colours the search keyword green inside each product name. Each
 * row also shows the thumbnail, the price and the monthly sales. Taps on the remove and edit views
 * are registered as child clicks.
 */
package com.torrelin.zhaishop.workbench.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.communal.ImageLoader;
import com.torrelin.zhaishop.management.bean.GoodsListBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RvProductSearchAdapter extends BaseQuickAdapter<GoodsListBean.RowsBean, BaseViewHolder> {

    private Context mContext;
    private String keywordTitle;//搜索关键词

    public RvProductSearchAdapter(int layoutResId, List<GoodsListBean.RowsBean> data, Context c, String keywordTitle) {
        super(layoutResId, data);
        this.mContext = c;
        this.keywordTitle = keywordTitle;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean.RowsBean item) {

        ImageView ivIcon = helper.getView(R.id.iv_icon);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvNum = helper.getView(R.id.tv_num);

        // A null or empty keyword skips highlighting, and the plain name is shown.
        if (!TextUtils.isEmpty(keywordTitle)) {
            SpannableString spannableString = new SpannableString(item.name);
            // Pattern.quote makes the keyword match literally, so characters such as '.' or '+'
            // are not read as regex syntax. Matching is case-sensitive.
            Pattern pattern = Pattern.compile(Pattern.quote(keywordTitle));
            Matcher matcher = pattern.matcher(item.name);
            // Only the first occurrence is coloured, since find runs once. The keyword 桌 in 实木桌子
            // gives start 2 and end 3, so only that one character is coloured.
            if (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#059653")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvTitle.setText(spannableString);
        } else {
            tvTitle.setText(item.name);
        }

        ImageLoader.load(item.thumb, ivIcon);
        tvPrice.setText(item.shopPrice);
        // The sales count follows the 月销量 prefix with no separator.
        tvNum.setText("月销量" + item.salesSum);
        helper.addOnClickListener(R.id.remove);
        helper.addOnClickListener(R.id.edit);
    }
}
