/*
 * Shows one order to the signed-in user and offers the actions that user's roleType may take at
 * the order's current step. initData reads orderSn, onStart calls load, and orderDetailsSuccess
 * stores the result in orderData. It then fills the texts, sets each button's visibility from
 * role, step code (orderProcessCurrent.status) and refund state, restarts the deadline timer,
 * raises at most one notice dialog, and requests the question flag and replacement orders, whose
 * handlers finish the page. Handlers read orderData, masterBeanList and serviceAction when tapped,
 * and every successful step change reloads through serviceChanged.
 */
package com.torrelin.zhaishop.order.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.BannerInfo
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.order.activity.bean.OrderDetailsBean
import com.torrelin.benben.order.activity.bean.SellManBean
import com.torrelin.benben.view.ShowDateSelectDialog
import com.torrelin.benben.view.ShowTipDialog
import com.torrelin.communal.Date2TimeUtils
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.db.PermissionDb
import com.torrelin.dialog.OrderMasterClickDialog
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.map.MapUtils
import com.torrelin.zhaishop.order.adapter.ReplaceOrderAdapter
import com.torrelin.zhaishop.order.bean.ReplaceOrderListBean
import com.torrelin.zhaishop.order.presenter.OrderDetailPresenter
import com.torrelin.zhaishop.question.bean.QuestionNumBean
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import org.litepal.LitePal
import java.util.Calendar
import java.util.Date

/** Business order detail, opened by name with the order's orderSn. */
class BusinessOrderDetailActivity : MBaseActivity() {
    /**
     * Created together with the activity, so it already exists when load and initView's handlers
     * call it.
     */
    val orderDetailPresenter = OrderDetailPresenter(this)
    /**
     * Assigned only in orderDetailsSuccess and replaced on every reload. Handlers that skip the
     * isInitialized check need a load to have arrived first. StepDeadlineTimer and the menu
     * listeners read it too.
     */
    lateinit var orderData: OrderDetailsBean
    lateinit var tvMasterTime: TextView
    lateinit var tvApplyDelay: TextView
    lateinit var llNoticeTime: View
    /**
     * Written only by StepDeadlineTimer, which sets it true the first time under thirty minutes
     * remain; nothing in this class clears it on reload.
     */
    var isChangeBg = false
    /**
     * Rebuilt on every load, designer first and installer second, each added only when its aid is
     * non-null. The menu listeners index it with the position that showMaster computes.
     */
    val masterBeanList = mutableListOf<Any>()
    /**
     * Only stopped in onDestroy; nothing in this class assigns it.
     */
    var maputils: MapUtils? = null
    /**
     * myLat, myLng and districtName keep these starting values until something outside this class
     * assigns them. navigateToBaidu puts them into the route origin as they are.
     */
    var myLat = -1.0
    var myLng = -1.0
    var districtName = ""
    private var orderSn = ""
    /**
     * At most one countdown runs: orderDetailsSuccess cancels the old one before making another,
     * and onDestroy cancels the last.
     */
    private var timer: StepDeadlineTimer? = null
    private lateinit var rvReplace: RecyclerView
    /** What the service button does in the order's current step, for the signed-in role. */
    private var serviceAction: (() -> Unit)? = null
    /** The pay link the store sends the user: 2 mid-term, 3 final, 4 supplementary order. */
    private var payType = 0

    override fun getLayout(): Int = R.layout.activity_business_order_detail

