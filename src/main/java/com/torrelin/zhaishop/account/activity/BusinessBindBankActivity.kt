/*
 * Collects enterprise bank account details, ID card and business licence photos and a bank city
 * and branch, then submits them to open an enterprise account. The bank chosen on the previous
 * screen arrives as a serialized intent extra in initData and supplies the bank code, name and
 * type. AccountManagerPresenter issues every network request, and the public methods here take its
 * results: the city list, the branch list, upload URLs, OCR data and the open result. Most inputs
 * first pass checkAgree, which blocks the action until the agreement flag is set. Uploaded image
 * URLs and the selected city are kept in fields and read only when the complete button builds the
 * request map.
 */
package com.torrelin.zhaishop.account.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.benben.view.OrderSelectFilter
import com.torrelin.communal.IDCardValidator
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.RegexUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowBankAddressSelect
import com.torrelin.dialog.ShowBankCitySelect
import com.torrelin.dialog.ShowBankPrivacyDialog
import com.torrelin.zhaishop.account.bean.AccountIdBean
import com.torrelin.zhaishop.account.bean.BankAddressNameBean
import com.torrelin.zhaishop.account.bean.BankCardListBean
import com.torrelin.zhaishop.account.bean.FuYouBankCityBean
import com.torrelin.zhaishop.account.presenter.AccountManagerPresenter
import com.torrelin.zhaishop.login.bean.BizLicenseBean
import java.io.File

class BusinessBindBankActivity : MBaseActivity() {
    /**
     * Read once in initData; its bankCode drives the branch lookup and its name and type go into
     * the submit parameters.
     */
    private var bankInfo: BankCardListBean.RowsBean? = null
    private lateinit var llBankAddress: LinearLayout
    private lateinit var tvBusinessCode: EditText
    private lateinit var tvPpName: EditText
    private lateinit var tvCardType: TextView
    private lateinit var ivBank: ImageView
    private lateinit var tvBankName: TextView
    private lateinit var tvBusinessName: EditText
    private lateinit var tvLicenseDate: TextView
    private lateinit var tvOwnName: EditText
    private lateinit var tvContactName: EditText
    private lateinit var tvIdNum: EditText
    private lateinit var tvPhone: EditText
    private lateinit var tvCardNum: EditText
    private lateinit var tvBankAddress: TextView
    private lateinit var tvBankCity: TextView
    private lateinit var ivIdFace: ImageView
    private lateinit var ivIdBack: ImageView
    private lateinit var ivLicense: ImageView
    private lateinit var btnComplete: Button
    /**
     * Agreement state, toggled by the agreement row or set by confirming the privacy dialog; it
     * gates nearly every input and the submit button.
     */
    private var isAgree = false
    private lateinit var ckBox: ImageView
    private var xPopup: OrderSelectFilter? = null
    private var isSelectAddress = false
    var mPresenter: AccountManagerPresenter<BusinessBindBankActivity> = AccountManagerPresenter(this)
    /**
     * Each URL stays empty until its upload succeeds and is reset to empty on OCR failure, so
     * submission is refused until all three images are present.
     */
    private var faceUrl = ""
    private var backUrl = ""
    private var businessUrl = ""
    /**
     * Set only when a city is picked from the list; while empty, the branch lookup is refused with
     * a toast.
     */
    private var cityCode = ""
    private var mBankCity = ""
    /**
     * Cache of the city list, filled by the first successful fetch so later taps reopen the
     * selector without another request.
     */
    private val mBankCityBean: MutableList<FuYouBankCityBean> = ArrayList()

