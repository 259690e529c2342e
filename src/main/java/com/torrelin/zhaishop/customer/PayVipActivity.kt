/*
 * Shows an order's amount and a list of payment methods, then hands the order to the FUPaySDK for
 * the chosen method. initData reads the order token bean and a type flag from the launching intent
 * and renders the price. initView wires the toolbar, the back confirmation and the commit button,
 * and asks the presenter for pay methods; payTypeListSuccess turns that list into a selectable
 * list that writes payWay. Commit passes the stored token bean to orderGetTokenSuccess, which
 * builds the SDK parameter model, picks the SDK pay type from payWay and, on success, either
 * restarts MainActivity or closes.
 */
package com.torrelin.zhaishop.customer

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
import java.util.ArrayList

class PayVipActivity : MBaseActivity() {

    private val mPresenter = AreaManagerPresenter<PayVipActivity>(this)
    private lateinit var mRvContent: RecyclerView
    /**
     * Pay method code of the selected row. payTypeListSuccess and item taps set it, and
     * orderGetTokenSuccess reads it to choose the SDK pay type. It stays empty until a list with
     * at least one kept row arrives.
     */
    private var payWay: String = ""
    /**
     * Read from the intent extra "type" in initData. 0 makes a successful payment restart
     * MainActivity in a fresh task; any other value just closes this screen.
     */
    private var mType=0

    /**
     * A val that is never reassigned, so the adapter always receives this same value formatted by
     * mDecimalFormatZero.
     */
    private val userMoney: Double = -1.0


    private lateinit var tvPrice: TextView

    /**
     * Filled from the intent extra "token" in initData and used by the commit button; if it is
     * null there, a toast is shown and the screen closes.
     */
    var orderGetTokenBean:OrderGetTokenBean?=null
    override fun initView() {
        var toolbar = findViewById(R.id.toolbar) as Toolbar?
        mRvContent = findView(R.id.rv_content)
        tvPrice = findViewById(R.id.tv_price)

        setTopViewMargin(toolbar)

        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = RecyclerView.VERTICAL
        mRvContent.layoutManager = layoutManager

        bindText<TextView>(R.id.toolbar_title, "立即支付")
        var icBack: ImageView = findView(R.id.ic_back)
        icBack.setImageResource(R.drawable.ic_back_new)
        // onCancel dismisses the dialog and closes the activity, while onConfirm does nothing, so
        // the user stays on the payment page.
        bindView<View>(R.id.ic_back) {
            customDialog = ShowTipNewDialog(mContext, "您的订单尚未支付，是否继续支付?", "继续支付", "确认离开",
                    object : ShowTipNewDialog.OnConfirmListener {
                        override fun onCancel() {
                            customDialog.dismiss()
                            finish()
                        }

                        override fun onConfirm() {}
                    })
        }
        // Requests the pay-method list; payTypeListSuccess is the method here that turns such a
        // list into the adapter.
        mPresenter.getPayList(1)

        bindView<View>(R.id.btn_commit){
            orderGetTokenBean?.let{
                orderGetTokenSuccess(it)
            }?:let{
                ToastUtils.show("未获取支付信息")
                finish()
            }

        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_pay_deposit
    }

    fun payTypeListSuccess(data: PayWayListBean?) {
         val mlist: MutableList<PayWayListBean.RowsBean> = ArrayList()
        if (data == null) {
            ToastUtils.show("没有可支付的途径")
            return
        }
        // Rows whose name contains "余额" are dropped, so that option is never offered in this list.
        data.rows.forEach {
            if (!it.name.contains("余额")) {
                mlist.add(it)
            }
        }

        // Preselects the first row so payWay is set before commit. With no non-balance row
        // nothing is preselected and payWay stays empty.
        if (mlist.isNotEmpty()) {
            mlist[0].isSelect=true
            payWay = mlist[0].payType
        }

        val mAdapter = PayPriceListAdapter(R.layout.item_pay_waty_item, mlist, mContext, mDecimalFormatZero.format(userMoney))
        mRvContent.adapter = mAdapter
        // A tap overwrites payWay with that row's code and moves the selection mark, so the row
        // tapped last is what commit pays with.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            payWay = mlist[position].payType
            mAdapter.setItemSelected(position)
        }
    }

