package com.torrelin.refund

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event

class ApplyRefundActivity : MBaseActivity() {
    private val mPresenter = ApplyRefundPresenter<ApplyRefundActivity>(this)
    private lateinit var tvReason: TextView
    private lateinit var tvMoney: TextView
    private lateinit var btnOne: Button
    /**
     * Split amounts are kept as strings and default to "0", so a share never set is sent as zero.
     */
    private var installMoney: String = "0"
    private var designMoney: String = "0"
    private var storeMoney: String = "0"

    override fun initData() {
    }

    override fun getLayout(): Int {
        return R.layout.activity_apply_refund
    }

    private fun applyRefund(aid: String) {
        // The reason view still showing its placeholder means no reason was chosen, so no request
        // is sent.
        if (tvReason.text == "请选择") {
            ToastUtils.show("请选择退款理由")
            return
        }
        var map = HashMap<String, Any>()
        var applyType = 1
        // Role type 1 applies with type 1; every other role applies with type 2.
        if (SaveUserInfo.getInstance().roleType != 1) {
            applyType = 2
        }

        map.put("orderId", aid)
        map.put("refundReason", tvReason.text.toString())
        map.put("applyType", applyType)
        mPresenter.applyRefund(map, 0)
    }

    /**
     * Always sends type 2 plus the total and split amounts, with no check that a reason was
     * chosen.
     */
    private fun storeApplyRefund(aid: String) {

        var map = HashMap<String, Any>()
        map.put("orderId", aid)
        map.put("refundReason", tvReason.text.toString())
        map.put("applyType", 2)
        map.put("userMerchantId", SaveUserInfo.getInstance().aid)
        map.put("payableMoney", tvMoney.text.toString())// 退款总金额
        map.put("designerCompAmount", designMoney)// 退给设计师金额
        map.put("installerCompAmount", installMoney)// 退款装置工人金额
        map.put("merchantCompAmount", storeMoney)// 退给商家金额

        mPresenter.applyRefund(map, 0)
    }

    fun applyRefundSuccess() {
        ToastUtils.show("申请退款成功")
        EventBusUtil.sendEvent(Event<Any>(19))
        refreshitem()
        finish()
        btnOne.visibility = View.VISIBLE
    }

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

    fun agreeSuccess(type: Int) {
        refreshitem()
        finish()
    }

    /**
     * Role type 1 gets event 19; every other role gets event 22.
     */
    private fun refreshitem() {
        if (SaveUserInfo.getInstance().roleType == 1) {
            EventBusUtil.sendEvent(Event<Any>(19))
        } else {
            EventBusUtil.sendEvent(Event<Any>(22))
        }
    }

}
