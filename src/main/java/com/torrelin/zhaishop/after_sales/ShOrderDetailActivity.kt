/*
 * Shows one after-sales installation order and lets the installer call the shop or customer,
 * navigate to the site, and move the service forward. onStart asks AfterSalesPresenter for the
 * detail by aid. The presenter calls getSaleDetailSuccess, which stores the detail in dataDetail,
 * fills the views and sets status. The action button then either starts the service through
 * installService, which ends in uploadSuccess and a reload, or opens ServiceCompleteActivity.
 * Navigation first gets a location fix through MapUtils, then hands off to an external map app.
 */
package com.torrelin.zhaishop.after_sales

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cc.shinichi.library.ImagePreview

import com.amap.api.location.AMapLocation
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.mine.bean.SaleDetailBean
import com.torrelin.benben.view.BottomSelectDialog
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowCallPhoneDialog
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.map.MapUtils
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter

class ShOrderDetailActivity : MBaseActivity() {
    /**
     * The presenter is given this activity and reports back through the public callbacks
     * getSaleDetailSuccess and uploadSuccess.
     */
    private val mPresenter = AfterSalesPresenter<ShOrderDetailActivity>(this)

    /**
     * -1 means the id has not been read from the intent yet; onStart reads it once.
     */
    private var aid = -1

    /** 0：待服务 1：进行中 2：已完成 3：已驳回 */
    private var status = "0"
    private lateinit var llBtn: View
    private lateinit var btnCheck: TextView
    private lateinit var tvOrderSn: TextView
    private lateinit var tvShopDes: TextView
    private lateinit var tvAddress: TextView
    private lateinit var rvImg: RecyclerView
    private lateinit var tvShopName: TextView
    private lateinit var tvPayTime: TextView
    private lateinit var tvPayMoney: TextView
    private lateinit var tvNameAndPhone: TextView
    private lateinit var tvDescribe: TextView
    /**
     * Stays null until the first detail response arrives; the click handlers below read it.
     */
    private var dataDetail: SaleDetailBean? = null

    override fun initView() {
        llBtn = findViewById(R.id.ll_btn)
        btnCheck = findViewById(R.id.tv_check)
        tvOrderSn = findViewById(R.id.tv_sale_order_sn)
        tvShopDes = findViewById(R.id.tv_shop_des)
        tvAddress = findViewById(R.id.tv_address)
        rvImg = findViewById(R.id.recycle_view)
        tvShopName = findViewById(R.id.tv_shop_name)
        tvPayTime = findViewById(R.id.tv_sale_time)
        tvPayMoney = findViewById(R.id.tv_sale_money)
        tvNameAndPhone = findViewById(R.id.tv_name_phone)
        tvDescribe = findViewById(R.id.tv_describe)
        // Lays out the after-sales photos in three vertical columns.
        val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvImg.layoutManager = layoutManager
        bindView<View>(R.id.ll_call_shop).setOnClickListener {
            // The shop call dialog opens only when both the detail and the merchant mobile are
            // present.
            if (dataDetail != null && dataDetail?.usermerchantMobile != null) {
                ShowCallPhoneDialog(
                    mContext, dataDetail!!.usermerchantMobile)
            }
        }

        bindView<View>(R.id.ll_call_customer).setOnClickListener {
            ShowCallPhoneDialog(mContext,
                dataDetail?.mobile.toString())

        }
        bindView<View>(R.id.ll_call_user).setOnClickListener {
            ShowCallPhoneDialog(mContext,
                dataDetail?.mobile.toString())

        }
        bindView<View>(R.id.ll_navi).setOnClickListener {
            selectMapApp()
        }
        bindView<View>(R.id.ll_shop_des).setOnClickListener {
            val bundle = Bundle()
            // Nothing is opened until the detail has arrived.
            if (dataDetail == null) return@setOnClickListener
            // Passes the description, its images and the installer price on to SaleInfoActivity,
            // so that screen needs no reload.
            bundle.putInt("aid", dataDetail!!.aid)
            bundle.putInt("type", type)
            bundle.putString("des", dataDetail!!.describe)
            bundle.putString("desImg", dataDetail!!.describeImg)
            bundle.putString("money", dataDetail!!.installerPrice)
            TUICore.startActivity("SaleInfoActivity", bundle)
        }
        btnCheck.setOnClickListener {
            // Status "0" (awaiting service) sends a start request with installerStatus 1. Every
            // other status opens the completion screen instead.
            if (status == "0") {
                val map = HashMap<String, Any?>()
                map["shouhoSn"] = dataDetail!!.shouhoSn
                map["installerStatus"] = 1
                mPresenter.installService(map)
            } else {
                serviceComplete()
            }
        }
    }

