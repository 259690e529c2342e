/*
 * Collects a dealer application for a store: contact name, mobile, region, company name and
 * registration number, a business-licence image and up to 50 store pictures. initView wires the
 * views, the region dialog and the submit button. initData reads the intent extras, requests
 * provinces and, for type 1, the store's dealer list, and sets up the picture grid. The presenter
 * is built with this activity, and the public ...Success methods take its results into the form,
 * the region list and the picture list. Uploads pass a type code: 0 adds store pictures, and 1
 * replaces the licence and requests recognition of its text.
 */
package com.torrelin.benben.store.activity

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.shinichi.library.ImagePreview
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.RegexUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowCitySelectDialog
import com.torrelin.zhaishop.login.bean.AreaInfoBean
import com.torrelin.zhaishop.login.bean.BizLicenseBean
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter
import com.torrelin.zhaishop.promotion.DealerPresenter
import com.torrelin.zhaishop.promotion.bean.DealerBean
import java.io.File

class ApplyDealerActivity : MBaseActivity() {

    private var mType: Int = 0
    private var storeId = 0
    private val mPresenter = DealerPresenter<ApplyDealerActivity>(this)
    /**
     * Filled by loadProvinceSuccess; the region dialog does not open until this list holds data.
     */
    private val addressList = mutableListOf<AreaInfoBean>()
    private lateinit var etName: EditText
    private lateinit var etPhone: EditText
    private lateinit var etCName: EditText
    private lateinit var etCCode: EditText
    private lateinit var tvAddress: TextView
    private lateinit var ivCFace: ImageView
    private lateinit var recyclerView: RecyclerView
    private var mAdapter: ImageLoaderAdapter? = null
    /**
     * Uploaded picture URLs followed by one "Add" placeholder, which the adapter shows as the add
     * tile; each update below puts the placeholder back at the end.
     */
    val mPicData = mutableListOf<String>()
    /**
     * regNum and compName keep the recognised or prefilled values, but the request reads the text
     * fields instead.
     */
    private var regNum: String = ""
    private var compName: String = ""
    private var compUrl: String = ""
    private var provinceName = ""
    private var mCityName = ""
    private var disName = ""

    override fun initView() {
        etName = findViewById(R.id.tv_name)
        etPhone = findViewById(R.id.tv_mobile)
        etCName = findViewById(R.id.et_c_name)
        etCCode = findViewById(R.id.et_c_code)
        tvAddress = findViewById(R.id.tv_address)
        ivCFace = findViewById(R.id.iv_card_pic)
        recyclerView = findViewById(R.id.recycle_view)
        val gridLayoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = gridLayoutManager
        ivCFace.setOnClickListener {
            uploadIdCard(1)
        }
        bindView<View>(R.id.ll_address) {
            if (addressList.isNotEmpty()) {
                // The callback's first list holds province, city and district in that order; the
                // label joins them with no separator, and that joined text is what gets submitted
                // as district.
                ShowCitySelectDialog(mContext, "选择地区", provinceName, mCityName, disName, addressList, 0) { argProvince, district ->
                    provinceName = argProvince[0]
                    mCityName = argProvince[1]
                    disName = argProvince[2]
                    tvAddress.text = provinceName + mCityName + disName
                    tvAddress.isSelected = true
                }
            }
        }
        bindView<View>(R.id.btn_commit) {
            if (etName.text.toString().isEmpty()) {
                ToastUtils.show("请输入昵称")
                return@bindView
            }
            if (TextUtils.isEmpty(etPhone.text.toString().trim()) || !RegexUtils.checkMobilePhone(etPhone.text.toString().trim())) {
                ToastUtils.show("请填写正确的手机号")
                return@bindView
            }
            etCCode.text.toString().trim()
            // disName is set either by the dialog or by a prefilled record, so an untouched
            // prefilled form passes this check.
            if (disName.isEmpty()) {
                ToastUtils.show("请选择地区")
                return@bindView
            }
            val map = HashMap<String, Any>()
            map["usermerchantId"] = storeId
            map["userId"] = SaveUserInfo.getInstance().getUserId()
            map["name"] = etName.text.toString()
            map["mobile"] = etPhone.text.toString()
            map["district"] = tvAddress.text.toString()
            map["regNum"] = etCCode.text.toString()
            map["custNm"] = etCName.text.toString()
            // The licence is sent only if one was uploaded or prefilled.
            if (compUrl.isNotEmpty()) {
                map["businessLicence"] = compUrl
            }
            // The request is sent only when this list is non-empty, which holds once initData has
            // added the placeholder.
            if (mPicData.isNotEmpty()) {
                // Joins the URLs with commas and skips any entry containing "Add", so [a.jpg,
                // b.jpg, Add] gives "a.jpg,b.jpg,", and dropLast trims that to "a.jpg,b.jpg".
                var pictures = ""
                mPicData.forEach {
                    if (!it.contains("Add")) {
                        pictures += "$it,"
                    }
                }
                pictures = pictures.dropLast(1)
                map["storePicture"] = pictures
                mPresenter.applyDealer(map)
            }
        }
    }

