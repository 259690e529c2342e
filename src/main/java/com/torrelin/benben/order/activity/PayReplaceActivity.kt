/*
 * Runs payment of an order's top-up fee, choosing either account balance or a Fuiou SDK channel.
 * On start it requests the amount due, then the user's info, then the list of payment ways. The
 * presenter is built with this activity and reports back through the public methods here. The
 * submit button uses the selected payWay to pick the balance path (password check, then
 * payReplaceByBalance) or the SDK path (payReplaceByFy, then orderGetTokenSuccess). Both paths end
 * by opening PaySuccessActivity with the inherited type and orderSn.
 */
package com.torrelin.benben.order.activity

import android.graphics.Typeface
import android.os.Bundle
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
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.mine.bean.AccountBean
import com.torrelin.benben.mine.bean.UserInfoBean
import com.torrelin.benben.order.activity.adapter.PayPriceListAdapter
import com.torrelin.benben.order.activity.bean.OrderGetTokenBean
import com.torrelin.benben.order.activity.bean.PayWayListBean
import com.torrelin.benben.order.activity.presenter.PayReplacePresenter
import com.torrelin.benben.view.ShowPwdEditDialog
import com.torrelin.benben.wxapi.WxAppKey
import com.torrelin.communal.DensityUtils
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.router.RouterUtils
import com.torrelin.zhaishop.order.bean.ReplaceOrderListBean

import java.util.ArrayList

class PayReplaceActivity : MBaseActivity() {
    private var mPresenter = PayReplacePresenter(this)
    private var mMerchantId = 0
    private var payWay = ""
    /**
     * Stays at -1.0 unless getUserInfoSuccess replaces it. It is formatted into the pay-way
     * adapter, so its value must be set before payTypeListSuccess runs.
     */
    private var userMoney = -1.0
    /**
     * Read from the intent in initData, then overwritten by getMoneySuccess with the id the server
     * returns.
     */
    private var replaceId = 0
    private var orderId = 0
    private var orderSn: String = ""
    private lateinit var mRvContent: RecyclerView
    private lateinit var tvPrice: TextView
    override fun initView() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        tvPrice = findView(R.id.tv_price) as TextView
        mRvContent = findView(R.id.rv_content) as RecyclerView
        setTopViewMargin(toolbar)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mRvContent.layoutManager = layoutManager
        bindText<TextView>(R.id.toolbar_title, "立即支付")
        (findView(R.id.ic_back) as ImageView).setImageResource(R.drawable.ic_back_new)
        // Only the leave button dismisses the dialog and finishes the activity; the continue
        // button leaves the user on this page.
        bindView<View>(R.id.ic_back) {
            customDialog = ShowTipNewDialog(mContext, "您的补单费用尚未支付完成，是否继续支付?", "继续支付", "确认离开", object :
                ShowTipNewDialog.OnConfirmListener {
                override fun onConfirm() {}
                override fun onCancel() {
                    customDialog.dismiss()
                    finish()
                }
            })
        }

        // getUserInfoSuccess asks for the pay list only after this returns, so the adapter is
        // built with the fetched balance.
        mPresenter.getUserInfo()

