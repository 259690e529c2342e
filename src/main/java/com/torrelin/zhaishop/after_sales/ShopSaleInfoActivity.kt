/*
 * Lets a shop handle an after-sales request: it picks a handling type, sets a price, chooses an
 * installer, writes a description, attaches pictures and submits everything through
 * AfterSalesPresenter. initData fills the form from a SaleDetailBean passed in the intent. Dialog
 * callbacks and the master-picker result then update saleType, masterType and installId, which the
 * submit button checks and turns into a request map. Picture URLs live in mPicData, one list
 * shared by the grid adapter and the full-screen preview. uploadSuccess either opens a payment
 * screen or closes the page.
 */
package com.torrelin.zhaishop.after_sales

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cc.shinichi.library.ImagePreview

import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.home.bean.MasterBean
import com.torrelin.benben.mine.bean.SaleDetailBean
import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowCallPhoneDialog
import com.torrelin.router.RouterUtils
import com.torrelin.zhaishop.after_sales.dialog.ShowSaleTypeDialog
import com.torrelin.zhaishop.after_sales.dialog.ShowSelectInstallerDialog
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter

import java.io.File

class ShopSaleInfoActivity: MBaseActivity() {
    val mPresenter = AfterSalesPresenter<ShopSaleInfoActivity>(this)
     private var aid: Int = 0
     private var dataDetail: SaleDetailBean?=null
    private val mPicData: MutableList<String> = mutableListOf()
    /**
     * Handling type: -1 means not chosen yet, 0 and 1 are the two paid kinds, and 2 is free, which
     * hides the price row and skips the price check.
     */
    var saleType = -1
    /**
     * Master mode: -1 means not chosen, 0 means a specific installer was picked (installId must
     * then be positive), and 1 means open grabbing with no installer id.
     */
    var masterType = -1
    var installId = -1
     lateinit var tvSaleType: TextView
     lateinit var tvMasterType: TextView
     lateinit var llMoneyInfo: LinearLayout
     lateinit var llMasterInfo: LinearLayout
    private lateinit var etMoney: EditText
    private lateinit var etShopDes: EditText
    private lateinit var ivMasterHeader: ImageView
    private lateinit var tvMasterName: TextView
    private lateinit var tvMasterPhone: TextView
    private lateinit var recyclerView: RecyclerView
    private var mAdapter:ImageLoaderAdapter?=null
    /**
     * Defaults to "1" when the intent has none; "10" is passed to the adapter as false for its
     * third argument.
     */
    private var status: String  = "1"
    private var installPhone: String?=null
    override fun initView() {
        llMoneyInfo = findViewById(R.id.ll_money_info)
        etMoney = findViewById(R.id.et_money)
        ivMasterHeader = findViewById(R.id.iv_master)
        tvSaleType = findViewById(R.id.tv_sale_type)
        tvMasterType = findViewById(R.id.tv_sale_master)
        llMasterInfo = findViewById(R.id.ll_master_info)
        tvMasterName = findViewById(R.id.tv_master_name)
        tvMasterPhone = findViewById(R.id.tv_phone)
        etShopDes = findViewById(R.id.et_shop_des)
        recyclerView = findViewById(R.id.recycle_view)
        val manager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = manager
        llMoneyInfo.visibility=View.GONE
        bindView<View>(R.id.ll_sale_type).setOnClickListener {
            ShowSaleTypeDialog(mContext, 1, object : ShowSaleTypeDialog.OnConfirmListener {
                override fun onConfirm(type: Int) {
                    // The dialog's type is one higher than saleType, so a dialog value of 3 gives
                    // saleType 2, the free case that hides the price row.
                    saleType = type - 1

                    if (saleType==2){
                        llMoneyInfo.visibility=View.GONE
                    }else{
                        llMoneyInfo.visibility=View.VISIBLE
                    }
                    tvSaleType.setSelected(true)
                    tvSaleType.setText(when(saleType){
                        0->"用户付费售后"
                        1->"商家付费售后"
                        else->"免费售后"
                    })
                }

            })
        }
        bindView<View>(R.id.ll_master_select).setOnClickListener {

            ShowSelectInstallerDialog(mContext, object : ShowSelectInstallerDialog.OnConfirmListener {
                override fun onConfirm(type: Int) {
                    // Only type 1 is stored here; type 0 does not set masterType until
                    // onActivityResult gets a picked installer back, so cancelling the picker
                    // leaves the earlier choice.
                    if (type == 1) {
                        masterType = type
                        tvMasterType.text = "抢单师傅"
                    }
                    tvMasterType.setSelected(true)
                    if (type==0){
                        // Request code 2 must match the check in onActivityResult.
                        RouterUtils.navigator("https://com.torrelin.benben/consumer/selectMaster")
                            .withInt("SELECT_TYPE", 2)
                            .withInt("priceType",4)
                            .navigation(this@ShopSaleInfoActivity, 2)
                    }else{
                        // Clears any installer picked before so that installerId is not sent for
                        // grab mode.
                        installId=-1
                        llMasterInfo.visibility=View.GONE
                    }

                }
            })

        }
        bindView<View>(R.id.ll_call_master).setOnClickListener {
            // installPhone is only assigned in onActivityResult, so until then the tap does
            // nothing.
            if (installPhone!=null){
            ShowCallPhoneDialog(mContext,installPhone!!)
                }
        }
        bindView<View>(R.id.ll_add_pic).setOnClickListener {
            ImageSelectDialog(mContext, false, true, object : ImageSelectDialog.OnConfirmListener {
                override fun onSelectPicSuccess(files: List<File>) {

                    mPresenter.upLoadImg(files, 0)
                }
            }, 0)
        }
        bindView<View>(R.id.tv_sure).setOnClickListener {
            // Checks run in order and stop at the first failure: type, description, price unless
            // free, master unless free, then an installer id when a specific master was chosen.
            if (saleType<0){
                ToastUtils.show("请选择售后类型")
                return@setOnClickListener
            }
            if (etShopDes.text.toString().isEmpty()){
                ToastUtils.show("请输入描述内容")
                return@setOnClickListener
            }
            if (saleType!=2){
                if (etMoney.text.toString().isEmpty()){
                    ToastUtils.show("请输入金额")
                    return@setOnClickListener
                }
            }
            if (saleType!=2&&masterType<0){
                ToastUtils.show("请选择师傅")
                return@setOnClickListener
            }
            if (masterType==0&&installId<=0){
                ToastUtils.show("请选择安装师")
                return@setOnClickListener
            }
            // Each URL gets a trailing comma; dropLast(1) below removes the last one, so ["a","b"]
            // becomes "a,b", and an empty list gives "" and describeImg is left out.
            val images = StringBuffer()
            mPicData.forEach{
                images.append("$it,")
            }
            val map=HashMap<String,Any>()
            map["aid"]=aid
            map["handleType"]=saleType
            map["describe"]=etShopDes.text.toString()
            val dropLast = images.toString().dropLast(1)
            if (dropLast.isNotEmpty()){
                map["describeImg"]=dropLast
            }
            if (masterType==0){
                map["installerId"]=installId
            }
            if (saleType!=2){
                // The price is sent as the raw text from the field, not parsed to a number.
                map["installerPrice"]=etMoney.text.toString()
            }
            mPresenter.shopDealSale(map)
        }
    }

