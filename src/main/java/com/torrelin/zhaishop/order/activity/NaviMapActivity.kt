/*
 * Shows a destination on an AMap map and hands navigation off to an external map app. initData
 * reads the destination's coordinates and name from the intent. setUpMap registers this activity
 * as the map's location source and drops a marker on the destination once the map has loaded. The
 * one-shot location fix delivered to onLocationChanged becomes the start point of the Baidu route.
 * The MapView's lifecycle calls are forwarded from the activity's own.
 */
package com.torrelin.zhaishop.order.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.view.BottomSelectDialog
import com.torrelin.communal.ToastUtils

class NaviMapActivity : MBaseActivity(), LocationSource, AMapLocationListener {

    // 地图
    private lateinit var aMap: AMap
    // 地图控件
    private lateinit var mapView: MapView
    // 定位客户端
    private var mLocationClient: AMapLocationClient? = null
    // 定位参数
    private var mLocationOption: AMapLocationClientOption? = null
    // 定位图标
    private var locationMarker: Marker? = null

    /**
     * Device position written by onLocationChanged; it stays 0.0 and empty until a fix arrives and
     * is used only as the Baidu route origin.
     */
    private var myLatitude = 0.0
    private var myLongitude = 0.0
    private var myAddressName = ""
    private lateinit var tvAddress: TextView

    /**
     * Destination kept as strings because they are pasted straight into the navigation URIs;
     * setUpMap parses them to doubles for the marker.
     */
    private var dsLatitude = ""
    private var dsLongitude = ""
    private var dsAddressName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mapView is lateinit and assigned in initView, so this line needs initView to have run
        // during super.onCreate or the access throws.
        mapView.onCreate(savedInstanceState)
    }
    override fun initView() {
        mapView= findViewById(R.id.map_view)
        tvAddress = findViewById(R.id.tv_address)
        findViewById<LinearLayout>(R.id.ll_navi).setOnClickListener {
            BottomSelectDialog(mContext, object : BottomSelectDialog.OnConfirmListener {
                override fun onSelectPicSuccess(position: Int) {
                    // Position 1 from the dialog picks AMap; every other position picks Baidu.
                    if(position==1){
                        navigateToAmap()
                    }else{
                        navigateToBaidu()
                    }
                }
            })
        }
    }
    override fun initData() {
        dsLongitude = intent.extras!!.getString("lng", "0.0")
        dsLatitude = intent.extras!!.getString("lat", "0.0")
        dsAddressName = intent.extras!!.getString("name", "0.0")
        tvAddress.text = dsAddressName
        aMap = mapView.map
        setUpMap()
    }


    fun navigateToAmap() {
        try {
            // 高德导航 URI，占位参数在下方替换
            var url = "androidamap://navi?sourceApplication=示例商城&poiname=PointA&lat=latitude&lon=longitude&dev=0&t=0"
            // Each placeholder word in the template is swapped for the real value; only the name
            // is URI-encoded, the coordinates go in as given.
            url = url.replace("latitude", dsLatitude)
            url = url.replace("longitude", dsLongitude)
            url = url.replace("PointA", Uri.encode(dsAddressName))
            val amapIntent = Intent("android.intent.action.VIEW",
                    Uri.parse(url))
            // Binding the intent to one package makes startActivity throw when that app is absent,
            // and the catch turns that into the install prompt.
            amapIntent.`package` = "com.autonavi.minimap"
            startActivity(amapIntent)
        } catch (e: Exception) {
            ToastUtils.show("未安装高德地图，请先安装")
        }

    }

    fun navigateToBaidu() {
        try {
            // Origin is the last location fix and destination is the intent's point, both declared
            // GCJ-02 through coord_type; before any fix the origin is 0.0,0.0 with an empty name.
            var url = "baidumap://map/direction?origin=latlng:" + myLatitude + "," + myLongitude + "|name:" + myAddressName + "&destination=latlng:" + dsLatitude + "," + dsLongitude + "|name:" + Uri.encode(dsAddressName) + "&mode=driving&coord_type=gcj02"
            // 调起百度地图方式
            val baiduMapIntent = Intent("android.intent.action.VIEW",
                    Uri.parse(url))
            baiduMapIntent.`package` = "com.baidu.BaiduMap"
            startActivity(baiduMapIntent)
        } catch (e: Exception) {
            ToastUtils.show("未安装百度地图，请先安装")
        }
    }

    /**
     * 设置一些amap的属性
     */
    private fun setUpMap() {
        aMap.uiSettings.isZoomControlsEnabled = false
        // Setting the source and enabling the my-location layer lets the map call activate, which
        // starts the one-shot fix.
        aMap.setLocationSource(this) // 设置定位源
        aMap.uiSettings.isMyLocationButtonEnabled = true
        aMap.isMyLocationEnabled = true// 可触发定位并显示定位层

        // 设置定位模式
        aMap.setMyLocationType(1)
        // The destination marker and camera move are deferred until the map reports it has loaded.
        aMap.setOnMapLoadedListener {
            addMarkerInScreenCenter(LatLng(dsLatitude.toDouble(), dsLongitude.toDouble()))
        }
    }

    /**
     * 将地图移到目的地并添加一个Marker
     */
    private fun addMarkerInScreenCenter(locationLatLng: LatLng) {
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(locationLatLng))
        // Zoom level 22 is applied after centring on the destination.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(22f))
        val markerOption = MarkerOptions()
        markerOption.position(locationLatLng)
        markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_navi))
        aMap.addMarker(markerOption)
    }

    override fun getLayout(): Int {
        return R.layout.activity_navi_map
    }

    /**
     * 同步地图生命周期
     */
    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    /**
     * 同步地图生命周期
     */
    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    /**
     * 同步地图生命周期
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    /**
     * 同步地图生命周期
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
        // The client is null here if deactivate already released it, hence the check.
        if (null != mLocationClient) {
            mLocationClient!!.onDestroy()
        }
    }

    /**
     * Builds a client only when none exists, so repeated activations keep the running one; a
     * construction failure propagates as an unchecked exception.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        if (mLocationClient == null) {
            try {
                mLocationClient = AMapLocationClient(this)
            } catch (e: Exception) {
                throw RuntimeException(e)
            }

            mLocationOption = AMapLocationClientOption()
            // 设置定位监听
            mLocationClient?.setLocationListener(this)
            // 只定位一次
            mLocationOption?.setOnceLocation(true)
            // 设置为高精度定位模式
            mLocationOption?.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            // 设置定位参数
            mLocationClient?.setLocationOption(mLocationOption)
            // 启动定位
            mLocationClient?.startLocation()
        }
    }

    /**
     * Stops and releases the client and clears the field so the next activate creates a fresh one.
     */
    override fun deactivate() {
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // Error code 0 marks a successful fix; failed fixes leave the previous origin values
        // untouched.
        if (amapLocation != null && amapLocation?.getErrorCode() == 0) {
            LatLng(amapLocation?.latitude!!, amapLocation!!.longitude);
            myLongitude = amapLocation!!.longitude
            myLatitude = amapLocation!!.latitude
            myAddressName = amapLocation!!.poiName
        }
    }

    override fun initTitle() {
        setToolbarView("导航", MODE_BACK)
    }
}
