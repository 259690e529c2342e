/*
 * Shows the detail of one after-sale request and lets the user call the installer or shop, view
 * images, pay, open the request's sub-pages or revoke it. Every onStart reads the "aid" extra and
 * asks SaleDetailPresenter for the detail. getSaleDetailSuccess then fills the views and stores
 * the result in dataDetail, which the click handlers and toDetail read afterwards. The status
 * string picks the toolbar title and which buttons show. Revoking goes from the cancel button
 * through a confirm dialog to mPresenter.rejectedSale, and revokeSale hands RESULT_OK back and
 * closes the screen.
 */
package com.torrelin.benben.mine.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.mine.bean.SaleDetailBean
import com.torrelin.benben.mine.presenter.SaleDetailPresenter
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowCallPhoneDialog
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.pay.PayCommonActivity
import com.torrelin.router.RouterUtils
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter

class SaleDetailActivity : MBaseActivity() {

    /**
     * Built during construction with this activity, before any view has been bound.
     */
    val mPresenter = SaleDetailPresenter(this)
    private lateinit var tvPayTime: TextView
    private lateinit var tvPayMoney: TextView
    private lateinit var tvShopName: TextView
    private lateinit var tvNameAndPhone: TextView
    private lateinit var tvOtherMobile: TextView
    private lateinit var tvAddress: TextView
    private lateinit var tvDescribe: TextView
    private lateinit var tvMasterName: TextView
    private lateinit var tvMasterMobile: TextView
    private lateinit var llCallMaster: LinearLayout
    private lateinit var ivHeader: ImageView
    private lateinit var tvApplyTime: TextView
    private lateinit var tvShopDes: TextView
    private lateinit var tvOrderSn: TextView
    private lateinit var llSaleInfo: LinearLayout
    private lateinit var tvType: TextView
    private lateinit var tvCheckBtn: TextView
    private lateinit var rvImg: RecyclerView
    private lateinit var llSaleOrder: LinearLayout
    private lateinit var tvShOrderSn: TextView
    private lateinit var llMasterPrice: LinearLayout
    private lateinit var llPayTime: LinearLayout
    private lateinit var llMasterInfo: LinearLayout
    private lateinit var viewMaster: View
    /**
     * Starts empty, takes the "status" extra in initData, and is replaced by the loaded detail's
     * zt on every load.
     */
    private var status: String = ""
    private lateinit var llBtn: LinearLayout
    private lateinit var tvCancel:TextView
    /**
     * Stays null until the first successful load; the call and order-detail handlers check it
     * before use.
     */
    var dataDetail: SaleDetailBean? = null
    override fun getLayout(): Int {
        return R.layout.activity_sale_detail
    }

    override fun initTitle() {
        // Statuses "1", "2" and "5" each get their own title, and any other value falls back to
        // the same title as "1". getSaleDetailSuccess later replaces this title through
        // setToolbarTitle once the detail arrives.
        when (status) {
            "1" -> {
                setToolbarView("待处理", MODE_BACK);
            }
            "2" -> {
                setToolbarView("已处理", MODE_BACK);
            }
            "5" -> {
                setToolbarView("处理中", MODE_BACK);
            }
            else -> {
                setToolbarView("待处理", MODE_BACK);
            }

        }
    }

