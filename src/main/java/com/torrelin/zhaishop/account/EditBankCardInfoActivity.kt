/*
 * Collects cardholder details for a bank card chosen earlier, validates them and sends them to the
 * presenter as a withdrawal account. The card arrives as a serialized extra read in initData. It
 * fills the header and stays in bankInfo for both the request map and the next screen. The city
 * picker asks the presenter for its list only while the cache is empty. A chosen city sets
 * mBankCity and cityCode, and submission requires both.
 */
package com.torrelin.zhaishop.account

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.view.UITool
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.RegexUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowBankCitySelect
import com.torrelin.zhaishop.account.bean.BankCardListBean
import com.torrelin.zhaishop.account.bean.FuYouBankCityBean
import com.torrelin.zhaishop.account.presenter.AccountManagerPresenter

class EditBankCardInfoActivity : MBaseActivity() {

    private lateinit var ivBank : ImageView
    private lateinit var tvBankName : TextView
    private lateinit var tvType : TextView
    private lateinit var etOwnName : EditText
    private lateinit var etOwnIdNum : EditText
    private lateinit var etOwnPhone : EditText
    private lateinit var etBankNum : EditText
    private lateinit var btnNext : Button
    private lateinit var tvBankCity : TextView
    private lateinit var llBankCity : LinearLayout

    /**
     * Set only in initData; while null, the bank fields are left out of the submitted map and
     * setAccountSuccess just finishes.
     */
    private var bankInfo : BankCardListBean.RowsBean? = null

    private val mPresenter = AccountManagerPresenter<EditBankCardInfoActivity>(this)
    /**
     * Filled only from the first non-null city list, so later taps on the city row reopen the
     * picker from this cache without a new request.
     */
    private val mBankCityBean : MutableList<FuYouBankCityBean> = mutableListOf()
    /**
     * Stays empty until a city is confirmed in the picker; submission is blocked while this or
     * mBankCity is empty.
     */
    private var cityCode : String = ""
    private var mBankCity = ""
    override fun getLayout() = R.layout.activity_edit_bank_card_info

    override fun initView() {

        ivBank = findViewById(R.id.iv_bank)
        tvBankName = findViewById(R.id.tv_bank_name)
        tvType = findViewById(R.id.tv_card_type)
        etOwnName = findViewById(R.id.et_own_name)
        etOwnIdNum = findViewById(R.id.et_own_id_num)
        etOwnPhone = findViewById(R.id.et_bank_phone)
        etBankNum = findViewById(R.id.et_bank_num)
        btnNext = findViewById(R.id.btnNext)
        tvBankCity = findViewById(R.id.tv_bank_city)
        llBankCity = findViewById(R.id.ll_bank_city)
        llBankCity.setOnClickListener {
            if (mBankCityBean.isEmpty()){
                mPresenter.getFuYouBankCity(0)
            }else{
                getFuYouCitySuccess(mBankCityBean)
            }
        }
        // Checks run in order and only the first failure is reported, e.g. an empty name plus a
        // bad phone shows just the name error; the request is sent only when every check passes.
        btnNext.setOnClickListener {
            val ownName = etOwnName.text.toString().trim()
            val ownIdNum = etOwnIdNum.text.toString().trim()
            val ownPhone = etOwnPhone.text.toString().trim()
            val bankNum = etBankNum.text.toString().trim()

            when{
                ownName.isEmpty() -> UITool.showEditError(etOwnName , "请输入姓名")

                ownIdNum.isEmpty() || !RegexUtils.checkIdCard(ownIdNum)
                -> UITool.showEditError(etOwnIdNum , "请输入有效身份证")

                ownPhone.isEmpty() || !RegexUtils.checkMobilePhone(ownPhone) -> UITool.showEditError(etOwnPhone , "请输入有效手机号")

                bankNum.isEmpty() || !RegexUtils.checkBankCard(bankNum) -> UITool.showEditError(etBankNum , "请输入有效的银行卡号")

                (mBankCity.isEmpty()||cityCode.isEmpty()) -> ToastUtils.show("请选择开户行城市")else ->{

                    val map : HashMap<String,Any> = HashMap()
                    map["realName"] = etOwnName.text.toString()
                    map["accountType"] = "bank"
                    map["account"] = bankNum
                    // bankCode is sent as fuiouBankId; none of these three keys is set when no
                    // card was passed in.
                    bankInfo?.let {
                        map["bankName"] = it.bankName
                        map["bankType"] = it.bankType
                        map["fuiouBankId"] = it.bankCode
                    }

                    map["bankAddress"] = mBankCity
                    map["fuiouCityId"] = cityCode

                    map["mobile"] = ownPhone
                    map["idcard"] = ownIdNum

                    mPresenter.setDrawAccount(map)
                }
            }
        }
    }

    override fun initData() {
        // Requires the launching intent to carry a BankCardListBean.RowsBean under "bankInfo";
        // missing extras or another type throws here.
        intent.extras!!.getSerializable("bankInfo").apply {
            bankInfo = this as BankCardListBean.RowsBean
            ImageLoader.load(bankInfo!!.icon , R.drawable.ic_bank, ivBank)
            tvBankName.text = bankInfo!!.bankName
            // Only type 1 is shown as personal; every other value is shown as business.
            tvType.text = if (bankInfo!!.bankType == 1)"个人" else "企业"
        }
    }

    override fun initTitle() {
        setToolbarView("添加银行卡" ,MODE_BACK)
    }

    /**
     * A type 1 card opens the personal binding screen and any other type opens the business one,
     * both with an empty bundle; with no card the activity only closes.
     */
    fun setAccountSuccess(){
        val bundle = Bundle()
        if (bankInfo != null){
            if (bankInfo!!.bankType == 1){
                TUICore.startActivity("PersonBindBindActivity", bundle)
                finish()
                return
            }
        }
        if (bankInfo != null){

            TUICore.startActivity("BusinessBindBankActivity", bundle)
        }
        finish()
    }

    fun getFuYouCitySuccess(data: List<FuYouBankCityBean>?) {
        data?.let {
            // Only the first list is kept; when the click handler passes the cache itself back in,
            // this check stops the list being added to itself.
            if (mBankCityBean.isEmpty()) mBankCityBean.addAll(it)
            ShowBankCitySelect(mContext,mBankCityBean,object : ShowBankCitySelect.OnConfirmListener{
                override fun onConfirm(data: String) {
                    tvBankCity.text = data
                    mBankCity = data
                    // take the code of the first city with the chosen name
                    for (bean in mBankCityBean) {
                        // If no entry matches the chosen name, cityCode keeps whatever it held
                        // before.
                        if (bean.city == data){
                            cityCode = bean.cityCode
                            break
                        }
                    }
                }
            })
        }
    }
}
