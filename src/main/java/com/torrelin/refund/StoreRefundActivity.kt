/*
 * Collects a store-side refund request for one order: a refund amount, a chosen reason, and
 * optional compensation amounts for the store, designer and installer. initData reads the order id
 * and role flags from the intent extras, hides the rows for absent roles and asks the presenter
 * for the caps, which arrive in getTotalMoneySuccess. Commit validates the inputs and opens a
 * confirm dialog. On confirm, applyRefund(0) runs a balance check whose answer reaches
 * querySuccess, which either offers a top-up payment or submits with applyRefund(1). totalMoney
 * and the three role caps are shared state that stays 0.0 until getTotalMoneySuccess runs.
 */
package com.torrelin.refund

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.mine.bean.TypeReasonBean
import com.torrelin.benben.view.UITool
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowOrderReasonSelect
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.refund.bean.RefundMoneyBean
import com.torrelin.refund.bean.StoreSpreadBean
import java.math.BigDecimal

class StoreRefundActivity : MBaseActivity() {

    private lateinit var etRefundMoney: EditText
    private lateinit var etDesignMoney: EditText
    private lateinit var etInstallMoney: EditText
    private lateinit var etStoreMoney: EditText
    private lateinit var tvRefundReason: TextView
    private lateinit var tvTotalMoney: TextView
    /**
     * Refundable total for the order, set only in getTotalMoneySuccess; until then the
     * refund-amount watcher clamps any positive input to 0.0.
     */
    private var totalMoney = 0.0
    private lateinit var rlDesign: View
    private lateinit var rlInstall: View
    private lateinit var rlStore: View

    /**
     * Per-role compensation caps, each the smaller of the role's price and totalMoney; they are
     * read by the commit checks and shown in the field hints.
     */
    private var designTotalMoney = 0.0
    private var storeTotalMoney = 0.0
    private var installTotalMoney = 0.0

    private lateinit var viewLine1: View
    private lateinit var viewLine2: View

    /**
     * Parsed from the "orderId" string extra in initData; toInt throws if that extra is not an
     * integer.
     */
    private var orderId = 0
    private lateinit var llEditTag:LinearLayout

    /**
     * The presenter gets this activity at construction, and its results come back through
     * querySuccess, refundReasonListSuccess, getTotalMoneySuccess and refundSuccess.
     */
    private val mPresenter = ApplyRefundPresenter<StoreRefundActivity>(this)

    override fun getLayout(): Int {
        return R.layout.activity_store_refund
    }

    override fun initTitle() {
        setToolbarView("发起退款", MODE_BACK)
    }

