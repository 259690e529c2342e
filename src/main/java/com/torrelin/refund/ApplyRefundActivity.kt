/*
 * Shows one order's refund screen and lets the user apply for, cancel, answer or follow up a
 * refund. onStart asks ApplyRefundPresenter for the order detail, and orderDetailsSuccess fills
 * the order number, shop, amount, picture list and master list. It then hands off by roleType and
 * orderType to initRefundStatus, initDesignStatus or initStoreStatus, or to an inline read-only
 * view. Those renderers reassign btnOne and btnTwo, whose listeners call the presenter or open
 * other screens. applyRefund and storeApplyRefund read state left on the screen: the text in
 * tvReason and tvMoney and the three compensation strings. The success callbacks post an EventBus
 * event and close the activity.
 */
package com.torrelin.refund

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.BannerInfo
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.message.utils.TUIManagerUtils
import com.torrelin.benben.mine.adapter.RvAddMasterAdapter
import com.torrelin.benben.mine.adapter.RvAddPicAdapter
import com.torrelin.benben.mine.bean.OrderManagerInfoBean
import com.torrelin.benben.mine.bean.TypeReasonBean
import com.torrelin.benben.order.activity.bean.OrderDetailsBean
import com.torrelin.benben.view.ShowEditDialog
import com.torrelin.benben.view.ShowTipDialog
import com.torrelin.benben.view.UITool
import com.torrelin.communal.DialogUtils
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.dialog.ShowOrderReasonSelect
import com.torrelin.refund.bean.OrderRefundBean
import com.torrelin.router.RouterUtils

/**
 * Extends MBaseActivity, supplying the layout through getLayout and binding views in initView; the
 * inherited customDialog field receives every dialog this screen opens, and the inherited mContext
 * is passed to adapters, dialogs and dp conversion.
 */
class ApplyRefundActivity : MBaseActivity() {

    private lateinit var tvTitle: TextView
    private lateinit var tvShopName: TextView
    private lateinit var tvReason: TextView
    private lateinit var tvOrderNum: TextView
    private lateinit var tvMoney: TextView
    private lateinit var tvRealMoney: TextView
    private lateinit var tvZeroRealMoney: TextView
    private lateinit var tvStatus: TextView
    private lateinit var tvRefundText: TextView
    private lateinit var tvTitleTip: TextView
    private lateinit var tvZeroMoney: TextView
    private lateinit var etDesignMoney: EditText
    private lateinit var etInstallMoney: EditText
    private lateinit var etStoreMoney: EditText
    private lateinit var rlDesign: RelativeLayout
    private lateinit var rlInstall: RelativeLayout
    private lateinit var rlStore: View
    private lateinit var llStatus: ConstraintLayout
    private lateinit var llOrderSn: LinearLayout
    private lateinit var llReason: LinearLayout
    private lateinit var llEditTag: LinearLayout
    private lateinit var llRealMoney: View
    private lateinit var llStore: LinearLayout
    private lateinit var btnOne: Button
    private lateinit var btnTwo: Button
    private lateinit var ivStatus: ImageView
    private lateinit var rvPic: RecyclerView
    private lateinit var rvMaster: RecyclerView
    private lateinit var ivSelect: ImageView
    private lateinit var viewLineStore: View
    private lateinit var viewLine1: View
    private lateinit var viewLine2: View

    /**
     * Built with this activity when the activity object is constructed; every request on this
     * screen goes through it, and cancelRefundApplication reaches it through this public field of
     * the activity passed in.
     */
    var mPresenter = ApplyRefundPresenter(this)

    private var selectDialog: DialogUtils? = null
    private var item: OrderManagerInfoBean.RowsBean? = null
    private lateinit var masterAdapter: RvAddMasterAdapter
    /**
     * Backing list of the master RecyclerView; orderDetailsSuccess clears and refills it per order
     * type and then gives it to a newly built adapter.
     */
    private val masterBeanList: MutableList<BannerInfo.MasterBean> = ArrayList()
    /**
     * Compensation amounts kept as strings and defaulting to "0"; only the own-application branch
     * of initStoreStatus overwrites them, and storeApplyRefund sends them, so with no refund
     * record all three go out as "0".
     */
    private var storeMoney = "0"
    private var installMoney = "0"
    private var designMoney = "0"

    /**
     * Binds every lateinit view and sets the static listeners; it must have run before
     * orderDetailsSuccess, because reading an unbound lateinit property throws
     * UninitializedPropertyAccessException.
     */
    override fun initView() {

        viewLine1 = findViewById(R.id.view_tag3)
        viewLine2 = findViewById(R.id.view_tag4)
        tvTitle = findViewById(R.id.tv_title)
        tvShopName = findViewById(R.id.tv_shop_name)
        tvReason = findViewById(R.id.tv_reason)
        tvOrderNum = findViewById(R.id.tv_order_num)
        tvMoney = findViewById(R.id.tv_money)
        tvZeroMoney = findViewById(R.id.tv_zero)
        tvRealMoney = findViewById(R.id.tv_real_money)
        tvZeroRealMoney = findViewById(R.id.tv_zero_1)
        tvStatus = findViewById(R.id.tv_status)
        tvRefundText = findViewById(R.id.tv_refund_text)
        tvTitleTip = findViewById(R.id.tv_title_tip)
        etDesignMoney = findViewById(R.id.et_design)
        etInstallMoney = findViewById(R.id.et_install)
        etStoreMoney = findViewById(R.id.et_store)
        rlDesign = findViewById(R.id.tv_design_money)
        rlInstall = findViewById(R.id.tv_install_money)
        rlStore = findViewById(R.id.tv_store_money)
        llStatus = findViewById(R.id.ll_apply_status)
        llOrderSn = findViewById(R.id.ll_order_sn)
        llReason = findViewById(R.id.ll_refund_reason)
        llStore = findViewById(R.id.ll_store)
        llEditTag = findView(R.id.ll_edit_tag)
        llRealMoney = findView(R.id.ll_real_money)
        btnOne = findViewById(R.id.btn_one)
        btnTwo = findViewById(R.id.btn_two)
        ivStatus = findViewById(R.id.iv_status)

        // The back arrow only finishes the activity; it sends no event, unlike the success
        // callbacks at the end of the class.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        rvPic = findViewById(R.id.rv_pic)
        rvMaster = findViewById(R.id.rv_master)
        ivSelect = findViewById(R.id.iv_select)
        viewLineStore = findViewById(R.id.view_store)

        // Tapping the reason row asks the presenter for the reason list, and
        // refundReasonListSuccess turns a list into the picker; the status renderers lock this row
        // with isClickable = false once a refund record exists.
        llReason.setOnClickListener {
            mPresenter.getRefundReasonList(0)
        }

        // Both lists scroll horizontally, and each gets its own LinearLayoutManager because a
        // RecyclerView layout manager can be attached to only one RecyclerView at a time.
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        rvPic.layoutManager = manager
        val manager1 = LinearLayoutManager(mContext)
        manager1.orientation = LinearLayoutManager.HORIZONTAL
        rvMaster.layoutManager = manager1

    }

    /**
     * Runs on every start, so coming back to this screen requests the order detail again and the
     * view state is rebuilt. The intent must carry extras, since the !! throws when there are
     * none; a missing orderSn key falls back to an empty string.
     */
    override fun onStart() {
        super.onStart()
        val orderSn = intent.extras!!.getString("orderSn", "")
        // memberId is the user's userId for roleType 1 and aid for any other role; roleType itself
        // is sent next to it.
        val  memberId = if (SaveUserInfo.getInstance().roleType == 1) {
            SaveUserInfo.getInstance().userId
        } else {
            SaveUserInfo.getInstance().aid
        }
        mPresenter.getOrderDetail(orderSn, SaveUserInfo.getInstance().roleType, memberId, 0)
    }

