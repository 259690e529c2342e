/*
 * Confirming the tip dialog requests the CALL_PHONE permission and, once every requested
 * permission is granted, places a call to the mobile number in the order's userAddress; otherwise
 * it only shows a toast.
 */
package com.torrelin.zhaishop.order.activity

import android.content.Intent
import android.net.Uri
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.torrelin.benben.order.activity.bean.OrderDetailsBean
import com.torrelin.benben.view.ShowTipDialog
import com.torrelin.communal.ToastUtils

class CallPhoneConfirmListener(
    private val activity: BusinessOrderDetailActivity
) : ShowTipDialog.OnConfirmListener {

    override fun onConfirm() {
        XXPermissions.with(activity.mContext)
            .permission(Permission.CALL_PHONE)
            .request { _, allGranted ->
                if (allGranted) {
                    // ACTION_CALL dials immediately and needs CALL_PHONE, which is why the intent
                    // is built only inside the granted branch.
                    val intent = Intent(Intent.ACTION_CALL)
                    // The order data is read when the permission result arrives, not when the
                    // dialog was confirmed.
                    val bean: OrderDetailsBean = activity.orderData
                    intent.data = Uri.parse("tel:" + bean.userAddress.mobile)
                    activity.startActivity(intent)
                } else {
                    ToastUtils.show("获取权限失败")
                }
            }
    }
}
