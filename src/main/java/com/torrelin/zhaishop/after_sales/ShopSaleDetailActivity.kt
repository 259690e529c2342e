/*
 * Shows one after-sales request to the merchant and lets them act on it. onStart asks the
 * presenter for the detail by aid, and getSaleDetailSuccess fills the views from the
 * SaleDetailBean it is given. Three request-level codes decide which sections and buttons appear:
 * status (from zt), handleStatus and handleType, with installerStatus giving the installer's own
 * state. Each action passes dataDetail fields in a Bundle to another screen through TUICore, or
 * calls modifyMater. After a successful payment or installer change, the screen requests the
 * detail again, so dataDetail and status always reflect the latest load.
 */
package com.torrelin.zhaishop.after_sales

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultCaller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.shinichi.library.ImagePreview
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.home.bean.MasterBean
import com.torrelin.benben.mine.bean.SaleDetailBean
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowCallPhoneDialog
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.pay.PayCommonActivity
import com.torrelin.zhaishop.after_sales.dialog.ShowModifyMasterDialog
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter
import com.torrelin.router.RouterUtils

/**
 * The lateinit view fields are all assigned in initView, so they must not be touched before it
 * runs; dataDetail stays null until the first getSaleDetailSuccess call.
 */
class ShopSaleDetailActivity : MBaseActivity() {
    private lateinit var  rvImg: RecyclerView
    private lateinit var  tvPay: TextView
    private lateinit var  llMasterInfo: LinearLayout
    private lateinit var  llMasterPrice: LinearLayout
    private lateinit var  llPayTime: LinearLayout
    private lateinit var  viewMaster: View
    private lateinit var  llSaleOrder: LinearLayout
    private lateinit var  llModifyMaster: LinearLayout
    private lateinit var  llSaleInfo: LinearLayout
    private lateinit var  llCallMaster: LinearLayout
    private lateinit var  ivInstallHeader: ImageView
    private lateinit var  tvDes: TextView
    private lateinit var  tvAddress: TextView
    private lateinit var  tvApplyTime: TextView
    private lateinit var  tvCheckBtn: TextView
    private lateinit var  tvDescribe: TextView
    private lateinit var  tvCancel: TextView
    private lateinit var  tvMasterName: TextView
    private lateinit var  tvMasterMobile: TextView
    private lateinit var  tvShopName: TextView
    private lateinit var  tvOtherMobile: TextView
    private lateinit var  tvNameAndPhone: TextView
    private lateinit var  tvShOrderSn: TextView
    private lateinit var  tvOrderSn: TextView
    private lateinit var  tvType: TextView
    private lateinit var  tvPayTime: TextView
    private lateinit var  tvPayMoney: TextView
    private lateinit var llBtn: LinearLayout
    val mPresenter = AfterSalesPresenter<ShopSaleDetailActivity>(this)
    var dataDetail: SaleDetailBean? = null
    /**
     * Binds views, sets a three-column vertical staggered grid for the request images, and wires
     * the click handlers; the handlers read dataDetail when clicked, not when they are set up.
     */
    override fun initView() {
        llCallMaster = findViewById(R.id.ll_call_master)
        tvPay = findViewById(R.id.tv_pay)
        llMasterInfo = findViewById(R.id.ll_master_info)
        llMasterPrice = findViewById(R.id.ll_master_price)
        llPayTime = findViewById(R.id.ll_pay_time)
        viewMaster = findViewById(R.id.view_master)
        llSaleOrder = findViewById(R.id.ll_sale_order)
        tvApplyTime = findViewById(R.id.tv_apply_time)
        llModifyMaster = findViewById(R.id.ll_modify_master)
        ivInstallHeader = findViewById(R.id.iv_header)
        tvDes = findViewById(R.id.tv_des)
        llSaleInfo = findViewById(R.id.ll_sale_info)
        tvShopName = findViewById(R.id.tv_shop_name)
        tvType = findViewById(R.id.tv_sale_type)
        tvPayTime = findViewById(R.id.tv_sale_time)
        tvPayMoney = findViewById(R.id.tv_sale_money)
        tvNameAndPhone = findViewById(R.id.tv_name_phone)
        tvOtherMobile = findViewById(R.id.tv_other_phone)
        tvAddress = findViewById(R.id.tv_address)
        tvDescribe = findViewById(R.id.tv_describe)
        tvMasterName = findViewById(R.id.tv_master_name)
        tvMasterMobile = findViewById(R.id.tv_phone)
        tvCancel = findViewById(R.id.tv_cancel)
        tvCheckBtn = findViewById(R.id.tv_check)
        tvOrderSn = findViewById(R.id.tv_order_sn)
        tvShOrderSn = findViewById(R.id.tv_sale_order_sn)
        rvImg = findViewById(R.id.recycle_view)
        llBtn = findViewById(R.id.ll_btn)
        val layoutManage =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvImg.layoutManager = layoutManage


        // Both call rows open the call dialog only when the matching mobile field of the loaded
        // detail is non-null, so taps before loading do nothing.
        bindView<View>(R.id.ll_call_master).setOnClickListener {
            if (dataDetail?.installerMobile!=null)
                ShowCallPhoneDialog(mContext, dataDetail!!.installerMobile)
        }
        bindView<View>(R.id.ll_call_user).setOnClickListener {
            if (dataDetail?.mobile!=null)
                ShowCallPhoneDialog(mContext, dataDetail!!.mobile)
        }
        // Passes the request's description, its images and the installer price to the info screen;
        // the !! reads assume the detail has already loaded.
        bindView<View>(R.id.ll_shop_des).setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("aid", dataDetail!!.aid)
            bundle.putInt("type", type)
            bundle.putString("des", dataDetail!!.describe)
            bundle.putString("desImg", dataDetail!!.describeImg)
            bundle.putString("money", dataDetail!!.installerPrice)
            TUICore.startActivity("SaleInfoActivity", bundle)
        }
        bindView<View>(R.id.ll_modify_master).setOnClickListener {
            ShowModifyMasterDialog(
                mContext, dataDetail!!.installerServiceModel,
                object : ShowModifyMasterDialog.OnConfirmListener {
                    // A type of 0 opens master selection with request code 2, which
                    // onActivityResult handles; any other type sends installerId -1 straight to
                    // modifyMater.
                    override fun onConfirm(type: Int) {
                        if (type == 0) {
                            RouterUtils.navigator("https://com.torrelin.benben/consumer/selectMaster")
                                .withInt("SELECT_TYPE",2)
                                .withInt("priceType",4)
                                .navigation(this@ShopSaleDetailActivity, 2)
                        }else{
                            val map = HashMap<String, Any?>()
                            map["shouhoSn"] = dataDetail!!.shouhoSn
                            map["installerId"] = -1
                            mPresenter.modifyMater(map)
                        }
                    }
                })
        }
        // Reads status when clicked, so the target follows the latest loaded zt, not the value
        // from the intent.
        tvCheckBtn.setOnClickListener {
            toDetail(status)
        }
        // Unlike the other handlers this one checks dataDetail for null first, so a tap before
        // loading is ignored.
        bindView<View>(R.id.ll_to_order_detail, {  val bundle = Bundle()
            if (dataDetail != null) {
                bundle.putString("orderSn", dataDetail!!.orderSn)
                TUICore.startActivity("BusinessOrderDetailActivity", bundle)
            } })