    /**
     * Each button is wired once. Handlers read orderData when tapped, so they act on whichever
     * detail was loaded last.
     */
    override fun initView() {
        tvMasterTime = findView(R.id.tv_master_time)
        tvApplyDelay = findView(R.id.tv_apply_delay)
        llNoticeTime = findView(R.id.ll_notice_time)
        rvReplace = findView(R.id.rv_replace)
        rvReplace.layoutManager = LinearLayoutManager(mContext)
        bindView<View>(R.id.tv_call_user) {
            // A tap before the detail arrives, or on an order with no address, does nothing.
            if (::orderData.isInitialized && orderData.userAddress != null)
                customDialog = ShowTipDialog(mContext, "拨打 " + orderData.userAddress.mobile, CallPhoneConfirmListener(this))
        }
        bindView<View>(R.id.tv_navi) {
            if (::orderData.isInitialized && orderData.userAddress != null)
                // Both fine and coarse location are requested before LocationPermissionCallback,
                // which is given this activity, carries on.
                XXPermissions.with(mContext).permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
                    .request(LocationPermissionCallback(this))
        }
        bindView<View>(R.id.tv_address) {
            if (!::orderData.isInitialized) return@bindView
            val address = orderData.userAddress ?: return@bindView
            // lat and lng are passed on as the strings the address holds, with detail as the place
            // name.
            start("NaviMapActivity", Bundle().apply {
                putString("lat", address.lat)
                putString("lng", address.lng)
                putString("name", address.detail)
            })
        }
        bindView<View>(R.id.tv_designer) { showMaster(false) }
        bindView<View>(R.id.tv_installer) { showMaster(true) }
        // serviceAction is null until initService runs, and whenever the step offers no action, so
        // the tap then does nothing.
        bindView<View>(R.id.tv_start_service) { serviceAction?.invoke() }
        bindView<View>(R.id.tv_product_time) {
            // The picked date string and the order's aid go to updateProductTime; the button is
            // shown only to role 2 at step 302.
            pickDate("生产完成时间", "预计生产完成时间") { orderDetailPresenter.updateProductTime(orderData.aid, it) }
        }
        bindView<View>(R.id.tv_completed) {
            customDialog = ShowTipNewDialog(mContext, "是否确认生产完成", "确认", "取消", CompletedProductionListener(this))
        }
        bindView<View>(R.id.tv_apply_delay) {
            start("DesignSpecialApplyActivity", Bundle().apply {
                // The current step code travels with the request as code, alongside type 0.
                putInt("type", 0)
                putInt("code", orderData.orderProcessCurrent.status)
                putString("orderId", orderData.aid)
                putString("orderNum", orderData.orderSn)
            })
        }
        bindView<View>(R.id.tv_sell) { orderDetailPresenter.getSellMan(SaveUserInfo.getInstance().aid) }
        // payType decides which amount the link is for. It is 2 or 3 from the step, or 4 once an
        // unpaid replacement order has been seen.
        bindView<View>(R.id.tv_pay_link) { orderDetailPresenter.getWebPayLink(orderData.orderSn, payType) }
        bindView<View>(R.id.tv_modify_money) {
            start("ModifyOrderMoneyActivity", Bundle().apply {
                putString("orderId", orderData.aid)
                // A null amount counts as 0, so a mid-term amount of 3000.0 with no final amount
                // sends totalMoney 3000.0.
                putDouble("totalMoney", (orderData.midTermMoney ?: 0.0) + (orderData.finalMoney ?: 0.0))
                putDouble("addMoney", orderData.newAddMoney ?: 0.0)
            })
        }
        // replaceBundle(0) opens the form for a new replacement order; the list below uses 1 to
        // edit an existing one.
        bindView<View>(R.id.tv_add_replace) { start("ReplaceOrderBActivity", replaceBundle(0)) }
        bindView<View>(R.id.tv_refund) {
            start("StoreRefundActivity", Bundle().apply {
                putString("orderId", orderData.aid)
                putBoolean("designer", !orderData.designerId.isNullOrEmpty())
                putBoolean("installer", !orderData.installerId.isNullOrEmpty())
                // The store flag is set only for orderType 3.
                putBoolean("store", orderData.orderType == 3)
            })
        }
        bindView<View>(R.id.tv_eva) { start("OrderEvaActivity", Bundle().apply { putString("orderId", orderData.aid) }) }
        bindView<View>(R.id.tv_question) {
            if (!::orderData.isInitialized) return@bindView
            val bundle = Bundle()
            bundle.putString("orderSn", orderData.orderSn)
            bundle.putString("orderId", orderData.aid)
            bundle.putInt("type", 101)
            bundle.putInt("aid", -1)
            TUICore.startActivity("ApplyQuestionActivity", bundle)
        }
    }

    override fun initData() {
        // A missing extra leaves orderSn empty, and load still sends it as it is.
        orderSn = intent.getStringExtra("orderSn") ?: ""
    }

    /** Loaded on every return, as the consumer's order details are, so a step done on another screen shows. */
    override fun onStart() {
        super.onStart()
        load()
    }

    private fun load() {
        // The signed-in user's roleType and aid are sent with the order number; roleType also
        // drives every visibility choice in orderDetailsSuccess.
        orderDetailPresenter.getOrderDetail(orderSn, SaveUserInfo.getInstance().roleType, SaveUserInfo.getInstance().aid)
    }

