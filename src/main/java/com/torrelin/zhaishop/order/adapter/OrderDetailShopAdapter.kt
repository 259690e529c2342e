/*
 * Binds each goods line of an order: cover image, name, SKU, price, struck-through market price,
 * price unit and an install note. Roles 3 and 4 from the saved user info see "***" instead of the
 * price. The unit label and install note depend on typeS and isDealerType.
 */
package com.torrelin.zhaishop.order.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.shoppingcart.bean.GoodsCartBean
import com.torrelin.communal.ImageLoader
import java.text.DecimalFormat

class OrderDetailShopAdapter(
    resId: Int,
    data: List<GoodsCartBean.RowsBean>
) : BaseQuickAdapter<GoodsCartBean.RowsBean, BaseViewHolder>(resId, data) {
    /**
     * One formatter is shared by all rows and always gives two decimals; for example, 12.5 becomes
     * "12.50".
     */
    private val decimalFormat = DecimalFormat("0.00")

    override fun convert(helper: BaseViewHolder, item: GoodsCartBean.RowsBean) {
        val marketPrice = helper.getView<TextView>(R.id.tv_market_price)
        val goodsThumb: String?
        if (item.video == null || item.video.isEmpty()) {
            goodsThumb = item.goodsThumb
        } else {
            goodsThumb = item.videoImg
        }
        ImageLoader.load(goodsThumb, helper.getView<ImageView>(R.id.product_img), 10)
        helper.getView<TextView>(R.id.product_name).setText(item.goodsName)
        helper.getView<TextView>(R.id.product_mark).setText(item.skuName)
        val unit = helper.getView<TextView>(R.id.tv_tunit)
        // 角色 3、4 看不到价格
        if (SaveUserInfo.getInstance().getRoleType() == 3 || SaveUserInfo.getInstance()
                .getRoleType() == 4
        ) {
            helper.getView<TextView>(R.id.product_price).setText("***")
        } else {
            val price = helper.getView<TextView>(R.id.product_price)
            price.setText(decimalFormat.format(item.shopPrice.toDouble()))
        }

        // The market price is shown struck through, followed by "元/m²", only when it is present
        // and above zero; otherwise it is hidden.
        if (item.marketPrice != null && item.marketPrice.toDouble() > 0) {
            marketPrice.visibility = View.VISIBLE
            marketPrice.setText(
                Html.fromHtml(
                    "<strike>" + decimalFormat.format(
                        item.marketPrice.toDouble()
                    ) + "元/m\u00B2" + "</strike>"
                )
            )
        } else {
            marketPrice.visibility = View.GONE
        }
        val isInstall = helper.getView<TextView>(R.id.is_install)
        // 是否安装 type==2为安装商品
        helper.setVisible(R.id.tv_num, false)
        // Install goods (typeS 2) show a quantity such as "x3", price in plain 元, and an
        // install-fee note.
        if (item.typeS == 2) {
            helper.setVisible(R.id.tv_num, true)
            helper.getView<TextView>(R.id.tv_num).setText("x" + item.num)
            unit.setText("元")

            isInstall.visibility = View.VISIBLE
            isInstall.setText("用户选择了需要安装，安装费" + item.getInstallPrice() + "元")
        } else if (item.isDealerType != "1") {
            unit.setText("元/m\u00B2")
            isInstall.visibility = View.GONE
        } else {
            unit.setText("元")
            isInstall.visibility = View.GONE
        }
    }
}
