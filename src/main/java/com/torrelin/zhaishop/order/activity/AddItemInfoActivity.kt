/*
 * Lets a shop, designer or installer, chosen by the saved role type, review or submit the add-item
 * record for one order. The record covers the actual projected area, service photos, quotation
 * images, a rich-text description and per-role extra amounts. initData reads the role, the mode
 * extra and the order number and asks AddInfoPresenter for the order detail; getOrderDetail then
 * sets the labels and final-image display and, for modes other than 0, 3 and 4, requests the
 * existing add record, which getAddInfoSuccess loads into the form. Both image grids keep the
 * literal "Add" entry as their picker tile, and each place that refills their lists re-appends it
 * last. btnTwo validates the form, uploadImages joins the grid URLs into comma strings, and
 * uploadAddInfo sends a map to the presenter call chosen by mType; getOrderDetail must run before
 * the handlers that read the lateinit orderData.
 */
package com.torrelin.zhaishop.order.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cc.shinichi.library.ImagePreview

import com.sendtion.xrichtext.RichTextEditor
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.order.activity.bean.OrderDetailsBean
import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.benben.view.UITool
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.RegexUtils
import com.torrelin.communal.StringUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter
import com.torrelin.zhaishop.order.bean.AddItemInfoBean
import com.torrelin.zhaishop.order.presenter.AddInfoPresenter

import java.io.File

/**
 * 服务审核、增项描述
 */
class AddItemInfoActivity: MBaseActivity() {

    /**
     * Created in initView; initData calls it, so initView must have run first.
     */
    lateinit var mPresenter: AddInfoPresenter
    private lateinit var orderSn: String
    /**
     * Set only in getOrderDetail; the buttons, initBasicsInfo and the edit and show methods read
     * it and would throw if it is still uninitialized.
     */
    private lateinit var orderData: OrderDetailsBean
    private lateinit var tvProjection: TextView
    private lateinit var tvRealProject: EditText
    private lateinit var tvDescribe: RichTextEditor
    /**
     * Existing add record, null until getAddInfoSuccess runs. Modes 1 and 2 refuse to open or
     * submit while it is null, and deleteAddInfoSuccess zeroes its amounts.
     */
    private var addItem: AddItemInfoBean? = null
    /**
     * Role type copied from SaveUserInfo in initData; the branches below treat 2 as shop, 3 as
     * designer and 4 as installer, and -1 means not yet read.
     */
    private var styles = -1
    /**
     * Besides the values listed, 3 and 4 are handled too: btnOne opens the designer or installer
     * editor for them, and uploadAddInfo creates a new record for them as for 0.
     */
    private var mType = -1//mType  2服务增项 1服务审核 0增加增项
    /**
     * Copied from the order in getOrderDetail; 12 and 13 show the amount editor in designEditInfo
     * and installEditInfo.
     */
    private var orderType = -1

    private lateinit var scrollView: NestedScrollView
    private lateinit var ivAddPic: ImageView
    private lateinit var tvAddPic: View
    private lateinit var mViewLine1: View
    private lateinit var mViewLine2: View
    private lateinit var btnOne: Button
    private lateinit var btnTwo: Button
    private lateinit var llAddDescribe: LinearLayout
    private lateinit var llLook: LinearLayout
    private lateinit var llFinalImage: LinearLayout
    private lateinit var llEditTag: LinearLayout
    private lateinit var llShopUpload: LinearLayout
    private lateinit var llBtnTag: LinearLayout
    private lateinit var rlDesign: RelativeLayout
    private lateinit var rlStore: RelativeLayout
    private lateinit var rlInstall: RelativeLayout
    private lateinit var rvImage1: RecyclerView
    private lateinit var rvImage2: RecyclerView
    private lateinit var rvImage3: RecyclerView
    private lateinit var recyclerViewFinal: RecyclerView
    private lateinit var etDesign: EditText
    private lateinit var etStore: EditText
    private lateinit var etInstall: EditText
    private lateinit var mAdapter: ImageLoaderAdapter
    private lateinit var mAdapter2: ImageLoaderAdapter
    private lateinit var mAdapterFinal: ImageLoaderAdapter
    /**
     * Service images shown in rvImage1; the last element is the literal "Add" that the adapter
     * shows as the picker tile, so a list of size 1 holds no real image.
     */
    var mPicData: MutableList<String>  = mutableListOf()
    /**
     * Quotation images in rvImage2, with the same trailing "Add" entry; a shop needs at least one
     * real entry here to submit.
     */
    var mPicData2: MutableList<String>  = mutableListOf()
    /**
     * Image URLs inserted into the description editor by uploadOneImgSuccess; cleared by
     * deleteAddInfoSuccess.
     */
    private var mPicData3: MutableList<String>  = mutableListOf()
    private var mAdapter3: ImageLoaderAdapter? = null
    private var picList3: MutableList<File> = mutableListOf()
    /**
     * Entries of the final picture, split on commas by initImage; this class appends to it and
     * never clears it.
     */
    private var mPicDataFinal: MutableList<String> = mutableListOf()
    /**
     * Whether the add-item description section is open; submitting with it false while the saved
     * record has a description also sends a delete request.
     */
    private var isShowAddInfo = false
    private var projection: String? = null
    /**
     * Comma-joined URLs rebuilt by uploadImages just before each submit, imgUrl1 from mPicData and
     * imgUrl2 from mPicData2.
     */
    private var imgUrl1: String = ""
    private var imgUrl2: String = ""
    /**
     * Final picture string from the designer image; when it is non-empty, btnTwo skips the
     * service-image count checks and tv_look_online opens it.
     */
    private var finalUrl: String = ""