    /**
     * Renders the fetched order in three stages: the order-type branch fills the picture and
     * master lists, shared code shows the order number, shop name and payable amount, and the last
     * block picks a role-specific renderer. A null item returns before anything changes. The
     * adapter is created again on each call and always wraps masterBeanList.
     */
    fun orderDetailsSuccess(item: OrderDetailsBean?) {
        if (item == null) return
        masterAdapter = RvAddMasterAdapter(R.layout.item_order_add_master, masterBeanList, mContext)
        // Only order types 3, 12 and 13 have branches; any other type leaves the picture list
        // without an adapter and masterBeanList as it was before the adapter is attached.
        when (item.orderType) {
            3 -> {
                // Each goods item contributes one picture: its video cover when video is
                // non-empty, otherwise its thumbnail. For example, items with video "" and "x"
                // give [first goodsThumb, second videoImg].
                if (!item.orderGoodsListVos.isNullOrEmpty()) {
                    val picList: MutableList<String> = java.util.ArrayList()
                    for (bean in item.orderGoodsListVos!!) {
                        if (!bean.video.isNullOrEmpty()) {
                            picList.add(bean.videoImg)
                        } else {
                            picList.add(bean.goodsThumb)
                        }

                    }
                    val picAdapter = RvAddPicAdapter(R.layout.item_order_add_pic, picList, mContext)
                    rvPic.adapter = picAdapter
                }
                // The master list is rebuilt only when at least one of the four designer or
                // installer fields is set; otherwise only the store separator line is hidden and
                // the list is not cleared.
                if (item.installerPriceId != null || item.designerPriceId != null || !item.installerId.isNullOrEmpty() || !item.designerId.isNullOrEmpty()) {
                    masterBeanList.clear()
                    // A fixed-price designer (designerPriceId set) takes precedence over a plain
                    // designerId. With no designerId yet, an entry with the bare role label, an
                    // empty avatar and no aid is added so the fixed price still shows. designerId
                    // must be numeric text, because toInt throws NumberFormatException otherwise.
                    if (item.designerPriceId != null) {
                        if (!item.designerId.isNullOrEmpty()) {
                            val masterBean = BannerInfo.MasterBean()
                            masterBean.aid = item.designerId.toInt()
                            masterBean.name = "设计师" + item.designerInfo?.name
                            // Prefixing "" turns the price into a string; if designerPriceInfo is
                            // null, Kotlin string concatenation renders it as the text "null".
                            masterBean.price = "" + item.designerPriceInfo?.price
                            masterBean.headImg = item.designerInfo?.hdImg
                            // The fixed-price label marks entries built from the price info;
                            // roleType 3 is set on every designer entry and 4 on every installer
                            // entry in this list.
                            masterBean.priceType = "一口价"
                            masterBean.roleType = 3
                            masterBeanList.add(masterBean)
                        } else {
                            val masterBean = BannerInfo.MasterBean()
                            masterBean.name = "设计师"
                            masterBean.price = "" + item.designerPriceInfo?.price
                            masterBean.headImg = ""
                            masterBean.priceType = "一口价"
                            masterBean.roleType = 3
                            masterBeanList.add(masterBean)
                        }
                    } else if (item.designerId != null) {
                        if (!item.designerId.isNullOrEmpty()) {
                            val masterBean = BannerInfo.MasterBean()
                            masterBean.aid = item.designerId!!.toInt()
                            masterBean.name = "设计师" + item.designerInfo?.name
                            masterBean.price = "" + item.designerPrice
                            masterBean.headImg = item.designerInfo?.hdImg
                            // serviceType picks the label: 1 whole-house custom design, 2 cabinet
                            // measurement design, 3 single cabinet door design, and any other
                            // value falls back to the serviceType 1 label.
                            when (item.serviceType) {
                                1 -> {
                                    masterBean.priceType = "全屋定制设计"
                                }
                                2 -> {
                                    masterBean.priceType = "柜体测量设计"
                                }
                                3 -> {
                                    masterBean.priceType = "单柜门设计"
                                }
                                else -> {
                                    masterBean.priceType = "全屋定制设计"
                                }
                            }
                            masterBean.roleType = 3
                            masterBeanList.add(masterBean)
                        }
                    }
                    // The installer entry follows the same rules as the designer entry with
                    // installer fields and roleType 4; it is appended after any designer entry, so
                    // a list with both shows the designer first.
                    if (item.installerPriceId != null) {
                        if (!item.installerId.isNullOrEmpty()) {
                            val masterBean = BannerInfo.MasterBean()
                            masterBean.aid = item.installerId.toInt()
                            masterBean.name = "安装师" + item.installerInfo?.name
                            masterBean.priceType = "一口价"
                            masterBean.price = "" + item.installerPriceInfo?.price
                            masterBean.headImg = item.installerInfo?.hdImg
                            masterBean.roleType = 4
                            masterBeanList.add(masterBean)
                        } else {
                            val masterBean = BannerInfo.MasterBean()
                            masterBean.name = "安装师"
                            masterBean.price = "" + item.installerPriceInfo?.price
                            masterBean.headImg = ""
                            masterBean.priceType = "一口价"
                            masterBean.roleType = 4
                            masterBeanList.add(masterBean)
                        }
                    } else if (item.installerId != null) {
                        if (!item.installerId.isNullOrEmpty()) {
                            val masterBean = BannerInfo.MasterBean()
                            masterBean.aid = item.installerId!!.toInt()
                            masterBean.name = "安装师" + item.installerInfo?.name
                            masterBean.price = "" + item.installerPrice
                            masterBean.headImg = item.installerInfo?.hdImg
                            // Installer labels follow the same serviceType mapping as the designer
                            // labels, with the same fallback to the serviceType 1 label.
                            when (item.serviceType) {
                                1 -> {
                                    masterBean.priceType = "全屋定制安装"
                                }
                                2 -> {
                                    masterBean.priceType = "柜体测量安装"
                                }
                                3 -> {
                                    masterBean.priceType = "单柜门安装"
                                }
                                else -> {
                                    masterBean.priceType = "全屋定制安装"
                                }
                            }
                            masterBean.roleType = 4
                            masterBeanList.add(masterBean)
                        }
                    }
                } else {
                    // Hiding this line is the only visible change when a type 3 order has no
                    // designer or installer fields.
                    viewLineStore.visibility = View.GONE
                }

            }
            // Design orders hide the store row and its separator and show at most one designer
            // entry. Unlike type 3, the test is on designerPriceInfo rather than designerPriceId,
            // and the fallback entry takes its name from designerPriceInfo.
            12 -> { //设计订单
                llStore.visibility = View.GONE
                viewLineStore.visibility = View.GONE
                masterBeanList.clear()
                if (item.designerPriceInfo != null) {
                    if (!item.designerId.isNullOrEmpty()) {
                        val masterBean = BannerInfo.MasterBean()
                        masterBean.aid = item.designerId.toInt()
                        masterBean.name = "设计师" + item.designerInfo?.name
                        masterBean.price = "" + item.designerPriceInfo?.price
                        masterBean.headImg = item.designerInfo?.hdImg
                        masterBean.priceType = "一口价"
                        masterBean.roleType = 3
                        masterBeanList.add(masterBean)
                    } else {
                        val masterBean = BannerInfo.MasterBean()
                        masterBean.name = "设计师" + item.designerPriceInfo?.name
                        masterBean.price = "" + item.designerPriceInfo?.price
                        masterBean.headImg = ""
                        masterBean.priceType = "一口价"
                        masterBean.roleType = 3
                        masterBeanList.add(masterBean)
                    }
                } else if (item.designerId != null) {
                    if (!item.designerId.isNullOrEmpty()) {
                        val masterBean = BannerInfo.MasterBean()
                        masterBean.aid = item.designerId!!.toInt()
                        masterBean.name = "设计师" + item.designerInfo?.name
                        masterBean.price = "" + item.designerPrice
                        masterBean.headImg = item.designerInfo?.hdImg
                        // This when has no else branch, so a serviceType other than 1, 2 or 3
                        // leaves priceType at the bean's own default.
                        when (item.serviceType) {
                            1 -> {
                                masterBean.priceType = "全屋定制设计"
                            }
                            2 -> {
                                masterBean.priceType = "柜体测量设计"
                            }
                            3 -> {
                                masterBean.priceType = "单柜门设计"
                            }
                        }
                        masterBean.roleType = 3
                        masterBeanList.add(masterBean)
                    }
                }
            }
            // Installation orders mirror the design-order branch, using installer fields and
            // roleType 4, and likewise hide the store row.
            13 -> { //安装订单
                llStore.visibility = View.GONE
                viewLineStore.visibility = View.GONE
                masterBeanList.clear()
                if (item.installerPriceInfo != null) {
                    if (!item.installerId.isNullOrEmpty()) {
                        val masterBean = BannerInfo.MasterBean()
                        masterBean.aid = item.installerId.toInt()
                        masterBean.name = "安装师" + item.installerInfo?.name
                        masterBean.priceType = "一口价"
                        masterBean.roleType = 4
                        masterBean.price = "" + item.installerPriceInfo?.price
                        masterBean.headImg = item.installerInfo?.hdImg
                        masterBeanList.add(masterBean)
                    } else {
                        val masterBean = BannerInfo.MasterBean()
                        masterBean.name = "安装师"
                        masterBean.price = "" + item.installerPriceInfo?.price
                        masterBean.headImg = ""
                        masterBean.priceType = "一口价"
                        masterBean.roleType = 4
                        masterBeanList.add(masterBean)
                    }
                } else if (item.installerId != null) {
                    if (!item.installerId.isNullOrEmpty()) {
                        val masterBean = BannerInfo.MasterBean()
                        masterBean.aid = item.installerId!!.toInt()
                        masterBean.name = "安装师" + item.installerInfo?.name
                        masterBean.price = "" + item.installerPrice
                        masterBean.headImg = item.installerInfo?.hdImg
                        // As in the design-order branch, a serviceType outside 1 to 3 leaves
                        // priceType unset here.
                        when (item.serviceType) {
                            1 -> {
                                masterBean.priceType = "全屋定制安装"
                            }
                            2 -> {
                                masterBean.priceType = "柜体测量安装"
                            }
                            3 -> {
                                masterBean.priceType = "单柜门安装"
                            }
                        }
                        masterBean.roleType = 4
                        masterBeanList.add(masterBean)
                    }
                }
            }
        }
        // Runs for every order type, so an untouched list still gets an adapter attached and
        // notified.
        masterAdapter.setNewData(masterBeanList)
        rvMaster.adapter = masterAdapter
        masterAdapter.notifyDataSetChanged()
        tvOrderNum.text = item.orderSn
        tvShopName.text = item.userMerchantVo?.storeName
        // The amount is split on the dot: "128.5" gives whole part "128" and suffix ".5元". A value
        // with no dot, such as "128", gives "128" and "00元". A string with more than one dot
        // matches neither branch and leaves both views as they were. The status renderers may
        // overwrite these with the refund amount.
        val price = (item.payableMoney).toString() + ""
        val split = price.split(".")
        if (split.size == 1) {
            tvMoney.text = split[0]
            tvZeroMoney.text = "00" + "元"
        } else if (split.size == 2) {
            tvMoney.text = split[0]
            tvZeroMoney.text = "." + split[1] + "元"
        }
        // The order-number row opens order details. roleType 1 goes through RouterUtils with
        // order_sn and user_id and closes this screen. Any other role starts
        // BusinessOrderDetailActivity through TUICore with orderSn and keeps this screen open.
        llOrderSn.setOnClickListener {
            if (SaveUserInfo.getInstance().roleType == 1) {
                RouterUtils.navigator("https://com.torrelin.benben/consumer/orderDetails")
                    .withString("order_sn", item.orderSn)
                    .withInt("user_id", item.userId)
                    .navigation()
                finish()
            } else {
                val intent = Bundle()
                intent.putString("orderSn", item.orderSn)
                TUICore.startActivity("BusinessOrderDetailActivity", intent)
            }
        }
        // A recorded refund hides the title tip for every role.
        if (item.orderRefund != null) { //退款退货详情
            tvTitleTip.visibility = View.GONE
        }

        // btnTwo first gets the submit action. initRefundStatus then replaces that listener
        // whenever a refund record exists, so the order of these two steps decides which action
        // the button ends up with.
        if (SaveUserInfo.getInstance().roleType == 1) { //消费者
            //设置退款按钮
            btnTwo.setOnClickListener {
                applyRefund(item.aid)
            }
            initRefundStatus(item)
        } else {
            // Roles other than 1: design and installation orders go to initDesignStatus whatever
            // the role; other orders go to initStoreStatus for roleType 2. Every remaining role
            // gets the read-only view below.
            if (item.orderType == 13 || item.orderType == 12) {
                initDesignStatus(item)
            } else {
                if (SaveUserInfo.getInstance().roleType == 2) {
                    initStoreStatus(item)
                } else {
                    // The read-only view locks the reason row: black text, no arrow, a 10dp end
                    // margin in place of the arrow, and no clicks. It also hides both buttons and
                    // shows the status block.
                    tvReason.setTextColor(resources.getColor(R.color.black))
                    ivSelect.visibility = View.GONE
                    val params = (tvReason.layoutParams as ViewGroup.MarginLayoutParams)
                    params.marginEnd = UITool.dp2px(mContext, 10f)
                    tvReason.layoutParams = params
                    llReason.isClickable = false
                    btnOne.visibility = View.GONE
                    btnTwo.visibility = View.GONE
                    llStatus.visibility = View.VISIBLE
                    // With a refund record the view shows refundMoney, split the same way as the
                    // payable amount, plus the reason and a status. Statuses other than -1, 0, 4
                    // and 5 leave the status texts at their layout defaults.
                    if (item.orderRefund != null) {
                        val money = item.orderRefund!!.refundMoney
                        val split1 = money.split(".")
                        if (split1.size == 1) {
                            tvMoney.text = split1[0]
                            tvZeroMoney.text = "00" + "元"
                        } else if (split1.size == 2) {
                            tvMoney.text = split1[0]
                            tvZeroMoney.text = "." + split1[1] + "元"
                        }
                        tvReason.text = item.orderRefund!!.refundReason
                        tvOrderNum.text = item.orderSn
                        when (item.orderRefund?.status) {
                            -1 -> {
                                tvStatus.text = "审核不通过"
                                ivStatus.isSelected = true
                                tvRefundText.text = item.orderRefund?.refundReject
                            }
                            0 -> {
                                tvStatus.text = "审核中"
                                ivStatus.isSelected = false
                                tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                            }
                            4 -> {
                                tvStatus.text = "已退款"
                                ivStatus.isSelected = false
                                tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                            }
                            5 -> {
                                tvStatus.text = "已部分退款"
                                ivStatus.isSelected = false
                                tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the reason picker from item.rows and stores it in customDialog. Confirming writes the
     * reason into tvReason in black; applyRefund later checks that text against the placeholder
     * and sends it as refundReason. A null bean shows no picker.
     */
    fun refundReasonListSuccess(item: TypeReasonBean?) {
        if (item == null) return
        customDialog = ShowOrderReasonSelect(
            mContext,
            item.rows,
            object : ShowOrderReasonSelect.OnConfirmListener{
                override fun onConfirm(reasonId: Int, reason: String) {
                    tvReason.text = reason
                    tvReason.setTextColor(resources.getColor(R.color.black))
                }
            }
        )
    }

    /**
     * Renders a refund record for roleType 1; with no record nothing changes and btnTwo keeps the
     * submit action. A record locks the reason row, shows refundMoney in place of the payable
     * amount, then branches on applyType. "1" is the value applyRefund sends for roleType 1, so
     * that branch covers this user's own application; any other value is an application this user
     * must answer.
     */
    private fun initRefundStatus(item: OrderDetailsBean) {
        if (item.orderRefund!=null) {
            val orderRefund = item.orderRefund
            tvReason.setTextColor(resources.getColor(R.color.black))
            ivSelect.visibility = View.GONE
            val params = tvReason.layoutParams as ViewGroup.MarginLayoutParams
            // This renderer uses a 15dp end margin for the locked reason text, where the other
            // renderers use 10dp.
            params.marginEnd = UITool.dp2px(mContext, 15f)
            tvReason.layoutParams = params
            llReason.isClickable = false
            llStatus.visibility = View.VISIBLE
            val strings = orderRefund!!.refundMoney.split(".")
            if (strings.size == 1) {
                tvMoney.text = strings[0]
                tvZeroMoney.text = "00元"
            } else if (strings.size == 2) {
                tvMoney.text = strings[0]
                tvZeroMoney.text = ".${strings[1]}元"
            }
            tvReason.text = orderRefund.refundReason
            tvOrderNum.text = item.orderSn
            // Own application: status 0 offers cancel and contact, -1 reapply and contact, -2
            // reapply only, 4 delete and reorder plus the actual refunded amount, and 5 the actual
            // amount with both buttons hidden. Any other status keeps the layout defaults.
            if (orderRefund.applyType == "1") {
                when (orderRefund.status) {
                    //用户-买家申请退款-审核中
                    0 -> {
                        ivStatus.isSelected = true
                        tvStatus.text = "审核中"
                        tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                        btnOne.text = "撤销申请"
                        btnOne.visibility = View.VISIBLE
                        // The contact label follows the order type; any type other than 12 or 13
                        // is labelled as contacting the merchant.
                        btnTwo.text = when (item.orderType) {
                            3 -> {
                                "联系商家"
                            }
                            12 -> {
                                "联系设计师"
                            }
                            13 -> {
                                "联系安装师"
                            }
                            else -> {
                                "联系商家"
                            }
                        }
                        // Cancelling sends only the refund's aid as refundId, the same request
                        // cancelRefundApplication builds.
                        btnOne.setOnClickListener {
                            val hashMap = HashMap<String, Any?>()
                            hashMap["refundId"] = orderRefund.aid
                            mPresenter.cancelApplyRefund(hashMap,0)
                        }
                        // The checks run in order and the first match wins. An untaken design or
                        // installation order (designerId or installerId null) shows a toast. A
                        // non-empty IM user id of the designer, installer or, for type 3, the
                        // merchant opens a chat with false as the second flag. Anything left shows
                        // the no-chat-target toast.
                        btnTwo.setOnClickListener {
                            if (item.orderType==12&&item.designerId==null){
                                ToastUtils.show("设计师未接单")
                                return@setOnClickListener
                            }
                            if (item.orderType==12&&item.designerInfo.imUserId!=null&&item.designerInfo.imUserId.isNotEmpty()) {
                                TUIManagerUtils.startTUIChat(item.designerInfo.imUserId,false)
                                return@setOnClickListener
                            }
                            if (item.orderType==13&&item.installerId==null){
                                ToastUtils.show("安装师未接单")
                                return@setOnClickListener
                            }
                            if (item.orderType==13&&item.installerInfo.imUserId!=null&&item.installerInfo.imUserId.isNotEmpty()) {
                                TUIManagerUtils.startTUIChat(item.installerInfo.imUserId,false)
                                return@setOnClickListener
                            }
                            if (item.orderType==3&&item.userMerchantVo.imUserId!=null&&item.userMerchantVo.imUserId.isNotEmpty()) {
                                TUIManagerUtils.startTUIChat(item.userMerchantVo.imUserId,false)
                                return@setOnClickListener
                            }
                            ToastUtils.show("未找到聊天对象")
                        }
                    }
                    //商家拒绝
                    -1 -> {
                        tvStatus.text = "审核不通过"
                        ivStatus.isSelected = true
                        tvRefundText.text = orderRefund.refundReject
                        btnOne.visibility = View.VISIBLE
                        btnOne.text = "重新申请"
                        btnTwo.text = when (item.orderType) {
                            3 -> {
                                "联系商家"
                            }
                            12 -> {
                                "联系设计师"
                            }
                            13 -> {
                                "联系安装师"
                            }
                            else -> {
                                "联系商家"
                            }
                        }
                        // Reapplying reuses applyRefund, whose placeholder check passes because
                        // tvReason now holds the recorded reason.
                        btnOne.setOnClickListener {
                            applyRefund(item.aid)
                        }
                        btnTwo.setOnClickListener {
                            if (item.orderType==12&&item.designerId==null){
                                ToastUtils.show("设计师未接单")
                                return@setOnClickListener
                            }
                            if (item.orderType==12&&item.designerInfo.imUserId!=null&&item.designerInfo.imUserId.isNotEmpty()) {
                                TUIManagerUtils.startTUIChat(item.designerInfo.imUserId,false)
                                return@setOnClickListener
                            }
                            if (item.orderType==13&&item.installerId==null){
                                ToastUtils.show("安装师未接单")
                                return@setOnClickListener
                            }
                            if (item.orderType==13&&item.installerInfo.imUserId!=null&&item.installerInfo.imUserId.isNotEmpty()) {
                                TUIManagerUtils.startTUIChat(item.installerInfo.imUserId,false)
                                return@setOnClickListener
                            }
                            if (item.orderType==3&&item.userMerchantVo.imUserId!=null&&item.userMerchantVo.imUserId.isNotEmpty()) {
                                TUIManagerUtils.startTUIChat(item.userMerchantVo.imUserId,false)
                                return@setOnClickListener
                            }
                            ToastUtils.show("未找到聊天对象")
                        }
                    }
                    //申请已撤销
                    -2 -> {
                        // The cancelled state leaves ivStatus and the amount as set above and
                        // turns btnTwo into a reapply button.
                        tvStatus.text = "已撤销"
                        tvRefundText.text = "您已经撤销退款"
                        btnOne.visibility = View.GONE
                        btnTwo.text = "重新发起退款"
                        btnTwo.setOnClickListener {
                            applyRefund(item.aid)
                        }
                    }
                    //已退款
                    4 -> {
                        tvStatus.text = "已退款"
                        tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                        btnOne.visibility = View.VISIBLE
                        btnOne.text = "删除订单"
                        btnTwo.text = "重新下单"
                        llRealMoney.visibility = View.VISIBLE
                        // realRefundMoney is split the same way into the separate actual-amount
                        // views inside llRealMoney; for example "99.9" shows "99" and ".9元".
                        val strings2 = orderRefund.realRefundMoney.split(".")
                        if (strings2.size == 1) {
                            tvRealMoney.text = strings2[0]
                            tvZeroRealMoney.text = "00元"
                        } else if (strings2.size == 2) {
                            tvRealMoney.text = strings2[0]
                            tvZeroRealMoney.text = ".${strings2[1]}元"
                        }
                        // Deleting asks for confirmation first; only the dialog's confirm calls
                        // deleteOrder with the order's aid.
                        btnOne.setOnClickListener {
                            customDialog = ShowTipDialog(mContext, "是否删除该订单", object : ShowTipDialog.OnConfirmListener {
                                override fun onConfirm() {
                                    mPresenter.deleteOrder(item.aid)
                                }
                            })
                        }
                        // Reorder routing: type 3 opens the story route for the merchant's aid
                        // with POSITION_ID 2 when the first goods item has typeS 2, and 0
                        // otherwise, including for an empty goods list. Types 12 and 13 open the
                        // master route with MASTER_TYPE 1 and 2. Other types do nothing.
                        btnTwo.setOnClickListener {
                            when (item.orderType) {
                                3 -> {
                                    if (item.orderGoodsListVos!=null&&item.orderGoodsListVos.isNotEmpty()) {
                                        if (item.orderGoodsListVos[0].typeS == 2) {
                                            RouterUtils.navigator("https://com.torrelin.benben/consumer/story")
                                                    .withInt("STORY_ID", item.userMerchantVo.aid)
                                                    .withInt("POSITION_ID", 2)
                                                    .navigation()
                                            return@setOnClickListener
                                        }
                                    }
                                    RouterUtils.navigator("https://com.torrelin.benben/consumer/story")
                                            .withInt("STORY_ID", item.userMerchantVo.aid)
                                            .withInt("POSITION_ID", 0)
                                            .navigation()
                                }
                                12 -> {
                                    RouterUtils.navigator("https://com.torrelin.benben/consumer/master")
                                            .withInt("MASTER_TYPE", 1)
                                            .navigation()
                                }
                                13 -> {
                                    RouterUtils.navigator("https://com.torrelin.benben/consumer/master")
                                            .withInt("MASTER_TYPE", 2)
                                            .navigation()
                                }
                            }
                        }
                    }
                    //部分已退款
                    5 -> {
                        // Partial refunds show the actual amount next to the requested one and
                        // hide both buttons, so this state offers no action.
                        llRealMoney.visibility = View.VISIBLE
                        val strings2 = orderRefund.realRefundMoney.split(".")
                        if (strings2.size == 1) {
                            tvRealMoney.text = strings2[0]
                            tvZeroRealMoney.text = "00元"
                        } else if (strings2.size == 2) {
                            tvRealMoney.text = strings2[0]
                            tvZeroRealMoney.text = ".${strings2[1]}元"
                        }
                        tvStatus.text = "部分已退款"
                        tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                        btnOne.visibility = View.GONE
                        btnTwo.visibility = View.GONE
                    }
                }
            } else {
                //补偿金额--是否显示
                llEditTag.visibility = View.VISIBLE
                // Compensation rows appear only for amounts above zero and are read-only through
                // TYPE_NULL. tag counts missing merchant and installer amounts. With both at 0,
                // tag reaches 2 and both separators go; a missing designer amount hides only
                // viewLine1.
                var tag = 0
                if (orderRefund.merchantCompAmount > 0) {
                    rlStore.visibility = View.VISIBLE
                    etStoreMoney.inputType = InputType.TYPE_NULL
                    etStoreMoney.setText(orderRefund.merchantCompAmount.toString())
                } else {
                    viewLine2.visibility = View.GONE
                    tag += 1
                }
                if (orderRefund.designerCompAmount > 0) {
                    rlDesign.visibility = View.VISIBLE
                    etDesignMoney.inputType = InputType.TYPE_NULL
                    etDesignMoney.setText(orderRefund.designerCompAmount.toString())
                } else {
                    viewLine1.visibility = View.GONE
                }
                if (orderRefund.installerCompAmount > 0) {
                    rlInstall.visibility = View.VISIBLE
                    etInstallMoney.inputType = InputType.TYPE_NULL
                    etInstallMoney.setText(orderRefund.installerCompAmount.toString())
                } else {
                    viewLine2.visibility = View.GONE
                    tag += 1
                }
                if (tag == 2) {
                    viewLine2.visibility = View.GONE
                    viewLine1.visibility = View.GONE
                }
                // Answering an application from another role: status 0 offers reject and agree, -1
                // and 5 hide both buttons, -2 offers reapply, and 4 offers delete and reorder.
                // tvTitle is set for 0, -1 and 4 only.
                when (orderRefund.status) {
                    //待处理
                    0 -> {
                        tvStatus.text = "审核中"
                        tvTitle.text = "审核中"
                        tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                        btnOne.text = "驳回申请"
                        btnTwo.text = "同意退款"
                        btnOne.visibility = View.VISIBLE
                        btnOne.setOnClickListener {
                            // Both choices call userAgreeRefund for the same refund; only the
                            // second argument tells them apart, 0 for the first button and 1 for
                            // the second.
                            mPresenter.userAgreeRefund(orderRefund.aid, 0,0)
                        }
                        btnTwo.setOnClickListener {
                            mPresenter.userAgreeRefund(orderRefund.aid, 1,0)
                        }
                    }
                    //已拒绝
                    -1 -> {
                        tvTitle.text = "拒绝退款"
                        tvStatus.text = "已拒绝"
                        ivStatus.isSelected = true
                        tvRefundText.text = orderRefund.refundReject
                        btnOne.visibility = View.GONE
                        btnTwo.visibility = View.GONE
                    }
                    //已撤销
                    -2 -> {
                        tvStatus.text = "已撤销"
                        tvRefundText.text = "您已经撤销退款"
                        btnOne.visibility = View.GONE
                        btnTwo.text = "重新发起退款"
                        btnTwo.setOnClickListener {
                            applyRefund(item.aid)
                        }
                    }
                    //已同意
                    4 -> {
                        tvStatus.text = "已同意"
                        tvTitle.text = "同意退款"
                        tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                        btnOne.visibility = View.VISIBLE
                        btnOne.text = "删除订单"
                        btnTwo.text = "重新下单"
                        llRealMoney.visibility = View.VISIBLE
                        // The actual refunded amount is split and shown exactly as in the
                        // own-application status 4 branch.
                        val strings2 = orderRefund.realRefundMoney.split(".")
                        if (strings2.size == 1) {
                            tvRealMoney.text = strings2[0]
                            tvZeroRealMoney.text = "00元"
                        } else if (strings2.size == 2) {
                            tvRealMoney.text = strings2[0]
                            tvZeroRealMoney.text = ".${strings2[1]}元"
                        }

                        btnOne.setOnClickListener {
                            customDialog = ShowTipDialog(mContext, "是否删除该订单", object : ShowTipDialog.OnConfirmListener {
                                override fun onConfirm() {
                                    mPresenter.deleteOrder(item.aid)
                                }
                            })
                        }
                        // Same reorder routing as the own-application branch: the story route for
                        // type 3, the master route for types 12 and 13.
                        btnTwo.setOnClickListener {
                            when (item.orderType) {
                                3 -> {
                                    if (item.orderGoodsListVos!=null&&item.orderGoodsListVos.isNotEmpty()) {
                                        if (item.orderGoodsListVos[0].typeS == 2) {
                                            RouterUtils.navigator("https://com.torrelin.benben/consumer/story")
                                                    .withInt("STORY_ID", item.userMerchantVo.aid)
                                                    .withInt("POSITION_ID", 2)
                                                    .navigation()
                                            return@setOnClickListener
                                        }
                                    }
                                    RouterUtils.navigator("https://com.torrelin.benben/consumer/story")
                                            .withInt("STORY_ID", item.userMerchantVo.aid)
                                            .withInt("POSITION_ID", 0)
                                            .navigation()
                                }
                                12 -> {
                                    RouterUtils.navigator("https://com.torrelin.benben/consumer/master")
                                            .withInt("MASTER_TYPE", 1)
                                            .navigation()
                                }
                                13 -> {
                                    RouterUtils.navigator("https://com.torrelin.benben/consumer/master")
                                            .withInt("MASTER_TYPE", 2)
                                            .navigation()
                                }
                            }
                        }
                    }
                    //部分已退款
                    5 -> {
                        // As in the own-application branch, a partial refund shows the actual
                        // amount and leaves no buttons.
                        llRealMoney.visibility = View.VISIBLE
                        val strings2 = orderRefund.realRefundMoney.split(".")
                        if (strings2.size == 1) {
                            tvRealMoney.text = strings2[0]
                            tvZeroRealMoney.text = "00元"
                        } else if (strings2.size == 2) {
                            tvRealMoney.text = strings2[0]
                            tvZeroRealMoney.text = ".${strings2[1]}元"
                        }
                        tvStatus.text = "部分已退款"
                        tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                        btnOne.visibility = View.GONE
                        btnTwo.visibility = View.GONE
                    }
                }

            }
        }
    }

    /**
     * Handles design and installation orders for roles other than 1, and acts only on a refund
     * record with applyType "1"; any other case leaves the layout untouched. It locks the reason
     * row, shows refundMoney, then branches on status: 0 review, 4 or 5 refunded, -1 rejected, and
     * anything else shown as cancelled.
     */
    private fun initDesignStatus(item: OrderDetailsBean) {
        if (item.orderRefund != null) {
            if (item.orderRefund.applyType == "1") {
                val list: List<String> = item.orderRefund.refundMoney.split(".")
                if (list.size == 1) {
                    tvMoney.text = list[0]
                    tvZeroMoney.text = "00元"
                } else if (list.size == 2) {
                    tvMoney.text = list[0]
                    tvZeroMoney.text = ".${list[1]}元"
                }
                tvReason.text = item.orderRefund.refundReason
                tvReason.setTextColor(resources.getColor(R.color.black))
                ivSelect.visibility = View.GONE
                val params: ViewGroup.MarginLayoutParams =
                    tvReason.layoutParams as ViewGroup.MarginLayoutParams
                params.marginEnd = UITool.dp2px(mContext,10f);
                tvReason.layoutParams = params
                llReason.isClickable = false
                if (item.orderRefund!=null ) {
                    if (item.orderRefund.status == 0) {
                        btnTwo.visibility = View.VISIBLE
                        btnOne.visibility = View.VISIBLE
                        btnOne.text = "退款驳回"
                        btnTwo.text = "同意退款"
                        tvTitle.text = "审核中"
                        ivStatus.isSelected = true
                        // One map is shared by both button closures of this render, so keys
                        // written by one action stay in it when the other sends. Reject writes
                        // refundId, orderId, type and message; agree writes refundId, type and
                        // orderId.
                        val map = HashMap<String, Any>()
                        btnOne.setOnClickListener {
                            // The request is built only inside the ShowEditDialog callback, so
                            // nothing is sent until the user submits a reason.
                            customDialog = ShowEditDialog(mContext,"请输入驳回理由",1
                            )
                            { content ->
                                map["refundId"] = item.orderRefund.aid // 退款申请id
                                map["orderId"] = item.aid // 订单id
                                // type is roleType minus 2; for example, roleType 3 sends 1 and
                                // roleType 4 sends 2.
                                map["type"] = SaveUserInfo.getInstance().roleType -2
                                map["message"] = content      // 驳回理由
                                mPresenter.designRejectRefund(map, 0)
                            }
                        }
                        btnTwo.setOnClickListener {
                            customDialog = ShowTipDialog(
                                mContext,
                                "是否同意退款?",
                                object : ShowTipDialog.OnConfirmListener {
                                    override fun onConfirm() {
                                        if (item.orderRefund != null) {
                                            map["refundId"] = item.orderRefund.aid // 退款申请id
                                            map["type"] =
                                                SaveUserInfo.getInstance().roleType - 2
                                            map["orderId"] = item.aid // 订单id
                                            mPresenter.designAgreeRefund(map, 0);
                                        }

                                    }
                                })
                        }
                    } else if(item.orderRefund != null && (item.orderRefund.status == 4 || item.orderRefund.status == 5)) {
                        tvStatus.text = "已退款"
                        ivStatus.isSelected = false
                        tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                        llStatus.visibility = View.VISIBLE
                        tvTitle.text = if (item.orderRefund.status == 4) "已退款" else "已部分退款"
                        btnOne.visibility = View.GONE
                        btnTwo.visibility = View.GONE
                        btnTwo.text = "查看退款进度明细"
                        btnTwo.setOnClickListener {
                            if (item.orderRefund.refundItems != null && item.orderRefund.refundItems!!.isNotEmpty()) {
                                val bundle = Bundle()
                                bundle.putString("orderSn", item.orderSn)
                                TUICore.startActivity("RefundDetailActivity", bundle)
                            }else{
                                ToastUtils.show("没有退款详情")
                            }
                        }
                    }else if(item.orderRefund != null && item.orderRefund.status == -1){
                        // A rejection shows the rejection reason in the explanation line and hides
                        // both buttons.
                        llStatus.visibility = View.VISIBLE
                        tvStatus.text = "审核不通过"
                        tvRefundText.text = item.orderRefund.refundReject
                        tvTitle.text = "已驳回"
                        ivStatus.isSelected = true
                        btnTwo.visibility = View.GONE
                        btnOne.visibility = View.GONE
                    }else{
                        // Every other status, including -2, gets the cancelled title. params is
                        // the object already applied above, so this applies the same 10dp margin
                        // again.
                        tvTitle.text = "已撤销"
                        tvReason.text = item.orderRefund?.refundReason
                        ivSelect.visibility = View.GONE
                        params.marginEnd = UITool.dp2px(mContext,10f)
                        tvReason.layoutParams = params
                        llReason.isClickable = false
                        btnTwo.visibility = View.GONE
                        btnOne.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Renders roleType 2 for orders other than design and installation orders, in three cases.
     * applyType "1" is an application this role reviews. Any other applyType, which includes the 2
     * that storeApplyRefund sends, shows compensation amounts and keeps them for resubmission.
     * With no record, btnTwo submits a new application.
     */
    private fun initStoreStatus(item: OrderDetailsBean) {
        if (item.orderRefund != null && "1" == item.orderRefund.applyType) {
            // The reviewed case shows refundMoney split like every other amount and locks the
            // reason row before branching on status.
            val split = item.orderRefund.refundMoney.split(".")
            if (split.size == 1) {
                tvMoney.text = split[0]
                tvZeroMoney.text = "00元"
            }
            else if (split.size == 2) {
                tvMoney.text = split[0]
                tvZeroMoney.text = "." + split[1] + "元"
            }
            llStatus.visibility = View.VISIBLE
            tvReason.text = item.orderRefund.refundReason
            tvReason.setTextColor(resources.getColor(R.color.black))
            ivSelect.visibility = View.GONE
            val layoutParams = tvReason.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginEnd = UITool.dp2px(mContext, 10f)
            tvReason.layoutParams = layoutParams
            llReason.isClickable = false

            // 当前退款状态为 审核中 , 显示 同意退款 , 驳回退款
            if (item.orderRefund != null && item.orderRefund.status == 0) {
                btnTwo.visibility = View.VISIBLE
                btnOne.visibility = View.VISIBLE // 驳回
                btnOne.text = "退款驳回"
                btnTwo.text = "同意退款"
                tvTitle.text = "审核中"
                tvStatus.text = "审核中"
                tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                ivStatus.isSelected = true
                val map: MutableMap<String, Any> = HashMap()
                btnOne.setOnClickListener {
                    customDialog = ShowEditDialog(mContext, "请输入驳回理由", 1) {
                            reason: String? ->
                        map["refundId"] = item.orderRefund!!.aid
                        map["usermerchantId"] = SaveUserInfo.getInstance().aid
                        // reason!! throws if the dialog passes a null reason.
                        map["reason"] = reason!!
                        mPresenter.merRejectRefund(map, 0)
                    }
                }
                btnTwo.setOnClickListener {
                    customDialog = ShowTipDialog(
                        mContext,
                        "是否同意退款?",
                        ConfirmRefundListener(map, item, this)
                    )
                }
            } else if (item.orderRefund != null && (item.orderRefund.status == 4 || item.orderRefund.status == 5)) {
                tvStatus.text = "已退款"
                ivStatus.isSelected = false
                tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                llStatus.visibility = View.VISIBLE
                tvTitle.text = if (item.orderRefund.status == 4) "已退款" else "已部分退款"
                btnOne.visibility = View.GONE
                btnTwo.visibility = View.VISIBLE
                btnTwo.text = "查看退款进度明细"
                btnTwo.setOnClickListener {
                    if (item.orderRefund.refundItems != null && item.orderRefund.refundItems!!.isNotEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("orderSn", item.orderSn)
                        TUICore.startActivity("RefundDetailActivity", bundle)
                    } else {
                        ToastUtils.show("没有退款详情")
                    }
                }
            } else if (item.orderRefund != null && item.orderRefund.status == -1){
                llStatus.visibility = View.VISIBLE
                tvStatus.text = "审核不通过"
                tvRefundText.text = item.orderRefund.refundReject
                tvTitle.text = "已驳回"
                ivStatus.isSelected = true
                btnTwo.visibility = View.GONE
                btnOne.visibility = View.GONE
            } else {
                // Any status other than 0, 4, 5 and -1 gets the cancelled title and keeps the
                // reason row locked.
                tvTitle.text = "已撤销"
                tvReason.text = item.orderRefund?.refundReason
                ivSelect.visibility = View.GONE
                layoutParams.marginEnd = UITool.dp2px(mContext, 10f)
                tvReason.layoutParams = layoutParams
                llReason.isClickable = false
                btnTwo.visibility = View.GONE
                btnOne.visibility = View.GONE
                // -2 已撤销 -1 驳回 0 申请中 4 已退款
            }
        } else if (item.orderRefund != null){
            // Own application: the reason row is locked and the compensation block is shown before
            // the amounts are filled in.
            llStatus.visibility = View.VISIBLE
            tvReason.text = item.orderRefund.refundReason
            tvReason.setTextColor(resources.getColor(R.color.black))
            ivSelect.visibility = View.GONE
            val layoutParams = tvReason.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginEnd = UITool.dp2px(mContext, 10f)
            tvReason.layoutParams = layoutParams
            llReason.isClickable = false
            llEditTag.visibility = View.VISIBLE
            val orderRefund = item.orderRefund
            llStatus.visibility = View.VISIBLE
            // 统计没有门店、安装师金额的项数，两项都没有时隐藏两条分割线
            var hiddenCount: Int
            // Each positive amount is shown read-only, since inputType 0 equals
            // InputType.TYPE_NULL. It is also copied into its field so a later reapply from this
            // screen sends it again; an amount of 0 or less leaves the field at "0".
            if (orderRefund.merchantCompAmount > 0) {
                rlStore.visibility = View.VISIBLE
                etStoreMoney.inputType = 0
                etStoreMoney.setText(orderRefund.merchantCompAmount.toString() + "")
                storeMoney = orderRefund.merchantCompAmount.toString() + ""
                hiddenCount = 0
            } else {
                viewLine2.visibility = View.GONE
                hiddenCount = 1
            }
            if (orderRefund.designerCompAmount > 0) {
                rlDesign.visibility = View.VISIBLE
                etDesignMoney.inputType = 0
                etDesignMoney.setText(orderRefund.designerCompAmount.toString() + "")
                designMoney = orderRefund.designerCompAmount.toString() + ""
            } else {
                viewLine1.visibility = View.GONE
            }
            if (orderRefund.installerCompAmount > 0) {
                rlInstall.visibility = View.VISIBLE
                etInstallMoney.inputType = 0
                etInstallMoney.setText(orderRefund.installerCompAmount.toString() + "")
                installMoney = orderRefund.installerCompAmount.toString() + ""
            } else {
                hiddenCount++
                viewLine2.visibility = View.GONE
            }
            // For example, merchant 50 and installer 0 gives hiddenCount 1, so only viewLine2 is
            // hidden; merchant 0 and installer 0 gives 2 and hides viewLine1 as well.
            if (hiddenCount == 2) {
                viewLine2.visibility = View.GONE
                viewLine1.visibility = View.GONE
            }
            // refundMoney replaces the payable amount shown earlier, and storeApplyRefund later
            // rebuilds payableMoney from these same two views.
            val split = orderRefund.refundMoney.split(".")
            if (split.size == 1) {
                tvMoney.text = split[0]
                tvZeroMoney.text = "00元"
            }
            else if (split.size == 2) {
                tvMoney.text = split[0]
                tvZeroMoney.text = "." + split[1] + "元"
            }
            tvReason.text = orderRefund.refundReason
            tvOrderNum.text = item.orderSn
            // Status switch: 4 and 5 show the actual refunded amount and a details button, 0
            // offers cancel and contact, -1 reapply and contact, and -2 reapply only. Status 5
            // does not set tvTitle, unlike 4.
            when (orderRefund.status) {
                4 -> {
                    llRealMoney.visibility = View.VISIBLE
                    val split1 = orderRefund.realRefundMoney.split(".")
                    if (split1.size == 1) {
                        tvRealMoney.text = split1[0]
                        tvZeroRealMoney.text = "00元"
                    }
                    else if (split1.size == 2) {
                        tvRealMoney.text = split1[0]
                        tvZeroRealMoney.text = "." + split1[1] + "元"
                    }
                    tvTitle.text = "已退款"
                    tvStatus.text = "已退款"
                    tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                    btnOne.visibility = View.GONE
                    btnTwo.text = "查看退款进度明细"
                    btnTwo.setOnClickListener {
                        // The details screen opens only when refundItems has entries; otherwise a
                        // toast is shown.
                        if (item.orderRefund.refundItems != null && item.orderRefund.refundItems!!.isNotEmpty()) {
                            val bundle = Bundle()
                            bundle.putString("orderSn", item.orderSn)
                            TUICore.startActivity("RefundDetailActivity", bundle)
                        } else {
                            ToastUtils.show("没有退款详情")
                        }
                    }
                }
                5 -> {
                    llRealMoney.visibility = View.VISIBLE
                    val splitStore = orderRefund.realRefundMoney.split(".")
                    if (splitStore.size == 1) {
                        tvRealMoney.text = splitStore[0]
                        tvZeroRealMoney.text = "00元"
                    } else if (splitStore.size == 2) {
                        tvRealMoney.text = splitStore[0]
                        tvZeroRealMoney.text = "." + splitStore[1] + "元"
                    }
                    tvStatus.text = "部分已退款"
                    tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                    btnOne.visibility = View.GONE
                    btnTwo.text = "查看退款进度明细"
                    btnTwo.setOnClickListener {
                        if (item.orderRefund.refundItems != null && item.orderRefund.refundItems!!.isNotEmpty()) {
                            val bundle = Bundle()
                            bundle.putString("orderSn", item.orderSn)
                            TUICore.startActivity("RefundDetailActivity", bundle)
                        } else {
                            ToastUtils.show("没有退款详情")
                        }
                    }
                }
                0 -> {
                    ivStatus.isSelected = true
                    tvTitle.text = "审核中"
                    tvStatus.text = "审核中"
                    tvRefundText.text = "审核通过后，预计7个工作日内原路退回"
                    btnOne.text = "撤销申请"
                    btnOne.visibility = View.VISIBLE
                    btnTwo.text = "联系用户"
                    // Cancelling goes through cancelRefundApplication with this activity and the
                    // clicked view.
                    btnOne.setOnClickListener {
                        cancelRefundApplication(
                            orderRefund,
                            this,
                            it
                        )
                    }
                    // Chat uses the order's groupId with true as the second flag. Status 0 accepts
                    // any non-empty groupId, while status -1 also rejects "0".
                    btnTwo.setOnClickListener {
                        if (item.groupId != null && item.groupId!!.isNotEmpty()) {
                            TUIManagerUtils.startTUIChat(item.groupId!!, true)
                        } else {
                            ToastUtils.show("未找到聊天对象")
                        }
                    }
                }
                -1 -> {
                    tvStatus.text = "审核不通过"
                    ivStatus.isSelected = true
                    tvRefundText.text = orderRefund.refundReject
                    btnOne.visibility = View.VISIBLE
                    btnOne.text = "重新申请"
                    btnTwo.text = "联系用户"
                    btnOne.setOnClickListener {
                        // storeApplyRefund has no placeholder check, so the current tvReason text
                        // is sent as it stands.
                        storeApplyRefund(item.aid)
                    }
                    btnTwo.setOnClickListener {
                        if (item.groupId != null && item.groupId!!.isNotEmpty() && item.groupId != "0") {
                            TUIManagerUtils.startTUIChat(item.groupId!!, true)
                        } else {
                            ToastUtils.show("未找到聊天对象")
                        }
                    }
                }
                -2 -> {
                    tvStatus.text = "已撤销"
                    tvRefundText.text = "您已经撤销退款"
                    btnOne.visibility = View.GONE
                    btnTwo.text = "重新申请"
                    btnTwo.setOnClickListener {
                        storeApplyRefund(item.aid)
                    }
                }
            }
        } else {
            // No refund record: btnOne is hidden, and btnTwo submits with whatever reason tvReason
            // holds and the "0" default compensation amounts.
            btnOne.visibility = View.GONE
            btnTwo.setOnClickListener {
                storeApplyRefund(item.aid)
            }
        }
    }

    /**
     * Sends a cancel request with only refundId through the given activity's presenter, the same
     * request initRefundStatus builds inline.
     */
    private fun cancelRefundApplication(refund: OrderRefundBean, activity: ApplyRefundActivity, view: View) = activity.mPresenter.cancelApplyRefund(hashMapOf("refundId" to refund.aid), 0)

    /**
     * Nothing is loaded here; the order is requested in onStart.
     */
    override fun initData() {
    }

    override fun getLayout(): Int {
        return R.layout.activity_apply_refund
    }

    /**
     * Submission for roleType 1 and the read-only path. It refuses while tvReason still shows the
     * placeholder. Otherwise it sends orderId, the reason text and applyType, which is 1 for
     * roleType 1 and 2 for any other role.
     */
    private fun applyRefund(aid: String) {
        if (tvReason.text == "请选择") {
            ToastUtils.show("请选择退款理由")
            return
        }
        var map = HashMap<String, Any>()
        var applyType = 1
        if (SaveUserInfo.getInstance().roleType != 1) {
            applyType = 2
        }

        map.put("orderId", aid)
        map.put("refundReason", tvReason.text.toString())
        map.put("applyType", applyType)
        mPresenter.applyRefund(map, 0)
    }

    /**
     * Submission from initStoreStatus: always applyType 2, plus userMerchantId, the amount rebuilt
     * from the display and the three compensation strings.
     */
    private fun storeApplyRefund(aid: String) {

        var map = HashMap<String, Any>()
        map.put("orderId", aid)
        map.put("refundReason", tvReason.text.toString())
        map.put("applyType", 2)
        map.put("userMerchantId", SaveUserInfo.getInstance().aid)
        // payableMoney is rebuilt from the two amount views. "128" and ".5元" give "128.5"; "128"
        // and "00元" give "128", because a suffix without a leading dot is dropped.
        map.put("payableMoney", tvMoney.text.toString() + tvZeroMoney.text.toString().removeSuffix("元").let { if (it.startsWith(".")) it else "" })// 退款总金额
        map.put("designerCompAmount", designMoney)// 退给设计师金额
        map.put("installerCompAmount", installMoney)// 退款装置工人金额
        map.put("merchantCompAmount", storeMoney)// 退给商家金额

        mPresenter.applyRefund(map, 0)
    }

    /**
     * Posts event 19, then refreshitem posts 19 again for roleType 1 or 22 for any other role, and
     * closes. finish() only schedules the close, so the line after it still runs.
     */
    fun applyRefundSuccess() {
        ToastUtils.show("申请退款成功")
        EventBusUtil.sendEvent(Event<Any>(19))
        refreshitem()
        finish()
        btnOne.visibility = View.VISIBLE
    }

    /**
     * The cancel, delete and agree callbacks share one pattern: an optional toast, refreshitem,
     * then finish.
     */
    fun cancelSuccess() {
        ToastUtils.show("撤销成功")
        refreshitem()
        finish()
    }

    fun deleteOrderSuccess() {
        ToastUtils.show("订单已删除")
        refreshitem()
        finish()
    }

    /**
     * type is not read; agreeing refreshes and closes just as the other callbacks do.
     */
    fun agreeSuccess(type: Int) {
        refreshitem()
        finish()
    }

    /**
     * Posts an EventBus event whose code depends on the role: 19 for roleType 1 and 22 for any
     * other.
     */
    private fun refreshitem() {
        if (SaveUserInfo.getInstance().roleType == 1) {
            EventBusUtil.sendEvent(Event<Any>(19))
        } else {
            EventBusUtil.sendEvent(Event<Any>(22))
        }
    }
}
