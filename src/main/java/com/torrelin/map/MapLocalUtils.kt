/*
 * Obtains a device location through the platform LocationManager and reports it to an ILocation,
 * along with a reverse-geocoded address and the province, city and district. Construction starts
 * the process at once and picks the best enabled provider for low-power coarse criteria. A span of
 * at least 1000 ms registers this object for updates, while smaller spans read a cached last-known
 * fix instead. Every success fills the shared LocationBean, notifies the callback and calls stop,
 * which unregisters updates and drops the context.
 */
package com.torrelin.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log

import androidx.core.app.ActivityCompat

import java.io.IOException
import java.util.Locale

class MapLocalUtils(
    context: Context,
    private val iLocation: ILocation,
    private val span: Long,
) : LocationListener {
    private var manager: LocationManager? = null
    private lateinit var c: Criteria
    private var context: Context? = null
    /**
     * One instance is mutated and passed on with every success, so earlier references see later
     * values.
     */
    private val locationBean: LocationBean = LocationBean()

    init {
        this.context = context
        // On the one-shot path, iLocation may be called before the constructor returns.
        startLocation()
    }

    @SuppressLint("MissingPermission")
    private fun startLocation() {
        // Returns only when neither permission is granted, and it does so without calling
        // onLocationError, so the callback hears nothing.
        if (ActivityCompat.checkSelfPermission(this.context!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this.context!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        manager = this.context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        c = Criteria()
        c.accuracy = Criteria.ACCURACY_COARSE //设置定位精准度
        c.isAltitudeRequired = false //不要求海拔信息
        c.isBearingRequired = false //不要求方位信息
        c.isCostAllowed = true //是否允许付费
        c.powerRequirement = Criteria.POWER_LOW //设置低耗电
        // Null here means that no enabled provider matched the criteria, and this is reported as
        // an error.
        val locationProvider: String? = manager!!.getBestProvider(c, true)
        if (locationProvider == null) {
            iLocation.onLocationError()
            return
        }

        //获取最后一次位置
        manager?.getLastKnownLocation(locationProvider!!)
        // span is the minimum time between updates in ms, with a minimum distance of 0; because
        // onLocationChanged stops after its first fix, only one update is delivered.
        if (span >= 1000) {
            manager?.requestLocationUpdates(
                locationProvider!!,
                span,
                0f,
                this
            )
        } else {
            //一次定位并获取定位信息
            getOnceLocation()
        }
    }

    @SuppressLint("MissingPermission")
    private fun getOnceLocation() {
        manager = this.context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var location: Location? = null
        val locationProvider: String? = manager?.getBestProvider(c, true)
        if (locationProvider != "" && manager != null) {
            location = manager!!.getLastKnownLocation(locationProvider!!)
        }
        // If the best provider has no cached fix, tries GPS when GPS is enabled and the network
        // provider otherwise.
        if (location == null) {
            if (manager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
                location = manager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            } else {
                location = manager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            }
        }
        // If no cached fix is found anywhere, nothing is reported, neither success nor error.
        if (location != null) {
            locationBean.latitude = location.latitude
            locationBean.longitude = location.longitude
            locationBean.address = getAddressFromLocation(
                location.latitude,
                location.longitude,
                this.context!!
            )
            iLocation.onLocationSuccess(locationBean)
            stop()
        }
    }

    override fun onLocationChanged(location: Location) {
        locationBean.latitude = location.latitude
        locationBean.longitude = location.longitude

        locationBean.address = getAddressFromLocation(location.latitude, location.longitude, context!!)
        iLocation.onLocationSuccess(locationBean)
        stop()
    }


    /**
     * A provider being disabled while updates are registered is reported as a location failure.
     */
    override fun onProviderDisabled(provider: String) {
        iLocation.onLocationError()
    }


    override fun onProviderEnabled(provider: String) {
    }


    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        //provider表示当前状态发生改变的定位服务方式，
        //status表示当前的定位服务发生改变之后状态，分别有
        //LocationProvider.AVAILABLE（可以使用）
        //LocationProvider.OUT_OF_SERVICE(不可用)
        //LocationProvider.TEMPORARILY_UNAVAILABLE(暂时不可以)
    }

    /**
     * 利用Geocoder 逆地理编码获取地址信息
     * @param latitude Double 纬度
     * @param longitude Double 经度
     */
    private fun getAddressFromLocation(latitude: Double, longitude: Double, context: Context): String? {
        val locale = Locale.getDefault()
        val geocoder = Geocoder(context, locale)
        try {
            //取一条即可
            val list = geocoder.getFromLocation(latitude, longitude, 1)
            if (list != null && list.isNotEmpty()) {
                val address = list[0]
                // Also fills province, city and district on the shared bean, so these are set
                // before onLocationSuccess runs.
                locationBean.province = address.adminArea
                locationBean.city = address.locality
                locationBean.district = address.subLocality
                return address.getAddressLine(0)
            }
        } catch (e: IOException) {
            Log.e("TAG", "获取地址异常" + e.message)
        }
        // When there is no result or an IOException, returns null and leaves province, city and
        // district at their previous values.
        return null

    }

    //结束定位，关闭定位流程
    fun stop() {
        try {
            manager?.removeUpdates(this)
            // Drops the Context reference held since construction.
            context = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