    override fun initTitle() {
        setToolbarView("订单详情", MODE_BACK)
    }

    private fun start(name: String, bundle: Bundle) = TUICore.startActivity(name, bundle)

    private fun showMaster(installer: Boolean) {
        // Before the first load, or when that master has no aid, only a toast appears.
        val info = if (!::orderData.isInitialized) null else if (installer) orderData.installerInfo else orderData.designerInfo
        if (info?.aid == null) {
            ToastUtils.show(if (installer) "暂无安装师信息" else "暂无设计师信息")
            return
        }
        // the installer is the list's last entry, its first when the order has no designer
        val position = if (installer) masterBeanList.size - 1 else 0
        // The dialog gets the master's phone, empty when null, and whether orderExInfo exists,
        // which the menu listeners' fee-breakdown option reads.
        customDialog = OrderMasterClickDialog(mContext, if (installer) "安装师" else "设计师", info.phone ?: "", orderData.orderExInfo != null,
            if (installer) InstallerMenuListener(this, position) else DesignerMenuListener(this, position))
    }

    fun orderDetailsSuccess(data: OrderDetailsBean?) {
        // A null result is ignored, leaving the previous detail and buttons in place.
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
        // Designer first, then installer. With both, the list is [designer, installer]; with only
        // an installer, it is [installer]. That is why showMaster takes the last entry for the
        // installer.
        for (info in listOf(data.designerInfo, data.installerInfo)) {
            if (info?.aid == null) continue
            masterBeanList.add(BannerInfo.MasterBean().also { it.aid = info.aid; it.name = info.name; it.phone = info.phone ?: "" })
        }
        bindText<View>(R.id.tv_designer, "设计师：" + (data.designerInfo?.name ?: "暂无"))
        bindText<View>(R.id.tv_installer, "安装师：" + (data.installerInfo?.name ?: "暂无"))
        val role = SaveUserInfo.getInstance().roleType
        val step = data.orderProcessCurrent?.status ?: -1
        // A refund with status -2 counts as no refund; showNotice applies the same test.
        val refunding = data.orderRefund != null && data.orderRefund.status != -2
        bindText<View>(R.id.tv_sell, "销售：" + (data.salesVo?.name ?: "暂无") + if (role == 2) "  更换" else "")
        // Other roles see the row only when a salesperson is set, and only role 2 can tap it to
        // change one.
        bindView<View>(R.id.tv_sell, data.salesVo != null || role == 2).isEnabled = role == 2
        initService(role, step, data)
        bindView<View>(R.id.tv_product_time, role == 2 && step == 302)
        bindView<View>(R.id.tv_completed, role == 2 && step == 302)
        // Only role 2 gets a link. At step 37 payType becomes 2 (mid-term), at step 303 it becomes
        // 3 (final), and other steps give 0; getReplaceListSuccess may later raise it to 4.
        payType = if (role != 2) 0 else when (step) {
            9, 37, 105, 111, 208 -> 2
            11, 18, 23, 108, 303 -> 3
            else -> 0
        }
        showPayLink()
        // Offered only at a mid-term step, and only while midTermRealMoney is still null.
        bindView<View>(R.id.tv_modify_money, role == 2 && payType == 2 && data.midTermRealMoney == null)
        bindView<View>(R.id.tv_add_replace, role == 2 && data.status == 2 && !refunding)
        // The refund button needs role 2, payStatus 1, order status 1 or 2, and no open refund.
        bindView<View>(R.id.tv_refund, role == 2 && data.payStatus == 1 && (data.status == 1 || data.status == 2) && !refunding)
        bindView<View>(R.id.tv_eva, data.status == 4)
        // The old countdown is stopped first, so two timers never write the same labels.
        timer?.cancel()
        // nextTriggeredTime is parsed with the pattern yyyy-MM-dd HH:mm:ss. A missing time gives
        // 0, which hides the row and starts no timer.
        val end = data.orderProcessCurrent?.nextTriggeredTime?.let { Date2TimeUtils.dateToStamp(it, "yyyy-MM-dd HH:mm:ss") } ?: 0L
        // the deadline and its delay application belong to whoever must act in this step
        llNoticeTime.visibility = if (end > 0 && data.orderProcessCurrent.isOperator == true) View.VISIBLE else View.GONE
        // A deadline ten minutes ahead starts a 600,000 ms countdown. One already past builds a
        // zero-length timer and calls onFinish directly, so the red, zeroed state shows without
        // ticking.
        if (end > System.currentTimeMillis()) {
            timer = StepDeadlineTimer(end - System.currentTimeMillis(), this).also { it.start() }
        } else if (end > 0) timer = StepDeadlineTimer(0, this).also { it.onFinish() }
        // Runs after the buttons are set. It shows at most one dialog, and an open refund wins
        // over the other notices.
        showNotice(role, step, data)
        orderDetailPresenter.queryQuestion(data.aid)
        // The replacement list is requested with the numeric form of aid; its result may change
        // payType and the pay-link button.
        orderDetailPresenter.getReplaceOrderList(data.aid.toInt())
    }

