/*
 * Starts a compensation payment for an order, showing the maximum amount the caller passed in. The
 * commit button checks the typed amount, then asks the presenter to check the pay-password state.
 * checkPayPwdSuccess either opens a password dialog that submits the payment, or offers to open
 * the set-password screen. paySuccess broadcasts an event, shows a toast and closes the screen.
 */
package com.torrelin.zhaishop.discounts.activity

import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.mine.bean.AccountBean
import com.torrelin.benben.view.ShowPwdEditDialog
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.router.RouterUtils
import com.torrelin.zhaishop.discounts.EventPresenter

/**
 *  发起补偿
 */
class PackageCompActivity : MBaseActivity() {
    private val mPresenter = EventPresenter(this)
    private var orderId = ""

    private lateinit var tvMoney: TextView
    private lateinit var etMoney: EditText

    override fun initView() {
        tvMoney = findViewById(R.id.tv_money)
        etMoney = findViewById(R.id.et_money)
        bindView<Button>(R.id.btn_commit) {
            // Elvis binds tighter than <=, so non-numeric text becomes 0.0 and is rejected. For
            // example, "abc", "0" and "-5" fail, while "12.5" passes.
            if (etMoney.text.toString().isEmpty() || etMoney.text.toString()
                    .toDoubleOrNull() ?: 0.0 <= 0
            ) {
                ToastUtils.show("请输入赔偿金额")
                return@bindView
            }
            mPresenter.checkPayPwd()
        }
    }

    override fun initData() {
        val money = intent.extras!!.getString("money")
        // Falls back to an empty string when the order id extra is absent.
        orderId = intent.extras!!.getString("orderId", "")
        tvMoney.text = "本次补偿金最高可补偿${money} 元"
    }

    fun checkPayPwdSuccess(bean: AccountBean?) {
        bean?.let {
            // Only a falg of exactly 0 leads to the set-password prompt. Null or any other value
            // opens the password dialog.
            if (bean.falg == null || bean.falg != 0) {
                ShowPwdEditDialog(mContext, "请输入支付密码", 2,
                    ShowPwdEditDialog.OnConfirmListener { text ->
                        val map = HashMap<String, String>()
                        map["orderId"] = orderId
                        // The amount goes out as the raw typed text, not the parsed double, so
                        // "12.50" is sent unchanged.
                        map["payPassword"] = text!!
                        map["money"] = etMoney.text.toString()
                        mPresenter.compensatePay(map)
                    })
            } else {
                customDialog = ShowTipNewDialog(mContext,
                    "您还没有设置支付密码,是否去设置", "现在去", "不设置", object :
                        ShowTipNewDialog.OnConfirmListener {
                        override fun onConfirm() {
                            RouterUtils.navigator("https://com.torrelin.benben/consumer/setPayPwd")
                                .withInt("type", 0)
                                .navigation(this@PackageCompActivity, 1)
                        }

                        override fun onCancel() {

                        }

                    })
            }
        }
    }

    fun paySuccess(){
        // Event 37 is broadcast to subscribers before this screen finishes.
        EventBusUtil.sendEvent(Event<Any>(37))
        ToastUtils.show("赔付成功")
        finish()
    }

    override fun getLayout(): Int {
        return R.layout.activity_package_comp
    }

    override fun initTitle() {
        setToolbarView("发起补偿", MODE_BACK)
    }
}
