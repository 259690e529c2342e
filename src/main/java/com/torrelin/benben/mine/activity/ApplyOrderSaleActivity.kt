/*
 * Runs the screen where a user files an after-sale request against one of their orders, or reopens
 * an earlier request to edit it. initView wires the views, and initData fills them from the intent
 * extras and sets up two image grids. Each grid is backed by a list whose last entry is the "Add"
 * placeholder. Picking an order in SelectSaleOrderActivity sets addressInfo. Submitting runs
 * commitApply, then uploadImg, then either uploadImageSuccess (after the presenter's upload) or
 * applySale directly; applySuccess runs once the presenter reports success.
 */
package com.torrelin.benben.mine.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.shinichi.library.ImagePreview
import com.google.gson.Gson
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.mine.bean.AddressBean
import com.torrelin.benben.mine.bean.OrderManagerInfoBean
import com.torrelin.benben.mine.bean.SaleDetailBean
import com.torrelin.benben.mine.presenter.ApplyPresenter
import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.communal.FileChooseUtil
import com.torrelin.communal.RegexUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter
import java.io.File

/**
 * The presenter calls back into this activity through its public methods: addressListSuccess,
 * uploadImageSuccess and applySuccess.
 */
class ApplyOrderSaleActivity : MBaseActivity() {

    private lateinit var mPresenter: ApplyPresenter

    /**
     * The adapter for rvImg; it renders mPicData, so any change to that list must be followed by
     * notifyDataSetChanged.
     */
    lateinit var mAdapter: ImageLoaderAdapter
    private var uploadIndex = 0
    /**
     * Holds the after-sale images as remote URLs or local paths, always kept with the "Add"
     * placeholder as its last entry.
     */
    val mPicData: MutableList<String> = mutableListOf()

    private lateinit var rvImg: RecyclerView
    private lateinit var rGroup: RadioGroup
    private lateinit var rbImg:RadioButton
    private lateinit var rbOrder:RadioButton
    private lateinit var btnConfirm: Button
    private lateinit var tvRight: TextView
    private lateinit var tvAddress: TextView
    private lateinit var tvName: TextView
    private lateinit var tvMax: TextView
    private lateinit var tvOrderNum: TextView
    private lateinit var etOtherContact: EditText
    private lateinit var llAddressInfo: LinearLayout
    /**
     * applyTpe is sent as leixing, and it decides whether commitApply requires proof images.
     */
    private var applyTpe = 1 //1图片，2单号
    private lateinit var llInfo: LinearLayout
    private lateinit var llOrderNum: LinearLayout
    private lateinit var llProof: LinearLayout
    private lateinit var etProof: EditText
    private lateinit var recycleViewProof: RecyclerView
    lateinit var mProofAdapter: ImageLoaderAdapter
    /**
     * Holds the proof images and follows the same "Add"-last rule as mPicData; uploadImg reads
     * only this list.
     */
    val mPicData1: MutableList<String> = mutableListOf()
    private val picList1: MutableList<File> = mutableListOf()
    /**
     * Collects the local proof files waiting to be uploaded; uploadImageSuccess empties it once an
     * upload succeeds.
     */
    private val picList2: MutableList<File> = mutableListOf()
    /**
     * The merchant id sent as usermerchantId; it stays -1 unless the intent or an edited request
     * supplies one.
     */
    private var storyId = -1
    private var saleDetail : SaleDetailBean? = null
    private var orderSn = ""

    private var address = "" //地址
    private var mobile = "" //手机号
    private lateinit var etOrder : EditText
    private lateinit var etContent: EditText
    private var imgUrls = ""
    /**
     * imgUrls1 is the comma-joined list of proof image URLs that applySale sends as shouhoImg.
     */
    private var imgUrls1 = ""

