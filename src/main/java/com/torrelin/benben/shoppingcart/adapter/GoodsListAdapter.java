/*
 * Binds shopping cart rows: price, an optional struck-out market price, name, spec, thumbnail, and
 * a mode-dependent quantity and install area. isSelect, fixed at construction, decides whether
 * rows show a check icon. For type-2 rows, isViewNum decides whether the quantity is read-only
 * text or a plus/minus stepper. setItemSelected and setItemIsInstall change the row beans in place
 * and redraw the whole list, so convert reads the new check and install state. Child-view clicks
 * are only registered here; the adapter's item-child click listener handles them.
 */
package com.torrelin.benben.shoppingcart.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.shoppingcart.bean.GoodsCartBean;
import com.torrelin.communal.ImageLoader;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsCartBean.RowsBean, BaseViewHolder> {

    private Context mContext;
    private boolean isSelect;
    private boolean isViewNum;
    /**
     * Uses two fixed decimals, so 12.5 shows as "12.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public GoodsListAdapter(int layoutResId, @Nullable List<GoodsCartBean.RowsBean> data, Context
            context, boolean isSelect, boolean isViewNum) {
        super(layoutResId, data);
        this.mContext = context;
        this.isSelect = isSelect;
        this.isViewNum = isViewNum;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsCartBean.RowsBean bean) {
        TextView tvMarketPrice = helper.getView(R.id.tv_market_price);
        helper.setText(R.id.child_num, bean.getNum() + "");
        // shopPrice is used when present, with memberPrice as the fallback.
        if (bean.shopPrice != null) {
            helper.setText(R.id.product_price, decimalFormat.format(bean.shopPrice));
        } else {
            helper.setText(R.id.product_price, decimalFormat.format(bean.memberPrice));
        }
        // A null, zero or negative marketPrice hides the original price. For example, 199 shows as
        // a struck "199.00元/m²".
        if (bean.marketPrice == null || bean.marketPrice <= 0) {
            tvMarketPrice.setVisibility(View.GONE);
        } else {
            tvMarketPrice.setVisibility(View.VISIBLE);
            tvMarketPrice.setText(Html.fromHtml("<strike>" + decimalFormat.format(bean.marketPrice) + "元/m²" +
                    "</strike>"));
        }
        helper.setText(R.id.product_name, bean.getGoodsName());
        helper.setText(R.id.product_count, bean.getSkuName());
        ImageView productImg = helper.getView(R.id.product_img);
        // Rows with a video use its cover image videoImg instead of the goods thumbnail.
        if (bean.video != null && !bean.video.isEmpty()) {
            ImageLoader.load(bean.videoImg, productImg, 10);
        } else {
            ImageLoader.load(bean.getGoodsThumb(), productImg, 10);
        }
        LinearLayout linNum = helper.getView(R.id.lin_num);
        TextView tvTunit = helper.getView(R.id.tv_tunit);
        TextView tvBiaoshi = helper.getView(R.id.tv_biaoshi);
        TextView tvNum = helper.getView(R.id.tv_num);
        TextView isInstall = helper.getView(R.id.is_install);
        ImageView childJia = helper.getView(R.id.child_jia);
        ImageView childJian = helper.getView(R.id.child_jian);
        TextView childNum = helper.getView(R.id.child_num);
        ImageView ivDeleteShop = helper.getView(R.id.iv_delete_shop);
        // typeS 1 rows never show the stepper; with isShowDelete set, the delete icon replaces it.
        // The unit is "元" only when isDealerType is "1", otherwise "元/㎡".
        if (bean.getTypeS() == 1) {
            if (bean.isShowDelete) {
                linNum.setVisibility(View.GONE);
                childJia.setVisibility(View.GONE);
                childNum.setVisibility(View.GONE);
                tvNum.setVisibility(View.GONE);
                ivDeleteShop.setVisibility(View.VISIBLE);
            } else {
                ivDeleteShop.setVisibility(View.GONE);
                linNum.setVisibility(View.GONE);
            }
            if (Objects.equals(bean.isDealerType, "1")) {
                tvTunit.setText("元");
            } else {
                tvTunit.setText("元/㎡");
            }
            tvBiaoshi.setVisibility(View.VISIBLE);
            tvBiaoshi.setText("单价");

        } else if (bean.getTypeS() == 2) {
            ivDeleteShop.setVisibility(View.GONE);
            tvBiaoshi.setVisibility(View.VISIBLE);
            // Read-only mode shows the count as "X" plus the number, such as "X3". It also shows
            // the install choice with the fee from SaveUserInfo.
            if (isViewNum) {
                linNum.setVisibility(View.GONE);
                tvNum.setVisibility(View.VISIBLE);
                tvTunit.setText("元");
                tvNum.setText("X" + bean.getNum());
                tvBiaoshi.setText("单价");
                if (bean.getIsInstall() == 1) {
                    isInstall.setText("你选择了需要安装，安装费" +
                            SaveUserInfo.getInstance().getInstallMoney() + "元");
                } else {
                    isInstall.setText("你选择了不需要安装，请自行安装");
                }
                isInstall.setVisibility(View.VISIBLE);
            } else {
                linNum.setVisibility(View.VISIBLE);
                tvNum.setVisibility(View.GONE);
                tvTunit.setText("元");
                tvBiaoshi.setText("单价");
                isInstall.setVisibility(View.GONE);
                // The install note overwrites the spec line only when there is no sku name, so a
                // sku name takes priority over it.
                if (bean.getIsInstall() == 1 && (bean.getSkuName() ==
                        null || bean.getSkuName().isEmpty())) {
                    helper.setText(R.id.product_count, "需要安装，安装费" +
                            SaveUserInfo.getInstance().getInstallMoney() + "元");
                } else if (bean.getSkuName() == null || bean.getSkuName().isEmpty()) {
                    helper.setText(R.id.product_count, "不需要安装");
                }
            }
        }
        // Registers these ids with BaseQuickAdapter so taps reach the item-child click listener
        // along with the row position.
        helper.addOnClickListener(R.id.child_jia).addOnClickListener(R.id.child_jian).addOnClickListener(R.id
                .is_install).addOnClickListener(R.id.ll_check).addOnClickListener(R.id.iv_delete_shop);
        ImageView ivCheckedGoods = helper.getView(R.id.iv_checked_goods);
        // The check icon follows bean.getCheck, which setItemSelected toggles.
        if (isSelect) {
            ivCheckedGoods.setVisibility(View.VISIBLE);
            if (bean.getCheck()) {
                ivCheckedGoods.setImageResource(R.drawable.ic_qs);
            } else {
                ivCheckedGoods.setImageResource(R.drawable.ic_qn);
            }
        } else {
            ivCheckedGoods.setVisibility(View.GONE);
        }
    }


    //勾选或者取消商品
    public void setItemSelected(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) {
                getData().get(i).setCheck(!getData().get(i).getCheck());
            }
        }
        notifyDataSetChanged();
    }

    //商品是否上门安装
    public void setItemIsInstall(int position, int isInstall) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) {
                getData().get(i).setIsInstall(isInstall);
            }
        }
        notifyDataSetChanged();
    }
}
