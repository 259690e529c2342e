/*
 * Builds and submits a fixed-price order for a design or installation service. initData reads the
 * service kind, order kind and unit price from the launching intent, asks the presenter for the
 * user's addresses, and attaches a watcher that recomputes the total and the deposit as the area
 * is typed. The presenter reports back through getUserAddressSuccess and addOrderSuccess, and the
 * address picker returns through onActivityResult. Submitting checks the area, the address and the
 * agreement flag before confirmOrder builds the request map; a successful order opens the deposit
 * payment screen and closes this one.
 */
package com.torrelin.benben.order.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.mine.bean.AddressBean
import com.torrelin.benben.order.activity.bean.MasterOrderPriceBean
import com.torrelin.benben.order.activity.bean.OrderPriceBean
import com.torrelin.benben.order.activity.presenter.OrderPricePresenter
import com.torrelin.communal.SpanUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowMasterPriceViewDialog
import com.torrelin.dialog.ShowOrderPrivacyDialog
import com.torrelin.dialog.ShowTipSureDialog
import com.torrelin.router.RouterUtils
import java.text.DecimalFormat

class OrderOnePriceActivity : MBaseActivity() {
    private lateinit var llMasterView: LinearLayout
    private lateinit var tvMasterPrice: TextView
    private lateinit var tvMasterType: TextView
    private lateinit var tvServiceType: TextView
    private lateinit var tvMasterTag: TextView
    private lateinit var tvAddAddress: TextView
    private lateinit var llAddressInfo: LinearLayout
    private lateinit var tvAddress: TextView
    private lateinit var tvName: TextView
    private lateinit var tvUnitPrice: TextView
    private lateinit var etProjection: EditText
    private lateinit var tvDeposit: TextView
    private lateinit var tvDepositFee: TextView
    private lateinit var etServiceNotes: EditText
    private lateinit var llAgreement: LinearLayout
    private lateinit var ivAgreement: ImageView
    private lateinit var tvPrice: TextView
    private lateinit var tvTotalMoney: TextView
    private lateinit var layoutToPay: LinearLayout
    private lateinit var tvSubmit: TextView

    private lateinit var mPresenter: OrderPricePresenter

    /**
     * Empty until an address is loaded or picked; submit stops with a toast while it is empty.
     */
    private var addressId = ""

    /**
     * Agreement state flipped by llAgreement; while false, submit goes through the privacy dialog
     * first.
     */
    private var isSelect = false

    //1安装,2设计
    private var mType = 1
    private var id_2 = -1
    /**
     * 0 means the order carries the masterOrderPriceBean fee details; any other value sends only
     * mPrice.
     */
    private var orderType = 0

    private var mPrice = 0.0
    /**
     * Deposit amount set by the text watcher; reset to 0.0 whenever the area text is not a number.
     */
    private var toPay = 0.0
    private val decimalFormat = DecimalFormat("0.00")

    /**
     * Deposit share in percent; initData sets 30 for design (mType 2) and 50 for installation.
     */
    private var percentage = 30
    /**
     * Filled only when orderType is 0; confirmOrder dereferences it with !! in exactly that case.
     */
    private var masterOrderPriceBean: MasterOrderPriceBean? = null


    override fun getLayout() = R.layout.activity_order_one_price

    override fun initTitle() {
        if (mType == 2) {
            setToolbarView("设计师一口价下单", MODE_BACK)
        } else {
            setToolbarView("安装师一口价下单", MODE_BACK)
        }
    }

