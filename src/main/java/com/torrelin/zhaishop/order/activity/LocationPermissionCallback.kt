/*
 * Handles a location permission result: when all are granted it starts a MapUtils location
 * request, copies latitude, longitude and address into the activity, stops locating and offers
 * AMap or Baidu navigation in a bottom dialog. On denial it opens the permission settings page or
 * shows a toast.
 */
package com.torrelin.zhaishop.order.activity

import android.util.Log
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.torrelin.benben.view.BottomSelectDialog
import com.torrelin.communal.ToastUtils
import com.torrelin.map.MapUtils

class LocationPermissionCallback(
    private val activity: BusinessOrderDetailActivity
) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // A partial grant starts nothing, since location only begins when allGranted is true.
        if (allGranted) {
            activity.maputils = MapUtils { amapLocation ->
                if (amapLocation != null) {
                    // An errorCode of 0 marks a successful fix; any other code is only logged, and
                    // no dialog appears.
                    if (amapLocation.errorCode == 0) {
                        // 定位成功回调信息，设置相关消息
                        activity.myLat = amapLocation.latitude // 获取当前的纬度
                        activity.myLng = amapLocation.longitude // 获取当前的经度
                        activity.districtName = amapLocation.address // 获取当前的地址
                        Log.e(
                            "TAG",
                            "当前我的地址=${activity.districtName}"
                        )
                        // Locating stops once the coordinates and address have been stored on the
                        // activity.
                        activity.maputils?.stopLocation()

                        BottomSelectDialog(activity.mContext, object : BottomSelectDialog.OnConfirmListener {
                            override fun onSelectPicSuccess(picType: Int) {
                                // Choice 1 routes to AMap navigation; every other value goes to
                                // Baidu.
                                if (picType == 1) {
                                    activity.navigateToAmap()
                                } else {
                                    activity.navigateToBaidu()
                                }
                            }
                        })
                    } else {
                        Log.e(
                            "TAG",
                            "-------------定位失败" + amapLocation.errorCode
                        )
                    }
                }
            }.initLocation()
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // With "do not ask again" chosen the system prompt cannot reappear, so the app's
        // permission settings page is opened instead.
        if (doNotAskAgain) {
            XXPermissions.startPermissionActivity(activity.mContext, permissions)
        } else {
            ToastUtils.show("获取权限失败")
        }
    }
}
