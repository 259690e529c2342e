/*
 * Binds a staff list row with the avatar, falling back to the default head image, plus the name
 * and phone. It registers the edit, delete and permission buttons as child clicks, which the host
 * handles through the adapter's item child click listener.
 */
package com.torrelin.zhaishop.staff.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.communal.ImageLoader
import com.torrelin.zhaishop.staff.bean.StaffBean

class StaffAdapter(layoutResId: Int, data: List<StaffBean.RowsBean>?) : BaseQuickAdapter<StaffBean.RowsBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, bean: StaffBean.RowsBean) {
        val ivHeader = helper.getView<ImageView>(R.id.iv_header)
        ImageLoader.load(bean.avatar, R.drawable.ic_head_def, ivHeader)
        helper.setText(R.id.tv_name, bean.name)
        helper.setText(R.id.tv_mobile, bean.phone)
        // The listeners are registered on every bind; the clicked view's id tells the host which
        // action was chosen.
        helper.addOnClickListener(R.id.ll_bj).addOnClickListener(R.id.ll_del).addOnClickListener(R.id.ll_permission)
    }

}
