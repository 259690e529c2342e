/*
 * Reverse-geocodes a latitude/longitude pair into one human-readable address line, using the
 * platform Geocoder with the device's default locale.
 */
package com.torrelin.map

import android.content.Context
import android.location.Geocoder
import android.util.Log

import java.io.IOException
import java.util.Locale

/**
 * 获取地址信息*/
class AddressInfoUtil {

    companion object {
        /**
         * 利用Geocoder 逆地理编码获取地址信息
         * @param latitude Double 纬度
         * @param longitude Double 经度
         */
        fun getAddressFromLocation(latitude: Double, longitude: Double, context: Context?): String? {
            val locale = Locale.getDefault()
            // context must be non-null, because a null context throws here before any lookup.
            val geocoder = Geocoder(context!!, locale)
            try {
                //取一条即可
                val list = geocoder.getFromLocation(latitude, longitude, 1)
                // Returns null when the lookup yields no result or throws IOException, which is
                // only logged.
                if (list != null && list.isNotEmpty()) {
                    val address = list[0]
                    return address.getAddressLine(0)
                }
            } catch (e: IOException) {
                Log.e("TAG", "获取地址异常" + e.message)
            }

            return null
        }
    }
}