    override fun getLayout(): Int =R.layout.activity_shop_sale_info
    override fun initTitle() {
      setToolbarView("售后信息",MODE_BACK)
    }

    override fun initData() {
        // The intent must carry extras with an "aid" and a SaleDetailBean under "data"; the
        // non-null cast throws if "data" is missing.
        aid=intent.extras!!.getInt("aid")
         status = intent.extras!!.getString("status","1")
        dataDetail=intent.extras!!.getSerializable("data") as SaleDetailBean
        // The form is only prefilled when the detail already has a handleStatus; otherwise every
        // selection stays at -1.
        if (dataDetail!=null&&dataDetail!!.handleStatus!=null){
            etShopDes.setText(dataDetail!!.describe)
            uploadImgSuccess(dataDetail!!.describeImg)
            etMoney.setText(dataDetail!!.installerPrice)
            if (dataDetail!!.installerId!=null){
                installId=dataDetail!!.installerId!!.toInt()
                llMasterInfo.visibility=View.VISIBLE
                tvMasterName.text=dataDetail!!.installerName
                tvMasterPhone.text=dataDetail!!.installerMobile
                ImageLoader.load(dataDetail!!.installerAvatar,ivMasterHeader)
            }
            // Maps the stored service model to masterType: 1 gives 0 (specific master), 2 gives 1
            // (grab), and anything else resets to -1 so submit asks for a choice again.
            when(dataDetail!!.installerServiceModel){
                1->{
                    masterType=0
                    tvMasterType.text="指定师傅"
                    tvMasterType.setSelected(true)
                }
                2->{
                    masterType=1
                    tvMasterType.text="抢单师傅"
                    tvMasterType.setSelected(true)
                }
                else->{
                    masterType=-1
                    tvMasterType.text="未获取"
                }
            }
            tvSaleType.setSelected(true)
            // handleType arrives as a string; "0" and "1" map to the paid types, and any other
            // value, null included, is treated as free (saleType 2).
            when(dataDetail!!.handleType){
                "0"->{
                    tvSaleType.text="用户付费售后"
                    llMoneyInfo.visibility=View.VISIBLE
                    saleType=0
                }
                "1"->{
                    tvSaleType.text="商家付费售后"
                    llMoneyInfo.visibility=View.VISIBLE
                    saleType=1
                }
                else->{
                    tvSaleType.text="免费售后"
                    llMoneyInfo.visibility=View.GONE
                    saleType=2
                }
            }

        }
    }
/**
 * Takes a comma-separated URL list, for example "a.jpg,b.jpg,", and appends a.jpg and b.jpg to
 * mPicData; dropLastWhile removes the empty entry left by the trailing comma. Null or empty input
 * changes nothing.
 */
fun uploadImgSuccess(url: String?) {
    if (url.isNullOrEmpty())return
    val split = url.split(",")
    val data=split.dropLastWhile { it.isEmpty() }
    mPicData.addAll(data)
    // The adapter is built once around mPicData itself, so later calls only need to notify it
    // after the list grows.
    if (mAdapter ==null) {
        mAdapter = ImageLoaderAdapter(R.layout.item_add_pic, mPicData, status != "10")
        recyclerView.adapter = mAdapter
    }else{
        mAdapter?.notifyDataSetChanged()
    }

        // Both listeners are set again on every call, which replaces the earlier ones on the same
        // adapter.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_cancel -> {
                    // Removing from mPicData also removes the URL from the describeImg value sent
                    // on submit.
                    mPicData.removeAt(position)
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }
    // The preview opens at the tapped position inside the same mPicData list.
    mAdapter?.setOnItemClickListener { adapter, view, position ->
        ImagePreview.getInstance()
            .setIndex(position)
            .setContext(mContext)
            .setImageList(mPicData)
            .setShowDownButton(false)
            .start()
    }
}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode==2){
            if (data!=null){
                // The picker returns its choice under "designInfo"; only entries with types "2"
                // are applied, and other results leave the master fields unchanged.
                val designInfo = data.getSerializableExtra("designInfo") as MasterBean.RowsBean?
                if (designInfo!=null){
                    if (designInfo.types=="2") {
                        llMasterInfo.visibility=View.VISIBLE
                        masterType=0
                        tvMasterType.setText("指定师傅")
                        // Setting masterType to 0 together with a positive installId is what lets
                        // the submit checks pass for a specific master.
                        installId=designInfo.aid
                        tvMasterName.text=designInfo.name
                        tvMasterPhone.text=designInfo.phone
                        installPhone=designInfo.phone
                        ImageLoader.load(designInfo.hdImg,ivMasterHeader)
                    }
                }
            }
        }
    }
    fun uploadSuccess() {
     // For the merchant-paid type (1), the payment screen is opened by name with type 0 and the
     // detail's aid; this needs dataDetail to be non-null. Both branches close this page.
     if (saleType==1){
         val bundle = Bundle()
         bundle.putInt("type",0)
         bundle.putInt("id",dataDetail!!.aid)
         TUICore.startActivity( "PayCommonActivity", bundle)
         finish()
     }else{
         ToastUtils.show("提交成功")
         finish()
     }
    }
}
