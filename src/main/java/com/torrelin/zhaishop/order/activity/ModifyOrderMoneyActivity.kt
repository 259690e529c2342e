/*
 * Lets the user split what remains payable on an order into a mid-term payment and a final
 * payment, then submits both. The base is the order total minus the add-on fee from the intent. A
 * watcher on the mid-term field keeps the final field at base minus mid-term. The commit button
 * checks both fields before posting them with the order id.
 */
package com.torrelin.zhaishop.order.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.communal.ToastUtils
import java.math.BigDecimal

class ModifyOrderMoneyActivity : MBaseActivity() {
    private lateinit var tvMoney: TextView
    lateinit var etMidMoney: EditText

    lateinit var etFinalMoney: EditText


    /**
     * Order id sent with the change request; "0" until initData reads it from the extras.
     */
    private var orderId = "0"

    override fun initView() {
        tvMoney = bindView(R.id.tv_order_money)
        etMidMoney = bindView(R.id.et_mid_money)
        etFinalMoney = bindView(R.id.et_final_money)
    }

    override fun initData() {
        val mOrderMoney = intent.extras!!.getDouble("totalMoney")
        val addMoney = intent.extras!!.getDouble("addMoney", 0.0)
        // Amount open to splitting, e.g. a total of 1000.0 and an add-on fee of 200.0 give a base
        // of 800, built from strings so BigDecimal does not inherit double rounding.
        val payTotalMoney = BigDecimal(mOrderMoney.toString()).subtract(BigDecimal(mDecimalFormatZero.format(addMoney)))
        orderId = intent.extras!!.getString("orderId", "0")
        tvMoney.text = "订单待支付总金额为${mDecimalFormatZero.format(mOrderMoney)} " + "\n可调整金额为${mDecimalFormatZero.format(payTotalMoney)} 元,增项费用为${mDecimalFormatZero.format(addMoney)}"
        bindView<View>(R.id.btn_commit) {
            val inputMidMoneyStr = etMidMoney.text.toString()
            val inputFinalMoneyStr = etFinalMoney.text.toString()
            when {
                inputMidMoneyStr.isEmpty() || (inputMidMoneyStr.toDoubleOrNull() ?: 0.0) <= 0.0 -> {
                    ToastUtils.show("中期款金额必须大于0")
                }
                inputFinalMoneyStr.isEmpty() || (inputFinalMoneyStr.toDoubleOrNull() ?: 0.0) <= 0.0 -> {
                    ToastUtils.show("尾款金额必须大于0")
                }
                else -> {
                    val params = HashMap<String, Any>()
                    params.put("orderId", orderId)
                    params.put("midTermMoney", inputMidMoneyStr)
                    params.put("finalMoney", inputFinalMoneyStr)
                    // Both values go out as the typed strings; the lambda confirms and closes the
                    // screen.
                    HttpUtils.onResultWithLoading(this@ModifyOrderMoneyActivity, HttpManager.api().changeExtendOrderMoney(params)) {
                        ToastUtils.show("修改成功")
                        finish()
                    }
                }
            }
        }
        // Example: base 800 with mid-term 300 sets final to 500; mid-term 900 exceeds the base, so
        // mid-term is reset to 800 and final to 0. That reset calls setText on the watched field,
        // which re-enters this method once with a value equal to the base and takes the else
        // branch.
        etMidMoney.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null) {
                    return
                }
                val inputStr = s.toString()
                if (inputStr.isNotEmpty()) {
                    val str = inputStr.split(".")
                    // Input such as ".5" has an empty integer part and is ignored, like an empty
                    // field.
                    if (str.isNotEmpty() && str[0].isNotEmpty()) {
                        // 小数点后尚未输入数字时不处理
                        if (inputStr.contains(".") && !(str.size > 1 && str[1].isNotEmpty())) {
                            return
                        }
                        val inputMidMoney = BigDecimal(inputStr)
                        if (inputMidMoney > payTotalMoney) {
                            etMidMoney.setText("$payTotalMoney")
                            etFinalMoney.setText("0")
                        } else {
                            val finalMoney = payTotalMoney.subtract(inputMidMoney)
                            etFinalMoney.setText("$finalMoney")
                        }
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun getLayout(): Int {
        return R.layout.activity_modify_order_money
    }

    override fun initTitle() {
        setToolbarView("金额调整", MODE_BACK)
    }
}