    /**
     * The detail is fetched on every onStart, so returning from ServiceCompleteActivity or
     * SaleInfoActivity shows fresh data.
     */
    override fun onStart() {
        super.onStart()
        if (aid == -1) {
            aid = intent.extras!!.getInt("aid")
        }
        mPresenter.getInstallSaleDetail(aid)
    }

    override fun initData() {
        // A missing extra yields "", which the title mappings treat like any unknown value,
        // falling to the rejected label until the detail arrives.
        status = intent.extras!!.getString("status", "")
    }

    private fun serviceComplete() {
        val bundle1 = Bundle()
        // ServiceCompleteActivity is keyed by the after-sales number. It gets any existing site
        // pictures so they can be edited.
        bundle1.putString("orderId", dataDetail!!.shouhoSn)
        bundle1.putInt("type", 1)
        if (dataDetail!!.sitePicture != null) {
            bundle1.putString("imgs", dataDetail!!.sitePicture)
        }
        TUICore.startActivity("ServiceCompleteActivity",bundle1)
    }

    /**
     * Runs when the presenter's detail request succeeds; it may be given null.
     */
    fun getSaleDetailSuccess(data: SaleDetailBean?) {
        dataDetail = data
        // The button bar is shown before the null check, so a null detail leaves it visible with
        // its previous label.
        llBtn.visibility = View.VISIBLE
        if (data != null) {
            tvAddress.text = data.province + data.city + data.district + data.address
            tvOrderSn.text = data.shouhoSn
            tvDescribe.text = data.content
            tvShopName.text = data.usermerchantName
            tvNameAndPhone.text = data.nickName + "-" + data.mobile
            tvPayMoney.text = data.installerPrice
            tvShopDes.text = data.describe
            // The server's installerStatus replaces the status passed in the intent. The title,
            // button and click handling all follow it from here.
            status = data.installerStatus
            val toolbarTitle = when (status) {
                "0" -> "待服务"
                "1" -> "进行中"
                "2" -> "已完成"
                else -> "已驳回"
            }
            this.setToolbarTitle(toolbarTitle)
            // The label follows the status: "0" offers start, "1" offers completion and "3" offers
            // a revised submission. "2" and any other value hide the whole button bar.
            when (status) {
                "0" -> btnCheck.text = "开始服务"
                "1" -> btnCheck.text = "完成服务"
                "3" -> btnCheck.text = "修改服务审核"
                else -> {
                    llBtn.visibility = View.GONE
                    btnCheck.visibility = View.GONE
                }
            }
            // Existing site pictures switch the label to the revised-submission text for any
            // status. When the bar is hidden this change is not visible.
            if (data.sitePicture?.isNotEmpty() == true) {
                btnCheck.text = "修改服务审核"
            }
            // A rejected order shows the merchant's reason in a dialog. Confirming it goes
            // straight to the completion screen to resubmit.
            if (data.installerStatus == "3") {

                ShowTipNewDialog(mContext,
                    "商家已驳回你的服务，驳回原因：" + data.boh + "，请重新提交服务吧！",
                    "查看详情", "", object : ShowTipNewDialog.OnConfirmListener {
                        override fun onCancel() {
                            super.onCancel()
                        }

                        override fun onConfirm() {
                            serviceComplete()
                        }
                    })
            }
            // Without a non-empty pay time, the view keeps whatever text the layout gives it.
            if (data.payTime != null && data.payTime!!.isNotEmpty()) {
                tvPayTime.text = data.payTime
            }
            val shouhoImg = data.shouhoImg
            if (shouhoImg != null && shouhoImg.isNotEmpty()) {
                // The image field is a comma-separated list, and trailing empty entries are
                // dropped. For example, "a.jpg,b.jpg," gives two images, while "," gives none, so
                // no adapter is set.
                val split = shouhoImg.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val data1 = split.toMutableList()
                if (data1.isNotEmpty()) {
                    val adapter = ImageLoaderAdapter(R.layout.item_add_pic,
                        data1,
                        false)
                    rvImg.adapter = adapter
                    // The preview opens at the tapped index over the same list the grid shows.
                    adapter.setOnItemClickListener { _, _, position ->
                        ImagePreview.getInstance()
                            .setIndex(position)
                            .setContext(mContext)
                            .setImageList(data1)
                            .setShowDownButton(false)
                            .start()
                    }
                }
            }
        }
    }
    /**
     * Filled by the location callback in selectMapApp. The Baidu route uses these values as its
     * origin; until a fix arrives they stay at -1.0 and "".
     */
    private var maputils: MapUtils? = null
    private var myLat: Double =-1.0
    private var myLng: Double =-1.0
    private var districtName: String =""
    private fun selectMapApp() {
        // Location is requested only after fine-location permission is granted.
        XXPermissions.with(this)
            .permission("android.permission.ACCESS_FINE_LOCATION")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        // Any earlier locator is stopped before a new one replaces it, so repeated
                        // taps do not leave several running.
                        maputils?.stopLocation()
                        maputils =
                            MapUtils { location: AMapLocation? ->
                                        if (location != null) {
                                            // An error code of 0 marks a valid fix. Any other code
                                            // is only logged, and no map choice is offered.
                                            if (location.errorCode == 0) {
                                                myLat = location.latitude
                                                myLng = location.longitude
                                                districtName = location.address
                                                Log.e("TAG", "当前我的地址=" + districtName)
                                                // One fix is enough, so updates stop before the
                                                // app-choice dialog opens.
                                                maputils?.stopLocation()
                                                BottomSelectDialog(
                                                    mContext,
                                                    object :
                                                        BottomSelectDialog.OnConfirmListener {
                                                        override fun onSelectPicSuccess(type: Int) {
                                                            // Choice 1 opens Amap; any other choice opens Baidu.
                                                            if (type == 1) {
                                                                navigateToAmap()
                                                            } else {
                                                                navigateToBaidu()
                                                            }
                                                        }
                                                    })

                                            } else {
                                                Log.e("TAG", "-------------定位失败"+location.errorCode)
                                            }
                                        }
                                    } .initLocation()
                            }
                        }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // A permanent denial sends the user to the app's permission settings;
                    // otherwise a toast is shown.
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(this@ShOrderDetailActivity.mContext, permissions)
                    } else {
                        ToastUtils.show("获取权限失败")
                    }
                }
            })
    }
    fun navigateToAmap() {
        try {
            if (dataDetail!=null){
                // The placeholder words in this template are swapped for the site's coordinates
                // and encoded address. Amap computes the route from the device's own position, so
                // the fix is not passed.
                var uri: String? ="androidamap://navi?sourceApplication=ExampleApp&poiname=PointA&lat=latitude&lon=longitude&dev=0&t=0"
                uri = uri!!.replace("latitude", dataDetail!!.lat.toString())
                uri = uri.replace("longitude", dataDetail!!.lng.toString())
                uri = uri.replace("PointA", Uri.encode(dataDetail!!.address))

                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                // Pinning the package makes startActivity throw when the app is absent. The catch
                // turns that into the install prompt.
                intent.setPackage("com.autonavi.minimap")
                startActivity(intent)
            }
        } catch (e: Exception) {
            ToastUtils.show("未安装高德地图，请先安装")
        }
    }

    fun navigateToBaidu() {
        try {
            if (dataDetail!=null){
                // The origin is the located position with its unencoded address, and the
                // destination is the site with its encoded address. coord_type gcj02 declares both
                // as GCJ-02 coordinates.
                val uri = "baidumap://map/direction?origin="+"latlng:"+myLat+","+myLng+"|name:"+districtName+"&destination=latlng:"+dataDetail!!.lat+","+dataDetail!!.lng+"|name:"+Uri.encode(dataDetail!!.address)+"&mode=driving&coord_type=gcj02"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                intent.setPackage("com.baidu.BaiduMap")
                startActivity(intent)
            }
        } catch (e: Exception) {
            ToastUtils.show("未安装百度地图，请先安装")
        }
    }

    fun uploadSuccess() {
        ToastUtils.show("已开始服务")
        // Reloads the detail so the status, title and button move on from "0".
        mPresenter.getInstallSaleDetail(aid)
    }
    override fun onDestroy() {
        // Stops any location request still running when the screen closes.
        maputils?.stopLocation()
        super.onDestroy()
    }

    override fun getLayout(): Int {
        return R.layout.activity_sh_order_detail
    }

    override fun initTitle() {
        // Uses the same status-to-title mapping as getSaleDetailSuccess. Here it comes from the
        // intent's status, before the detail has loaded.
        val title = when (status) {
            "0" -> "待服务"
            "1" -> "进行中"
            "2" -> "已完成"
            else -> "已驳回"
        }
        setToolbarView(title, MODE_BACK)
    }
}
