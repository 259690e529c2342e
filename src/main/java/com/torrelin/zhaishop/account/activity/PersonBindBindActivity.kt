/*
 * Collects a person's name, ID number, phone, card number, bank city and two ID-card photos, then
 * sends them as one map to AccountManagerPresenter.openFuYouAccount for the bank passed in the
 * intent. The presenter reports back through this activity's public methods. It delivers the city
 * list, then each uploaded photo URL, then the fields read from the front photo. Finally it
 * reports success, which closes the screen. The isAgree flag gates the inputs: tapping the city
 * row or a photo, or focusing any EditText, first calls checkAgree, which shows the agreement
 * dialog and refuses until it is accepted. Upload type 1 is the front photo and 2 the back.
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
import com.torrelin.benben.view.UITool
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.RegexUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowBankCitySelect
import com.torrelin.dialog.ShowBankPrivacyDialog
import com.torrelin.zhaishop.account.bean.AccountIdBean
import com.torrelin.zhaishop.account.bean.BankCardListBean
import com.torrelin.zhaishop.account.bean.FuYouBankCityBean
import com.torrelin.zhaishop.account.presenter.AccountManagerPresenter
import com.torrelin.zhaishop.login.bean.BizLicenseBean

import java.io.File

class PersonBindBindActivity() : MBaseActivity() {
    private var bankInfo: BankCardListBean.RowsBean?=null
    private lateinit var tvCardType: TextView
    private lateinit var tvBankName: TextView
    private lateinit var ivBank: ImageView
    private lateinit var ckBox: ImageView
    private lateinit var tvName: EditText
    private lateinit var tvIdNum: EditText
    private lateinit var ivIdFace: ImageView
    private lateinit var ivIdBack: ImageView
    private lateinit var tvBankAddress: TextView
    private lateinit var llBankCity:LinearLayout

    /**
     * An empty URL means that side has not been uploaded; openAccount refuses to submit while
     * either is empty, and ocrFailed empties them again.
     */
    private var faceUrl: String = ""
    private var backUrl: String = ""
    /**
     * Filled only when a chosen city name matches an entry in mBankCityBean.
     */
    private var cityCode=""
    private var mBankCity="" //开户城市

    private var openAccountStatus = false
    private lateinit var btnSure: Button
    private lateinit var tvCardNum: EditText
    private lateinit var tvPhoneNum: EditText


    override fun getLayout(): Int {
        return R.layout.activity_confirm_bank_card_info
    }

    override fun initTitle() {
        setToolbarView("添加银行卡", MODE_BACK)
    }

    /**
     * Built with this activity so the presenter can call the success and failure methods below.
     */
    internal var mPresenter = AccountManagerPresenter(this)
    override fun initView() {
        tvName = findViewById(R.id.tv_name)
        tvIdNum = findViewById(R.id.tv_id_num)
        tvPhoneNum=findViewById(R.id.tv_phone)
        tvCardNum = findViewById(R.id.tv_bank_card_num)
        tvBankAddress = findViewById(R.id.tv_bank_city)
        ivIdFace = findViewById(R.id.iv_id_face)
        ivIdBack = findViewById(R.id.iv_id_back)
        btnSure = findViewById(R.id.btn_complete)
        tvBankName = findViewById(R.id.tv_bank_name)
        tvCardType = findViewById(R.id.tv_card_type)
        ivBank = findViewById(R.id.iv_bank)
        ckBox = findViewById(R.id.iv_agreement)
        llBankCity=findViewById(R.id.ll_bank_city)

        // Walks the whole layout once so that focusing any text field prompts for the agreement
        // first.
        addFocusChangeListenerToAllEditTexts(findView(R.id.ll_root_view))
        llBankCity.setOnClickListener {
            if (!checkAgree()) return@setOnClickListener
            // The city list is requested only while the cache is empty; later taps reopen the
            // picker from the cached list.
            if(mBankCityBean.isEmpty()){
                mPresenter.getFuYouBankCity(1)
            }else{
                getFuYouCitySuccess(mBankCityBean)
            }
        }
        // Keeps the checkbox's selected state and isAgree in step by flipping both.
        bindView<View>(R.id.ll_agreement) {
            ckBox.setSelected(!isAgree)
            isAgree = !isAgree
        }
        bindView<View>(R.id.tv_agree_book) {
            val bundle = Bundle()
            bundle.putInt("type", 33)
            TUICore.startActivity("PrivacyActivity", bundle)
        }
        btnSure.setOnClickListener {
            openAccount()
        }
        ivIdFace.setOnClickListener {
            if (!checkAgree()) return@setOnClickListener
            ImageSelectDialog(mContext, false, false, object : ImageSelectDialog.OnConfirmListener {
                override fun onSelectPicSuccess(files: List<File>) {
                    if (files.isNotEmpty()) {
                        // Only the first selected file is uploaded, tagged 1 so uploadImgSuccess
                        // stores it as the front photo.
                        mPresenter.uploadImg(files[0], 1)
                    }
                }
            })
        }
        ivIdBack.setOnClickListener {
            if (!checkAgree()) return@setOnClickListener
            ImageSelectDialog(mContext, false, false, object : ImageSelectDialog.OnConfirmListener {
                override fun onSelectPicSuccess(files: List<File>) {
                    if (files.isNotEmpty()) {
                        mPresenter.uploadImg(files[0], 2)
                    }
                }
            })
        }

    }

    override fun initData() {
        // Requires the extras to hold a RowsBean under "bankInfo"; with no extras or no such value
        // this line throws before the check below.
        bankInfo= intent.extras!!.getSerializable("bankInfo") as BankCardListBean.RowsBean
        if(bankInfo!=null){
            ImageLoader.load(bankInfo?.icon, R.drawable.ic_bank, ivBank)
            tvBankName.text = bankInfo?.bankName
            tvCardType.text="个人"
        }

    }
    /**
     * Cache of cities, filled from the first non-null list the presenter returns.
     */
    private val mBankCityBean:MutableList<FuYouBankCityBean> = mutableListOf()
    /**
     * Null data does nothing and shows no picker. A later list is not merged, because the cache is
     * only filled while empty.
     */
    fun getFuYouCitySuccess(data: List<FuYouBankCityBean>?){
        if(null!=data){
            if(mBankCityBean.isEmpty()){
                mBankCityBean.addAll(data)
            }
            ShowBankCitySelect(mContext,mBankCityBean,object: ShowBankCitySelect.OnConfirmListener {
                override fun onConfirm(data: String) {
                    tvBankAddress.text=data
                    mBankCity=data
                    // Takes the first entry whose city equals the picked text. If none match,
                    // cityCode keeps its previous value, which can be empty.
                    for (item in mBankCityBean){
                        if(item.city==data){
                            cityCode=item.cityCode
                            break
                        }
                    }
                }
            })
        }
    }
    private var isAgree = false
    private var mAccountId = -1
    /**
     * Runs the checks in a fixed order: agreement, name, ID, mobile, card, city, front photo, then
     * back photo. It stops at the first failure, so only one error shows at a time.
     */
    private fun openAccount() {
        val name = tvName.text.toString().trim()
        val idCard = tvIdNum.text.toString().trim()
        val mobile = tvPhoneNum.text.toString().trim()
        val cardNum = tvCardNum.text.toString().trim()

        if (!isAgree) {
            ToastUtils.show("请先阅读并同意协议");
            return
        }
        if (name.isEmpty()) {
            UITool.showEditError(tvName, "请输入姓名");
            return
        }
        if (idCard.isEmpty() || !RegexUtils.checkIdCard(idCard)) {
            UITool.showEditError(tvIdNum, "请输入有效身份证");
            return
        }

        if (mobile.isEmpty() || !RegexUtils.checkMobilePhone(mobile)) {
            UITool.showEditError(tvPhoneNum, "请输入有效手机号");
            return
        }

        if (cardNum.isEmpty() || !RegexUtils.checkBankCard(cardNum)) {
            UITool.showEditError(tvCardNum, "请输入有效的银行卡号");
            return
        }
        if (mBankCity.isEmpty() || cityCode.isEmpty()) {
            ToastUtils.show("请选择开户行城市")
            return
        }
        if (faceUrl.isEmpty()) {
            ToastUtils.show("请上传身份证正面照")
            return
        }
        if (backUrl.isEmpty()) {
            ToastUtils.show("请上传身份证背面照")
            return
        }

        // The three bank fields are added only when bankInfo is set; the rest always are.
        var data:MutableMap<String,Any?> = mutableMapOf<String,Any?>()
        data["realName"]=name
        data["accountType"]="bank"
        data["account"] = cardNum
        bankInfo?.let{
            data["bankName"]=it.bankName
            data["bankType"]=it.bankType
            data["fuiouBankId"]=it.bankCode
        }
        data["bankAddress"]=mBankCity
        data["fuiouCityId"]=cityCode
        data["mobile"]=mobile
        data["idcard"]=idCard
        data["idcardFront"]=faceUrl
        data["idcardBack"]=backUrl
        mPresenter.openFuYouAccount(data as Map<String, Any>)
    }

    /**
     * Recurses depth-first through nested ViewGroups. Each EditText found gets this listener in
     * place of any earlier focus listener.
     */
    private fun addFocusChangeListenerToAllEditTexts(view: View) {
        if (view is ViewGroup) {
            val viewGroup = view
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                if (child is EditText) {
                    child.setOnFocusChangeListener { v, hasFocus ->
                        if (hasFocus) {
                            //可以在这里同步调用checkAgree()方法
                            checkAgree()
                        }
                    }
                } else if (child is ViewGroup) {
                    // 递归处理嵌套的ViewGroup
                    addFocusChangeListenerToAllEditTexts(child)
                }
            }
        }
    }

    /**
     * While not agreed it shows the dialog and returns false, so the caller's action is dropped;
     * after accepting, the user must tap again. Accepting sets the flag and checkbox, then opens
     * the privacy page.
     */
    private fun checkAgree(): Boolean {
        if (!isAgree) {
            ShowBankPrivacyDialog(mContext, object : ShowBankPrivacyDialog.OnConfirmListener {
                override fun onConfirm() {
                    isAgree = true
                    ckBox.isSelected = true
                    val bundle = Bundle()
                    bundle.putInt("type", 33)
                    TUICore.startActivity("PrivacyActivity", bundle)

                }

                override fun onCancel() {

                }
            }, "阅读并同意")
            return false
        }
        return true
    }

    /**
     * The returned account data is not used; success just closes the screen.
     */
    fun openSuccess(data: AccountIdBean?) {
        finish()

    }

    fun openSplitSuccess(){
    }
    /**
     * Type 1 also asks the presenter to read the front photo, whose result arrives in getImgInfo
     * or ocrFailed. Any other type is stored as the back photo with no reading step.
     */
    fun uploadImgSuccess(url: String, type: Int) {
        if (type == 1) {
            faceUrl = url
            ImageLoader.load(url, ivIdFace)
            mPresenter.getImgInfo(faceUrl);
        } else {
            backUrl = url
            ImageLoader.load(url, ivIdBack)
        }
    }
    /**
     * Clearing the URL blocks openAccount until that side is uploaded again, and the placeholder
     * image is restored. Types other than 1 and 2 only show the toast.
     */
    fun ocrFailed(type: Int) {
        ToastUtils.show("识别图片失败,请重新上传");
        if (type == 1) {
            faceUrl = ""
            ivIdFace.setImageResource(R.drawable.ic_full_face)
        } else if (type == 2) {
            backUrl = ""
            ivIdBack.setImageResource(R.drawable.ic_reverse_face)

        }
    }
    /**
     * Only a front-photo result fills the fields, replacing whatever name and ID were typed; null
     * data or another type leaves them unchanged.
     */
    fun getImgInfo(data: BizLicenseBean?, type: Int) {
        if (data != null && type == 1) {
            tvName.setText(data?.Name);
            tvIdNum.setText(data?.IdNum);
        }
    }
}