    fun applySuccess() {
        ToastUtils.show("申请成功")
        finish()
    }

    private fun uploadIdCard(type: Int) {
        ImageSelectDialog(this, false, false, object : ImageSelectDialog.OnConfirmListener {
            override fun onSelectPicSuccess(files: List<File>) {
                mPresenter.upLoadImg(files, type)
            }

        })
    }

    override fun initData() {
        // Both reads use !!, so the activity must be started with an extras bundle; a missing key
        // reads as 0.
        storeId = intent.extras!!.getInt("storeId")
        mType = intent.extras!!.getInt("type")
        // Only type 1 requests the store's dealer list; other types start with an empty form.
        if (mType == 1) {
            mPresenter.getStoreDealerList(storeId, null, "", 10, 1, SaveUserInfo.getInstance().userId)
        }
        mPresenter.loadProvinces()
        mPicData.add("Add")
        mAdapter = ImageLoaderAdapter(R.layout.item_add_pic, mPicData, true)
        recyclerView.adapter = mAdapter
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (position == mPicData.size - 1) {
                ImageSelectDialog(this, false, true, object : ImageSelectDialog.OnConfirmListener {
                    override fun onSelectPicSuccess(files: List<File>) {
                        // The limit counts the placeholder: with 48 pictures plus Add (49),
                        // picking 2 gives 51 and is allowed, reaching 50 pictures, while picking 3
                        // gives 52 and is rejected.
                        if (files.size + mPicData.size > 51) {
                            ToastUtils.show("图片最多50张")
                            return
                        }
                        mPresenter.upLoadImg(files, 0)
                    }
                })
            } else {
                ImagePreview.getInstance().setIndex(position).setContext(mContext)
                        .setImageList(mPicData).setShowDownButton(false).start()
            }

        }
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_cancel -> {
                    mPicData.removeAt(position)
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }
    }


    override fun getLayout(): Int {
        return R.layout.activity_apply_dealer
    }

    override fun initTitle() {
        setToolbarView("申请经销商", MODE_BACK)
    }

    fun loadProvinceSuccess(data: List<AreaInfoBean>?) {
        if (data != null) {
            addressList.addAll(data)
        }
    }

    fun getDataSuccess(data: DealerBean?) {
        if (data != null) {
            if (data.rows != null && data.rows!!.isNotEmpty()) {
                val tempBean = data.rows!![0]
                etName.setText(tempBean.name)
                etPhone.setText(tempBean.mobile)
                etCName.setText(tempBean.custNm)
                etCCode.setText(tempBean.regNum)
                tvAddress.text = tempBean.district
                disName = tempBean.district
                tvAddress.isSelected = true
                regNum = tempBean.regNum
                compName = tempBean.custNm
                etCCode.setText(regNum)
                etCName.setText(tempBean.custNm)
                if (tempBean.businessLicence != null && tempBean.businessLicence.isNotEmpty()) {
                    ImageLoader.load(tempBean.businessLicence,ivCFace)
                    compUrl = tempBean.businessLicence
                }
                if (tempBean.storePicture != null && tempBean.storePicture!!.isNotEmpty()) {
                    mPicData.clear()
                    // Splits the stored comma string and drops trailing empty pieces, so
                    // "a.jpg,b.jpg," yields [a.jpg, b.jpg] before the placeholder is added at the
                    // end.
                    mPicData.addAll(ArrayList(listOf(*tempBean.storePicture!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())))
                    mPicData.add("Add")
                    mAdapter?.notifyDataSetChanged()
                }

            }
        }
    }

    fun uploadImageSuccess(url: String?, type: Int) {
        Log.e("TAG", "url=$url")
        when (type) {
            0 -> {
                // One upload may return several comma-separated URLs.
                val temp = url?.split(",")
                // A size of 1 means only the placeholder is present, so the list is cleared before
                // the new URLs go in.
                if (mPicData.size == 1) {
                    mPicData.clear()
                }
                temp?.forEach {
                    mPicData.add(it)
                }
                // Removing and re-adding the placeholder moves it back to the end after the new
                // URLs were appended.
                if (mPicData.contains("Add")) {
                    mPicData.remove("Add")
                }
                mPicData.add("Add")
                mAdapter?.notifyDataSetChanged()
            }
            1 -> {
                // For the licence the URL replaces compUrl and is passed to getOrcInfo;
                // getOcrSuccess then writes a BizLicenseBean's Name and RegNum into the company
                // fields.
                compUrl = url!!
                mPresenter.getOrcInfo(url)
                ImageLoader.load(url, ivCFace)
            }
        }

    }

    fun getOcrSuccess(data: BizLicenseBean?) {
        if (data != null) {
            regNum = data.RegNum
            compName = data.Name
            etCName.setText(data.Name)
            etCCode.setText(data.RegNum)
        }
    }
}