    private var mFilter: BankAddressSelectFilter? = null
    override fun initView() {
        llBankAddress = findViewById(R.id.ll_bank_address)
        tvBusinessCode = findViewById(R.id.tv_business_code)
        ckBox = findViewById(R.id.iv_agreement)
        tvPpName = findViewById(R.id.tv_pp_name)
        tvCardType = findViewById(R.id.tv_card_type)
        ivBank = findViewById(R.id.iv_bank)
        tvBankName = findViewById(R.id.tv_bank_name)
        tvBusinessName = findViewById(R.id.tv_business_name)
        tvLicenseDate = findViewById(R.id.tv_time)
        tvOwnName = findViewById(R.id.tv_own_name)
        tvContactName = findViewById(R.id.tv_business_contact)
        tvIdNum = findViewById(R.id.tv_own_id_num)
        tvPhone = findViewById(R.id.tv_phone)
        tvCardNum = findViewById(R.id.tv_card_num)
        tvBankAddress = findViewById(R.id.tv_bank_address)
        tvBankCity = findViewById(R.id.tv_bank_city)
        ivIdFace = findViewById(R.id.iv_id_face)
        ivIdBack = findViewById(R.id.iv_id_back)
        ivLicense = findViewById(R.id.iv_license)
        btnComplete = findViewById(R.id.btn_complete)

        // 为所有EditText添加焦点变化监听器
        addFocusChangeListenerToAllEditTexts(findView(R.id.ll_root_view))
        // The selected state is set to the negation before the flag flips, so the checkbox always
        // shows the new value of isAgree.
        bindView<View>(R.id.ll_agreement) {
            ckBox.isSelected = !isAgree
            isAgree = !isAgree
        }

        // Opens the privacy page with type 33, the same bundle checkAgree sends after the dialog
        // is confirmed.
        bindView<View>(R.id.tv_agree_book) {
            val bundle = Bundle()
            bundle.putInt("type", 33)
            TUICore.startActivity("PrivacyActivity", bundle)
        }

        bindView<View>(R.id.ll_bank_city) {
            if (!checkAgree()) return@bindView
            // Passes 2 to the presenter on the first fetch; once the cache holds data, the
            // selector opens straight from it.
            if (mBankCityBean.isEmpty()) mPresenter.getFuYouBankCity(2) else getFuYouCitySuccess(mBankCityBean)
        }

        llBankAddress.setOnClickListener {
            if (!checkAgree()) return@setOnClickListener
            if (cityCode.isEmpty()) {
                ToastUtils.show("请先选择开户行城市")
                return@setOnClickListener
            }
            // The empty string and 1 are passed as they stand; the result is shown by
            // getBankAddressSuccess.
            mPresenter.getBankAddress(bankInfo!!.bankCode, cityCode, "", 1)
        }

        ivIdFace.setOnClickListener {
            if (!checkAgree()) return@setOnClickListener
            ImageSelectDialog(mContext, false, false, object : ImageSelectDialog.OnConfirmListener {
                override fun onSelectPicSuccess(files: List<File>) {
                    if (files.isNotEmpty()) {
                        // Upload types are 3 for ID front, 4 for ID back and 5 for licence;
                        // uploadImgSuccess uses the same numbers.
                        mPresenter.uploadImg(files[0], 3)
                    }
                }
            })
        }

        ivIdBack.setOnClickListener {
            if (!checkAgree()) return@setOnClickListener
            ImageSelectDialog(mContext, false, false, object : ImageSelectDialog.OnConfirmListener {
                override fun onSelectPicSuccess(files: List<File>) {
                    if (files.isNotEmpty()) {
                        mPresenter.uploadImg(files[0], 4)
                    }
                }
            })
        }

        ivLicense.setOnClickListener {
            if (!checkAgree()) return@setOnClickListener
            ImageSelectDialog(mContext, false, false, object : ImageSelectDialog.OnConfirmListener {
                override fun onSelectPicSuccess(files: List<File>) {
                    if (files.isNotEmpty()) {
                        mPresenter.uploadImg(files[0], 5)
                    }
                }
            })
        }

        // Unlike the other inputs, submission shows only a toast when not agreed and does not open
        // the privacy dialog.
        btnComplete.setOnClickListener {
            if (!isAgree) {
                ToastUtils.show("请先查阅并同意分账授权及收款确认书")
                return@setOnClickListener
            }

            val businessName = tvBusinessName.text.toString()
            val ppName = tvPpName.text.toString()
            val date = tvLicenseDate.text.toString()
            val ownName = tvOwnName.text.toString()
            val contactName = tvContactName.text.toString()
            val idNum = tvIdNum.text.toString()
            val phone = tvPhone.text.toString()
            val cardNum = tvCardNum.text.toString()
            val bankAddress = tvBankAddress.text.toString()
            val code = tvBusinessCode.text.toString()

            if (businessName.isEmpty()) {
                ToastUtils.show("请输入企业名称")
                return@setOnClickListener
            }
            if (ppName.isEmpty()) {
                ToastUtils.show("请输入品牌名称")
                return@setOnClickListener
            }
            if (ppName.isEmpty()) {
                ToastUtils.show("请输入品牌名称")
                return@setOnClickListener
            }
            if (ownName.isEmpty()) {
                ToastUtils.show("请输入法人姓名")
                return@setOnClickListener
            }
            if (code.isEmpty()) {
                ToastUtils.show("请输入企业社会信用代码")
                return@setOnClickListener
            }
            if (contactName.isEmpty()) {
                ToastUtils.show("请输入企业联系人")
                return@setOnClickListener
            }
            // A non-empty ID number must also pass IDCardValidator, and the phone must pass
            // RegexUtils.checkMobilePhone, before any image check runs.
            if (idNum.isEmpty() || !IDCardValidator.isValidIDCard(idNum)) {
                ToastUtils.show("请输入有效身份证号")
                return@setOnClickListener
            }
            if (phone.isEmpty() || !RegexUtils.checkMobilePhone(phone)) {
                ToastUtils.show("请输入正确的手机号")
                return@setOnClickListener
            }
            if (cardNum.isEmpty()) {
                ToastUtils.show("请输入银行卡号")
                return@setOnClickListener
            }
            if (bankAddress.isEmpty()) {
                ToastUtils.show("请输入银行名称")
                return@setOnClickListener
            }
            if (mBankCity.isEmpty()) {
                ToastUtils.show("请选择开户行城市")
                return@setOnClickListener
            }
            if (faceUrl.isEmpty()) {
                ToastUtils.show("请上传身份证件正脸照")
                return@setOnClickListener
            }
            if (backUrl.isEmpty()) {
                ToastUtils.show("请上传身份证件背面照")
                return@setOnClickListener
            }
            if (businessUrl.isEmpty()) {
                ToastUtils.show("请上传营业执照")
                return@setOnClickListener
            }

            val params = HashMap<String, Any>()
            params["realName"] = ownName
            params["accountType"] = "bank"
            params["account"] = cardNum
            // The bank name, type and code are added only when bankInfo is non-null; everything
            // else is always sent.
            if (bankInfo != null) {
                params["bankName"] = bankInfo!!.bankName
                params["bankType"] = bankInfo!!.bankType
                params["fuiouBankId"] = bankInfo!!.bankCode
            }
            // bankAddress carries the city name, and bankNm carries the branch name chosen in the
            // branch selector.
            params["bankAddress"] = mBankCity
            params["fuiouCityId"] = cityCode
            params["mobile"] = phone
            params["idcard"] = idNum
            params["idcardFront"] = faceUrl
            params["idcardBack"] = backUrl
            params["custNm"] = businessName
            params["brandName"] = ppName
            params["licenseEndDate"] = date
            params["contact"] = contactName
            params["bankNm"] = bankAddress
            params["licensePhoto"] = businessUrl
            params["unifiedCode"] = code

            mPresenter.openEnterpriseAccount(params)
        }

    }


