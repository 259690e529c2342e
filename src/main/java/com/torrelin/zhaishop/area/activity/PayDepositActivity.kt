/*
 * Collects payment for either a user deposit or a ledger recharge price difference, chosen by the
 * "type" extra, through the FUPaySDK. On start the presenter is asked for the payment methods, and
 * in deposit mode also for an order token. The presenter's results arrive through the public
 * success methods, which fill the method list and keep the token in orderGetTokenBean. The commit
 * button either pays with the stored token (deposit) or first requests a recharge order whose
 * token then reaches toPay through paySuccess.
 */
package com.torrelin.zhaishop.area.activity

import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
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
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.order.activity.adapter.PayPriceListAdapter
import com.torrelin.benben.order.activity.bean.OrderGetTokenBean
import com.torrelin.benben.order.activity.bean.PayWayListBean
import com.torrelin.benben.wxapi.WxAppKey
import com.torrelin.communal.DensityUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.zhaishop.MainActivity
import com.torrelin.zhaishop.area.AreaManagerPresenter

/**
 * 支付差价页
 */
class PayDepositActivity : MBaseActivity() {
    /**
     * Built with this activity; the public ...Success methods below take the results of its
     * requests.
     */
    private val mPresenter = AreaManagerPresenter<PayDepositActivity>(this)

    private lateinit var mRvContent: RecyclerView
    private lateinit var tvPrice: TextView
    /**
     * Pay type code of the selected list row, compared against the fixed codes in toPay; while it
     * is empty, toPay starts no payment.
     */
    private var payWay: String = ""
    //1用户押金、0台账充值
    private var mType = 1
    /**
     * Recharge amount in yuan, read from the intent only in type 0 and sent unchanged as "amount".
     */
    private var payMoney = "0"
    /**
     * Fixed at -1.0; it only reaches the list adapter as a formatted string.
     */
    private val userMoney = -1.0
    override fun initView() {
        // A missing "type" key reads as 0, which selects the recharge flow.
        mType = intent.extras!!.getInt("type")
        val mToolbar = findViewById<Toolbar>(R.id.toolbar)
        mRvContent = findView(R.id.rv_content)
        tvPrice = findViewById(R.id.tv_price)

        // In recharge mode the amount is known up front in yuan; deposit mode shows its price only
        // once orderGetTokenSuccess delivers it.
        if (mType == 0) {
            payMoney = intent.extras!!.getString("money", "0")
            showPrice(payMoney)
        }

        setTopViewMargin(mToolbar)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRvContent.layoutManager = manager

        if (mType == 0) {
            bindText<TextView>(
                R.id.toolbar_title, "支付退款差价金额"
            )
        } else {
            bindText<TextView>(
                R.id.toolbar_title, "立即支付"
            )
        }
        (findView(R.id.ic_back) as ImageView).setImageResource(R.drawable.ic_back_new)
        // Pressing back builds a leave-confirmation dialog; only its cancel button ("确认离开")
        // dismisses it and closes the page, while confirm leaves the user here.
        bindView<View>(
            R.id.ic_back
        ) {
            customDialog = ShowTipNewDialog(mContext, "您尚未支付，是否继续支付?", "继续支付", "确认离开", object : ShowTipNewDialog.OnConfirmListener {
                override fun onCancel() {
                    customDialog.dismiss()
                    finish()
                }

                override fun onConfirm() {
                }

            })
        }
        // The method list is requested in both modes.
        mPresenter.getPayList(0)
        // Type 0 must first create a recharge order (answered in paySuccess); type 1 already holds
        // a token from initData.
        bindView<View>(R.id.btn_commit) {
            when (mType) {
                0 -> toPayStore()
                1 -> toPay()
            }
        }
    }