    override fun initView() {
        llMasterView = findViewById(R.id.ll_master_view)
        tvMasterPrice = findViewById(R.id.tv_master_price)
        tvMasterType = findViewById(R.id.tv_master_type)
        tvServiceType = findViewById(R.id.tv_type)
        tvMasterTag = findViewById(R.id.tv_master_tag)
        tvAddAddress = findViewById(R.id.tv_add_adress)
        llAddressInfo = findViewById(R.id.lin_address_info)
        tvAddress = findViewById(R.id.tv_adress)
        tvName = findViewById(R.id.tv_name)
        tvUnitPrice = findViewById(R.id.tv_fees)
        etProjection = findViewById(R.id.et_area)
        tvDeposit = findViewById(R.id.tv_deposit)
        tvDepositFee = findViewById(R.id.tv_deposit_fee)
        etServiceNotes = findViewById(R.id.et_notes)
        llAgreement = findViewById(R.id.ll_agreement)
        ivAgreement = findViewById(R.id.iv_agreement)
        tvPrice = findViewById(R.id.tv_price)
        tvTotalMoney = findViewById(R.id.tv_total_expenses_sub)
        layoutToPay = findViewById(R.id.layout_to_pay)
        tvSubmit = findViewById(R.id.tv_submit)
        bindView<View>(R.id.ll_agree) { _ ->
            val bundle = Bundle()
            bundle.putInt("type", 20)
            TUICore.startActivity("PrivacyActivity", bundle)
        }

        bindView<View>(R.id.ll_master_service) {
            ShowMasterPriceViewDialog(mContext, masterOrderPriceBean)
        }

        // checkArea runs first, so an area below 10 is cleared and the flag is left unchanged.
        llAgreement.setOnClickListener {
            if (!checkArea()) {
                return@setOnClickListener
            }
            if (!isSelect) {
                ivAgreement.setImageResource(R.drawable.ic_qs)
            } else {
                ivAgreement.setImageResource(R.drawable.ic_qn)
            }
            isSelect = !isSelect
        }
        tvSubmit.setOnClickListener {
            if (!checkArea()) {
                return@setOnClickListener
            }
            if (etProjection.text.toString().isEmpty()) {
                ToastUtils.show("请输入预估投影面积")
                return@setOnClickListener
            }
            if (etProjection.text.toString().toDouble() < 10) {
                ToastUtils.show("预估投影面积不能小于10")
                return@setOnClickListener
            }

            if (addressId.isEmpty()) {
                ToastUtils.show("请填写地址")
                return@setOnClickListener
            }

            // Without the agreement, the order is placed only if the user confirms the privacy
            // dialog; cancelling does nothing.
            if (!isSelect) {
                ShowOrderPrivacyDialog(mContext, object : ShowOrderPrivacyDialog.OnConfirmListener {
                    override fun onConfirm() {
                        confirmOrder()
                    }

                    override fun onCancel() {
                    }

                }, "同意并下单")
                return@setOnClickListener
            } else {
                confirmOrder()
            }
        }

        // Both paths open the same address list with different request codes, but onActivityResult
        // looks only at resultCode.
        tvAddAddress.setOnClickListener {
            RouterUtils
                .navigator("https://com.torrelin.benben/consumer/mineAddress")
                .withInt("ADDRESS_TYPE", 1)
                .navigation(this, 2)
        }
        llAddressInfo.setOnClickListener {
            RouterUtils
                .navigator("https://com.torrelin.benben/consumer/mineAddress")
                .withInt("ADDRESS_TYPE", 1)
                .navigation(this, 1)
        }
    }

    /**
     * The service-type flag is 1 and the whole fee bean is sent when orderType is 0; otherwise the
     * flag is 0 and only the unit price goes. mType picks the designer or installer keys.
     */
    internal fun confirmOrder() {
        val map = HashMap<String, Any>()
        map["projection"] = etProjection.text.toString()
        map["addressId"] = addressId
        map["sendType"] = mType
        map["notes"] = etServiceNotes.text.toString()
        if (mType == 2) {
            map["designerServiceType"] = if (orderType == 0) 1 else 0
            if (orderType == 0) {
                map["designFeeInfo"] = masterOrderPriceBean!!
            } else {
                map["designPrice"] = mPrice
            }
        } else {
            map["installerServiceType"] = if (orderType == 0) 1 else 0
            if (orderType == 0) {
                map["installFeeInfo"] = masterOrderPriceBean!!
            } else {
                map["installPrice"] = mPrice
            }
        }

        mPresenter.addMasterPriceOrder(map)
    }

