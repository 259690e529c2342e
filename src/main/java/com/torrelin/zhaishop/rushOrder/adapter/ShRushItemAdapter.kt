/*
 * Binds each after-sale rush order row into a list item through BaseQuickAdapter. It masks the
 * mobile number and the address with Utils.encryptString and hides the rush button for managers.
 * It also registers child clicks on the copy icon and the rush button, so the hosting screen
 * handles them through the adapter's child click listener.
 */
package com.torrelin.zhaishop.rushOrder.adapter

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.communal.Utils
import com.torrelin.zhaishop.rushOrder.bean.ShRushOrderBean
import java.text.DecimalFormat

class ShRushItemAdapter(layoutResId: Int, data: List<ShRushOrderBean.RowsBean>?) : BaseQuickAdapter<ShRushOrderBean.RowsBean?, BaseViewHolder>(layoutResId, data) {
    private val decimalFormat = DecimalFormat("0.00")

    override fun convert(helper: BaseViewHolder, bean: ShRushOrderBean.RowsBean?) {
        val tv_info = helper.getView<TextView>(R.id.tv_info)
        val tv_address = helper.getView<TextView>(R.id.tv_address)
        val tv_service_content = helper.getView<TextView>(R.id.tv_service_content)
        val tv_all_price_bottom = helper.getView<TextView>(R.id.tv_all_price_bottom)
        val tv_order_num = helper.getView<TextView>(R.id.tv_order_num)
        val tv_rush = helper.getView<Button>(R.id.tv_rush)

        // The row type allows null, but a null row throws NullPointerException at this !!.
        tv_info.setText(bean!!.nickName + "(" + Utils.encryptString(bean.mobile, 4) + ")")
        // The manager flag is read from the SaveUserInfo singleton on every bind.
        if (SaveUserInfo.getInstance().isManager()) {
            tv_rush.setVisibility(View.GONE)
        }

        // The address parts are joined with no separators before masking, using the same argument
        // 4 as the mobile number.
        tv_address.setText(Utils.encryptString(bean.province + bean.city + bean.district + bean.address, 4))
        tv_service_content.setText(bean.describe)
        tv_all_price_bottom.setText(bean.installerPrice)
        tv_order_num.setText("订单号:" + bean.shouhoSn)

        // Taps on these two views go to the adapter's item-child click listener, which decides
        // what each one does.
        helper.addOnClickListener(R.id.iv_copy).addOnClickListener(R.id.tv_rush)
    }
}