        bindView<View>(R.id.btn_commit) {
            // payWay stays empty until the pay list loads, so a tap before that takes the SDK
            // branch.
            if ("balance" == payWay) {
                mPresenter.checkPayPwd()
            } else {
                mPresenter.payReplaceByFy(replaceId, orderId)
            }
        }
    }

    /**
     * Runs on the balance path. A null bean stops with a toast. Otherwise the bean either leads
     * the user to set a password first or opens the password dialog.
     */
    fun checkPayPwdSuccess(bean: AccountBean?) {
        if (null == bean) {
            ToastUtils.show("获取支付密码状态失败")
            return
        }
        // A falg of 0 triggers the prompt to set a payment password rather than entering one.
        if (bean.falg == 0 && "balance" == payWay) {
            customDialog = ShowTipNewDialog(
                mContext,
                "您还没有设置支付密码,是否去设置",
                "现在去",
                "不设置",
                object : ShowTipNewDialog.OnConfirmListener {
                    override fun onConfirm() {
                        RouterUtils.navigator("https://com.torrelin.benben/consumer/setPayPwd")
                            .withInt("type", 0).navigation(this@PayReplaceActivity, 1)
                    }

                    override fun onCancel() {}
                })
        } else {
            // The entered password is sent with replaceId and orderId.
            ShowPwdEditDialog(mContext, "请输入支付密码", 2) { pwd: String ->
                mPresenter.payReplaceByBalance(
                    replaceId,
                    orderId,
                    pwd
                )
            }
        }
    }

    fun paySuccess() {
        // Posts event code 19 before opening the result page and closing.
        EventBusUtil.sendEvent(Event<Any>(19))
        val bundle = Bundle()
        bundle.putInt("type", type)
        bundle.putString("orderSn", orderSn)
        TUICore.startActivity("PaySuccessActivity", bundle)
        finish()
    }

    /**
     * A null or empty list shows a toast and builds no adapter, so payWay stays empty.
     */
    fun payTypeListSuccess(data: PayWayListBean?) {
        val list = ArrayList<PayWayListBean.RowsBean>()
        if (null == data || data.rows.isEmpty()) {
            ToastUtils.show("没有可支付的途径")
            return
        }
        list.addAll(data.rows)
        // Preselects the first row so payWay is set even if the user never taps a row.
        list[0].isSelect = true
        payWay = list[0].payType

        val quickAdapter = PayPriceListAdapter(
            R.layout.item_pay_waty_item,
            list,
            mContext,
            "" + mDecimalFormatZero.format(userMoney)
        )
        mRvContent.adapter = quickAdapter

        // Tapping a row updates payWay and moves the selection mark to that row.
        quickAdapter.setOnItemClickListener { adapter, view, i ->
            payWay = list[i].payType
            quickAdapter.setItemSelected(i)
        }
    }

    /**
     * Copies the server token data into the SDK parameter model, then starts the channel that
     * matches payWay.
     */
    fun orderGetTokenSuccess(orderGetTokenBean: OrderGetTokenBean) {
        val FUPayParamModel = FUPayParamModel()
        FUPayParamModel.order_token = orderGetTokenBean.orderToken
        FUPayParamModel.mchntCd = orderGetTokenBean.mchntCd
        FUPayParamModel.orderDate = orderGetTokenBean.orderDate
        // An empty amount is treated as "0". Otherwise orderAmt must hold whole-number digits, or
        // toLong throws NumberFormatException.
        val amt = if (TextUtils.isEmpty(orderGetTokenBean.orderAmt)) "0" else orderGetTokenBean.orderAmt
        FUPayParamModel.orderAmt = amt.toLong()
        FUPayParamModel.orderId = orderGetTokenBean.orderId
        FUPayParamModel.pageNotifyUrl = orderGetTokenBean.pageNotifyUrl
        FUPayParamModel.backNotifyUrl = orderGetTokenBean.backNotifyUrl
        FUPayParamModel.goodsName = orderGetTokenBean.goodsName
        FUPayParamModel.goodsDetail = "商品详情"
        FUPayParamModel.orderTmStart = orderGetTokenBean.orderTmStart
        FUPayParamModel.orderTmEnd = orderGetTokenBean.orderTmEnd
        // The user id is turned into a string by concatenation.
        FUPayParamModel.userId = "" + SaveUserInfo.getInstance().userId
        FUPayParamModel.appScheme =
            "fuioupay://FUIOU_MERCHANT_CODE/01"

        //生产环境
        FUPaySDK.setPayEnvType(EnvType.PRO)

        // On success it opens PaySuccessActivity the same way paySuccess does, but posts no event.
        // On failure it shows the SDK message s1.
        val payCallBack = FUPayCallBack { b, s1, s2 ->
            //b 支付结果：true 成功；false 失败
            if (b) { //支付成功
                val bundle = Bundle()
                bundle.putInt("type", type)
                bundle.putString("orderSn", orderSn)
                TUICore.startActivity("PaySuccessActivity", bundle)
                finish()
            } else { //失败
                ToastUtils.show(s1)
            }
        }

        // The SDK is told not to show its own result view, so this callback is the only place the
        // outcome reaches the user.
        FUPaySDK.setShowFUResultView(false)
        // Any payWay not listed here, including "balance" and "", starts nothing.
        if ("UNPAY" == payWay) {
            FUPaySDK.startPayType(this, FUPayType.UNPAY, FUPayParamModel, payCallBack)
        } else if ("alipay" == payWay) {
            FUPaySDK.startPayType(this, FUPayType.ALIPAYJL, FUPayParamModel, payCallBack)
        } else if ("wxpay" == payWay) {
            // The WeChat path registers the app id with the SDK before starting the mini-program
            // payment.
            FUPaySDK.initWXApi(WxAppKey.APP_ID)
            FUPaySDK.startPayType(this, FUPayType.WX_MINI_PROGRAM, FUPayParamModel, payCallBack)
        } else if ("CMB" == payWay) {
            FUPaySDK.startPayType(this, FUPayType.CMB, FUPayParamModel, payCallBack)
        } else if ("BOC" == payWay) {
            FUPaySDK.startPayType(this, FUPayType.BOC, FUPayParamModel, payCallBack)
        } else if ("CCB" == payWay) {
            FUPaySDK.startPayType(this, FUPayType.CCB, FUPayParamModel, payCallBack)
        } else if ("ABC" == payWay) {
            FUPaySDK.startPayType(this, FUPayType.ABC, FUPayParamModel, payCallBack)
        } else if ("ICBC" == payWay) {
            FUPaySDK.startPayType(this, FUPayType.ICBC, FUPayParamModel, payCallBack)
        }
    }

    /**
     * A null bean stops the chain, so the pay list is never requested.
     */
    fun getUserInfoSuccess(bean: UserInfoBean?) {
        if (null != bean) {
            if (null != bean.user.userAssetsVo) {
                if (bean.user.userAssetsVo.userMoney.toDouble() >= 0) {
                    userMoney = bean.user.userAssetsVo.withdrawalMoney.toDouble()
                }
            }
            // Runs even if userAssetsVo is null; userMoney then stays at -1.0.
            mPresenter.getPayList()
        }
    }


    override fun initData() {
        // The !! throws if the activity was started without extras.
        replaceId = intent.extras!!.getInt("id")
        orderId = intent.extras!!.getInt("orderId")
        orderSn = intent.extras!!.getString("orderSn", "")
        mPresenter.getPayMoney(orderSn)
    }

    /**
     * Stores the server's id and merchant id, then shows the amount with mixed text sizes.
     */
    fun getMoneySuccess(data: ReplaceOrderListBean?) {
        if (null != data) {
            replaceId = data.id
            mMerchantId = data.merchantId
            val s = mDecimalFormatZero.format(data.additionalMoney) + "元"
            val ss = SpannableString(s)
            // The spans split the text at the first '.'. For "12.50元", index is 2: "12" is 40sp
            // bold and ".50元" is 16sp.
            val index: Int = s.indexOf('.')
            // 整数部分 40sp 加粗，小数部分 16sp 加粗，末尾的“元”不加粗
            ss.setSpan(
                AbsoluteSizeSpan(DensityUtils.sp2px(this, 40F)),
                0,
                index,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            ss.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                index,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ss.setSpan(
                AbsoluteSizeSpan(DensityUtils.sp2px(this, 16F)),
                index,
                s.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // This NORMAL span and the next BOLD span cover separate ranges. For "12.50元", only
            // ".50" is bold and "元" is not.
            ss.setSpan(
                StyleSpan(Typeface.NORMAL),
                s.length - 1,
                s.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ss.setSpan(
                StyleSpan(Typeface.BOLD),
                index,
                s.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvPrice.text = ss
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_pay_deposit
    }
}
