/*
 * Shows the outcome page after a payment or submission, with the layout chosen by the "type"
 * extra. Type 10 hides the payment fields and leaves a single back button plus a fixed
 * confirmation message. Any other type loads the payment method and time for orderSn from the API.
 * It also wires buttons to the order details page or to a fresh main screen.
 */
package com.torrelin.benben.order.activity

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.torrelin.benben.MainActivity
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.order.activity.bean.OrderPayResBean
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.bean.Event
import com.torrelin.router.RouterUtils

class PaySuccessActivity : MBaseActivity() {
    /**
     * Starts at 1 until initData reads the extra, so initTitle picks the type-10 title only if it
     * runs after initData.
     */
    private var mType: Int = 1
    private lateinit var tvPayResult: TextView
    private lateinit var tvPayType: TextView
    private lateinit var tvPayTime: TextView
    private lateinit var btnToHome: Button
    private lateinit var btnToOrder: Button
    override fun initView() {
        tvPayResult = findViewById(R.id.tv_pay_result)
        tvPayType = findViewById(R.id.tv_pay_type)
        tvPayTime = findViewById(R.id.tv_pay_time)
        btnToHome = findViewById(R.id.btn_to_home)
        btnToOrder = findViewById(R.id.btn_to_order)
    }

    override fun initData() {
        // May be null if the extra is missing. It is passed on to the API and router as is.
        val orderSn = intent.extras!!.getString("orderSn")
        mType = intent.extras!!.getInt("type")
        if (mType == 10) {
            tvPayResult.visibility = View.GONE
            tvPayTime.visibility = View.GONE
            btnToHome.visibility = View.GONE
            btnToOrder.visibility = View.GONE
            val btnBack = findViewById<Button>(R.id.btn_back)
            btnBack.visibility = View.VISIBLE
            btnBack.setOnClickListener {
                finish()
            }
            tvPayType.text = "提交成功，工作人员正在疯狂的给您写报价\n" +
                    "48小时内会免费提供给你一份精准的报价单"
        } else {
            // The callback fills the three labels, showing "null" for any field missing from a
            // null bean.
            HttpUtils.onResultWithLoading(
                this,
                HttpManager.api().getOrderPayResult(orderSn)
            ) { bean: OrderPayResBean? ->
                tvPayResult.text = "支付成功"
                tvPayType.text = "支付方式：" + bean?.payType
                tvPayTime.text = "支付时间：" + bean?.payTime
            }
            btnToOrder.setOnClickListener {
                // Both branches open the same order details page. Only types other than 1 post
                // event code 19 first.
                if (mType == 1) {
                    RouterUtils.navigator("https://com.torrelin.benben/consumer/orderDetails")
                        .withString("order_sn", orderSn)
                        .withInt("user_id", SaveUserInfo.getInstance().userId).navigation()
                    finish()
                } else {
                    EventBusUtil.sendEvent(Event<Any>(19))
                    RouterUtils.navigator("https://com.torrelin.benben/consumer/orderDetails")
                        .withString("order_sn", orderSn)
                        .withInt("user_id", SaveUserInfo.getInstance().userId).navigation()
                    finish()
                }
            }
            btnToHome.setOnClickListener {
                val intent = Intent(
                    this@PaySuccessActivity,
                    MainActivity::class.java
                )
                // Clears the task stack so MainActivity becomes the only screen; this activity is
                // not finished explicitly.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }

    }

    override fun getLayout(): Int {
        return R.layout.activity_pay_success
    }

    /**
     * Type 10 gets the submission title; every other type gets the payment-result title.
     */
    override fun initTitle() {
        if (mType == 10) {
            setToolbarView("提交成功", MODE_BACK)
        } else {
            setToolbarView("支付结果", MODE_BACK)
        }
    }
}
