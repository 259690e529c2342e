/*
 * Binds PromoterPersonBean.RowsBean items into promoter rows with contact details, statistics, a
 * commission rate and an expandable detail section. Whether a row is expanded is kept in the
 * item's isShow, so each rebind restores it. The expand toggle is handled inside the adapter,
 * while the other tappable sections are registered as child clicks. When the logged-in user is
 * staff, the remove entry and staff arrow are hidden.
 */
package com.torrelin.zhaishop.promotion.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.communal.ImageLoader
import com.torrelin.zhaishop.promotion.bean.PromoterPersonBean
import de.hdodenhof.circleimageview.CircleImageView

class RvPromoterAdapter(layoutResId: Int, data: List<PromoterPersonBean.RowsBean>, private var context: Context) :
    BaseQuickAdapter<PromoterPersonBean.RowsBean, BaseViewHolder>(layoutResId, data) {


    override fun convert(helper: BaseViewHolder, bannerInfo: PromoterPersonBean.RowsBean) {
        val ivHead = helper.getView<CircleImageView>(R.id.iv_head)
        val rlMore = helper.getView<RelativeLayout>(R.id.rl_more)
        val llDetail = helper.getView<LinearLayout>(R.id.ll_detail)
        val tvMore = helper.getView<TextView>(R.id.tv_more)
        val ivArrow = helper.getView<ImageView>(R.id.iv_arrow)

        val llDel = helper.getView<View>(R.id.ll_remove)
        val ivArrowStaff = helper.getView<View>(R.id.iv_arrow_staff)
        // The staff flag is read from the SaveUserInfo singleton on every bind.
        if (SaveUserInfo.getInstance().isStaff) {
            llDel.visibility = View.GONE
            ivArrowStaff.visibility = View.GONE
        }

        // Numbers are shown as stored with a suffix appended, e.g. a daixiao of 10 shows as "10%"
        // and a spreadIntegral of 8 as "8元".
        helper.setText(R.id.tv_name, bannerInfo.nickname)
              .setText(R.id.tv_mobile, "ID:" + bannerInfo.aid + "   手机号:" + bannerInfo.mobile)
              .setText(R.id.tv_time, bannerInfo.createTime)
              .setText(R.id.tv_person_num, bannerInfo.spread)
              .setText(R.id.tv_order_num, bannerInfo.payOrder)
              .setText(R.id.tv_promoter_per, bannerInfo.daixiao + "%")
              .setText(R.id.tv_promoter_money, bannerInfo.spreadIntegral + "元")
              .setText(R.id.tv_staff, bannerInfo.employeeName)
        ImageLoader.load(bannerInfo.avatar, ivHead)
        // Restores the expanded or collapsed look from isShow each time the row is bound.
        if (bannerInfo.isShow) {
            llDetail.visibility = View.VISIBLE
            tvMore.text = "收起全部信息"
            ivArrow.isSelected = true
        } else {
            llDetail.visibility = View.GONE
            tvMore.text = "展开全部信息"
            ivArrow.isSelected = false
        }

        // The listener captures this item and these views and updates them directly, without
        // notifying the adapter; it is replaced when the holder is bound again.
        rlMore.setOnClickListener { view: View? ->
            if (bannerInfo.isShow) { //当前状态，展开
                llDetail.visibility = View.GONE
                tvMore.text = "展开全部信息"
                ivArrow.isSelected = false
            } else {
                llDetail.visibility = View.VISIBLE
                tvMore.text = "收起全部信息"
                ivArrow.isSelected = true
            }
            // Flipping isShow after the view update lets the branch above read the old state: a
            // shown item collapses and its flag becomes false.
            bannerInfo.isShow = !bannerInfo.isShow
        }

        // These sections reach the adapter's item-child listener with the row position, and the
        // screen tells them apart by view id.
        helper.addOnClickListener(R.id.ll_remove)
            .addOnClickListener(R.id.ll_person)
            .addOnClickListener(R.id.ll_money)
            .addOnClickListener(R.id.ll_modify_per)
            .addOnClickListener(R.id.ll_staff)
            .addOnClickListener(R.id.ll_order_num)
    }



}
