/*
 * A screen where a merchant shares a customer lead (name, mobile, region, requirement) with the
 * platform. initData asks CustomerPresenter for the region tree, the requirement options and an
 * earnings figure, and the loadProvinceSuccess, getNeedSuccess and getDataSuccess callbacks store
 * them in addressList, needList and money. The region dialog and the requirement picker write the
 * chosen names and ids into the activity's fields. The commit button checks those fields, sends
 * them as a map through addCustomerResource, and addSuccess then closes the screen.
 */
package com.torrelin.zhaishop.customer

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.order.activity.bean.WxShowBean
import com.torrelin.communal.RegexUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowCallPhoneDialog
import com.torrelin.dialog.ShowCitySelectDialog
import com.torrelin.zhaishop.customer.bean.StoreCResourceBean
import com.torrelin.zhaishop.login.bean.AreaInfoBean
import java.util.ArrayList
import java.util.HashMap

/**
 * 提供客户
 */
class OfferCustomerActivity : MBaseActivity() {

    private val mPresenter: CustomerPresenter<OfferCustomerActivity> = CustomerPresenter(this)

    private lateinit var tvTotalMoney: TextView
    private lateinit var tvRight: TextView
    private lateinit var tvMobile: TextView
    private lateinit var etName: EditText
    private lateinit var etPhone: EditText
    private lateinit var tvAddress: TextView
    private lateinit var tvNeed: TextView
    private lateinit var tvPriceRange: TextView

    //地址
    private var addressList: MutableList<AreaInfoBean> = ArrayList()
    /**
     * The three region ids stay 0 until the region dialog is confirmed; the submit check tests
     * provinceName rather than these ids.
     */
    private var mCityId: Int = 0
    private var provinceId: Int = 0
    private var disId: Int = 0
    private var provinceName = ""
    private var mCityName = ""
    private var disName = ""
    /**
     * Empty means no requirement has been picked yet, and the submit check rejects that case.
     */
    private var needString = ""

    //需求
    private var needList: MutableList<WxShowBean> = ArrayList()
    /**
     * Holds the earnings text shown in tvTotalMoney; it stays empty until getDataSuccess runs, and
     * it is passed on to the detail screen.
     */
    private var money = ""


    override fun getLayout(): Int {
        return R.layout.activity_offer_customer
    }

    override fun initTitle() {
        setToolbarView("客户共享给平台", MODE_BACK)
    }

