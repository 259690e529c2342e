/*
 * Shows the amount due on an order, lists the available payment methods and pays by account
 * balance through the server or through the Fuiou SDK. initData reads the "type" and "id" extras;
 * for type 0 it asks the presenter for the payment token, and getMoneySuccess keeps that token and
 * draws the price. initView asks for the user profile; getUserInfoSuccess keeps the balance and
 * then requests the method list, and payTypeListSuccess preselects the first method. On commit,
 * balance runs password check, password dialog, paySaleByBalance and paySuccess, while every other
 * method hands the stored token to orderGetTokenSuccess. payWay and orderGetTokenBean are the
 * state shared between these steps.
 */
package com.torrelin.pay

import android.view.View
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fuiou.pay.sdk.EnvType
import com.fuiou.pay.sdk.FUPayCallBack
import com.fuiou.pay.sdk.FUPayParamModel
import com.fuiou.pay.sdk.FUPaySDK
import com.fuiou.pay.sdk.FUPayType
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.mine.bean.AccountBean
import com.torrelin.benben.mine.bean.UserInfoBean
import com.torrelin.benben.order.activity.adapter.PayPriceListAdapter
import com.torrelin.benben.order.activity.bean.OrderGetTokenBean
import com.torrelin.benben.order.activity.bean.PayWayListBean
import com.torrelin.benben.view.ShowPwdEditDialog
import com.torrelin.benben.wxapi.WxAppKey
import com.torrelin.communal.DensityUtils
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.router.RouterUtils

/**
 * 支付通用
 */
class PayCommonActivity : MBaseActivity() {

    /**
     * The presenter keeps this activity and calls its public success methods back when each
     * request returns.
     */
    private val mPresenter = PayCommonPresenter(this)

    private lateinit var tvPrice:TextView
    private lateinit var mRvContent:RecyclerView
    /**
     * Read from the "type" extra; 0 enables the amount fetch and balance payment, and 0 or 1
     * selects what happens after an SDK payment succeeds.
     */
    private var intoType = 0
    /**
     * Read from the "id" extra and sent as the id in both the amount request and the balance
     * payment.
     */
    private var replaceId = 0
    /**
     * The payType of the selected row; it stays empty until the method list loads, and commit
     * compares it with "balance" and the SDK branch strings.
     */
    private var payWay = ""
    /**
     * -1.0 until the profile supplies a value; it is formatted and handed to the list adapter.
     */
    private var userMoney = -1.0
    /**
     * Null until getMoneySuccess stores the server reply; commit checks it before starting the
     * SDK.
     */
    private var orderGetTokenBean: OrderGetTokenBean? = null
    private var orderId = 0
    private var mMerchantId = 0
    private var orderSn = ""

    override fun getLayout(): Int {
        return R.layout.activity_pay_deposit
    }

    override fun initView() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        tvPrice = findView(R.id.tv_price)
        mRvContent = findView(R.id.rv_content)
        setTopViewMargin(toolbar)
        var manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRvContent.layoutManager = manager

        bindText<View>(R.id.toolbar_title, "立即支付")
        findView<ImageView>(R.id.ic_back).setImageResource(R.drawable.ic_back_new)
        // Only the "确认离开" button dismisses the dialog and finishes; the confirm handler is empty.
        bindView<View>(R.id.ic_back) {
            customDialog = ShowTipNewDialog(mContext, "您的费用尚未支付完成，是否继续支付?", "继续支付", "确认离开", object : ShowTipNewDialog.OnConfirmListener {
                override fun onConfirm() {

                }

                override fun onCancel() {

                    customDialog.dismiss()
                    finish()

                }
            })
        }

        // Loading the profile also triggers loading the method list, so the methods appear only
        // after the profile returns.
        mPresenter.getUserInfo()

