/*
 * Shows a package order form built from the EventBean passed in the intent. The user enters a
 * quantity, picks a sales manager and accepts an agreement, then the order is submitted through
 * EventPresenter. initData reads the extras, shows the gold, discount and unit amount, and
 * requests the sales list. getSellManSuccess stores that list in mSellManBean, which the manager
 * picker reads. Submitting saves the quantity in orderNum, and getOrderSuccess later reads it back
 * with storeId and eventBean to open the payment route.
 */
package com.torrelin.benben.mine.gold

import android.view.View
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.order.activity.bean.OrderGetTokenBean
import com.torrelin.communal.ToastUtils
import com.torrelin.router.RouterUtils
import com.torrelin.zhaishop.discounts.EventPresenter
import com.torrelin.zhaishop.discounts.bean.EventBean
import com.torrelin.zhaishop.sales.bean.SaleManBean

class PackageOrderActivity : MBaseActivity() {
    private var mType = 0
    /**
     * Null until initData reads the "data" extra; commit and getOrderSuccess dereference it with
     * !!.
     */
    private var eventBean : EventBean ?= null

    private lateinit var etNum : EditText
    private lateinit var tvGold : TextView
    private lateinit var tvDiscount : TextView
    private lateinit var tvTotalMoney : TextView
    private lateinit var tvManager : TextView
    private var storeId = 0
    private var activityId = 0
    /**
     * Starts false, so the order cannot be submitted until the agreement row is tapped once; a
     * second tap turns it off again.
     */
    private var isAgree = false
    private lateinit var ivSelect : ImageView
    /**
     * Aid of the picked sales manager; stays 0 and is sent as salesId when no manager is chosen.
     */
    private var saleMan = 0
    private var orderNum = ""
    private val mPresenter = EventPresenter<PackageOrderActivity>(this)
    /**
     * Filled by getSellManSuccess and read by the picker; while it is empty, tapping the manager
     * row only shows a toast.
     */
    private val mSellManBean : MutableList<SaleManBean.RowsBean> = ArrayList()
    private var storeName = ""
    override fun getLayout(): Int {
        return R.layout.activity_package_order
    }

    override fun initTitle() {
        setToolbarView(eventBean?.name, MODE_BACK)
    }

    override fun initView() {
        etNum = findViewById(R.id.tv_num)
        tvGold= findViewById(R.id.tv_gold)
        tvDiscount = findViewById(R.id.tv_discount)
        tvManager = findViewById(R.id.tv_manager)
        tvTotalMoney = findViewById(R.id.tv_total_money)
        ivSelect = findViewById(R.id.iv_agreement)
        bindView<View>(R.id.ll_agreement){
            // The image shows the new state, so it gets the negation of isAgree before isAgree
            // itself flips.
            ivSelect.isSelected = !isAgree
            isAgree = !isAgree
        }
        bindView<View>(R.id.ll_agree){
            val bundle = Bundle()
            bundle.putInt("type",32)
            TUICore.startActivity( "PrivacyActivity",bundle)
        }
        bindView<View>(R.id.ll_manager){
            showSellDialog(mSellManBean)
        }
        bindView<View>(R.id.btn_commit){
            // A blank, non-numeric or non-positive entry becomes 0.0 or less here and is rejected,
            // so "abc" and "0" both stop the submit.
            if (etNum.text.toString().isEmpty() || (etNum.text.toString().toDoubleOrNull() ?: 0.0) <=0){
                ToastUtils.show("请输入购买数量")
                return@bindView
            }
            if (!isAgree){
                ToastUtils.show("请先阅读并同意协议")
                return@bindView
            }
            val map = HashMap<String,Any>()
            map["packageId"] = eventBean!!.aid
            // Kept in a field because getOrderSuccess needs the submitted count after the request
            // returns, even if the input was edited since.
            orderNum = etNum.text.toString()
            map["num"] = orderNum
            map["salesId"] = saleMan
            mPresenter.payPackageAmount(map)
        }
    }

    override fun initData() {
        storeId = intent.extras!!.getInt("storeId")
        eventBean = intent.extras!!.getSerializable("data") as EventBean
        activityId = eventBean!!.activityId
        tvGold.text = "${eventBean?.gold} 个"
        tvDiscount.text = "${eventBean?.discount} 折"
        tvTotalMoney.text = eventBean?.amount
        // Requests the store's sales managers with the fixed arguments "", 100 and 1;
        // getSellManSuccess is the method here that stores such a list.
        mPresenter.getSaleList(storeId,"",100,1)
        etNum.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Recomputed only for a whole number with an amount present. Clearing the field
                // keeps the last total. Example: "3" with amount "99.5" shows 298.5.
                if (s!= null && s.toString().toIntOrNull() != null && eventBean?.amount != null){
                    tvTotalMoney.text = (s.toString().toInt() * eventBean!!.amount.toDouble()).toString()
                }
            }

        })
    }

    //保存业务经理列表
    fun getSellManSuccess(data: SaleManBean?){
        // A null response or null rows leaves the previous list untouched; non-null rows replace
        // it wholesale, so repeated responses do not pile up duplicates.
        if (data != null){
            if (data.rows != null){
                mSellManBean.clear()
                mSellManBean.addAll(data.rows!!)
            }
        }
    }
    /**
     * packageNum is parsed from the count saved at submit, so it matches the ordered quantity.
     */
    fun getOrderSuccess(data: OrderGetTokenBean?){
        // A null token does nothing, leaving the user on this screen.
        if (data != null){
            RouterUtils.navigator("https://com.torrelin.benben/consumer/depoPayment")
                .withString("orderSn",data.orderId)
                .withInt("payModel",5)
                .withInt("type",0)
                .withInt("storeId",storeId)
                .withInt("packageId",eventBean!!.aid)
                .withInt("packageNum",orderNum.toInt())
                .withString("packageName",eventBean!!.name)
                .withSerializable("token",data).navigation()
        }
    }
    private fun showSellDialog(sellManBean: List<SaleManBean.RowsBean>) {
        val list = ArrayList<String>()
        if (sellManBean.isEmpty()){
            ToastUtils.show("暂时没有数据")
            return
        }
        // Labels follow the order of sellManBean, so the picker's first-column index options1
        // selects the matching row below; index 2 is row 2's name and mobile.
        for (data : SaleManBean.RowsBean in sellManBean){
            list.add( data.name + "  " + data.mobile)
        }
        val pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            saleMan = sellManBean[options1].aid
            tvManager.text = sellManBean[options1].name + " " + sellManBean[options1].mobile
            tvManager.isSelected = true
        }.setTitleText("请选择业务经理")
            .setSubmitColor(resources.getColor(R.color.text_green_059653))
            .setTitleSize(14)
            .setContentTextSize(16)
            .setSubCalSize(14)
            .setCancelColor(resources.getColor(R.color.text_gray_767883))
            .setTitleBgColor(resources.getColor(R.color.white))
            .setDividerColor(resources.getColor(R.color.white))
            .build<Any>()

        pvOptions.setPicker(list)
        pvOptions.show()
    }

}