    /** The step's action as the order list offers it: start a service, with the date it needs. */
    private fun initService(role: Int, step: Int, data: OrderDetailsBean) {
        val aid = data.aid
        var text = "开启服务"
        // Each branch yields the lambda the service button runs and sets text as its label. When
        // no branch matches, serviceAction is null and the button is hidden.
        serviceAction = when {
            role == 3 && step == 1 -> { { orderDetailPresenter.designStartService(aid) } }
            // && binds tighter than ||, so step 5 qualifies only when newAddRecordsInfo.zt is "9",
            // while steps 10, 30 and 38 always do.
            role == 2 && (step == 10 || step == 30 || step == 38 || step == 5 && data.newAddRecordsInfo?.zt == "9") -> {
                text = "选择到货时间"
                { pickDate("到货时间", "请选择到货时间") { orderDetailPresenter.shopStartService(aid, it) } }
            }
            // Step 33 starts at once, with no date asked.
            role == 2 && step == 33 -> { { orderDetailPresenter.shopStartServiceNew(aid.toInt()) } }
            role == 2 && step == 301 -> {
                text = "开始生产"
                { pickDate("生产完成时间", "预计生产完成时间") { orderDetailPresenter.startShopServiceEx(aid, it) } }
            }
            role == 4 && (step == 3 || step == 15) -> {
                text = "选择安装时间"
                { pickDate("安装时间", "请选择安装时间") { orderDetailPresenter.startServiceInstaller(aid, it) } }
            }
            else -> null
        }
        bindText<View>(R.id.tv_start_service, text)
        bindView<View>(R.id.tv_start_service, serviceAction != null)
    }

    /** The dialog the order's state asks of this role: a refund, an audit to review, drawings it may still change. */
    private fun showNotice(role: Int, step: Int, data: OrderDetailsBean) {
        val bundle = Bundle()
        val refund = data.orderRefund
        // An open refund (any status other than -2) takes over, and its dialog is the only one
        // shown. Status 0 with applyType "1" asks the store to handle it; every other state only
        // offers the detail.
        if (refund != null && refund.status != -2) {
            customDialog = when (refund.status) {
                0 -> if (refund.applyType == "1") ShowTipNewDialog(mContext, "用户申请了退款,请及时处理", "去处理", "稍后处理", ApplyRefundListener(bundle, data))
                else ShowTipNewDialog(mContext, "此订单处于退款状态", "查看详情", "", ApplyRefundListener(bundle, data))
                -1 -> ShowTipNewDialog(mContext, "此订单处于退款状态", "查看详情", "", ApplyRefundListener(bundle, data))
                else -> ShowTipNewDialog(mContext, "当前订单已经退款", "查看详情", "", ApplyRefundListener(bundle, data))
            }
            return
        }
        // For role 2, steps 7, 206 and 210 end here with or without a dialog, so the designer
        // checks below never run for a store.
        if (role == 2 && (step == 7 || step == 206 || step == 210)) {
            // as on the order list: an empty permission table lets the store review, else the audit_service permission does
            val allList = LitePal.findAll(PermissionDb::class.java)
            if (allList.isEmpty())
                customDialog = ShowTipNewDialog(mContext, "师傅提交了服务审核,是否去审核?", "去审核", "稍后审核", AddItemInfoListener(bundle, data))
            else if (allList[0].value.split(",").contains("audit_service"))
                customDialog = ShowTipNewDialog(mContext, "师傅提交了服务审核,是否去审核?", "去审核", "稍后审核", AddItemInfoListener(bundle, data))
            return
        }
        if (role != 3) return
        bundle.putString("orderId", data.aid)
        bundle.putString("projection", data.projection)
        // Drawings at steps 205 and 209 are edited with type 3, all others with type 1.
        bundle.putInt("type", if (step == 205 || step == 209) 3 else 1)
        // The step picks both the label and the listener. Steps 107/114 and 205/209 share a label
        // but use different listeners.
        val (drawing, listener) = when (step) {
            109, 112 -> "初尺图" to DesignFirstImageListener(bundle)
            104, 113 -> "复尺图" to DesignSecondListener(bundle)
            107, 114 -> "最终图" to DesignFinalImageSecondListener(bundle)
            205, 209 -> "最终图" to DesignFinalImageListener(bundle)
            else -> "" to null
        }
        // When a drawing dialog is chosen, it takes the place of the rejected-image notice below.
        if (listener != null) {
            customDialog = ShowTipNewDialog(mContext, "是否修改已上传的" + drawing + "?", "去修改", "稍后修改", listener)
            return
        }
        val imageEx = data.designerImageEx
        // The rejection notice needs imageExAudit "2". It is skipped while SaveUserInfo's
        // designAddImgId equals this image's aid.
        if (imageEx != null && imageEx.imageExAudit == "2" && SaveUserInfo.getInstance().designAddImgId != imageEx.aid)
            customDialog = ShowTipNewDialog(mContext, "用户驳回了流程补充图：" + imageEx.imageExBoh, "知道了", "不再提醒", DesignImageCancelListener(imageEx))
    }