        bindView<View>(R.id.btn_commit){
            if("balance" == payWay){
                mPresenter.checkPayPwd()
            }else{
                // The token is requested only when intoType is 0, so other entry types reach this
                // toast.
                if(orderGetTokenBean != null){
                    orderGetTokenSuccess(orderGetTokenBean!!)
                }else{
                    ToastUtils.show("订单信息未获取,请重进再试")
                }
            }
        }
    }

    fun checkPayPwdSuccess(bean: AccountBean?) {
        when {
            bean == null -> {
                ToastUtils.show("获取支付密码状态失败")
            }
            // falg 0 with balance selected offers the set-password screen with request code 1; any
            // other falg opens password entry.
            bean.falg == 0 && "balance" == payWay -> {
                customDialog = ShowTipNewDialog(mContext, "您还没有设置支付密码,是否去设置",
                        "现在去", "不设置", object : ShowTipNewDialog.OnConfirmListener {
                    override fun onConfirm() {
                        RouterUtils.navigator("https://com.torrelin.benben/consumer/setPayPwd")
                                .withInt("type", 0)
                                .navigation(this@PayCommonActivity, 1);
                    }

                    override fun onCancel() {

                    }
                })
            }
            else -> {
                // The entered password is sent for balance payment only when intoType is 0.
                ShowPwdEditDialog(mContext, "请输入支付密码",2, ShowPwdEditDialog.OnConfirmListener { pwd ->
                    if(intoType == 0){
                        mPresenter.paySaleByBalance(replaceId,pwd)
                    }
                })
            }
        }
    }


    /**
     * For intoType 0 it returns RESULT_OK with data Uri "success" to the caller and closes.
     */
    fun paySuccess(){
        ToastUtils.show("支付成功")
        if (intoType == 0) {
            var intent = Intent()
            intent.data = Uri.parse("success")
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    fun payTypeListSuccess(data: PayWayListBean?) {
        var list = java.util.ArrayList<PayWayListBean.RowsBean>()
        // A null or empty list shows a toast and leaves payWay as it was.
        if(data == null || data.rows.isEmpty()){
            ToastUtils.show("没有可支付的途径")
            return
        }

        list.addAll(data.rows)
        // Preselecting row 0 means payWay is set as soon as any method exists.
        list[0].setSelect(true)
        payWay = list[0].payType

        // If the profile has not set a balance, this formats the -1.0 default.
        var adapter = PayPriceListAdapter(R.layout.item_pay_waty_item, list,mContext,mDecimalFormatZero.format(userMoney))
        mRvContent.adapter = adapter
        // Each click moves both payWay and the adapter's highlight to the tapped row.
        adapter.setOnItemClickListener { _, _, position ->
            payWay = list[position].payType
            adapter.setItemSelected(position)
        }
    }

    private fun orderGetTokenSuccess(orderGetTokenBean: OrderGetTokenBean) {
        val model = FUPayParamModel()
        model.order_token = orderGetTokenBean.orderToken
        model.mchntCd = orderGetTokenBean.mchntCd
        model.orderDate = orderGetTokenBean.orderDate
        // A blank amount becomes 0; toLong throws on text that is not a whole number, such as
        // "12.5".
        model.orderAmt = (if (TextUtils.isEmpty(orderGetTokenBean.orderAmt))
            "0" else orderGetTokenBean.orderAmt).toLong()
        model.orderId = orderGetTokenBean.orderId
        model.pageNotifyUrl = orderGetTokenBean.pageNotifyUrl
        model.backNotifyUrl = orderGetTokenBean.backNotifyUrl
        model.goodsName = orderGetTokenBean.goodsName
        model.goodsDetail = "商品详情"
        model.orderTmStart = orderGetTokenBean.orderTmStart
        model.orderTmEnd = orderGetTokenBean.orderTmEnd
        model.userId = SaveUserInfo.getInstance().userId.toString() + ""
        model.appScheme = "fuioupay://0004330F7039312/01"
        // Sets the production environment on every launch, before the payment starts.
        FUPaySDK.setPayEnvType(EnvType.PRO)
        // On success, intoType 0 posts event 19, opens PaySuccessActivity through TUICore and
        // finishes, and intoType 1 returns RESULT_OK like paySuccess. On failure the SDK message
        // is shown and the screen stays open.
        val back = FUPayCallBack { isSuccess, message, s1 ->
            if (isSuccess) {

                ToastUtils.show("支付成功")

                when (intoType) {
                    0 -> {
                        EventBusUtil.sendEvent(Event<Any>(19))

                        val bundle = Bundle()
                        bundle.putInt("type", type)
                        bundle.putString("orderSn", orderSn)
                        TUICore.startActivity("PaySuccessActivity", bundle)
                        finish()

                    }
                    1 -> {
                        val intent = Intent()
                        intent.data = Uri.parse("success")
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }

            } else {
                ToastUtils.show(message)
            }
        }

        // Hides the SDK's own result view, so the toasts in the callback are the only feedback.
        FUPaySDK.setShowFUResultView(false)
        // Maps payWay to an SDK pay type; a value not listed here starts nothing.
        if ("UNPAY" == payWay) {
            FUPaySDK.startPayType(
                this@PayCommonActivity,
                FUPayType.UNPAY,
                model,
                back
            )
        } else if ("alipay" == payWay) {
            FUPaySDK.startPayType(
                this@PayCommonActivity,
                FUPayType.ALIPAYJL,
                model,
                back
            )
        } else if ("wxpay" == payWay) {
            // Registers the WeChat app id before the mini-program payment starts.
            FUPaySDK.initWXApi(WxAppKey.APP_ID)
            FUPaySDK.startPayType(
                this@PayCommonActivity,
                FUPayType.WX_MINI_PROGRAM,
                model,
                back
            )
        } else if ("CMB" == payWay) {
            FUPaySDK.startPayType(
                this@PayCommonActivity,
                FUPayType.CMB,
                model,
                back
            )
        } else if ("BOC" == payWay) {
            FUPaySDK.startPayType(
                this@PayCommonActivity,
                FUPayType.BOC,
                model,
                back
            )
        } else if ("CCB" == payWay) {
            FUPaySDK.startPayType(
                this@PayCommonActivity,
                FUPayType.CCB,
                model,
                back
            )
        } else if ("ABC" == payWay) {
            FUPaySDK.startPayType(
                this@PayCommonActivity,
                FUPayType.ABC,
                model,
                back
            )
        } else if ("ICBC" == payWay) {
            FUPaySDK.startPayType(
                this@PayCommonActivity,
                FUPayType.ICBC,
                model,
                back
            )
        }
    }

    fun getUserInfoSuccess(bean: UserInfoBean?) {
        // A null profile leaves the method list unloaded.
        if(bean != null){
            // The balance is replaced by withdrawalMoney only when assets exist and userMoney is
            // at least 0.
            if (bean.user.userAssetsVo != null && bean.user.userAssetsVo.userMoney >= 0.0) {
                userMoney = bean.user.userAssetsVo.withdrawalMoney
            }
            mPresenter.getPayList()
        }
    }

    override fun initData() {
        // Throws if the activity starts with no extras at all; a missing key reads as 0.
        intoType = intent.extras!!.getInt("type")
        replaceId = intent.extras!!.getInt("id")

        if(intoType == 0){
            mPresenter.getSalePayMoney("${replaceId}")
        }
    }

    fun getMoneySuccess(data: OrderGetTokenBean?) {
        orderGetTokenBean = data
        if(data != null){
            val orderAmt = data.orderAmt
            // orderAmt is divided by 100, so "12345" gives 123.45, which is formatted and has 元
            // appended.
            var price = "${mDecimalFormatZero.format((orderAmt.toDouble() / 100))}元"
            val spanString = SpannableString(price)
            val integerSpan = AbsoluteSizeSpan(DensityUtils.sp2px(this, 40f))
            // The spans need a '.' in the formatted text: in "123.45元", "123" is 40sp and bold,
            // ".45元" is 16sp, ".45" is bold and "元" is normal.
            val indexOf = price.indexOf('.')
            spanString.setSpan(integerSpan, 0, indexOf, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(StyleSpan(Typeface.BOLD), 0, indexOf, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val decimalsSpan = AbsoluteSizeSpan(DensityUtils.sp2px(this, 16f))
            spanString.setSpan(decimalsSpan, indexOf, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(StyleSpan(Typeface.NORMAL), price.length -1, price.length , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(StyleSpan(Typeface.BOLD), indexOf, price.length -1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvPrice.text = spanString
        }
    }
}