    override fun initView() {
        etRefundMoney = findViewById(R.id.et_refund_money)
        etDesignMoney = findViewById(R.id.et_design)
        etInstallMoney = findViewById(R.id.et_install)
        etStoreMoney = findViewById(R.id.et_store)
        tvRefundReason = findViewById(R.id.et_refund_reason)
        tvTotalMoney = findViewById(R.id.tv_total_money)
        rlDesign = findViewById(R.id.tv_design_money)
        rlInstall = findViewById(R.id.tv_install_money)
        rlStore = findViewById(R.id.tv_store_money)

        llEditTag = findView(R.id.ll_edit_tag)
        llEditTag.visibility = View.VISIBLE

        viewLine1 = findViewById(R.id.view_tag3)
        viewLine2 = findViewById(R.id.view_tag4)

        // The reason list is fetched again on every tap, and the picker opens in
        // refundReasonListSuccess.
        bindView<View>(R.id.ll_refund_reason) { //选择发起退款原因
            mPresenter.getRefundReasonList(1)
        }

        bindView<View>(R.id.btn_commit) {
            // toBigDecimalOrNull rejects empty or non-numeric text, so the
            // BigDecimal(etRefundMoney...) parse below only runs after this check passes.
            if (etRefundMoney.text.toString().toBigDecimalOrNull() == null) {
                UITool.showEditError(etRefundMoney, "请输入退款金额")
                return@bindView
            }

            // While the label still shows its placeholder text, no reason has been picked.
            if (tvRefundReason.text.toString() == "请选择退款原因") {
                ToastUtils.show("请选择退款原因")
                return@bindView
            }
            var totalAmount = BigDecimal("0").add(BigDecimal(etRefundMoney.text.toString()))
            if (etStoreMoney.text.toString().isNotEmpty()) {
                totalAmount = totalAmount.add(BigDecimal(etStoreMoney.text.toString()))
                //比较 格式化到同一精度
                val storeMoney = BigDecimal(mDecimalFormatZero.format(storeTotalMoney))
                if (storeMoney < BigDecimal(etStoreMoney.text.toString())) {
                    UITool.showEditError(etStoreMoney, "商家最大补偿金额${storeTotalMoney} 元")
                    return@bindView
                }
            }
            if (etDesignMoney.text.toString().isNotEmpty()) {
                totalAmount = totalAmount.add(BigDecimal(etDesignMoney.text.toString()))
                //比较 格式化到同一精度
                val designMoney = BigDecimal(mDecimalFormatZero.format(designTotalMoney))
                if (designMoney < BigDecimal(etDesignMoney.text.toString())) {
                    UITool.showEditError(etDesignMoney, "设计师最大补偿金额${designTotalMoney} 元")
                    return@bindView
                }
            }
            if (etInstallMoney.text.toString().isNotEmpty()) {
                totalAmount = totalAmount.add(BigDecimal(etInstallMoney.text.toString()))
                //比较 格式化到同一精度
                val installMoney = BigDecimal(mDecimalFormatZero.format(installTotalMoney))
                if (installMoney < BigDecimal(etInstallMoney.text.toString())) {
                    UITool.showEditError(etInstallMoney, "安装师最大补偿金额${installTotalMoney} 元")
                    return@bindView
                }
            }
            // Confirming does not submit yet: applyRefund(0) only runs the presenter's balance
            // check. Cancelling does nothing.
            customDialog = ShowTipNewDialog(mContext, "请确认所有金额总和等于可退金额,再发起退款", "确认发起", "我再想想", object : ShowTipNewDialog.OnConfirmListener {
                override fun onConfirm() {
                    applyRefund(0)
                }

                override fun onCancel() {

                }
            })
        }
    }

    /**
     * type 0 calls getShopRefundMoney, whose answer comes back in querySuccess. Any other value
     * submits through applyRefund with 4. Empty compensation fields are sent as empty strings, and
     * refundMoney carries totalMoney rather than the typed amount.
     */
    fun applyRefund(type: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["orderId"] = orderId
        params["refundReason"] = tvRefundReason.text.toString()
        params["applyType"] = 2
        params["userMerchantId"] = SaveUserInfo.getInstance().aid
        params["payableMoney"] = etRefundMoney.text.toString()
        params["designerCompAmount"] = etDesignMoney.text.toString()
        params["installerCompAmount"] = etInstallMoney.text.toString()
        params["merchantCompAmount"] = etStoreMoney.text.toString()
        params["refundMoney"] = totalMoney//退款金额
        if (type == 0) {
            mPresenter.getShopRefundMoney(params)
        } else {
            mPresenter.applyRefund(params, 4)
        }

    }

    fun querySuccess(data: StoreSpreadBean?) {
        if (data == null) return
        // key true opens a dialog that starts PayDepositActivity through TUICore, with type 0 and
        // data.value as money; nothing is submitted in this branch. key false submits with
        // applyRefund(1).
        if (data.key) { //余额不足
            val tips = "您的钱包余额不足，请进行支付补充退款金额"
            ShowTipNewDialog(mContext, tips, "确认支付", "我再想想", object : ShowTipNewDialog.OnConfirmListener {
                override fun onConfirm() {
                    val bundle = Bundle()
                    bundle.putInt("type", 0)
                    bundle.putString("money", data.value)
                    TUICore.startActivity("PayDepositActivity",bundle)
                }
            })
        } else {
            applyRefund(1)
        }
    }