    /**
     * Fills the method list from the presenter's result, leaving out any row whose name contains
     * "余额". It shows a toast and leaves payWay empty when nothing is left.
     */
    fun payTypeListSuccess(data: PayWayListBean?) {
        val payTypeList: MutableList<PayWayListBean.RowsBean> = ArrayList()
        if (data == null) {
            ToastUtils.show("没有可支付的途径")
            return
        }
        for (rowsBean in data.rows) {
            if (!rowsBean.name.contains("余额")) {
                payTypeList.add(rowsBean)
            }
        }
        if (payTypeList.isEmpty()) {
            ToastUtils.show("没有可支付的途径")
            return
        }
        // Preselects the first remaining method so a tap on commit always has a payWay.
        payTypeList[0].isSelect = true
        payWay = payTypeList[0].payType
        val mAdapter = PayPriceListAdapter(
            R.layout.item_pay_waty_item, payTypeList, mContext, mDecimalFormatZero.format(userMoney)
        )
        mRvContent.adapter = mAdapter
        // A tap both updates payWay and moves the adapter's highlight, keeping the two in sync.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            payWay = payTypeList[position].payType
            mAdapter.setItemSelected(position)
        }
    }

    private var orderGetTokenBean: OrderGetTokenBean? = null

    /**
     * Deposit-mode token: it is stored for toPay, and its orderAmt (in fen) becomes the displayed
     * price.
     */
    fun orderGetTokenSuccess(orderGetTokenBean: OrderGetTokenBean) {
        this.orderGetTokenBean = orderGetTokenBean
        showPrice(orderGetTokenBean.orderAmt)
    }

    override fun initData() {
        // Only the deposit flow fetches a token here; recharge gets one per commit.
        if (mType != 0) mPresenter.payDeposit()
    }

    /**
     * Asks the presenter for a recharge order for the current user and payMoney; the reply comes
     * back through paySuccess.
     */
    private fun toPayStore() {
        val map = HashMap<String, Any>()
        map["userId"] = SaveUserInfo.getInstance().aid
        map["amount"] = payMoney
        mPresenter.payRecharge(map)
    }

    /**
     * A non-null token replaces any earlier one and goes straight to payment; a null result does
     * nothing.
     */
    fun paySuccess(data: OrderGetTokenBean?) {
        if (data != null) {
            orderGetTokenBean = data
            toPay()
        }
    }

    /**
     * Copies the stored token into a FUPayParamModel and starts the SDK with the selected method.
     * It returns silently until a token exists.
     */
    private fun toPay() {
        if (orderGetTokenBean == null) return
        val model = FUPayParamModel()
        model.order_token = orderGetTokenBean?.orderToken
        model.mchntCd = orderGetTokenBean?.mchntCd
        model.orderDate = orderGetTokenBean?.orderDate
        // An empty amount becomes 0; the value is a whole number of fen, e.g. "12345" is 123.45
        // yuan.
        model.orderAmt = (if (TextUtils.isEmpty(orderGetTokenBean?.orderAmt)) "0" else orderGetTokenBean?.orderAmt)!!
            .toLong()
        model.orderId = orderGetTokenBean?.orderId
        model.pageNotifyUrl = orderGetTokenBean?.pageNotifyUrl
        model.backNotifyUrl = orderGetTokenBean?.backNotifyUrl
        model.goodsName = orderGetTokenBean?.goodsName
        model.goodsDetail = "商品详情"
        model.orderTmStart = orderGetTokenBean?.orderTmStart
        model.orderTmEnd = orderGetTokenBean?.orderTmEnd
        model.userId = "" + SaveUserInfo.getInstance().userId
        model.appScheme = "fuioupay://MERCHANT_ID_PLACEHOLDER/01"
        FUPaySDK.setPayEnvType(EnvType.PRO)
        // On success recharge mode just closes, while deposit mode restarts MainActivity; on
        // failure the SDK's message is toasted and the page stays open.
        val customPayCallBack = FUPayCallBack { status, msg, orderId ->
            if (status) {
                if (mType == 0) {
                    finish()
                } else {
                    val mainIntent = Intent(
                        this@PayDepositActivity, MainActivity::class.java
                    )
                    // Clearing the task removes this page and everything beneath it, so back
                    // cannot return to the paid screen.
                    mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    //跳转
                    startActivity(mainIntent)
                }
                //支付成功
            } else {
                ToastUtils.show(msg)
                //支付失败
            }
        }
        //是否显示富友自己封装的UI，设置为 false 则不显示富友自己封装的 loading 和 result_view
        FUPaySDK.setShowFUResultView(false)
        // Each known payWay code maps to one FUPayType; any other code starts nothing.
        if ("UNPAY" == payWay) {
            FUPaySDK.startPayType(this, FUPayType.UNPAY, model, customPayCallBack)
        } else if ("alipay" == payWay) {
            FUPaySDK.startPayType(this, FUPayType.ALIPAYJL, model, customPayCallBack)
        } else if ("wxpay" == payWay) {
            // The WeChat app id is registered with the SDK before the mini-program payment starts.
            FUPaySDK.initWXApi(WxAppKey.APP_ID)
            FUPaySDK.startPayType(this, FUPayType.WX_MINI_PROGRAM, model, customPayCallBack)
        } else if ("CMB" == payWay) {
            FUPaySDK.startPayType(this, FUPayType.CMB, model, customPayCallBack)
        } else if ("BOC" == payWay) {
            FUPaySDK.startPayType(this, FUPayType.BOC, model, customPayCallBack)
        } else if ("CCB" == payWay) {
            FUPaySDK.startPayType(this, FUPayType.CCB, model, customPayCallBack)
        } else if ("ABC" == payWay) {
            FUPaySDK.startPayType(this, FUPayType.ABC, model, customPayCallBack)
        } else if ("ICBC" == payWay) {
            FUPaySDK.startPayType(this, FUPayType.ICBC, model, customPayCallBack)
        }
    }


    /**
     * Draws the amount with a large bold integer part and a smaller decimal part plus "元". Type 0
     * treats price as yuan, while other types divide fen by 100. Null or empty prices leave the
     * text unchanged.
     */
    private fun showPrice(price: String?) {
        if (!price.isNullOrEmpty()) {
            var settleString: String = if (mType == 0) {
                mDecimalFormatZero.format(price.toDouble()) + "元"
            } else {
                mDecimalFormatZero.format(price.toDouble() / 100) + "元"
            }
            val spannableString = SpannableString(settleString)
            // The first '.' splits the styling; for "123.45元", index is 3 and the length is 7.
            val index = settleString.indexOf('.')
            // Characters 0 to 2 ("123") get 40sp.
            spannableString.setSpan(
                AbsoluteSizeSpan(DensityUtils.sp2px(this, 40f)), 0, index,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD), 0, index,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Characters 3 to 6 (".45元") get 16sp.
            spannableString.setSpan(
                AbsoluteSizeSpan(DensityUtils.sp2px(this, 16f)), index, settleString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Only the trailing "元" is normal weight, while ".45" (3 to 5) is bolded next.
            spannableString.setSpan(
                StyleSpan(Typeface.NORMAL), settleString.length - 1, settleString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD), index, settleString.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvPrice.text = spannableString
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_pay_deposit
    }
}
