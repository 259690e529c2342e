/*
 * Binds DealerBean.RowsBean items into review-list rows showing name, mobile, district, avatar and
 * a review status label. btn_commit is registered as a child click, so the adapter's item-child
 * listener receives it.
 */
package com.torrelin.zhaishop.promotion.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.communal.ImageLoader
import com.torrelin.zhaishop.promotion.bean.DealerBean
import de.hdodenhof.circleimageview.CircleImageView

class DealerCheckListAdapter(layoutResId: Int, data: List<DealerBean.RowsBean>) :
    BaseQuickAdapter<DealerBean.RowsBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: DealerBean.RowsBean) {
        helper.setText(R.id.tv_name, item.name).setText(R.id.tv_mobile, item.mobile)
            .setText(R.id.tv_address, item.district)
        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        val ivHeadP = helper.getView<ImageView>(R.id.iv_head)
        val ivHead = helper.getView<CircleImageView>(R.id.iv_header)
        // The area label is fixed text. iv_head is hidden and the circular iv_header is shown, so
        // the avatar always goes to the circular view.
        helper.setText(R.id.tv_area_tag, "地区")
        ivHeadP.visibility = View.GONE
        ivHead.visibility = View.VISIBLE
        ImageLoader.load(item.avatar, ivHead)
        helper.addOnClickListener(R.id.btn_commit)
        // Status 0 reads pending and 2 reads rejected with isSelected true for styling. Every
        // other value, including 1, reads approved.
        if (item.status == 0) {
            tvStatus.text = "待审核"
            tvStatus.isSelected = false
        } else if (item.status == 2) {
            tvStatus.text = "已驳回"
            tvStatus.isSelected = true
        } else {
            tvStatus.text = "已通过"
            tvStatus.isSelected = false
        }
    }


}