    override fun initData() {
        mPresenter = OrderPricePresenter(this)
        mPresenter.addressList()
        // The intent's type is shifted by one: 0 becomes mType 1 (installation) and 1 becomes 2
        // (design). checkNotNull throws IllegalStateException if the intent has no extras.
        mType = checkNotNull(intent.extras).getInt("type") + 1
        orderType = checkNotNull(intent.extras).getInt("orderType")
        if (orderType == 0) {
            llMasterView.visibility = View.VISIBLE
            masterOrderPriceBean =
                checkNotNull(intent.extras).getSerializable("data") as MasterOrderPriceBean
            tvServiceType.text = if (mType == 2) "全屋定制设计" else "全屋定制安装"
            tvMasterType.text = if (mType == 2) "设计师" else "安装师"
            tvMasterTag.text = if (mType == 2) "查看设计服务" else "查看安装服务"
        } else {
            llMasterView.visibility = View.GONE
            tvServiceType.text = if (mType == 2) "个性化设计" else "个性化安装"
        }

        val pStr = checkNotNull(intent.extras).getString("price", "0")
        mPrice = pStr.toDouble()
        tvUnitPrice.text = mPrice.toString()

        tvMasterPrice.text = SpanUtils()
            .append("单价 ").setForegroundColor(Color.parseColor("#767883"))
            .append("$mPrice 元/m²").setForegroundColor(Color.parseColor("#FF2B2B"))
            .create()
        percentage = if (mType == 2) 30 else 50

        // Leaving the field runs the minimum-area check, which may clear the text.
        etProjection.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                checkArea()
            }
        }
        etProjection.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Keeps at most two decimals: for "12.3456" the dot is at 2 and 7 − 2 = 5 > 3, so the
            // text becomes "12.34" with the cursor at its end. setText re-enters this watcher,
            // which then finds nothing to trim.
            override fun afterTextChanged(s: Editable) {
                val temp = s.toString()
                val posDot = temp.indexOf(".")
                if (temp.contains(".")) {
                    if (temp.length - posDot > 3) {
                        etProjection.setText(temp.substring(0, posDot + 3))
                        etProjection.setSelection(
                            temp.substring(0, posDot + 3).length
                        )
                    }
                }
                // Example: area 20 at price 50.0 with percentage 30 gives toPay 20 × 50 × 0.3 =
                // 300.0, shown as "300.00", and a total of 1000.00.
                if (etProjection.text.toString().toDoubleOrNull() == null) {
                    layoutToPay.visibility = View.GONE
                    tvTotalMoney.text = "费用总额:0元"
                    toPay = 0.0
                } else {
                    toPay =
                        etProjection.text.toString().toDouble() * mPrice * (percentage.toDouble() / 100);
                    tvTotalMoney.text = "费用总额:${decimalFormat.format(
                        etProjection.text.toString().toDouble() * mPrice
                    )}元"
                }
                tvDepositFee.text = "${decimalFormat.format(toPay)} 元"
                tvPrice.text = "${decimalFormat.format(toPay)}"
            }
        })
    }

    /**
     * Passes an empty field; otherwise a value below 10, or text that is not a number and so
     * counts as 0.0, shows a tip dialog, clears the field and fails. Clearing fires the watcher,
     * which resets toPay to 0.0.
     */
    private fun checkArea(): Boolean {
        if (etProjection.text.toString().isNotEmpty()) {
            if ((etProjection.text.toString().toDoubleOrNull() ?: 0.0) < 10) {
                customDialog = ShowTipSureDialog(mContext, "预估投影面积不能小于10m²")
                etProjection.setText("")
                return false
            }
        }
        return true
    }


    fun getUserAddressSuccess(bean: AddressBean?) {
        val rows = bean?.rows
        // A null bean, null rows or an empty list shows the add-address prompt instead.
        if (rows != null && rows.isNotEmpty()) {
            llAddressInfo.visibility = View.VISIBLE
            tvAddAddress.visibility = View.GONE
            // Starts from the first row and switches to the first row whose isDefault is 1, if
            // there is one.
            var addr: AddressBean.RowsBean = rows[0]
            // 遍历默认地址，显示
            for (i in rows.indices) {
                if (rows[i].isDefault == 1) {
                    addr = rows[i]
                    break
                }
            }

            tvAddress.text = addr.province + addr.city + addr.district + addr.detail
            tvName.text = "${addr.realName}  ${addr.mobile}"
            addressId = addr.aid.toString()
        } else {
            llAddressInfo.visibility = View.GONE
            tvAddAddress.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepts any request code; the cast throws if the data or its address extra is null.
        if (resultCode == 1) {
            val addr = data?.getSerializableExtra("address_data") as AddressBean.RowsBean
            llAddressInfo.visibility = View.VISIBLE
            tvAddAddress.visibility = View.GONE

            tvAddress.text = addr.province + addr.city + addr.district + addr.detail
            tvName.text = "${addr.realName}  ${addr.mobile}"
            addressId = addr.aid.toString()
        }
    }

    /**
     * The order number from the presenter goes on to the deposit payment route, and finish()
     * removes this screen so back does not return to the filled form.
     */
    fun addOrderSuccess(orderNum: OrderPriceBean) {
        RouterUtils.navigator("https://com.torrelin.benben/consumer/depoPayment")
            .withString("orderSn", orderNum.orderSn)
            .withInt("type", 1)
            .withInt("payModel", 1)
            .navigation()
        finish()
    }
}
