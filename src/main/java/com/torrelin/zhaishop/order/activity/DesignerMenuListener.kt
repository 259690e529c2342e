/*
 * Acts on the option picked in OrderMasterClickDialog for the order's designer. It reads the
 * activity's orderData and masterBeanList at the moment of the pick, so it uses the latest loaded
 * detail rather than the one present when the dialog opened.
 */
package com.torrelin.zhaishop.order.activity

import com.torrelin.benben.bean.BannerInfo
import com.torrelin.dialog.OrderMasterClickDialog
import com.torrelin.dialog.ShowCallPhoneDialog
import com.torrelin.dialog.ShowMasterPriceViewDialog
import com.torrelin.router.RouterUtils

class DesignerMenuListener(
    private val activity: BusinessOrderDetailActivity,
    private val position: Int
) : OrderMasterClickDialog.OnConfirmListener {

    /**
     * Type 0 calls, 1 opens the profile, anything else shows the design fee breakdown.
     */
    override fun onConfirm(type: Int) {
        when (type) {
            0 -> {
                // 联系师傅
                val phone: String? = activity.orderData.designerInfo.phone
                // No dialog appears when the designer phone is null or empty.
                if (!phone.isNullOrEmpty()) {
                    ShowCallPhoneDialog(activity.mContext, phone)
                }
            }

            // position must index masterBeanList and hold a MasterBean, or the cast throws.
            1 -> {
                // 查看师傅信息
                RouterUtils.navigator("https://com.torrelin.benben/consumer/masterDetail")
                    .withInt("MASTER_TYPE", 1)
                    .withInt("AID", (activity.masterBeanList[position] as BannerInfo.MasterBean).aid)
                    .navigation()
            }

            else -> {
                // 查看设计费明细
                ShowMasterPriceViewDialog(
                    activity.mContext,
                    activity.orderData.orderExInfo.outputDesignFeeInfo
                )
            }
        }
    }
}
