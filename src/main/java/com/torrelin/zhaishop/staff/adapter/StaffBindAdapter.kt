/*
 * Binds a row of the bound-user list, choosing its content by the role type stored in
 * SaveUserInfo. Role 2 shows the bound user's avatar, nickname, mobile and order count, and hides
 * the user-show block. Every other role shows the salesperson's avatar and name with the store
 * name, and hides the delete button and the order count.
 */
package com.torrelin.zhaishop.staff.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.communal.ImageLoader
import com.torrelin.zhaishop.staff.bean.StaffBindBean

class StaffBindAdapter(layoutResId: Int, data: List<StaffBindBean.RowsBean>?) : BaseQuickAdapter<StaffBindBean.RowsBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, bean: StaffBindBean.RowsBean) {
        val ivHeader = helper.getView<ImageView>(R.id.iv_header)
        val llDel = helper.getView<View>(R.id.ll_del)
        val llOrderNum = helper.getView<View>(R.id.ll_order_num)
        val llUserShow = helper.getView<View>(R.id.ll_user_show)
        // Registered for all roles, though the delete view is hidden for roles other than 2.
        helper.addOnClickListener(R.id.ll_del).addOnClickListener(R.id.ll_call_phone).addOnClickListener(R.id.ll_un_bind)
        // The role is read on every bind, so all rows follow the current stored role.
        if (SaveUserInfo.getInstance().getRoleType() == 2) {
            llUserShow.visibility = View.GONE
            ImageLoader.load(bean.avatar, R.drawable.ic_head_def, ivHeader)
            helper.setText(R.id.tv_name, bean.nickname)
            helper.setText(R.id.tv_mobile, bean.mobile)
            helper.setText(R.id.tv_num, bean.orderCount)
        } else {
            llUserShow.visibility = View.VISIBLE
            llDel.visibility = View.GONE
            llOrderNum.visibility = View.GONE
            ImageLoader.load(bean.salesAvatar, R.drawable.ic_head_def, ivHeader)
            helper.setText(R.id.tv_name, bean.salesName)
            // For these roles the store name fills the field that holds the mobile number under
            // role 2.
            helper.setText(R.id.tv_mobile, bean.storeName)
        }

    }

}