    override fun getLayout(): Int {
        return R.layout.activity_add_item_info
    }

    override fun initTitle() {
        setToolbarView("服务审核", MODE_BACK)
    }

    override fun initView() {
        llLook = findViewById(R.id.ll_look)
        llFinalImage = findViewById(R.id.ll_final_image)
        mPresenter = AddInfoPresenter(this)
        scrollView = findViewById(R.id.tag1)
        ivAddPic = findViewById(R.id.iv_add_pic)

        mViewLine1 = findViewById(R.id.view_tag3)
        mViewLine2 = findViewById(R.id.view_tag4)
        btnOne = findViewById(R.id.btn_one)
        btnTwo = findViewById(R.id.btn_two)
        tvProjection = findViewById(R.id.tv_projection)
        tvRealProject = findViewById(R.id.tv_real_projection)
        tvDescribe = findViewById(R.id.tv_describe)
        tvAddPic = findViewById(R.id.ll_add_pic)
        llShopUpload = findViewById(R.id.ll_shop_upload)
        llAddDescribe = findViewById(R.id.ll_add_describe)
        llEditTag = findViewById(R.id.ll_edit_tag)
        rlDesign = findViewById(R.id.tv_design_money)
        rlStore = findViewById(R.id.tv_store_money)
        rlInstall = findViewById(R.id.tv_install_money)
        llBtnTag = findViewById(R.id.ll_tag)
        etDesign = findViewById(R.id.et_design)
        etStore = findViewById(R.id.et_store)
        etInstall = findViewById(R.id.et_install)
        rvImage1 = findViewById(R.id.rv_recycle)
        rvImage2 = findViewById(R.id.recycle_view)
        rvImage3 = findViewById(R.id.rv_image2)
        recyclerViewFinal = findViewById(R.id.recycle_view_final)
        //每个item占1列
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvImage1.layoutManager = staggeredGridLayoutManager
        val staggeredGridLayoutManager2 = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvImage2.layoutManager = staggeredGridLayoutManager2
        val mLinearLayoutManager3 = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        recyclerViewFinal.layoutManager = mLinearLayoutManager3
        // rvImage3 gets a vertical list instead of the three-column grids used above.
        val manager3 = LinearLayoutManager(mContext)
        manager3.orientation = RecyclerView.VERTICAL
        rvImage3.layoutManager = manager3
        initEdittext()
        bindView<View>(R.id.tv_look_online){
            // Documents go to the online viewer by extension; the match is case-sensitive, so a
            // name ending in .PDF goes on to the video and image checks instead.
            if (finalUrl.endsWith(".pdf") || finalUrl.endsWith(".xls") || finalUrl.endsWith(".xlsx")
                || finalUrl.endsWith(".doc") || finalUrl.endsWith(".docx") || finalUrl.endsWith(".ppt") || finalUrl.endsWith(".pptx")
                ){
                //在线查看
                var bundle = Bundle()
                bundle.putString("url", finalUrl)
                TUICore.startActivity("LookFileOnlineActivity", bundle)
            }else{
                if (RegexUtils.isVideo(finalUrl)){
                    var bundle = Bundle()
                    bundle.putString("path", finalUrl)
                    TUICore.startActivity("VideoPlayerActivity", bundle)
                }else if(RegexUtils.isImage(finalUrl)){
                    ImagePreview.getInstance().setContext(mContext!!)
                        .setImage(finalUrl).setShowDownButton(false).start()
                }else{
                    ToastUtils.show("不支持的格式")
                }
            }
        }
        // Downloads only when the order has a designer image whose final picture is non-null and
        // non-empty; otherwise the tap does nothing.
        bindView<View>(R.id.tv_download_file) {
            if (orderData.designerImage != null) {
                if (orderData.designerImage.finalPicture != null) {
                    var fileUrl = orderData.designerImage.finalPicture!!
                    if (fileUrl.isNotEmpty()) {
                        downloadFile(fileUrl)
                    }
                }
            }
        }

        // Toggles the description section. Closing clears the editor and amount fields locally
        // only; the server record is deleted later, at submit time, in uploadAddInfo. Opening
        // picks the editor by mType, and for mode 2 by role using the loaded record.
        btnOne.setOnClickListener{
            if (isShowAddInfo){
                btnOne.text = "添加增项描述"
                deleteAddInfo()
                isShowAddInfo = false
            }else{
                btnOne.text = "删除增项描述"
                isShowAddInfo = true
                // Modes outside 0 to 4 still flip the flag and the label but open no section.
                when(mType){
                    0, 1 -> shopEditInfo()
                    3 -> designEditInfo()
                    4 -> installEditInfo()
                    2 ->{
                        if (addItem == null){
                            ToastUtils.show("未获取到增项信息，请稍后再试")
                            return@setOnClickListener
                        }
                        if (styles == 2) {//店铺
                            initShopShowInfo(addItem!!)
                        } else if (styles == 3) {//设计师
                            initDesignShowInfo(addItem!!)
                        } else if (styles == 4) {//安装师
                            initInstallShowInfo(addItem!!)
                        }
                    }
                }
            }

        }

        btnTwo.setOnClickListener{
            // Checks run in order and stop at the first failure; the text must parse as a number
            // above zero, so "0.00" and "abc" both fail the second check.
            if (tvRealProject.text.isEmpty()){
                UITool.showEditError(tvRealProject, "请输入实际面积")
                return@setOnClickListener
            }
            if ((tvRealProject.text.toString().toDoubleOrNull() ?: 0.0) <= 0.0){
                ToastUtils.show("实际投影面积需大于0")
                return@setOnClickListener
            }
            // Without a final picture at least one real service image is required, since size 1
            // means only the "Add" tile.
            if (finalUrl.isEmpty()) {
                if (mPicData.size <= 1) {
                    ToastUtils.show("请补上传服务图片")
                    return@setOnClickListener
                }
            }
            //非店铺角色需上传不少于6张服务图片
            if (finalUrl.isEmpty()) {
                // The size includes the "Add" tile, so 7 means six real images; five images plus
                // the tile gives 6 and is rejected.
                if (SaveUserInfo.getInstance().roleType != 2) {
                    if (mPicData.size < 7) {
                        ToastUtils.show("请上传不少于6张服务图片")
                        return@setOnClickListener
                    }
                }
            }
            // The quotation check for shops happens later, inside uploadAddInfo.
            uploadImages()
        }

        //添加图片
        ivAddPic.setOnClickListener {
            ImageSelectDialog(this, false, true, QuotationButtonPickListener(this))
        }

        //编辑器中图片的添加
        tvAddPic.setOnClickListener {
            ImageSelectDialog(this, false, true, DescriptionPicturePickListener(this))
        }
    }