        tvPay.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 0)
            bundle.putInt("id", dataDetail!!.aid)
            // Opens the payment screen with type 0 and this request's aid; the detail is reloaded
            // only when the result carries a data Intent.
            TUICore.startActivityForResult(mContext as ActivityResultCaller, PayCommonActivity::class.java, bundle, {
                it->
                if (it.data!=null){
                    mPresenter.getSaleDetail(aid)
                }
            })
        }
    }

    /**
     * Uses the same test that turns the button into the acceptance action in getSaleDetailSuccess:
     * status "5", installerStatus "1" and a non-empty sitePicture. That case opens the confirm
     * screen with shouhoSn and the site pictures; all others open the info screen with aid, status
     * and the whole bean.
     */
    private fun toDetail(status: String) {
        if (dataDetail != null && status == "5"
            && dataDetail?.installerStatus == "1"
            && !dataDetail?.sitePicture.isNullOrEmpty()
        ) {
            val bundle = Bundle()
            bundle.putString("aid", "${dataDetail?.shouhoSn}")
            bundle.putString("imgS", "${dataDetail?.sitePicture}")
            bundle.putString("date", dataDetail?.updateTime)
            TUICore.startActivity("SaleConfirmActivity", bundle)
        } else {
            val bundle = Bundle()
            bundle.putInt("aid", aid)
            bundle.putString("type", status)
            bundle.putSerializable("data", dataDetail)
            TUICore.startActivity("ShopSaleInfoActivity", bundle)
        }
    }
    var status = ""
    /**
     * Seeds status from the intent so initTitle can choose a title before any detail has loaded; a
     * missing key gives "", which maps to the default title.
     */
    override fun initData() {
        status = intent.extras!!.getString("status","")
    }

    private var aid = -1
    private var installId = -1
    /**
     * aid is read from the extras only while it is still -1, so later starts reuse it. The detail
     * is requested on every start, which refreshes the screen after returning from the pay, info
     * or confirm screens.
     */
    override fun onStart() {
        super.onStart()
        if (aid == -1) {
            aid = intent.extras!!.getInt("aid")
        }
        mPresenter.getSaleDetail(aid)

    }

    /**
     * A null argument clears dataDetail but leaves the views as they were. Later steps override
     * earlier ones: the button label, llModifyMaster and tvPayTime can each be set more than once,
     * and the last write wins.
     */
    fun getSaleDetailSuccess(data: SaleDetailBean?) {
        dataDetail = data
        data?.let {
            llCallMaster.visibility = View.VISIBLE
            // Replaces the intent's status with the loaded zt, and the toolbar title below is
            // reset to match it.
            status = data.zt
            tvApplyTime.text = data.createTime
            tvOrderSn.text = data.orderSn
            // Joins the address parts with no separator; for example, province "A", city "B",
            // district "C" and address "D" show as "ABCD".
            tvAddress.text = "${data.province}${data.city}${data.district}${data.address}"
            tvDescribe.text = data.content
            tvShopName.text = data.usermerchantName
            tvNameAndPhone.text = "${data.nickName}-${data.mobile}"
            tvOtherMobile.text = data.otherMobile
            // The modify row and the pay button start hidden on every load, so a stale visible
            // state from an earlier load cannot remain.
            llModifyMaster.visibility = View.GONE
            tvPay.visibility = View.GONE
            when (status) {
                "1" -> {
                    setToolbarTitle("待处理")
                }//待处理
                "2" -> {
                    setToolbarTitle("已处理")
                }//已处理
                "3" -> {
                    setToolbarTitle("已驳回")
                }//已驳回
                "5" -> {
                    setToolbarTitle("处理中")
                }
                else -> {
                    setToolbarTitle("待处理")
                }
            }
            // With an installer assigned, the name gets a state label from installerStatus, and
            // any unlisted code falls back to the same label as "0". Without one, model 2 shows a
            // placeholder avatar, name and waiting text and hides the call row.
            if (data.installerId != null ) {
                val type = when (data.installerStatus) {
                    "0" -> "待服务"
                    "1" -> "进行中"
                    "2" -> "已完成"
                    "3" -> "已驳回"

                    else -> {
                        "待服务"
                    }
                }
                tvMasterName.text = "${data.installerName} ($type)"
                llModifyMaster.visibility = View.VISIBLE
                tvMasterMobile.text = data.installerMobile
                ImageLoader.load(data.installerAvatar, ivInstallHeader)
            } else {
                if (data.installerServiceModel == 2) {
                    llCallMaster.visibility = View.GONE
                    llModifyMaster.visibility = View.GONE
                    ivInstallHeader.setImageResource(R.drawable.ic_head_def)
                    tvMasterName.text = "售后师傅"
                    tvMasterMobile.text = "正在接单中,请耐心等候"
                }
            }
            tvCheckBtn.visibility = View.VISIBLE
            // A null handleStatus means no handling has been recorded yet: the info block is
            // hidden and the button becomes the start action. handleStatus "0", handleStatus "2"
            // or status "3" give the edit label. Any other value hides the button.
            if (data.handleStatus == null) {
                llSaleInfo.visibility = View.GONE
                tvCheckBtn.text = "开始处理"
            }else if (data.handleStatus == "0" || data.handleStatus == "2" || status == "3") {//待处理
                // Both branches set the same label; the only difference is that an unpaid
                // merchant-paid handling (handleType "1", payStatus "0") also shows the pay
                // button.
                if (data.handleStatus == "0"&&data.handleType=="1"&&data.payStatus=="0") {//需要付款
                    tvPay.visibility = View.VISIBLE
                    tvCheckBtn.text = "修改售后信息"
                } else {
                    tvCheckBtn.text = "修改售后信息"
                }
            } else {
                tvCheckBtn.visibility = View.GONE
            }

            // The handling block appears whenever handleStatus is set. For handleType "2", the
            // price, payment time and installer sections, the divider, the order row and the
            // modify row are all hidden.
            if (data.handleStatus != null) {
                tvType.text = when (data.handleType) {
                    "0" -> "用户付费售后"
                    "1" -> "商家付费售后"
                    "2" -> "免费售后"
                    else -> {
                        "免费售后"
                    }
                }
                if (data.handleType == "2") {
                    llMasterPrice.visibility = View.GONE
                    llPayTime.visibility = View.GONE
                    llMasterInfo.visibility = View.GONE
                    viewMaster.visibility = View.GONE
                    llSaleOrder.visibility = View.GONE
                    llModifyMaster.visibility = View.GONE
                }
                llSaleInfo.visibility = View.VISIBLE
                tvPayMoney.text = data.installerPrice
                // An unpaid request shows a placeholder here, but the payTime check further down
                // overwrites it whenever payTime is non-empty, whatever payStatus is.
                tvPayTime.text = if (data.payStatus == "0") "未支付" else data.payTime
                tvShOrderSn.text = data.shouhoSn
                tvDes.text = data.describe
            }
            // This dialog shows the rejection reason from boh, and it appears each time this
            // method runs with handleStatus "2". Its confirm action opens the same info screen as
            // the fallback branch of toDetail.
            if (data.handleStatus=="2"){
                //审核失败
                ShowTipNewDialog(mContext,"用户已驳回您提交的售后描述，驳回原因:${data.boh}",
                    "查看详情","",object : ShowTipNewDialog.OnConfirmListener{
                        override fun onConfirm() {
                            val bundle = Bundle()
                            bundle.putInt("aid", data.aid)
                            bundle.putString("type", status)
                            bundle.putSerializable("data", dataDetail)
                            TUICore.startActivity("ShopSaleInfoActivity", bundle)
                        }
                    })
            }

            if (!data.payTime.isNullOrEmpty()) {
                tvPayTime.text = data.payTime
            }
            // Splits shouhoImg on commas and drops trailing empty entries, so "a.jpg,b.jpg,"
            // becomes two images; an empty list leaves the adapter unset. Tapping an image opens a
            // preview at that position with downloading turned off.
            if (!data.shouhoImg.isNullOrEmpty()) {
                val images: MutableList<String> =
                    data.shouhoImg?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }
                        ?.toMutableList()!!
                if (images.isNotEmpty()) {
                    val adapter = ImageLoaderAdapter(R.layout.item_add_pic, images, false)
                    rvImg.adapter = adapter
                    adapter.setOnItemClickListener { adapter, view, position ->
                        ImagePreview.getInstance()
                            .setIndex(position)
                            .setContext(mContext)
                            .setImageList(images)
                            .setShowDownButton(false)
                            .start()
                    }
                }

            }
            // Overrides the earlier button state. With status "5", installerStatus "1" and site
            // pictures present, the button is shown as the acceptance action and a dialog offers
            // the confirm screen.
            if (status == "5" ) {
                if (data.installerStatus == "1") {//服务中
                    //去验收
                    if (!data.sitePicture.isNullOrEmpty()) {
                        tvCheckBtn.text = "去验收"
                        tvCheckBtn.visibility = View.VISIBLE
                        ShowTipNewDialog(mContext,"售后师傅已提交服务完成请确认售后服务",
                            "查看详情","",object : ShowTipNewDialog.OnConfirmListener{
                                override fun onConfirm() {
                                    val bundle = Bundle()
                                    bundle.putString("aid", "${data.shouhoSn}")
                                    bundle.putString("imgS", data.sitePicture)
                                    bundle.putString("date", dataDetail!!.updateTime)
                                    TUICore.startActivity("SaleConfirmActivity", bundle)
                                }
                            })
                    }

                }

            }
            // A status "2" request is final here, so both the check button and the cancel button
            // are hidden no matter what was set above.
            if (status == "2") {
                tvCheckBtn.visibility = View.GONE
                tvCancel.visibility = View.GONE
            }
            // Last word on the modify row: it is visible only while status is "5" and an installer
            // is assigned, whatever the earlier branches set.
            if (status == "5" && data.installerId != null) {
                llModifyMaster.visibility = View.VISIBLE
            } else {
                llModifyMaster.visibility = View.GONE
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_shop_sale_detail
    }

    /**
     * Picks the toolbar title from status, using the same mapping as getSaleDetailSuccess, and
     * unknown codes get the same title as "1".
     */
    override fun initTitle() {
        when (status) {
            "1" -> {
                setToolbarView("待处理", MODE_BACK)
            }
            "2" -> {
                setToolbarView("已处理", MODE_BACK)
            }
            "3" -> {
                setToolbarView("已驳回", MODE_BACK)
            }
            "5" -> {
                setToolbarView("处理中", MODE_BACK)
            }
            else -> {
                setToolbarView("待处理", MODE_BACK)
            }
        }
    }

    /**
     * Handles the master-selection result launched with request code 2. Only a picked entry whose
     * types is "2" is used: its aid becomes the new installerId for this request's shouhoSn.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2 && data != null) {
            val designInfo = data.getSerializableExtra("designInfo") as MasterBean.RowsBean?
            if (designInfo != null&&designInfo.types=="2") {
                installId = designInfo.aid
                val map = HashMap<String, Any?>()
                map["shouhoSn"] = dataDetail!!.shouhoSn
                map["installerId"] = installId
                mPresenter.modifyMater(map)
            }
        }
    }
    /**
     * Reports the installer change and reloads the detail, so the new installer and the modify row
     * reflect the update.
     */
    fun uploadSuccess(){
        ToastUtils.show("更换成功!")
        mPresenter.getSaleDetail(aid)

    }
}
