/*
 * Wraps an AMap location client. initLocation builds a high-accuracy client with a 2000 ms
 * interval and address decoding, attaches the stored listener, starts it and returns this for
 * chaining. stopLocation stops and destroys the client and drops the reference, so a later
 * initLocation creates a fresh client.
 */
package com.torrelin.map

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.therouter.getApplicationContext

class MapUtils constructor(listener: AMapLocationListener) {
    var listener: AMapLocationListener

    init {
        this.listener = listener
    }

    private var locationClient: AMapLocationClient? = null

    fun initLocation(): MapUtils {
        val locationOption = AMapLocationClientOption()
        //初始化定位参数
        //设置定位模式
        locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置定位间隔,单位毫秒
        locationOption.interval = 2000
        //设置是否需要进行逆地址编码
        locationOption.isNeedAddress = true
        val mlocationClient = AMapLocationClient(getApplicationContext())
        locationClient = mlocationClient
        //将locationOption设置给locationClient
        locationClient!!.setLocationOption(locationOption)
        //设置定位回调监听
        if (locationClient != null) locationClient!!.setLocationListener(listener)
        if (locationClient != null) locationClient!!.startLocation()
        return this
    }


    fun stopLocation() {
        // After the first call, locationClient is null, so repeated calls do nothing.
        if (locationClient != null) {
            locationClient!!.stopLocation()
            locationClient!!.onDestroy()
        }
        locationClient = null
    }
}