    override fun initData() {
        // The extra must be a BankCardListBean.RowsBean under the key "bankInfo"; the icon falls
        // back to ic_bank, and the card type is always shown as enterprise.
        bankInfo = intent.extras!!.getSerializable("bankInfo") as BankCardListBean.RowsBean
        if (bankInfo != null) {
            ImageLoader.load(bankInfo!!.icon, R.drawable.ic_bank, ivBank)
            tvBankName.text = bankInfo!!.bankName
            tvCardType.text = "企业"
        }
    }

    override fun getLayout(): Int = R.layout.activity_buiness_bind_bank


    /**
     * A null list does nothing; otherwise the selector gets the bank code and current cityCode,
     * and the chosen branch name fills tvBankAddress.
     */
    fun getBankAddressSuccess(data: List<BankAddressNameBean>?) {
        data?.let {
            ShowBankAddressSelect(
                mContext,
                bankInfo!!.bankCode,
                cityCode,
                data.toMutableList(),
                object : ShowBankAddressSelect.OnConfirmListener {
                    override fun onConfirm(data: String) {
                        tvBankAddress.text = data
                    }
                })
        }
    }

    /**
     * The returned data is not read; success only shows a toast and closes the screen.
     */
    fun openSuccess(data: AccountIdBean?) {
        ToastUtils.show("绑定成功！")
        finish()
    }

