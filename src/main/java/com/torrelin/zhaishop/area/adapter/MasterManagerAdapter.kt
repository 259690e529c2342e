/*
 * Binds master rows for a management list, where each item shows an order count, a remark, a
 * frozen-state label, a district and several prices, plus a collapsible detail section. The
 * expanded state is stored on the bean's isShow flag. Each call to convert first restores the
 * section from that flag, and a click on rl_more flips both the views and the flag, so the next
 * bind of a recycled view reads the saved state. Edit, forbid, delete and order-count taps are not
 * handled here; they are forwarded as child clicks to the screen that owns the adapter.
 */
package com.torrelin.zhaishop.area.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.home.bean.MasterBean
import com.torrelin.communal.ImageLoader
import de.hdodenhof.circleimageview.CircleImageView

class MasterManagerAdapter(layoutResId: Int, data: List<MasterBean.RowsBean>,context:Context) :
    BaseQuickAdapter<MasterBean.RowsBean, BaseViewHolder>(layoutResId, data) {

    private var context:Context
    init {
        this.context=context
    }
    override fun convert(helper: BaseViewHolder, bannerInfo: MasterBean.RowsBean) {
        val  ivHead = helper.getView<CircleImageView>(R.id.iv_head)
        val rlMore = helper.getView<RelativeLayout>(R.id.rl_more)
        val llDetail = helper.getView<LinearLayout>(R.id.ll_detail)
        val tvMore = helper.getView<TextView>(R.id.tv_more)
        val iv_arrow = helper.getView<ImageView>(R.id.iv_arrow)
        val tv_forbidden = helper.getView<TextView>(R.id.tv_forbidden)
        val iv_forbidden = helper.getView<ImageView>(R.id.iv_forbidden)
        val tv_order_num = helper.getView<TextView>(R.id.tv_order_num)
        val tv_content = helper.getView<TextView>(R.id.tv_content)


            // A null goodsSum shows 0 rather than the text null.
            tv_order_num.text=if (bannerInfo.goodsSum==null) "0" else bannerInfo.goodsSum.toString()
            // A null remark and an empty remark both fall back to 暂无; a remark made only of spaces
            // is shown as it is.
            if (bannerInfo.remark==null||bannerInfo.remark?.length==0){
                tv_content.text=  "暂无"
            }else{
                tv_content.text=  bannerInfo.remark
            }
            // Only an isFrozen of 0 shows the 禁用 action with the icon selected; every other value
            // shows 启用 with the text selected instead.
            if (bannerInfo.isFrozen==0){
                tv_forbidden.text="禁用"
                tv_forbidden.isSelected=false
                iv_forbidden.isSelected=true
            }else{
                tv_forbidden.text="启用"
                iv_forbidden.isSelected=false
                tv_forbidden.isSelected=true
            }
            helper.setText(R.id.tv_name,bannerInfo.name+"-"+bannerInfo.phone)
            if (bannerInfo.district==null){
                helper.setText(R.id.tv_mobile,"意向地区:暂无")
            }else{
                helper.setText(R.id.tv_mobile,"意向地区:"+bannerInfo.district)
            }
            helper.setText(R.id.tv_one_price,bannerInfo.pf)
            helper.setText(R.id.tv_whole_price,bannerInfo.wholeHouseDesignPrice)
        helper.setText(R.id.tv_chest_price,bannerInfo.cabinetMeasurementPrice)
        helper.setText(R.id.tv_door_price,bannerInfo.singleCabinetDoorPrice)

            ImageLoader.load(bannerInfo.hdImg,ivHead)
            // The section is restored from isShow on every bind because a recycled view still
            // carries the visibility and arrow state of the item it showed before.
            if (bannerInfo.isShow){
                llDetail.visibility=View.VISIBLE
                tvMore.text="收起全部信息"
                iv_arrow.isSelected=true
            }else{
                llDetail.visibility=View.GONE
                tvMore.text="展开全部信息"
                iv_arrow.isSelected=false
            }
            // Toggles the detail section and remembers the state on the item
            rlMore.setOnClickListener {
                if (bannerInfo.isShow){
                    llDetail.visibility=View.GONE
                    tvMore.text="展开全部信息"
                    iv_arrow.isSelected=false
                }else{
                    llDetail.visibility=View.VISIBLE
                    tvMore.text="收起全部信息"
                    iv_arrow.isSelected=true

                }
               // The flag is flipped after the views change, so the branch above reads the old
               // state. Updating it on the bean keeps the expansion when the row is bound again
               // after scrolling.
               bannerInfo.isShow=!bannerInfo.isShow
            }


            helper.addOnClickListener(R.id.ll_bj)
                .addOnClickListener(R.id.ll_forbidden)
                .addOnClickListener(R.id.ll_del)
                .addOnClickListener(R.id.ll_order_num)





    }


}
