/*
 * Shows refund progress for one order and lets the user file the refund again. initView binds the
 * lateinit views and sets up a vertical list; these must be bound before orderDetailsSuccess runs.
 * initData reads the order number and asks ApplyRefundPresenter for the order details.
 * orderDetailsSuccess fills in the amount, the status and the per-step list from those details,
 * and wires the retry button. The retry goes through the same presenter, and applyRefundSuccess
 * closes the screen.
 */
package com.torrelin.refund

import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.order.activity.bean.OrderDetailsBean
import com.torrelin.communal.ToastUtils
import com.torrelin.refund.adapter.RefundDetailAdapter

class RefundDetailActivity: MBaseActivity() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var tvOrderNum:TextView
    private lateinit var tvMoney:TextView
    private lateinit var tvZeroMoney:TextView
    private lateinit var tvStatus:TextView
    private lateinit var tvRefundText:TextView
    private lateinit var ivStatus:ImageView
    private lateinit var btnCommit:Button

    /**
     * Built with this activity at construction; both the detail request and the retry request go
     * through it.
     */
    private val mPresenter = ApplyRefundPresenter(this)

    override fun getLayout(): Int {
        return R.layout.activity_refund_detail
    }

    override fun initTitle() {
        setToolbarView("退款进度明细",MODE_BACK)
    }

    override fun initView() {
        tvOrderNum = findViewById(R.id.tv_order_num)
        tvMoney = findViewById(R.id.tv_money)
        tvZeroMoney = findViewById(R.id.tv_zero)
        tvStatus = findViewById(R.id.tv_status)
        tvRefundText = findViewById(R.id.tv_refund_text)
        ivStatus = findViewById(R.id.iv_status)
        btnCommit = findViewById(R.id.btn_commit)
        recyclerView = findViewById(R.id.recycle_view)
        val layoutManger = LinearLayoutManager(mContext)
        layoutManger.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManger
    }


    override fun initData() {
        // The double-bang throws if the activity was started without extras; a missing key gives
        // an empty order number.
        val orderSn = intent.extras!!.getString("orderSn",  "")
        mPresenter.getOrderDetail(orderSn,SaveUserInfo.getInstance().roleType,SaveUserInfo.getInstance().aid,1)
    }

    fun orderDetailsSuccess(data: OrderDetailsBean?){
        data?.let {
            tvOrderNum.text = it.orderSn
            // The amount text is split at the dot, so "120.5" shows "120" and ".5元", while "120"
            // has one piece and shows "00元" as the second part. Text with two or more dots leaves
            // both views unchanged.
            val money = it.orderRefund.realRefundMoney.split(".")
            if(money.size == 1){
                tvMoney.text = money[0]
                tvZeroMoney.text = "00元"
            }else if(money.size == 2){
                tvMoney.text = money[0]
                tvZeroMoney.text = ".${money[1]}元"
            }

            // Only status 4 counts as success; any other value shows the failure text with the
            // icon in its selected state.
            if(it.orderRefund.status == 4){
                ivStatus.isSelected = false
                tvStatus.text = "退款成功"
                tvRefundText.text = "退款金额已原路退回"
            }else{
                ivStatus.isSelected = true
                tvStatus.text = "退款失败"
                tvRefundText.text = "退款失败,请及时联系平台处理,并再次发起退款"
            }
            //退款明细
            if(it.orderRefund.refundItems != null){
                val  adapter = RefundDetailAdapter(R.layout.item_refund_detail,it.orderRefund.refundItems!!)
                adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null))
                recyclerView.adapter = adapter
            }
            //再次发起退款
            btnCommit.setOnClickListener {
                // Captures the loaded details, so the retry sends that order's id and its original
                // reason, with apply type 2.
                val map = HashMap<String,Any>()
                map["orderId"] = data.aid
                map["refundReason"] = data.orderRefund.refundReason
                map["applyType"] = 2
                mPresenter.applyRefund(map,2)
            }


        }
    }

    /**
     * Shows a toast and then closes the screen.
     */
    fun applyRefundSuccess(){
        ToastUtils.show("再次发起退款成功")
        finish()
    }
}
