/*
 * Acts on the option picked in OrderMasterClickDialog for the order's installer. It reads the
 * activity's orderData and masterBeanList at the moment of the pick, so it uses the latest loaded
 * detail rather than the one present when the dialog opened.
 */
package com.torrelin.zhaishop.order.activity

import com.torrelin.benben.bean.BannerInfo
import com.torrelin.dialog.OrderMasterClickDialog
import com.torrelin.dialog.ShowCallPhoneDialog
import com.torrelin.dialog.ShowMasterPriceViewDialog
import com.torrelin.router.RouterUtils

class InstallerMenuListener(
    private val activity: BusinessOrderDetailActivity,
    private val position: Int
) : OrderMasterClickDialog.OnConfirmListener {

    /**
     * Type 0 calls, 1 opens the profile, anything else shows the install fee breakdown.
     */
    override fun onConfirm(type: Int) {
        when (type) {
            0 -> {
                // 联系师傅
                val phone: String? = activity.orderData.installerInfo.phone
                // No dialog appears when the installer phone is null or empty.
                if (!phone.isNullOrEmpty()) {
                    ShowCallPhoneDialog(activity.mContext, phone)
                }
            }

            // MASTER_TYPE is 2 here and 1 in DesignerMenuListener; the cast throws on a
            // non-MasterBean.
            1 -> {
                // 查看师傅信息
                RouterUtils.navigator("https://com.torrelin.benben/consumer/masterDetail")
                    .withInt("MASTER_TYPE", 2)
                    .withInt("AID", (activity.masterBeanList[position] as BannerInfo.MasterBean).aid)
                    .navigation()
            }

            else -> {
                // 查看安装费明细
                ShowMasterPriceViewDialog(
                    activity.mContext,
                    activity.orderData.orderExInfo.outputInstallFeeInfo
                )
            }
        }
    }
}
