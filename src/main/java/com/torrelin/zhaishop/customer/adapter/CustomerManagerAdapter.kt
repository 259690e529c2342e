/*
 * Binds customer rows whose layout depends on whether the current user is a VIP, read from the
 * SaveUserInfo singleton on every bind. VIP users get full contact details, creation time and
 * action buttons, with names cut after three characters. Others get a masked name, the
 * requirements and a get-item entry instead. Clicks on three child views are forwarded to the
 * screen through the adapter's child-click listener.
 */
package com.torrelin.zhaishop.customer.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.zhaishop.customer.bean.CResourceAllotBean

class CustomerManagerAdapter(resId: Int, data: MutableList<CResourceAllotBean.RowsBean>):
    BaseQuickAdapter<CResourceAllotBean.RowsBean, BaseViewHolder>(resId, data) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: CResourceAllotBean.RowsBean?) {
        val tvName: TextView = helper!!.getView(R.id.tv_name)
        val tvTag: TextView = helper.getView(R.id.tv_tag)
        val tvPhone: TextView = helper.getView(R.id.tv_phone)
        val tvUnSuccess: TextView = helper.getView(R.id.tv_un_success)
        val tvAddress: TextView = helper.getView(R.id.tv_address)
        val tvTime: TextView = helper.getView(R.id.tv_time)
        val viewLine: View = helper.getView(R.id.view_line)
        val llBtn: View = helper.getView(R.id.ll_btn)
        val ivMh: ImageView = helper.getView(R.id.iv_mh)
        val llGetItem: View = helper.getView(R.id.ll_get_item)
        val viewLineH: View = helper.getView(R.id.view_line_h)
        // The tv_un_success view and its divider are hidden when a failure reason is present. They
        // are shown when the reason is null or empty.
        if (item!!.failureReason != null && item.failureReason!!.isNotEmpty()){
            viewLineH.visibility = View.GONE
            tvUnSuccess.visibility = View.GONE
        }else{
            viewLineH.visibility = View.VISIBLE
            tvUnSuccess.visibility = View.VISIBLE
        }

        // Every view toggled in one branch is toggled in the other as well, since recycled holders
        // keep the visibility set for an earlier row.
        if (SaveUserInfo.getInstance().isVip()){
            llBtn.visibility = View.VISIBLE
            viewLine.visibility = View.VISIBLE
            tvPhone.visibility = View.VISIBLE
            tvAddress.visibility = View.VISIBLE
            tvTime.visibility = View.VISIBLE
            ivMh.visibility = View.GONE
            llGetItem.visibility = View.GONE
            tvTag.text = item.requirements
            tvPhone.text = "电话:"+item.mobile
            tvAddress.text = "地址:"+item.address
            tvTime.text = "创建时间:"+item.createTime
            // Names longer than three characters keep the first three and end in two dots, so
            // ABCDE becomes ABC.. while ABC stays as it is.
            if (item.name.length>3){
                tvName.text = item.name.replaceRange(3,item.name.length,"..")
            }else{
                tvName.text = item.name
            }
        }else{
            // Non-VIP users only see a masked name and the requirements
            llBtn.visibility = View.INVISIBLE
            // INVISIBLE keeps these views' space in the layout, unlike the GONE used for the time.
            viewLine.visibility = View.INVISIBLE
            tvPhone.visibility = View.INVISIBLE
            tvAddress.visibility = View.INVISIBLE
            ivMh.visibility = View.VISIBLE
            llGetItem.visibility = View.VISIBLE
            tvTime.visibility = View.GONE
            // Everything after the first character becomes two asterisks, so ABCDE shows as A**,
            // and a one-character name is left unmasked.
            if (item.name.length>1){
                tvName.text = item.name.replaceRange(1,item.name.length,"**")
            }else{
                tvName.text = item.name
            }
            tvTag.text = item.requirements
        }
        helper.addOnClickListener(R.id.tv_un_success).addOnClickListener(R.id.tv_line_c).addOnClickListener(R.id.ll_get_item)
    }
}
