package com.torrelin.zhaishop.order.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.BannerInfo
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.order.activity.bean.OrderDetailsBean
import com.torrelin.benben.order.activity.bean.SellManBean
import com.torrelin.benben.view.ShowTipDialog
import com.torrelin.communal.Date2TimeUtils
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.dialog.OrderMasterClickDialog
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.map.MapUtils
import com.torrelin.zhaishop.order.bean.ReplaceOrderListBean
import com.torrelin.zhaishop.order.presenter.OrderDetailPresenter
import com.torrelin.zhaishop.question.bean.QuestionNumBean
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/** Business order detail, opened by name with the order's orderSn. */
class BusinessOrderDetailActivity : MBaseActivity() {
    val orderDetailPresenter = OrderDetailPresenter(this)
    lateinit var orderData: OrderDetailsBean
    lateinit var tvMasterTime: TextView
    lateinit var tvApplyDelay: TextView
    lateinit var llNoticeTime: View
    var isChangeBg = false
    val masterBeanList = mutableListOf<Any>()
    var maputils: MapUtils? = null
    var myLat = -1.0
    var myLng = -1.0
    var districtName = ""
    private var orderSn = ""
    private var timer: BusinessOrderDetailActivityStartTimer1? = null

    override fun getLayout(): Int = R.layout.activity_business_order_detail

    override fun initView() {
        tvMasterTime = findView(R.id.tv_master_time)
        tvApplyDelay = findView(R.id.tv_apply_delay)
        llNoticeTime = findView(R.id.ll_notice_time)
        bindView<View>(R.id.tv_call_user) {
            if (::orderData.isInitialized && orderData.userAddress != null)
                customDialog = ShowTipDialog(mContext, "拨打 " + orderData.userAddress.mobile, CallPhoneConfirmListener(this))
        }
        bindView<View>(R.id.tv_navi) {
            if (::orderData.isInitialized && orderData.userAddress != null)
                XXPermissions.with(mContext).permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
                    .request(LocationPermissionCallback(this))
        }
        bindView<View>(R.id.tv_designer) { showMaster(0) }
        bindView<View>(R.id.tv_installer) { showMaster(1) }
        bindView<View>(R.id.tv_start_service) {
            if (SaveUserInfo.getInstance().roleType == 3) orderDetailPresenter.designStartService(orderData.aid)
        }
        bindView<View>(R.id.tv_completed) {
            customDialog = ShowTipNewDialog(mContext, "是否确认生产完成", "确认", "取消", CompletedProductionListener(this))
        }
        bindView<View>(R.id.tv_question) {
            val bundle = Bundle()
            bundle.putString("orderSn", orderData.orderSn)
            bundle.putString("orderId", orderData.aid)
            bundle.putInt("type", 101)
            bundle.putInt("aid", -1)
            TUICore.startActivity("ApplyQuestionActivity", bundle)
        }
    }

    override fun initData() {
        orderSn = intent.getStringExtra("orderSn") ?: ""
        load()
    }

    private fun load() {
        orderDetailPresenter.getOrderDetail(orderSn, SaveUserInfo.getInstance().roleType, SaveUserInfo.getInstance().aid)
    }

    override fun initTitle() {
        setToolbarView("订单详情", 0)
    }

    private fun showMaster(position: Int) {
        if (!::orderData.isInitialized || position >= masterBeanList.size) {
            ToastUtils.show(if (position == 0) "暂无设计师信息" else "暂无安装师信息")
            return
        }
        val info = if (position == 0) orderData.designerInfo else orderData.installerInfo
        customDialog = OrderMasterClickDialog(mContext, if (position == 0) "设计师" else "安装师", info?.phone ?: "", orderData.orderExInfo != null,
            if (position == 0) OrderMasterClickListener(this, position) else OrderMasterClickSecondListener(this, position))
    }