    override fun initView() {
        tvShOrderSn = findViewById(R.id.tv_sale_order_sn)
        llSaleOrder = findViewById(R.id.ll_sale_order)
        llCallMaster = findViewById(R.id.ll_call_master)
        llMasterInfo = findViewById(R.id.ll_master_info)
        llMasterPrice = findViewById(R.id.ll_master_price)
        llPayTime = findViewById(R.id.ll_pay_time)
        viewMaster = findViewById(R.id.view_master)
        tvApplyTime = findViewById(R.id.tv_apply_time)
        tvShopDes = findViewById(R.id.tv_shop_des)
        ivHeader = findViewById(R.id.desgin_head)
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
        rvImg = findViewById(R.id.recycle_view)
        llBtn = findViewById(R.id.ll_btn)
        // Lays the request's images out in three vertical staggered columns.
        val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvImg.layoutManager = layoutManager
        bindView<View>(R.id.ll_call_master).setOnClickListener {

            // Nothing happens when no detail has loaded yet or the installer has no mobile number.
            if (dataDetail != null && dataDetail!!.installerMobile != null) {
                ShowCallPhoneDialog(mContext!!, dataDetail!!.installerMobile)
            }
        }
        bindView<View>(R.id.ll_call_shop).setOnClickListener {

            if (dataDetail != null && dataDetail!!.usermerchantMobile != null) {
                ShowCallPhoneDialog(mContext!!, dataDetail!!.usermerchantMobile)
            }
        }
        bindView<View>(R.id.ll_shop_des).setOnClickListener {

            // Type 1 marks the shop-description entry, while the check button below passes 0.
            toDetail(1)
        }
        tvCheckBtn.setOnClickListener {

            toDetail(0)
        }
        // Tapping this before the detail loads does nothing.
        bindView<View>(R.id.ll_to_order_detail,object : View.OnClickListener{
            override fun onClick(v: View?) {
                val detail = dataDetail ?: return
                RouterUtils
                    .navigator("https://com.torrelin.benben/consumer/orderDetails")
                    .withString("order_sn",detail.orderSn)
                    .withInt("user_id",SaveUserInfo.getInstance().userId)
                    .navigation()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        val bundle = intent.extras
        // Bundle.getInt returns 0 when the key is absent, so -1 only lasts until the first
        // onStart. The detail is fetched again on every start, including the return from the
        // payment screen, so the page shows the newest state.
        aid = bundle!!.getInt("aid")
        mPresenter.getSaleDetail(aid)
    }

    var aid = -1

    override fun initData() {
        val bundle = intent.extras
        status = bundle!!.getString("status", "")
        // The button row is always shown. Whether the revoke button itself stays visible is
        // decided per status in getSaleDetailSuccess.
        llBtn.visibility = View.VISIBLE
        tvCancel.text = "撤销申请"
        tvCancel.setOnClickListener {

            ShowTipNewDialog(mContext, "是否确认撤销申请?", "确认撤销", "取消",
                object :
                    ShowTipNewDialog.OnConfirmListener {
                    override fun onCancel() {
                        super.onCancel()
                    }

                    override fun onConfirm() {
                        val detail = dataDetail ?: return
                        val params = HashMap<String, Any>()
                        params["aid"] = aid
                        params["handleType"] = 0
                        // Sends the updateTime of the last loaded detail along with the revoke.
                        // Nothing is sent if the detail has not loaded yet.
                        params["updateTime"] = detail.updateTime
                        // handleType 0 together with aid marks this request as a revoke.
                        mPresenter.rejectedSale(params)
                    }
                })
        }
    }

    @SuppressLint("SetTextI18n")
    fun getSaleDetailSuccess(data: SaleDetailBean?) {
        dataDetail = data
        if (data != null) {
            // Shown again on each load, so a row hidden by an earlier load with service model 2
            // comes back once an installer is assigned.
            llCallMaster.visibility = View.VISIBLE
            tvApplyTime.text = data.createTime
            status = data.zt
            tvOrderSn.text = data.orderSn
            // Joins the four parts with no separator.
            tvAddress.text = data.province + data.city + data.district + data.address
            tvDescribe.text = data.content
            tvShopName.text = data.usermerchantName
            tvNameAndPhone.text = data.nickName + "-" + data.mobile
            var dec = "待处理";
            when (status) {
                "1" -> {
                    dec = "待处理";
                }
                "2" -> {
                    dec = "已处理";
                }
                "3" -> {
                    dec = "已驳回";
                }
                "5" -> {
                    dec = "处理中";
                }
                else -> {
                    dec = "待处理";
                }
            }
            setToolbarTitle(dec)

            // Status "2" hides the check button here, but the block at the end of this method sets
            // the check button's visibility again in every case.
            if (status == "2") {
                tvCheckBtn.visibility = View.GONE
                tvCancel.visibility = View.GONE
            }
            if (status == "1") {
                tvCancel.visibility = View.VISIBLE
            } else {
                tvCancel.visibility = View.GONE
            }
            tvOtherMobile.text =
                if (data.otherMobile.isNullOrEmpty()) "暂无" else data.otherMobile
            // Set only for a non-empty value, so an empty payTime keeps the previous text. The
            // sale-info block below may overwrite it as well.
            if (data.payTime != null && data.payTime!!.length > 0) {
                tvPayTime.text = data.payTime
            }
            // Splits the image list on commas and drops trailing empty entries. "a.jpg,b.jpg,"
            // gives [a.jpg, b.jpg], and an empty string gives [""] trimmed to [], so no adapter is
            // set. Empty entries in the middle, as in "a,,b", are kept.
            val list = ArrayList(data.shouhoImg.split(",".toRegex()).dropLastWhile { it.isEmpty() })
            val adapter = ImageLoaderAdapter(R.layout.item_add_pic, list, false)
            if (list.isNotEmpty()) {
                rvImg.adapter = adapter
                adapter.setOnItemClickListener { adapter, view, position ->
                    ImagePreview.getInstance()
                        .setIndex(position)
                        .setContext(mContext)
                        .setImageList(list)
                        .setShowDownButton(false)
                        .start()
                }
            }
            // installerStatus "1", "2" and "3" get their own labels, and any other value,
            // including null, gets the default label. The title reads "name (label)".
            if (data.installerId != null) {
                var dec = "待服务";
                when (data.installerStatus) {
                    "1" -> {
                        dec = "进行中";
                    }
                    "2" -> {
                        dec = "已完成";
                    }
                    "3" -> {
                        dec = "已驳回";
                    }
                    else -> {
                        dec = "待服务";
                    }

                }
                tvMasterName.text = "${data.installerName}" + " (${dec})"
                tvMasterMobile.text = data.installerMobile
                ImageLoader.load(data.installerAvatar, ivHeader)
            } else {
                // With no installer assigned and service model 2, the call row is hidden and a
                // placeholder name and waiting message are shown instead.
                if (data.installerServiceModel != null && data.installerServiceModel == 2) {
                    llCallMaster.visibility = View.GONE
                    tvMasterName.text = "售后师傅"
                    tvMasterMobile.text = "正在接单中,请耐心等候"
                }
            }
            if (data.handleStatus != null) {
                // Unknown handleType values get the same label as "2", but only an exact "2" hides
                // the price, pay-time, master and order rows below.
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
                }
                llSaleInfo.visibility = View.VISIBLE
                tvPayMoney.text = data.installerPrice
                // Shows the unpaid label for payStatus "0" and otherwise overwrites the earlier
                // pay time with data.payTime.
                tvPayTime.text = if (data.payStatus == "0") "未支付" else data.payTime
                tvShopDes.text = data.describe
                tvShOrderSn.text = data.shouhoSn
            }
            // The first branch is user-paid, not yet handled and not paid: it shows the check
            // button and pops a dialog whose confirm opens the detail page. The second branch is
            // the same but with handleStatus "1": the button is relabeled to pay and leads to
            // payment through toDetail. Every other combination hides the button.
            if (data.handleStatus == "0" && data.handleType == "0" && data.payStatus != "1") {
                tvCheckBtn.visibility = View.VISIBLE
                //用户付费售后且未支付,提示查看详情
                ShowTipNewDialog(mContext, "商家提交了售后信息，请查看详情", "查看详情", "", object :
                    ShowTipNewDialog.OnConfirmListener {
                    override fun onCancel() {
                        super.onCancel()
                    }

                    override fun onConfirm() {
                        toDetail(0)
                    }
                })
            } else if (data.handleStatus == "1" && data.handleType == "0" && data.payStatus != "1") {
                //用户付费售后且未支付,显示去支付
                tvCheckBtn.visibility = View.VISIBLE
                tvCheckBtn.text = "去支付"
            } else {
                tvCheckBtn.visibility = View.GONE
            }
        }

    }

    private fun toDetail(type: Int) {
        // Uses the same test as the second pay branch above: in that case any tap, whatever its
        // type, opens PayCommonActivity with type 0 and this screen's aid. Its result callback is
        // empty, so the refresh on return comes from onStart.
        if (dataDetail!!.handleStatus == "1" && dataDetail!!.handleType == "0" && dataDetail!!.payStatus != "1") {
            val bundle1 = Bundle()
            bundle1.putInt("type", 0)
            bundle1.putInt("id", aid)
            TUICore.startActivityForResult(
                mContext as ActivityResultCaller,
                PayCommonActivity::class.java,
                bundle1
            ) { result -> }
            return
        } else {
            // In every other case, SaleInfoActivity is opened by name through TUICore with the
            // detail's aid, the caller's type, and the description, description image, price and
            // updateTime.
            val bundle = Bundle()
            bundle.putInt("aid", dataDetail!!.aid)
            bundle.putInt("type", type)
            bundle.putString("des", dataDetail!!.describe)
            bundle.putString("desImg", dataDetail!!.describeImg)
            bundle.putString("money", dataDetail!!.installerPrice)
            bundle.putString("date", dataDetail!!.updateTime)
            TUICore.startActivity(
                "SaleInfoActivity",
                bundle
            )
        }


    }

    /**
     * Shows a toast and returns RESULT_OK with a data Uri parsed from "success" to the launching
     * screen, then closes.
     */
    fun revokeSale() {
        ToastUtils.show("撤销成功")
        val bundle = Intent()
        bundle.data = Uri.parse("success")
        setResult(Activity.RESULT_OK, bundle)
        finish()
    }


}