    override fun initView() {
        mPresenter = ApplyPresenter(this)
        llAddressInfo = findViewById(R.id.ll_address_info)
        tvRight = findViewById(R.id.tv_right)
        tvRight.text = "售后记录"
        tvRight.visibility = View.VISIBLE
        tvOrderNum = findViewById(R.id.tv_order_num)
        etOtherContact = findViewById(R.id.et_other_connect)
        tvAddress = findViewById(R.id.tv_address)
        tvName = findViewById(R.id.tv_name)
        tvMax = findViewById(R.id.tv_max)
        etOrder = findViewById(R.id.et_order)
        etContent = findViewById(R.id.et_content)
        llInfo = findViewById(R.id.ll_info)
        llOrderNum = findViewById(R.id.ll_order_num)
        rvImg = findViewById(R.id.recycle_view)
        rGroup = findViewById(R.id.radio_group)
        rbImg = findViewById(R.id.radio_img)
        rbOrder = findViewById(R.id.radio_order)
        btnConfirm = findViewById(R.id.btn_commit)
        llProof = findView(R.id.ll_proof)
        etProof = findViewById(R.id.et_proof)
        recycleViewProof = findViewById(R.id.recycle_view_proof)
        var mLayoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvImg.layoutManager = mLayoutManager
        var mLayoutManager1 = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        recycleViewProof.layoutManager = mLayoutManager1
        // Switching mode only toggles which input block is visible; content already typed in the
        // hidden block is kept.
        rGroup.setOnCheckedChangeListener { _, checkedId: Int ->
            if (checkedId == R.id.radio_img) {
                applyTpe = 1
                llOrderNum.visibility = View.GONE
                llProof.visibility = View.VISIBLE
            } else if (checkedId == R.id.radio_order) {
                applyTpe = 2
                llOrderNum.visibility = View.VISIBLE
                llProof.visibility = View.GONE
            }
        }

        btnConfirm.setOnClickListener {
            commitApply()
        }

        // Opens the after-sale records list by its registered name, with type 0.
        tvRight.setOnClickListener {
            val bundle = Bundle()
            bundle!!.putInt("type", 0)
            TUICore.startActivity("SaleOrderActivity", bundle)
        }

        bindView<LinearLayout>(R.id.ll_select_order).setOnClickListener {
            val bundle = Bundle()
            bundle!!.putInt("aid", storyId)
            // The chosen order comes back as a JSON string of UserAddressVo in the result Intent's
            // data Uri. Returning with no Intent leaves the current selection unchanged.
            TUICore.startActivityForResult(mContext as ActivityResultCaller?, SelectSaleOrderActivity::class.java,
                bundle,
                ActivityResultCallback<ActivityResult> {
                    val data1 = it.data
                    if (data1 == null) {
                        return@ActivityResultCallback
                    }
                    var str = data1.getData().toString()
                    Log.e(TAG, "initView: ----------->"+str )
                    if (str.isNotEmpty()) {
                        // Setting addressInfo is what later lets commitApply get past its first
                        // check.
                        addressInfo = Gson().fromJson(str, OrderManagerInfoBean.RowsBean.UserAddressVo::class.java)
                        llAddressInfo.visibility = View.VISIBLE
                        addressInfo?.let {
                            tvAddress.text = it!!.province+it.city+it.district+it.detail
                            tvName.text = it!!.realName+"  "+it.mobile
                            tvOrderNum.text = it!!.orderSn
                            tvOrderNum.isSelected = true
                        }
                    }
                })
        }
    }

    /**
     * Fills the contact line from the first address only; a null result or empty rows leaves the
     * views as they are.
     */
    fun addressListSuccess(data: AddressBean?) {
        if (data != null && data.rows.isNotEmpty()) {
            val bean = data!!.rows[0]
            tvName.text = bean.realName + " " + bean.mobile
            address = bean.province + bean.city + bean.district + bean.detail
            tvAddress.text = address
        }
    }