    fun  orderGetTokenSuccess(orderGetTokenBean: OrderGetTokenBean){
        val model = FUPayParamModel()
        model.order_token = orderGetTokenBean.getOrderToken()               //获取的orderToken
        model.mchntCd = orderGetTokenBean.getMchntCd()               //商户号
        model.orderDate = orderGetTokenBean.getOrderDate()               //订单日期
        // orderAmt is in fen, as the field comment says. An empty or null string becomes "0", so
        // the SDK then gets an amount of 0.
        model.orderAmt = (if ( TextUtils.isEmpty(orderGetTokenBean.orderAmt)) "0" else orderGetTokenBean.orderAmt).toLong()         //订单金额 分
        model.orderId = orderGetTokenBean.getOrderId()               //订单号
        model.pageNotifyUrl = orderGetTokenBean.getPageNotifyUrl()         //页面回调地址
        model.backNotifyUrl = orderGetTokenBean.getBackNotifyUrl()       //异步回调地址
        model.goodsName = orderGetTokenBean.getGoodsName()               //订单名
        model.goodsDetail = "商品详情"              //订单详情
        model.orderTmStart = orderGetTokenBean.getOrderTmStart()           //支付开始时间
        model.orderTmEnd = orderGetTokenBean.getOrderTmEnd()               //支付结束时间
        model.userId = "" + SaveUserInfo.getInstance().userId      //扩展域
        model.appScheme = "fuioupay://MERCHANT_ID_PLACEHOLDER/01"           //自定义scheme的跳转地址
        //环境配置
        FUPaySDK.setPayEnvType(EnvType.PRO)

        // Runs when the SDK reports an outcome. On success, mType 0 starts MainActivity with
        // NEW_TASK and CLEAR_TASK, which clears the current task including this page; any other
        // mType just finishes. On failure the SDK message is shown and the page stays open for
        // another try.
        val back = FUPayCallBack { success, message, reason ->
            if (success) {//支付成功回调

                if(mType==0){
                    val intent = Intent(this@PayVipActivity, MainActivity::class.java)
                    intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }else{
                    finish()
                }

            } else {//支付失败回调
                ToastUtils.show(message)
            }
        }

        // payWay codes map to SDK pay types: UNPAY, alipay, wxpay, CMB, BOC, CCB, ABC and ICBC.
        // Any other value, including the empty default, starts no payment and shows nothing.
        FUPaySDK.setShowFUResultView(false)
        //支付类型和跳转方法
        if ("UNPAY" == payWay) {
            FUPaySDK.startPayType(this, FUPayType.UNPAY, model, back)
        } else if ("alipay" == payWay) {
            FUPaySDK.startPayType( this, FUPayType.ALIPAYJL, model, back);
        } else if ("wxpay" == payWay) {
            // For wxpay the app id is passed to the SDK right before each such payment starts.
            FUPaySDK.initWXApi(WxAppKey.APP_ID)
            FUPaySDK.startPayType( this, FUPayType.WX_MINI_PROGRAM, model, back);
        }else if ("CMB" == payWay) {
            FUPaySDK.startPayType(this, FUPayType.CMB, model, back)
        } else if ("BOC" == payWay) {
            FUPaySDK.startPayType(this, FUPayType.BOC, model, back)
        } else if ("CCB" == payWay) {
            FUPaySDK.startPayType(this, FUPayType.CCB, model, back)
        } else if ("ABC" == payWay) {
            FUPaySDK.startPayType(this, FUPayType.ABC, model, back)
        } else if ("ICBC" == payWay) {
            FUPaySDK.startPayType(this, FUPayType.ICBC, model, back)
        }

    }

    override fun initData() {
        // Both extras are read with !!: type drives the post-payment branch, and token is the
        // serialized order bean used at commit.
        mType=intent.extras!!.getInt("type")
        orderGetTokenBean=intent.extras!!.getSerializable("token") as OrderGetTokenBean
        orderGetTokenBean?.orderAmt?.let{
            // Example: orderAmt "1990" is in fen, and /100 gives 19.9, which mDecimalFormatZero
            // formats before 元 is appended. index is the position of '.' in that text.
            val price = mDecimalFormatZero.format(orderGetTokenBean?.orderAmt!!.toDouble()/100)+"元"
            val spanString = SpannableString(price)
            var index = price.indexOf('.')
            // The spans split the text at the dot: digits before it are 40sp and bold, the dot
            // through the end is 16sp, the dot up to the last character is bold, and the final 元
            // is normal weight.
            spanString.setSpan(AbsoluteSizeSpan(DensityUtils.sp2px(this@PayVipActivity,40f)),//字体大小
                    0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//"."的前一位
            spanString.setSpan(StyleSpan(Typeface.BOLD), 0,index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(AbsoluteSizeSpan(DensityUtils.sp2px(this@PayVipActivity,16f)), index, price.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//"."的后一位
            spanString.setSpan(StyleSpan(Typeface.NORMAL), price.length - 1,price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(StyleSpan(Typeface.BOLD), index, price.length - 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // tvPrice is lateinit, so initView must have assigned it before this line runs.
            tvPrice.text=spanString
        }

    }
}
