/*
 * Binds store rows for a management list: a frozen-state toggle label, either the enter-store link
 * or the edit area, the name, a formatted score, monthly sales, a starting price and the logo.
 * Score and price arrive as strings and are parsed to doubles before formatting. Edit, forbid,
 * enter and delete taps are forwarded as child clicks to the owning screen.
 */
package com.torrelin.zhaishop.area.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.communal.ImageLoader
import com.torrelin.zhaishop.area.bean.StoreManagerBean
import java.text.DecimalFormat

class StoreManagerAdapter(layoutResId: Int, data: MutableList<StoreManagerBean.RowsBean>, context:Context) : BaseQuickAdapter<StoreManagerBean.RowsBean,BaseViewHolder>(layoutResId,data) {
    private var context:Context
    init {
        this.context=context
    }
    /**
     * The score uses one decimal place and the price a whole number, both with DecimalFormat's
     * default HALF_EVEN rounding. For example, a score of 4.25 becomes 4.2 and a price of 88.5
     * becomes 88.
     */
    private val format = DecimalFormat("0.0")
    private val format1 = DecimalFormat("0")

    override fun convert(helper: BaseViewHolder, bannerInfo: StoreManagerBean.RowsBean) {
        var ivHead = helper.getView<ImageView>(R.id.iv_header)
        var   tv_open = helper.getView<TextView>(R.id.tv_open)
        var   iv_open = helper.getView<ImageView>(R.id.iv_open)
        var tv_enter_store=helper.getView<TextView>(R.id.tv_enter_store)
        val ll_edit=helper.getView<android.view.View>(R.id.ll_edit)

        // An isFrozen of 1 shows 启用 with the text selected; every other value shows 禁用 with the
        // icon selected.
        when(bannerInfo.isFrozen){
            1->{
                tv_open.isSelected=true
                iv_open.isSelected=false
                tv_open.text="启用"
            }
            else->{
                tv_open.isSelected=false
                iv_open.isSelected=true
                tv_open.text="禁用"

            }
        }

        // An enterType of 1 shows the enter-store link and hides the edit area; every other value
        // does the reverse.
        if (bannerInfo.enterType==1){
            tv_enter_store.visibility= android.view.View.VISIBLE
            ll_edit.visibility= android.view.View.GONE
        }else{
            tv_enter_store.visibility= android.view.View.GONE
            ll_edit.visibility= android.view.View.VISIBLE

        }

        helper.setText(R.id.tv_name,bannerInfo.storeName)
        if (bannerInfo.storeStar.isNotEmpty()){
            helper.setText(R.id.tv_score,format.format(bannerInfo.storeStar.toDouble())+"分")
        }
        if (bannerInfo.goodsSum!=null){
            helper.setText(R.id.tv_num,"月销量:"+   bannerInfo.goodsSum)
        }else{
            helper.setText(R.id.tv_num,"月销量:0")
        }
        if (bannerInfo.capita.isNotEmpty()){
            helper.setText(R.id.tv_sell_price,"售价:"+format1.format(bannerInfo.capita.toDouble())+"元/m²起")
        }
        ImageLoader.load(bannerInfo.storeLogo,ivHead,6)
        helper.addOnClickListener(R.id.ll_bj).addOnClickListener(R.id.ll_forbidden)
            .addOnClickListener(R.id.tv_enter_store).addOnClickListener(R.id.ll_del)
    }
}