    override fun initData() {
        val intent = intent
        val strOrderId = intent.extras!!.getString("orderId")
        orderId = strOrderId!!.toInt()

        val designer = intent.extras!!.getBoolean("designer")
        val installer = intent.extras!!.getBoolean("installer")
        val store = intent.extras!!.getBoolean("store")
        // i counts how many of the installer and store rows are hidden. The designer row is not
        // counted.
        var i = 0

        Log.e("TAG", "orderID = $orderId")
        mPresenter.getRefundMoney(orderId)//获取各角色最大补偿金额
        if (designer) {
            rlDesign.visibility = View.VISIBLE
        } else {
            // With no designer row, the first divider is hidden.
            viewLine1.visibility = View.GONE
            rlDesign.visibility = View.GONE
        }
        if (installer) {
            rlInstall.visibility = View.VISIBLE
        } else {
            rlInstall.visibility = View.GONE
            // Hiding either the installer or the store row also hides the second divider.
            i++
            viewLine2.visibility = View.GONE
        }
        if (store) {
            rlStore.visibility = View.VISIBLE
        } else {
            rlStore.visibility = View.GONE
            i++
            viewLine2.visibility = View.GONE
        }
        // When both the installer and the store rows are hidden, both dividers go.
        if (i == 2) {
            viewLine1.visibility = View.GONE
            viewLine2.visibility = View.GONE
        }
        // The watcher clamps the amount: if totalMoney is 80.5 and the user types 90, a toast
        // shows and the text becomes "80.5". setText fires the watcher again, but the new value is
        // equal, not greater, so it stops there. Unparsable text counts as 0.0 and is left
        // unchanged.
        etRefundMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.toString().isNotEmpty()) {
                    if ((s.toString().toDoubleOrNull() ?: 0.0) > totalMoney) {
                        ToastUtils.show("退款金额大于可退金额")
                        etRefundMoney.setText(totalMoney.toString())
                    }
                }
            }
        })
    }


    /**
     * 退款原因
     */
    fun refundReasonListSuccess(data: TypeReasonBean?) {
        // With null data a toast shows and no picker opens.
        if (data == null) {
            ToastUtils.show("未获取到数据!")
            return
        }
        customDialog = ShowOrderReasonSelect(
                mContext,
                data.rows,
                object : ShowOrderReasonSelect.OnConfirmListener {
                    override fun onConfirm(reasonId: Int, reason: String) {
                        // Only the reason text is kept, and reasonId is dropped. applyRefund later
                        // reads this label as refundReason.
                        tvRefundReason.text = reason
                    }
                })
    }

    /**
     * 获取各角色可退金额
     */
    fun getTotalMoneySuccess(data: RefundMoneyBean?) {
        if (data != null) {
            // Caps example: refundAmount 100 with designerPrice 150, installerPrice 30 and
            // shopPrice 100 gives caps of 100, 30 and 100. An equal price falls to the else
            // branch, which gives the same value.
            totalMoney = data.refundAmount
            designTotalMoney = if (data.designerPrice < totalMoney) {
                data.designerPrice
            } else {
                totalMoney
            }
            installTotalMoney = if (data.installerPrice < totalMoney) {
                data.installerPrice
            } else {
                totalMoney
            }
            storeTotalMoney = if (data.shopPrice < totalMoney) {
                data.shopPrice
            } else {
                totalMoney
            }
            // The total is shown through mDecimalFormatZero, while the hints print the raw
            // doubles.
            tvTotalMoney.text="订单可退总金额为${mDecimalFormatZero.format(data.refundAmount)} 元"
            etStoreMoney.hint = "最大补偿金额$storeTotalMoney"
            etDesignMoney.hint = "最大补偿金额$designTotalMoney"
            etInstallMoney.hint = "最大补偿金额$installTotalMoney"
        }
    }

    /**
     * 退款发起成功
     */
    fun refundSuccess() {
        // The activity finishes only after the presenter reports a successful submission.
        ToastUtils.show("发起退款成功")
        finish()
    }

}