    fun uploadImgSuccess(url: String, type: Int) {
        // OCR is requested with the upload type minus 2, so 3→1 (ID front), 4→2 (ID back) and 5→3
        // (licence), the numbering used by getImgInfo and ocrFailed. The URL is stored and
        // previewed right away, before OCR finishes.
        mPresenter.getImgInfo(url, type - 2)
        when (type) {
            3 -> {
                faceUrl = url
                ImageLoader.load(url, ivIdFace)
            }

            4 -> {
                backUrl = url
                ImageLoader.load(url, ivIdBack)
            }

            5 -> {
                businessUrl = url
                ImageLoader.load(url, ivLicense)
            }
        }
    }

    /**
     * Uses the OCR numbering, so any type other than 1, 2 or 3 only shows the toast.
     */
    fun ocrFailed(type: Int) {
        ToastUtils.show("识别图片失败,请重新上传")
        // Here 3 clears the licence, 1 the ID front and 2 the ID back, resetting both the stored
        // URL and the placeholder image.
        when (type) {
            3 -> {
                businessUrl = ""
                ivLicense.setImageResource(R.drawable.ic_b_img)
            }

            1 -> {
                faceUrl = ""
                ivIdFace.setImageResource(R.drawable.ic_full_face)
            }

            2 -> {
                backUrl = ""
                ivIdBack.setImageResource(R.drawable.ic_reverse_face)
            }
        }
    }


    /**
     * Null data or type 2 (ID back) changes nothing. Otherwise, recognised values overwrite
     * whatever the user already typed: type 1 sets the owner's name and ID number, and type 3 sets
     * the company name, licence period and credit code.
     */
    fun getImgInfo(data: BizLicenseBean?, type: Int) {
        if (data != null) {
            if (type == 1) {
                tvOwnName.setText(data.Name)
                tvIdNum.setText(data.IdNum)
            } else if (type == 3) {
                tvBusinessName.setText(data.Name)
                tvLicenseDate.text = data.Period
                tvBusinessCode.setText(data.RegNum)
            }
        }
    }

    fun getFuYouCitySuccess(data: MutableList<FuYouBankCityBean>?) {
        data?.let {
            // Only the first list received is cached; a later list is still accepted, but the
            // selector shows the cached one.
            if (mBankCityBean.isEmpty()) mBankCityBean.addAll(data)
            ShowBankCitySelect(
                mContext,
                mBankCityBean,
                object : ShowBankCitySelect.OnConfirmListener {
                    override fun onConfirm(data: String) {
                        // Clears the previously chosen branch, since it belonged to the old city
                        // and must be picked again.
                        tvBankAddress.text = ""
                        tvBankCity.text = data
                        mBankCity = data
                        // Takes the code of the first bean whose city name equals the selection;
                        // if none matches, cityCode keeps its previous value.
                        for (bean in mBankCityBean) {
                            if (bean.city == data) {
                                cityCode = bean.cityCode
                                break
                            }
                        }
                    }
                })
        }
    }

    override fun initTitle() {
        setToolbarView("添加银行卡", MODE_BACK)
    }

    /**
     * 递归为所有EditText添加焦点变化监听器，通过统一的协议判断逻辑显示弹框
     */
    private fun addFocusChangeListenerToAllEditTexts(view: View) {
        // A root that is not a ViewGroup gets no listeners. Nested groups are walked depth-first,
        // and each EditText's existing focus listener is replaced.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)

                if (child is EditText) {
                    // 获得焦点时检查协议
                    child.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            // The result is ignored here; focusing a field while not agreed only
                            // brings up the dialog and does not stop typing.
                            checkAgree()
                        }
                    }
                } else if (child is ViewGroup) {
                    // 递归处理子视图组
                    addFocusChangeListenerToAllEditTexts(child)
                }
            }
        }
    }

    /**
     * 协议检查
     */
    private fun checkAgree(): Boolean {
        // Confirming sets the flag and checkbox and opens the privacy page, while cancelling
        // leaves the state unchanged. Either way this call returns false, so the action that
        // triggered it must be repeated.
        if (!isAgree) {
            // 显示隐私协议提醒对话框
            ShowBankPrivacyDialog(
                mContext,
                object : ShowBankPrivacyDialog.OnConfirmListener {
                    override fun onConfirm() {
                        isAgree = true
                        ckBox.isSelected = true

                        // 跳转到隐私协议页面
                        val bundle = Bundle()
                        bundle.putInt("type", 33)
                        TUICore.startActivity(
                            "PrivacyActivity",
                            bundle
                        )
                    }

                    override fun onCancel() {
                    }
                },
                "阅读并同意"
            )
            return false
        }
        return true
    }
}