    /** The date dialog of the order list: today unless another day is picked. */
    private fun pickDate(title: String, tip: String, picked: (String) -> Unit) {
        // Style 2 of Date2TimeUtils formats both this default and any later pick, so onConfirm
        // always sends the same format.
        var date = Date2TimeUtils.dateToStr(2, Date())
        // Declared before it is assigned, so the picker's callback can update and reshow this same
        // dialog.
        var dialog: ShowDateSelectDialog? = null
        dialog = ShowDateSelectDialog(mContext, title, tip, 0, object : ShowDateSelectDialog.OnConfirmListener {
            override fun onConfirm(type: Int) = picked(date)

            override fun onPickDate() {
                // Calendar months count from 0, so 11 is December and the last selectable day is
                // the last day of that year.
                val last = Calendar.getInstance().apply { set(2050, 11, 31) }
                // setType shows the year, month and day columns only.
                TimePickerBuilder(mContext) { d, _ ->
                    date = Date2TimeUtils.dateToStr(2, d)
                    dialog?.setTvTip(date)
                    dialog?.show()
                }.setType(booleanArrayOf(true, true, true, false, false, false)).setTitleText(title)
                    .setRangDate(Calendar.getInstance(), last).build().show()
            }
        })
    }

    /**
     * payType 0 hides the button. 2 and 3 name the amount, and 4 or any other value shows the
     * replacement-order text.
     */
    private fun showPayLink() {
        bindText<View>(R.id.tv_pay_link, when (payType) { 2 -> "发起用户支付中期款"; 3 -> "发起用户支付尾款"; else -> "发起用户支付补单" })
        bindView<View>(R.id.tv_pay_link, payType != 0)
    }

    /**
     * type 0 creates a replacement order; type 1 edits the one passed as info.
     */
    private fun replaceBundle(type: Int, info: ReplaceOrderListBean? = null) = Bundle().apply {
        val designer = !orderData.designerId.isNullOrEmpty()
        // For example, a designerId with an empty installerId gives masterNum 12.
        val installer = !orderData.installerId.isNullOrEmpty()
        putInt("type", type)
        putInt("orderId", orderData.aid.toInt())
        // 1: the store's price only, 12: and the designer's, 13: and the installer's, 0: all three
        putInt("masterNum", if (designer && installer) 0 else if (designer) 12 else if (installer) 13 else 1)
        putString("userImId", orderData.imUserId ?: "")
        if (info != null) putSerializable("info", info)
    }

