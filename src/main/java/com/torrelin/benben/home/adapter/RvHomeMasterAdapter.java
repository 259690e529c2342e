/*
 * Single-select list of decoration masters. Each bind draws a selection icon from isSelect and
 * builds a styled description with SpanUtils, whose label depends on masterType. It colours the
 * first keyword match red in the name and description, loads the avatar or a default drawable, and
 * fills a horizontal picture strip. Tapping a row's select area makes that row the only selected
 * one. Tapping a strip picture reports the row position through OnChildClick.
 */
package com.torrelin.benben.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.home.bean.MasterBean;
import com.torrelin.benben.mine.adapter.RvAddPicAdapter;
import com.torrelin.communal.ImageLoader;
import com.torrelin.communal.SpanUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 装修大师 列表
 */
public class RvHomeMasterAdapter extends BaseQuickAdapter<MasterBean.RowsBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Pattern "0" prints no decimals and rounds with DecimalFormat's default HALF_EVEN mode, so a
     * minimum price of "88.5" is shown as "88" and "128.6" as "129".
     */
    private DecimalFormat format = new DecimalFormat("0");
    /**
     * 1 selects the design label for the price line; any other value selects the installation
     * label.
     */
    private int masterType;
    /**
     * Receives the outer row position when a picture in that row's strip is tapped.
     */
    private OnChildClick click;

    public RvHomeMasterAdapter(int layoutResId, @Nullable List<MasterBean.RowsBean> data, Context mContext, int masterType,OnChildClick click) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.masterType = masterType;
        this.click = click;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MasterBean.RowsBean item) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        TextView tvName = helper.getView(R.id.tv_name);
        LinearLayout llSelect = helper.getView(R.id.ll_select);
        TextView tvDescribe = helper.getView(R.id.tv_describe);

        ivIcon.setImageResource(item.isSelect ? R.drawable.ic_qs : R.drawable.ic_qn);

        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not captured at bind time. Every
                // row is rewritten so that at most one item has isSelect true, then a full refresh
                // redraws all selection icons.
                List<MasterBean.RowsBean> data = getData();
                for (int i = 0; i < data.size(); i++){
                    data.get(i).isSelect = helper.getLayoutPosition() == i;
                }
                notifyDataSetChanged();
            }
        });

        int goodsSum = item.goodsSum == null ? 0 : item.goodsSum;

        // Starts as an empty builder, so the description stays empty when the item has no fee
        // info.
        SpannableStringBuilder stringBuffer = new SpanUtils().create();

        String strPriceKey = masterType == 1 ? "全屋定制设计: " : "全屋安装: ";

        if (item.designInstallFeeInfo!=null){
            // getMinPrice must hold a numeric string: parseDouble throws on null or non-numeric
            // text before any formatting happens.
            stringBuffer = new SpanUtils()
                    .append(strPriceKey)
                    .setForegroundColor(Color.parseColor("#767883"))
                    .append(format.format(Double.parseDouble(item.designInstallFeeInfo.getMinPrice())))
                    .setForegroundColor(Color.parseColor("#FF2B2B"))
                    .setFontSize(14, true)
                    .append("元/m²起")
                    .append("  |  从业"+item.hnagye + "年  | "+item.ruzhu)
                    .setForegroundColor(Color.parseColor("#767883"))
                    .create();
        }
        // A plain-text copy of the description is used for keyword matching; it carries none of
        // the colours or sizes of stringBuffer.
        String s = stringBuffer.toString();

        // keyword and name must be non-null, because isEmpty, contains and indexOf are called on
        // them directly.
        if (!item.keyword.isEmpty()){
            if (item.name.contains(item.keyword)){
                // 第一步：获取想要变色的指定文字的位置
                int end = item.keyword.length();
                // Red span from the first match to start plus keyword length; name "Li Wei" with
                // keyword "Wei" gives span 3 to 6.
                int start = item.name.indexOf(item.keyword);
                int position = start + 0;
                // 第二步：创建文字的SpannableString
                SpannableString s2 = new SpannableString(item.name);
                // 第三步：设置想要的效果（变色）
                ForegroundColorSpan color = new ForegroundColorSpan(Color.RED);
                s2.setSpan(color, start, position + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvName.setText(s2);
            }else {
                tvName.setText(item.name);
            }

            // On a match the description is rebuilt from the plain text, so the grey and red
            // SpanUtils styling is replaced by the single red keyword span. Without a match, the
            // styled builder is kept.
            if (s.contains(item.keyword)){
                // 第一步：获取想要变色的指定文字的位置
                int end = item.keyword.length();
                int start = s.indexOf(item.keyword);
                int position = start + 0;
                // 第二步：创建文字的SpannableString
                SpannableString ss = new SpannableString(s);
                // 第三步：设置想要的效果（变色）
                ForegroundColorSpan color = new ForegroundColorSpan(Color.RED);
                ss.setSpan(color, start, position + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDescribe.setText(ss);
            }else {
                tvDescribe.setText(stringBuffer);
            }

        } else {
            tvName.setText(item.name);
            tvDescribe.setText(stringBuffer);
        }

        if (!TextUtils.isEmpty(item.hdImg)){
            ImageLoader.load(item.hdImg, ivHead);
        }else {
            ivHead.setImageResource(R.drawable.ic_head_def);
        }

        // Marking the holder non-recyclable keeps it out of the recycle pool, so each row's nested
        // strip and adapter stay with that row instead of being reused for another item.
        helper.setIsRecyclable(false);
        RecyclerView rvPic = helper.getView(R.id.rv_pic);
        LinearLayoutManager lm = new LinearLayoutManager(mContext);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPic.setLayoutManager(lm);

        // The strip adapter is set only when pictures exist; otherwise the strip gets no adapter
        // in this bind and its visibility is left unchanged.
        if (item.pictures!=null && !item.pictures.isEmpty()){
            RvAddPicAdapter mAdapter = new RvAddPicAdapter(R.layout.item_master_add_pic, item.pictures, mContext);
            rvPic.setAdapter(mAdapter);
            mAdapter.setNewData(item.pictures);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped picture's own position is ignored; the callback gets the outer
                    // row's layout position.
                    click.onClickCall(helper.getLayoutPosition());
                }
            });

        }

    }

    /**
     * Despite the parameter name, implementers receive a row position from the picture-strip
     * click.
     */
    public interface OnChildClick{
        void onClickCall(int type);
    }
}