    override fun initView() {
        tvTotalMoney = findViewById(R.id.tv_money)
        tvRight = findViewById(R.id.tv_save)
        tvRight.visibility = View.VISIBLE
        tvMobile = findViewById(R.id.tv_mobile)
        etName = findViewById(R.id.et_name)
        etPhone = findViewById(R.id.et_phone)
        tvAddress = findViewById(R.id.tv_address)
        tvNeed = findViewById(R.id.tv_need)
        tvPriceRange = findViewById(R.id.tv_price_range)

        bindView<View>(R.id.btn_commit, View.OnClickListener {
            // Checks run in order and only the first failing one shows its toast, so an empty name
            // hides any problem with the phone number.
            if (etName.text.toString().isEmpty()) {
                ToastUtils.show("请输入客户姓名")
            } else if (etPhone.text.toString().isEmpty() || !RegexUtils.checkMobilePhone(etPhone.text.toString())) {
                ToastUtils.show("请输入正确的手机号")
            } else if (provinceName.isEmpty()) {
                ToastUtils.show("请选择地址")
            } else if (needString.isEmpty()) {
                ToastUtils.show("请选择需求")
            } else {
                var map: HashMap<String, Any> = HashMap()
                map["name"] = etName.text.toString()
                map["mobile"] = etPhone.text.toString()
                map["provinceId"] = provinceId
                map["cityId"] = mCityId
                map["districtId"] = disId
                map["usermerchantId"] = SaveUserInfo.getInstance().getAid()
                // The picker sets tvNeed to needString, so this sends the same label the submit
                // check tested.
                map["requirements"] = tvNeed.text.toString()
                mPresenter.addCustomerResource(map)
            }
        })

        bindView<View>(R.id.ll_address, View.OnClickListener {
            // Until the province data arrives, tapping the address row does nothing and shows no
            // message.
            if (addressList.isNotEmpty()) {
                ShowCitySelectDialog(mContext, "选择地区", provinceName,
                    mCityName, disName, addressList, 0,
                    ShowCitySelectDialog.OnConfirmListener { list, natureList ->
                        provinceName = list[0]!!
                        mCityName = list[1]!!
                        disName = list[2]!!

                        // Index 0, 1 and 2 of natureList are the province, city and district ids,
                        // in the same order as the names; a null entry makes the !! throw.
                        provinceId = natureList[0]!!
                        mCityId = natureList[1]!!
                        disId = natureList[2]!!
                        tvAddress.text = "$provinceName$mCityName$disName"
                        tvAddress.isSelected = true
                    })
            }
        })

        bindView<View>(R.id.ll_need, View.OnClickListener {
            showSellDialog(needList)
        })

        tvRight.text = "共享记录"
        tvRight.setOnClickListener {
            TUICore.startActivity("CommitHistoryActivity", null)
        }

        // The span runs from 0 to 11, which is the whole length of this 11-character number.
        var string = SpannableString("13800000000")
        string.setSpan(UnderlineSpan(), 0, 11, 0)
        tvMobile.text = string
        tvMobile.setOnClickListener {
            ShowCallPhoneDialog(mContext, tvMobile.text.toString())
        }

        bindView<View>(R.id.btn_detail, View.OnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            // If the earnings request has not returned yet, an empty string is passed on here.
            bundle.putString("money",money)
            TUICore.startActivity("CustomerDetailActivity", bundle)
        })
    }

    override fun initData() {
        mPresenter.loadProvinces()
        mPresenter.getWxPayShow("client_resource_requirements", 0)
        mPresenter.getStoreCResourceData(1)
    }

    fun addSuccess() {
        ToastUtils.show("上传成功！")
        finish()
    }

    fun loadProvinceSuccess(data: List<AreaInfoBean>?) {
        // Results are appended and never cleared, and a null result leaves the list unchanged.
        data?.also { addressList.addAll(it) }
    }

    fun getNeedSuccess(data: List<WxShowBean>?) {
        data?.also { needList.addAll(it) }
    }

    fun getDataSuccess(data: StoreCResourceBean?){
        data?.also {
            // The amount is stored as text so that it can be shown here and later put into the
            // detail screen's bundle.
            money = data.totalEarningsAmount.toString()
            tvTotalMoney.text = money
        }
    }

    /**
     * Labels are added in the same order as the beans, so the index the picker returns points to
     * both the label and the bean whose remark fills tvPriceRange.
     */
    private fun showSellDialog(sellManBean: List<WxShowBean>) {
        var optionsItems: MutableList<String?> = ArrayList()
        if (sellManBean.isEmpty()) {
            ToastUtils.show("暂时没有需求")
        } else {
            for (bean in sellManBean) {
                optionsItems.add(bean.dictLabel)
            }

            val pvOptions: OptionsPickerView<String> =
                OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
                    needString = optionsItems[options1]!!
                    tvNeed.text = needString
                    tvPriceRange.text = sellManBean[options1].remark
                    tvNeed.isSelected = true
                })
                    .setTitleText("请选择需求")
                    .setSubmitColor(resources.getColor(R.color.text_green_059653))
                    .setTitleSize(14)
                    .setContentTextSize(16)
                    .setSubCalSize(14)
                    .setCancelColor(resources.getColor(R.color.text_gray_767883))
                    .setTitleBgColor(resources.getColor(R.color.white))
                    .setDividerColor(resources.getColor(R.color.white))
                    .build()
            // Passing one list gives a single-column picker, which matches the use of options1
            // alone in the listener.
            pvOptions.setPicker(optionsItems)
            pvOptions.show()

        }
    }
}