    fun navigateToAmap() {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication=ExampleApp&poiname=" + Uri.encode(orderData.userAddress.detail)
                    + "&lat=" + orderData.userAddress.lat + "&lon=" + orderData.userAddress.lng + "&dev=0&t=0"))
            // Limiting the intent to one map app means startActivity throws when that app is
            // missing. The catch then shows the install toast, and any other exception here gets
            // the same toast.
            intent.setPackage("com.autonavi.minimap")
            startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.show("未安装高德地图，请先安装")
        }
    }

    fun navigateToBaidu() {
        try {
            val address = orderData.userAddress
            // The origin uses myLat, myLng and districtName as they stand, and both ends are
            // declared as gcj02 coordinates.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?origin=latlng:" + myLat + "," + myLng + "|name:" + districtName
                    + "&destination=latlng:" + address.lat + "," + address.lng + "|name:" + Uri.encode(address.detail) + "&mode=driving&coord_type=gcj02"))
            intent.setPackage("com.baidu.BaiduMap")
            startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.show("未安装百度地图，请先安装")
        }
    }

    private fun serviceChanged() {
        // Event 22 tells other subscribers that the order changed; load then rebuilds the buttons
        // for the new step.
        EventBusUtil.sendEvent(Event<Any>(22))
        load()
    }

    /**
     * Every step-changing success callback funnels into serviceChanged.
     */
    fun startDesignServiceSuccess() = serviceChanged()
    fun startShopServiceSuccess() = serviceChanged()
    fun startInstallServiceSuccess() = serviceChanged()
    fun updateServiceSuccess() = serviceChanged()
    fun changeRoleSuccess(partnerId: Int) = serviceChanged()

    /** The store's sales team: a team, then one of its salespeople, becomes the order's salesperson. */
    fun getSellManSuccess(data: SellManBean) {
        val rows = data.rows
        if (rows.isNullOrEmpty()) {
            ToastUtils.show("暂时没有销售")
            return
        }
        // Second-level names for each team, in the same order as rows; a team with no salesVoList
        // gets an empty list.
        val names: List<List<String>> = rows.map { row -> row.salesVoList?.map { it.name } ?: emptyList() }
        val picker = OptionsPickerBuilder(mContext) { team, person, _, _ ->
            val sales = rows[team].salesVoList?.getOrNull(person)
            if (sales == null) ToastUtils.show("未选择销售")
            else orderDetailPresenter.changeOrderUser(orderData.aid.toInt(), 5, sales.aid)
        }.setTitleText("请选择销售").build<Any>()
        // rows supply the first column and names the second, so the indices from the callback map
        // back into rows.
        picker.setPicker(rows, names)
        picker.show()
    }

    fun getReplaceListSuccess(data: List<ReplaceOrderListBean>) {
        bindText<View>(R.id.tv_replace, "补单：" + data.size)
        // a supplementary order the user has agreed to and not paid (status 1): the store sends its pay link
        if (SaveUserInfo.getInstance().roleType == 2 && data.any { it.status == 1 }) {
            // This list is requested at the end of orderDetailsSuccess, so this runs after payType
            // was set to 2 or 3, and an unpaid replacement order takes over the pay link.
            payType = 4
            showPayLink()
        }
        val adapter = ReplaceOrderAdapter(R.layout.item_replace_order, data)
        // A new adapter is made on every load; its click handler reads the data list it was built
        // with.
        rvReplace.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = data[position]
            // not yet agreed (0) or refused (3): the store edits or deletes it; else its detail
            if (SaveUserInfo.getInstance().roleType == 2 && (item.status == 0 || item.status == 3)) start("ReplaceOrderBActivity", replaceBundle(1, item))
            else start("ReplaceDetailActivity", Bundle().apply { putInt("aid", item.id) })
        }
    }

    fun queryQuestionSuccess(data: QuestionNumBean?) {
        // The question button shows when there is no result or no existing question, and hides
        // once one exists.
        bindView<View>(R.id.tv_question, data == null || !data.isExist)
    }

    fun getWebPaySuccess(data: String?, type: Int) {
        // A null link shares nothing.
        if (data == null) return
        val web = UMWeb(data)
        web.setThumb(UMImage(mContext, R.drawable.bg_package))
        web.title = SaveUserInfo.getInstance().nickName + "支付链接"
        // The description follows the type given with the link, not the current payType.
        web.description = when (type) { 2 -> "支付中期款"; 3 -> "支付尾款"; else -> "支付补单费用" }
        // The share panel lists three WeChat targets and opens on WeChat; ShareResultListener
        // receives the outcome.
        ShareAction(mContext).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
            .setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(ShareResultListener()).open()
    }

    override fun onDestroy() {
        // Cancelling the timer stops onTick from writing into views after the activity is gone.
        timer?.cancel()
        maputils?.stopLocation()
        super.onDestroy()
    }
}