    override fun initData() {
        styles = SaveUserInfo.getInstance().roleType
        // Throws if the activity was started without extras; a missing add_info_type reads as 0.
        mType = intent.extras!!.getInt("add_info_type")
        orderSn = intent.extras!!.getString("orderSn", "")

        // Requests the order detail for this order number, role and saved account id.
        mPresenter.getOrderDetail(orderSn, styles, SaveUserInfo.getInstance().aid)
        //店铺角色显示上传区域
        if (styles == 2) {
            llShopUpload.visibility = View.VISIBLE
        }

        // Seeds the service grid with only the picker tile.
        mPicData.add("Add")
        mAdapter = ImageLoaderAdapter(R.layout.item_add_pic, mPicData, true)
        rvImage1.adapter = mAdapter

        // The tile sits at the last position, so tapping it opens the picker and tapping any other
        // position previews the list from that index.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == mPicData.size - 1) {
                //添加图片
                ImageSelectDialog(
                    this,
                    false,
                    true,
                    ServicePicturePickListener(this))
            } else {
                //查看网络图片
                ImagePreview.getInstance()
                    .setIndex(position)
                    .setContext(mContext!!)
                    .setImageList(mPicData)
                    .setShowDownButton(false)
                    .start()
            }
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_cancel) {
                // The adapter was given this same list object, so removing from the list and
                // notifying is enough to redraw.
                mPicData.removeAt(position)
                mAdapter.notifyDataSetChanged()
            }
        }

        // Same tile convention as mPicData, for the quotation grid.
        mPicData2.add("Add")
        mAdapter2 = ImageLoaderAdapter(R.layout.item_add_pic, mPicData2, true)
        rvImage2.adapter = mAdapter2
        mAdapter2.setOnItemClickListener { adapter, view, position ->
            if (position == mPicData2.size - 1) {
                //添加图片
                ImageSelectDialog(this, false, true, QuotationTilePickListener(this))
            } else {
                //查看网络图片
                ImagePreview.getInstance()
                    .setIndex(position)
                    .setContext(mContext!!)
                    .setImageList(mPicData2)
                    .setShowDownButton(false)
                    .start()
            }
        }

        mAdapter2.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_cancel) {
                mPicData2.removeAt(position)
                mAdapter2.notifyDataSetChanged()
            }
        }

    }

    /**
     * Keeps the record, fills the shared fields from the order's latest record, then opens the
     * role's section only if the record holds content for that role: a non-empty description or a
     * non-zero amount. A shop record with only installerMoney 50.0 opens the shop section, while a
     * designer with only installerMoney 50.0 opens nothing.
     */
    fun getAddInfoSuccess(data: AddItemInfoBean) {
        addItem = data
        initBasicsInfo()
        if (styles == 2 && ((data.beizhu != null && data.beizhu != "") ||
                    (data.shopMoney != 0.0 && data.shopMoney != null) ||
                    (data.installerMoney != 0.0 && data.installerMoney != null) ||
                    (data.designerMoney != 0.0 && data.designerMoney != null))) {
            initShopShowInfo(data)
            // initShopShowInfo does not set these itself, unlike the designer and installer
            // variants.
            isShowAddInfo = true
            btnOne.text = "删除增项描述"
        }else if (styles == 3 && ((data.beizhu != null && data.beizhu != "") ||
                    (data.designerMoney != 0.0 && data.designerMoney != null))) {
            initDesignShowInfo(data)
        }else if (styles == 4 && ((data.beizhu != null && data.beizhu != "") ||
                    (data.installerMoney != 0.0 && data.installerMoney != null))) {
            initInstallShowInfo(data)
        }
    }

    fun getOrderDetail(data :OrderDetailsBean?){
        // A null detail is ignored, leaving orderData uninitialized.
        if (data == null)return
        // With a designer image the editable service grid is replaced by the read-only
        // final-picture area.
        if (data.designerImage != null){
            rvImage1.visibility = View.GONE
            llFinalImage.visibility = View.VISIBLE
            finalUrl = data.designerImage.finalPicture.toString()
            initImage(finalUrl)
        }else{
            rvImage1.visibility = View.VISIBLE
            llFinalImage.visibility = View.GONE
        }

        if (data.orderGoodsListVos != null && data.orderGoodsListVos.isNotEmpty()){
            // The first goods item decides the units: type "1" relabels the fields as estimated
            // and actual processing counts in sheets, type "2" as unfolded area, and other values
            // keep the layout's labels.
            if (data.orderGoodsListVos[0].isDealerType == "1"){
                bindText<View>(R.id.tv_tag1, "预估加工数量")
                bindText<View>(R.id.tv_money_tag3, "张")
                bindText<View>(R.id.tv_tag2, "实际加工数量")
                bindText<View>(R.id.tv_money_tag4, "张")
                tvRealProject.hint = "请输入实际加工张数"
            }else if (data.orderGoodsListVos[0].isDealerType == "2"){
                bindText<View>(R.id.tv_tag1, "预估展开面积")
                bindText<View>(R.id.tv_tag2, "实际展开面积")
                tvRealProject.hint = "请输入实际展开面积"
            }
        }

        orderData = data
        projection = data.projection
        orderType = data.orderType
        tvProjection.text = projection

        // Creation modes start with the section closed; review and update modes instead fetch the
        // existing record when an order number is present.
        if (mType == 0 || mType == 3 || mType == 4){
            btnOne.text = "添加增项描述"
            btnOne.visibility = View.VISIBLE
        }else{
            if (orderSn.isNotEmpty()){
                mPresenter.queryAddRecord(orderData.aid)
            }
        }
    }

    /**
     * Resets the section locally only; no request is made here.
     */
    private fun deleteAddInfo(){
        llAddDescribe.visibility = View.GONE
        llEditTag.visibility = View.GONE
        picList3.clear()
        tvDescribe.clearAllLayout()
        // An empty text field is re-added after clearing so the editor still accepts typing.
        tvDescribe.addEditTextAtIndex(tvDescribe.lastIndex, "")
        etDesign.setText("")
        etStore.setText("")
        etInstall.setText("")
    }

    /**
     * Rows stay visible through the empty branches. The installer row hides only when there is no
     * installer id, no installer price id, and either no extra info or installerServiceModel equal
     * to 3; the designer row hides when there is neither a designer id nor a designer price id.
     */
    private fun shopEditInfo(){
        llAddDescribe.visibility = View.VISIBLE
        llEditTag.visibility = View.VISIBLE
        llShopUpload.visibility = View.VISIBLE
        if (orderData.installerId != "" && orderData.installerId != null) {

        } else if (orderData.installerPriceId != null || (orderData.orderExInfo != null && orderData.orderExInfo.installerServiceModel != 3)) {
        } else {
            rlInstall.visibility = View.GONE
            mViewLine2.visibility = View.GONE
        }
        if (orderData.designerId != "" && orderData.designerId != null) {

        } else if (orderData.designerPriceId != null) {
        } else {
            rlDesign.visibility = View.GONE
            mViewLine1.visibility = View.GONE
        }
    }

    /**
     * Hides the shop upload area; only for order type 12 is the amount editor shown, with just the
     * design row, otherwise its visibility is left as it was.
     */
    private fun designEditInfo(){
        llAddDescribe.visibility = View.VISIBLE
        llShopUpload.visibility = View.GONE
        if (orderType == 12){
            llEditTag.visibility = View.VISIBLE
            rlStore.visibility = View.GONE
            rlInstall.visibility = View.GONE
        }
        mViewLine2.visibility = View.GONE
        mViewLine1.visibility = View.GONE
    }

    /**
     * Installer counterpart of designEditInfo, keyed on order type 13 and keeping only the install
     * row.
     */
    private fun installEditInfo(){
        llAddDescribe.visibility = View.VISIBLE
        llShopUpload.visibility = View.GONE
        if (orderType == 13){
            llEditTag.visibility = View.VISIBLE
            rlStore.visibility = View.GONE
            rlDesign.visibility = View.GONE
        }
        mViewLine2.visibility = View.GONE
        mViewLine1.visibility = View.GONE
    }

    /**
     * Reads the order's newAddRecordsInfo, not addItem, so orderData must be set; without that
     * record nothing changes.
     */
    private fun initBasicsInfo(){
        var addInfo =  orderData.newAddRecordsInfo
        if (addInfo == null) return
        tvProjection.text = orderData.projection
        tvRealProject.setText(addInfo.shijiTouying)

        if (addInfo.imgs != null && addInfo.imgs.isNotEmpty()){
            rvImage1.visibility = View.VISIBLE
            mPicData.clear()
            // A trailing comma leaves an empty last piece that dropLastWhile removes:
            // "a.jpg,b.jpg," becomes [a.jpg, b.jpg], and then the tile is appended.
            var listImg = addInfo.imgs.split(",").dropLastWhile { it.isEmpty() }
            mPicData.addAll(listImg)
            mPicData.add("Add")
            mAdapter.notifyDataSetChanged()
        }
        if (addInfo.exImgs != null && addInfo.exImgs.isNotEmpty()){
            rvImage2.visibility = View.VISIBLE
            mPicData2.clear()
            var list2 = addInfo.exImgs.split(",").dropLastWhile { it.isEmpty() }
            mPicData2.addAll(list2)
            mPicData2.add("Add")
            mAdapter2.notifyDataSetChanged()
        }

        if (addInfo.beizhu != null && addInfo.beizhu.isNotEmpty()) {
            // Deferred with post so the editor is attached and laid out before the text and images
            // are inserted.
            tvDescribe.post {
                showEditData(addInfo.beizhu)
            }
        }
    }

    /**
     * Same row rules as shopEditInfo, then fills each amount only when it is positive; zero or
     * null leaves the field empty with a hint. A value of 120.0 shows as "120.0".
     */
    private fun initShopShowInfo(data: AddItemInfoBean){
        llEditTag.visibility = View.VISIBLE
        llAddDescribe.visibility = View.VISIBLE
        llShopUpload.visibility = View.VISIBLE

        if (orderData.installerId != null && orderData.installerId != "") {

        } else if (orderData.installerPriceId != null || (orderData.orderExInfo != null && orderData.orderExInfo.installerServiceModel != 3)) {

        } else {
            rlInstall.visibility = View.GONE
            mViewLine2.visibility = View.GONE
        }
        if (orderData.designerId != null && orderData.designerId != "") {

        } else if (orderData.designerPriceId != null) {
        } else {
            rlDesign.visibility = View.GONE
            mViewLine1.visibility = View.GONE
        }
        if (data.designerMoney != null && data.designerMoney!! > 0) {
            etDesign.setText(data.designerMoney.toString())
        } else {
            etDesign.hint = "请输入"
        }
        if (data.shopMoney != null && data.shopMoney!! > 0) {
            etStore.setText(data.shopMoney.toString())
        } else {
            etStore.hint = "请输入"
        }
        if (data.installerMoney != null && data.installerMoney!! > 0) {
            etInstall.setText(data.installerMoney.toString())
        } else {
            etInstall.hint = "请输入"
        }
    }

    /**
     * Opens the section in its shown state and keeps only the design amount; for order type 3 the
     * amount editor is hidden entirely.
     */
    private fun initDesignShowInfo(data: AddItemInfoBean){
        llEditTag.visibility = View.VISIBLE
        llAddDescribe.visibility = View.VISIBLE
        isShowAddInfo = true
        btnOne.text = "删除增项描述"
        if (orderData.orderType == 3){
            llEditTag.visibility = View.GONE
        }
        mViewLine2.visibility = View.GONE
        mViewLine1.visibility = View.GONE
        llShopUpload.visibility = View.GONE
        rlStore.visibility = View.GONE
        rlInstall.visibility = View.GONE
        if (data.designerMoney != null && data.designerMoney!! > 0) {
            etDesign.setText(data.designerMoney.toString())
        } else {
            etDesign.hint = "请输入"
        }
    }

    /**
     * Installer counterpart of initDesignShowInfo, keeping only the install amount.
     */
    private fun initInstallShowInfo(data: AddItemInfoBean){
        llEditTag.visibility = View.VISIBLE
        llAddDescribe.visibility = View.VISIBLE
        isShowAddInfo = true
        btnOne.text = "删除增项描述"
        if (orderData.orderType == 3){
            llEditTag.visibility = View.GONE
        }
        mViewLine2.visibility = View.GONE
        mViewLine1.visibility = View.GONE
        llShopUpload.visibility = View.GONE
        rlStore.visibility = View.GONE
        rlDesign.visibility = View.GONE
        if (data.installerMoney != null && data.installerMoney!! > 0) {
            etInstall.setText(data.installerMoney.toString())
        } else {
            etInstall.hint = "请输入"
        }
    }

    /**
     * Joins the real URLs with commas, then drops the trailing one: [a, b, Add] gives "a,b," and
     * then "a,b"; with no real images the string stays empty.
     */
    private fun uploadImages(){
        imgUrl1 = ""
        imgUrl2 = ""
        for (data in mPicData) {
            if (!data.contains("Add")) {
                imgUrl1 +=  "${data},"
            }
        }
        for (data in mPicData2) {
            if (!data.contains("Add")) {
                imgUrl2 += "${data},"
            }
        }
        imgUrl1 = imgUrl1.dropLast(1)
        imgUrl2 = imgUrl2.dropLast(1)
        uploadAddInfo()
    }

    /**
     * Builds the request map from the current form. Amounts are sent as the raw field text, so an
     * empty field sends an empty string.
     */
    private fun uploadAddInfo(){
        var map = HashMap<String, Any>()
        var beizhu = getEditData()

        map["orderId"] = orderData.aid
        // A shop must have quotation images; this return comes before the delete request, so
        // nothing at all is sent when it fails.
        if (SaveUserInfo.getInstance().roleType == 2 && imgUrl2.isEmpty()) {
            ToastUtils.show("请上传报价单")
            return
        }
        if (orderData.newAddRecordsInfo != null){
            // If the saved record had a description and the section has been closed, a delete
            // request goes out first, and the create, review or update call below still follows.
            if (orderData.newAddRecordsInfo.beizhu != null  && orderData.newAddRecordsInfo.beizhu != "" && !isShowAddInfo){//删除增项
                mPresenter.freeNewDeleteRecord(orderData.aid)
            }
        }

        map["imgs"] = imgUrl1

        //增项描述
        map["beizhu"] = beizhu
        // Maps the role to the typeSf code sent with the request: shop 2 to 3, designer 3 to 1,
        // installer 4 to 2, anything else to 0.
        var mType2 = when (styles) {
            2 -> {
                3
            }
            3 -> {
                1
            }
            4 -> {
                2
            }
            else -> {
                0
            }
        }
        map["orderType"] = orderData.orderType
        map["typeSf"] = mType2
        map["shijiTouying"] = tvRealProject.text.toString()
        if (imgUrl2.isNotEmpty()) {
            map["exImgs"] = imgUrl2
        }
        if (etStore.text != null) {
            map["shopMoney"] = etStore.text.toString()
        }
        if (etDesign.text != null) {
            map["designerMoney"] = etDesign.text.toString()
        }
        if (etInstall.text != null) {
            map["installerMoney"] = etInstall.text.toString()
        }
        Log.e("addInfo", "参数=${map}")
        // mType chooses the endpoint. 0, 3 and 4 create a new record, 1 approves an existing one
        // (isPass = 1), and 2 updates an existing one. Cases 1 and 2 need addItem to be loaded and
        // show a message when it is missing.
        if ((mType == 1 || mType == 2) && addItem == null) {
            ToastUtils.show("未获取到增项信息，请稍后再试")
            return
        }
        when(mType){
            0, 3, 4 ->{
                mPresenter.freeNewAddRecord(map)
            }
            1 ->{
                map["isPass"] = 1
                // addItem was checked for null just above, so these non-null assertions hold.
                map["aid"] = addItem?.aid!!
                mPresenter.checkAddRecord(map)
            }
            2 ->{
                map["aid"] = addItem?.aid!!
                mPresenter.freeNewUpdateRecord(map)
            }
            else ->{
                ToastUtils.show("不支持此操作")
            }
        }
    }

    //编辑器图片上传成功
    fun uploadOneImgSuccess(url: String?){
        // Splits the value on commas, drops a trailing empty piece, and inserts each URL into the
        // editor as an image, in order.
        val imgUrl: String? = url
        if (imgUrl == null) return
        var mUrl = imgUrl.split(",").dropLastWhile { it.isEmpty() }
        for (data in mUrl){
            mPicData3.add(data)
            tvDescribe.insertImage(data)
        }
    }

    //上传图片成功 返回图片地址
    fun uploadImageSuccess(url: String?, type: Int) {
        // Type 1 refreshes the service grid and type 2 the quotation grid; other types are
        // ignored. The tile is moved back to the end: [a, Add] plus "b,c" gives [a, Add, b, c],
        // then [a, b, c, Add].
        if (type == 1) {
            var url2 = url?.split(",")
            // Size 1 means only the tile is present, so the list is cleared before appending.
            if (mPicData.size == 1) {
                mPicData.clear()
            }
            if (url2 != null) {
                for (data in url2){
                    mPicData.add(data)
                }
            }
            if (mPicData.contains("Add")){
                mPicData.remove("Add")
            }
            mPicData.add("Add")
            mAdapter.notifyDataSetChanged()
        } else if (type == 2) {
            var url2 = url?.split(",")
            if (mPicData2.size == 1) {
                mPicData2.clear()
            }
            if (url2 != null) {
                for (data in url2){
                    mPicData2.add(data)
                }
            }
            if (mPicData2.contains("Add")){
                mPicData2.remove("Add")
            }
            mPicData2.add("Add")
            mAdapter2.notifyDataSetChanged()
        }
    }

   /**
    * Posts events with codes 20 and 22 through EventBusUtil, then closes the screen.
    */
   fun uploadAddInfoSuccess() {
            EventBusUtil.sendEvent(Event<Any>(20))
            EventBusUtil.sendEvent(Event<Any>(22))
            finish()
    }

    /**
     * Clears the section and zeroes the record's non-null amounts, so the non-zero amount checks
     * used by getAddInfoSuccess would find none on this record.
     */
    fun deleteAddInfoSuccess() {
        llAddDescribe.visibility = View.GONE
        llEditTag.visibility = View.GONE
        tvDescribe.clearAllLayout()

        if (addItem != null){
            if (addItem!!.shopMoney != null){
                addItem!!.shopMoney = 0.00
            }
            if (addItem!!.designerMoney != null){
                addItem!!.designerMoney = 0.00
            }
            if (addItem!!.installerMoney != null){
                addItem!!.installerMoney = 0.00
            }
        }
        mPicData3.clear()
        mAdapter3?.notifyDataSetChanged()
        etDesign.setText("")
        etInstall.setText("")
        etStore.setText("")
        tvDescribe.addEditTextAtIndex(tvDescribe.lastIndex, "")
    }

    /**
     * 监听编辑内容，即将输入的内容保留两位小数点
     */
    private fun initEdittext() {
        tvRealProject.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Runs after each edit; the setText inside editFormat triggers it again, but the
            // truncated text no longer exceeds two decimals, so it stops after one extra pass.
            override fun afterTextChanged(s: Editable) {
                editFormat(s.toString(), tvRealProject)
            }
        })
        etStore.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                editFormat(s.toString(), etStore)
            }
        })
        etDesign.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                editFormat(s.toString(), etDesign)
            }
        })
        etInstall.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                editFormat(s.toString(), etInstall)
            }
        })
    }

    /**
     * 转换
     * @param str String
     */
    fun editFormat(str: String, editText: EditText) {
        if (str.contains(".")) {
            val p = str.indexOf(".")
            val l = str.length
            if (l - p > 3) {
                val s = str.substring(0, p+ 3)
                editText.setText(s)
                editText.setSelection(s.length)
            }
        }
    }

    /**
     * Serializes the editor blocks in order: text is appended as it is and each image becomes an
     * img tag with a fixed width of 300 and height of 200. uploadAddInfo sends this string as
     * beizhu.
     */
    private fun getEditData(): String {
        val list: List<RichTextEditor.EditData> = tvDescribe.buildEditData()
        val content = StringBuffer()
        for (itemData in list) {
            if (itemData.inputStr != null) {
                content.append(itemData.inputStr)
            } else if (itemData.imagePath != null) {
                content.append("<img src=\"").append(itemData.imagePath)
                    .append("\" width=\"300\" height=\"200\" />")
            }
        }
        return content.toString()
    }

    /**
     * 设置数据
     */
    private fun showEditData(content: String) {
        val list: MutableList<String> = ArrayList()
        tvDescribe.clearAllLayout()
        val textList: List<String> = StringUtils.cutStringByImgTag(content)
        var isLastEditText = false
        for (text in textList) {
            if (text.contains("<img")) {
                val imagePath: String = StringUtils.getImgSrc(text)
                list.add(imagePath)
                tvDescribe.measure(0, 0)
                if (!TextUtils.isEmpty(imagePath)) tvDescribe.addImageViewAtIndex(
                    tvDescribe.lastIndex,
                    imagePath
                )
            } else {
                tvDescribe.addEditTextAtIndex(tvDescribe.lastIndex, text)
                isLastEditText = true
            }
        }
        //没有文字内容时添加一个空的EditText方便输入
        if (!isLastEditText) {
            // isLastEditText is set by any text piece, not only the last, so this runs only when
            // the content has no text pieces at all.
            tvDescribe.addEditTextAtIndex(0, "")
        }
        // The preview starts at the clicked image's position in the collected list; with duplicate
        // paths the last match wins, and an unmatched path starts at 0.
        tvDescribe.setOnRtImageClickListener { view, imageUrl ->
            var mPos = 0
            for ((index, data) in list.withIndex()) {
                if (data == imageUrl) {
                    mPos = index
                }
            }
            if (list.isNotEmpty()) {
                ImagePreview.getInstance()
                    .setIndex(mPos)
                    .setContext(mContext!!)
                    .setImageList(list)
                    .setShowDownButton(false)
                    .start()
            }
        }
    }

    /**
     * Exactly one entry shows the single-file viewer bar; any other count, including zero from an
     * empty string, shows a read-only grid whose adapter gets false as its third argument.
     */
    private fun initImage(imgS: String){
        if (imgS.isNotEmpty()) {
            var list = imgS.split(",")
            for (data in list) {
                mPicDataFinal.add(data)
            }
        }
        if (mPicDataFinal.size == 1){
            recyclerViewFinal.visibility = View.GONE
            llLook.visibility = View.VISIBLE
        }else{
            recyclerViewFinal.visibility = View.VISIBLE
            llLook.visibility = View.GONE
            mAdapterFinal = ImageLoaderAdapter(R.layout.item_add_pic, mPicDataFinal, false)
            recyclerViewFinal.adapter = mAdapterFinal
            mAdapterFinal.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_cancel) {
                    mPicDataFinal.removeAt(position)
                    mAdapterFinal.notifyDataSetChanged()
                }
            }

            // The list passed to the preview leaves out any "Add" entries.
            mAdapterFinal.setOnItemClickListener { adapter, view, position ->
                var openWloadData: MutableList<String>  = mutableListOf()
                for (data in mPicDataFinal) {
                    if (data != "Add") {
                        openWloadData.add(data)
                    }
                }
                ImagePreview.getInstance()
                    .setIndex(position)
                    .setContext(mContext!!)
                    .setImageList(openWloadData)
                    .setShowDownButton(false)
                    .start()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