    fun orderDetailsSuccess(data: OrderDetailsBean?) {
        if (data == null) return
        orderData = data
        bindText<View>(R.id.tv_order_sn, "订单编号：" + data.orderSn)
        bindText<View>(R.id.tv_status, data.orderProcessCurrent?.msg ?: "")
        data.userAddress?.let {
            bindText<View>(R.id.tv_user_name, it.realName + "  " + it.mobile)
            bindText<View>(R.id.tv_address, it.province + it.city + it.district + it.detail)
        }
        bindText<View>(R.id.tv_money, "订单金额：" + (data.orderMoney ?: 0.0))
        masterBeanList.clear()
        for (info in listOf(data.designerInfo, data.installerInfo)) {
            if (info?.aid == null) break
            masterBeanList.add(BannerInfo.MasterBean().also { it.aid = info.aid; it.name = info.name; it.phone = info.phone ?: "" })
        }
        bindText<View>(R.id.tv_designer, "设计师：" + (data.designerInfo?.name ?: "暂无"))
        bindText<View>(R.id.tv_installer, "安装师：" + (data.installerInfo?.name ?: "暂无"))
        bindView<View>(R.id.tv_start_service, SaveUserInfo.getInstance().roleType == 3 && data.orderProcessCurrent?.status == 1)
        bindView<View>(R.id.tv_completed, SaveUserInfo.getInstance().roleType == 2 && data.orderProcessCurrent?.status == 302)
        timer?.cancel()
        val end = data.orderProcessCurrent?.nextTriggeredTime?.let { Date2TimeUtils.dateToStamp(it, "yyyy-MM-dd HH:mm:ss") } ?: 0L
        llNoticeTime.visibility = if (end > 0) View.VISIBLE else View.GONE
        if (end > System.currentTimeMillis()) {
            timer = BusinessOrderDetailActivityStartTimer1(end - System.currentTimeMillis(), this).also { it.start() }
        } else if (end > 0) timer = BusinessOrderDetailActivityStartTimer1(0, this).also { it.onFinish() }
        orderDetailPresenter.queryQuestion(data.aid)
    }

    fun navigateToAmap() {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication=ExampleApp&poiname=" + orderData.userAddress.detail
                    + "&lat=" + orderData.userAddress.lat + "&lon=" + orderData.userAddress.lng + "&dev=0&t=0"))
            intent.setPackage("com.autonavi.minimap")
            startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.show("未安装高德地图，请先安装")
        }
    }

    fun navigateToBaidu() {
        try {
            val a = orderData.userAddress
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?origin=latlng:" + myLat + "," + myLng + "|name:" + districtName
                    + "&destination=latlng:" + a.lat + "," + a.lng + "|name:" + a.detail + "&mode=driving&coord_type=bd09ll"))
            intent.setPackage("com.baidu.BaiduMap")
            startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.show("未安装百度地图，请先安装")
        }
    }

    private fun serviceChanged() {
        EventBusUtil.sendEvent(Event<Any>(22))
        load()
    }

    fun startDesignServiceSuccess() = serviceChanged()
    fun startShopServiceSuccess() = serviceChanged()
    fun startInstallServiceSuccess() = serviceChanged()
    fun updateServiceSuccess() = serviceChanged()
    fun changeRoleSuccess(partnerId: Int) = serviceChanged()

    /** The staff list is not offered on this screen; the presenter's callback is kept. */
    fun getSellManSuccess(data: SellManBean) {}

    fun getReplaceListSuccess(data: List<ReplaceOrderListBean>) {
        bindText<View>(R.id.tv_replace, "补单：" + data.size)
    }

    fun queryQuestionSuccess(data: QuestionNumBean?) {
        bindView<View>(R.id.tv_question, data == null || !data.isExist)
    }

    fun getWebPaySuccess(data: String?, type: Int) {
        if (data == null) return
        val web = UMWeb(data)
        web.setThumb(UMImage(mContext, R.drawable.bg_package))
        web.title = SaveUserInfo.getInstance().nickName + "支付链接"
        web.description = when (type) { 2 -> "支付中期款"; 3 -> "支付尾款"; else -> "支付补单费用" }
        ShareAction(mContext).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
            .setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(ShareResultListener()).open()
    }

    override fun onDestroy() {
        timer?.cancel()
        maputils?.stopLocation()
        super.onDestroy()
    }
}
