/*
 * Binds DealerBean.RowsBean items into rows showing name, mobile, assigned employee name and
 * avatar. ll_del and ll_more are registered as child clicks, so the adapter's item-child listener
 * receives them with the row position.
 */
package com.torrelin.zhaishop.promotion.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.communal.ImageLoader
import com.torrelin.zhaishop.promotion.bean.DealerBean
import de.hdodenhof.circleimageview.CircleImageView

class DealerListAdapter(layoutResId: Int, data: List<DealerBean.RowsBean>) :
    BaseQuickAdapter<DealerBean.RowsBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: DealerBean.RowsBean) {
        helper.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_mobile, item.mobile)
            .setText(R.id.tv_staff, item.employeeName)
        val ivHead = helper.getView<CircleImageView>(R.id.iv_header)
        ImageLoader.load(item.avatar, ivHead)
        helper.addOnClickListener(R.id.ll_del).addOnClickListener(R.id.ll_more)
    }


}