    /**
     * The lateinit views are read here, so initView must already have run.
     */
    override fun initData() {
        val bundle = intent!!.extras
        if (bundle != null) {
            storyId = bundle.getInt("storyId")
            // A non-empty "json" extra means an existing request is being edited; its fields
            // prefill the form.
            var sale = bundle!!.getString("json","")
            if(sale != ""){
                saleDetail = Gson().fromJson(sale,SaleDetailBean::class.java)
            }
        }
        etOrder.setText(orderSn)
        if(saleDetail != null){
            // An edited request's usermerchantId replaces the storyId extra.
            storyId = saleDetail!!.usermerchantId
            etOrder.setText(saleDetail!!.orderSn)
            if(saleDetail!!.leixing == "2"){
                // rGroup.check also fires the listener set in initView when the selection changes,
                // and that listener toggles llProof.
                rGroup.check(R.id.radio_order)
                applyTpe = 2
                llOrderNum.visibility = View.VISIBLE
            } else {
                rGroup.check(R.id.radio_img)
                applyTpe = 1
                llOrderNum.visibility = View.GONE
                etProof.setText(saleDetail!!.pingzheng)
                // Splitting "a,b," gives ["a","b",""], and dropLastWhile trims this to ["a","b"];
                // an empty string yields an empty list.
                mPicData1.addAll(saleDetail!!.pingzhengImg.split(",").dropLastWhile { it.isEmpty() })
            }
            etContent.setText(saleDetail!!.content)
            mPicData.addAll(saleDetail!!.shouhoImg.split(",").dropLastWhile { it.isEmpty() })
        }

        // 末尾的"Add"项为添加图片按钮
        mPicData.add("Add")
        mAdapter = ImageLoaderAdapter(R.layout.item_add_pic, mPicData, true)
        rvImg.adapter = mAdapter
        // Tapping the last cell (the placeholder) opens the picker; tapping any other cell opens a
        // preview at that same index.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == mPicData.size - 1) {
                ImageSelectDialog(this, false, true, object : ImageSelectDialog.OnConfirmListener {
                    override fun onSelectPicSuccess(picList: List<File>) {
                        // The count includes the placeholder. With 3 images plus "Add" (size 4),
                        // picking 6 gives 10 and is accepted, leaving 9 images and "Add"; picking
                        // 7 gives 11 and is rejected.
                        if (picList.size + mPicData.size > 10) {
                            ToastUtils.show("最多选择9张照片")
                            return
                        }

                        // When only the placeholder is left, the list is cleared before the new
                        // paths are appended.
                        if (mPicData.size == 1) mPicData.clear()
                        for (file in picList) {
                            mPicData.add(file.absolutePath)
                        }

                        // remove drops the first "Add", and it is then appended again so the
                        // placeholder stays last.
                        if (mPicData.contains("Add")) mPicData.remove("Add")

                        mPicData.add("Add")
                        mAdapter.notifyDataSetChanged()
                    }
                })
            } else {
                ImagePreview.getInstance()
                    .setIndex(position)
                    .setContext(mContext)
                    .setImageList(mPicData)
                    .setShowDownButton(false).start()
            }
        }
        // Tapping a cell's cancel icon removes that entry by its adapter position.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_cancel) {
                mPicData.removeAt(position)
                mAdapter.notifyDataSetChanged()
            }
        }

        // The proof grid repeats the after-sale grid's add, preview and remove logic, but works on
        // mPicData1 and mProofAdapter.
        mPicData1.add("Add")
        mProofAdapter = ImageLoaderAdapter(R.layout.item_add_pic, mPicData1, true)
        recycleViewProof.adapter = mProofAdapter
        mProofAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == mPicData1.size - 1) {
                ImageSelectDialog(this, false, true, object : ImageSelectDialog.OnConfirmListener {
                    override fun onSelectPicSuccess(picList: List<File>) {
                        if (picList.size + mPicData1.size > 10) {
                            ToastUtils.show("最多选择9张照片")
                            return
                        }
                        if (mPicData1.size == 1) mPicData1.clear()
                        for (file in picList) {
                            mPicData1.add(file.absolutePath)
                        }
                        if (mPicData1.contains("Add")) mPicData1.remove("Add")
                        mPicData1.add("Add")
                        mProofAdapter.notifyDataSetChanged()
                    }
                })
            } else {
                ImagePreview.getInstance()
                    .setIndex(position)
                    .setContext(mContext)
                    .setImageList(mPicData1)
                    .setShowDownButton(false).start()
            }
        }
        mProofAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_cancel) {
                mPicData1.removeAt(position)
                mProofAdapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Checks the form in order and stops at the first failure with a toast: an order must be
     * chosen, the description must not be empty, and mode 1 needs at least one proof image. A size
     * of 1 or less means only "Add" is present.
     */
    private fun commitApply() {
        if(addressInfo == null){
            ToastUtils.show("请选择订单")
            return
        }

        var content = etContent.text.toString().length
        if (content == 0) {
            ToastUtils.show("请输入问题描述")
            return
        }

        if(applyTpe == 1 && mPicData1.size <=1){
            ToastUtils.show("请上传凭证图片")
            return
        }

        // The extra contact is optional; it is checked only when something was typed.
        if(etOtherContact.text.toString().isNotEmpty()){
            if(!RegexUtils.checkMobilePhone(etOtherContact.text.toString()!!)){
                ToastUtils.show("请输入正确的其他联系方式手机号")
                return
            }
        }

        uploadImg()
    }

    /**
     * Entries that contain "http" are appended to imgUrls1 with a trailing comma. Other entries,
     * except the placeholder, are turned into Files to be uploaded.
     */
    fun uploadImg() {
        imgUrls1 = ""
        for (url in mPicData1) {
            if(url.contains("http")) imgUrls1 += "$url,"
            else {
                if(!url.contains("Add")){
                    val file = File(FileChooseUtil.getPath(mContext, Uri.parse(url)))
                    picList2.add(file)
                }
            }
        }

        if (picList2.isNotEmpty()) {
            // Type 1 marks this as a proof-image upload; uploadImageSuccess uses the type to
            // decide where the returned URLs go.
            mPresenter.upLoadImg(picList2, 1)
            uploadIndex += 1
        } else {
            // When there is nothing local to upload, the request is sent straight away with the
            // URLs already gathered.
            applySale()
        }
    }

    /**
     * The earlier part already ends in a comma, so "A," plus "B,C" gives "A,B,C". With no earlier
     * URLs, the returned string is used as it is.
     */
    fun uploadImageSuccess(urls: String, type: Int) {
        if(type == 1){
            imgUrls1 = if(imgUrls1 != "") "$imgUrls1"+urls else urls
        }
        picList2.clear()
        applySale()
    }

    /**
     * Builds the request body from the form fields, the mode and imgUrls1, then hands it to the
     * presenter; applySuccess runs when it succeeds.
     */
    private fun applySale() {
        val paramMap = mutableMapOf<String,Any>()
        paramMap["usermerchantId"] = storyId
        paramMap["content"] = etContent.text.toString()
        paramMap["shouhoImg"] = imgUrls1
        // leixing carries applyTpe.
        paramMap["leixing"] = applyTpe
        // pingzheng carries the proof text, which only applyTpe 1 shows and reads back.
        if (applyTpe == 1) paramMap["pingzheng"] = etProof.text.toString()

        paramMap["otherMobile"] = etOtherContact.text.toString()
        // Order number, address, contact and coordinates all come from the order picked in
        // SelectSaleOrderActivity.
        addressInfo?.let {
            paramMap["orderSn"] = it!!.orderSn
            paramMap["address"] = it!!.detail
            paramMap["mobile"] = it!!.mobile
            paramMap["nickName"] = it!!.realName
            paramMap["province"] = it!!.province
            paramMap["city"] = it!!.city
            paramMap["district"] = it!!.district
            paramMap["lat"] = it!!.lat
            paramMap["lng"] = it!!.lng

        }

        mPresenter.applySale(paramMap)
    }

    fun applySuccess() {
        ToastUtils.show("申请成功")
        finish()
    }

    override fun getLayout(): Int {
        return R.layout.activity_apply_order_sale
    }

    override fun initTitle() {
        setToolbarView("申请售后", MODE_BACK)
    }

    /**
     * A result code of 1 carrying "address_data" replaces the displayed address and contact. A
     * null bean shows a failure toast and changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1) {
            data!!.let {
                val addressBean = it.getSerializableExtra("address_data") as AddressBean.RowsBean?
                if (addressBean == null) {
                    ToastUtils.show("更换地址失败")
                    return
                }
                address = addressBean.detail
                tvAddress.text = addressBean.province + addressBean.city + addressBean.district + addressBean.detail
                tvName.text = addressBean.realName + " " + addressBean.mobile
            }
        }
    }
    /**
     * Set only from the SelectSaleOrderActivity result; commitApply refuses to submit while it is
     * null.
     */
    private var addressInfo : OrderManagerInfoBean.RowsBean.UserAddressVo? = null
}
