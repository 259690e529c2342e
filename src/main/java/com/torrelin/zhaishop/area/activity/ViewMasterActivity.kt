/*
 * Shows one master's profile, with freeze/unfreeze and edit actions. initView binds the views and
 * adds an app-bar scroll listener that fades in the top bar colour. initData reads the "aid" and
 * "city" extras and asks the presenter for the details. masterDetailsSuccess fills the views from
 * that result and wires the freeze button and the edit button. managerFrozenSuccess applies a
 * freeze result, sharing the isForbidden flag with the freeze button's click handler.
 */
package com.torrelin.zhaishop.area.activity

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.home.bean.MasterBean
import com.torrelin.benben.order.activity.bean.MasterOrderPriceBean
import com.torrelin.benben.view.ShowTipDialog
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowCallPhoneDialog
import com.torrelin.zhaishop.area.AreaManagerPresenter
import com.torrelin.zhaishop.workbench.bean.MasterDetailsBean

class ViewMasterActivity : MBaseActivity(){

    /**
     * Created in the field initializer, so it exists before initView or initData runs.
     */
    val mPresenter = AreaManagerPresenter<ViewMasterActivity>(this)

    private lateinit var mLayoutTop:LinearLayout
    private lateinit var mTvName:TextView
    private lateinit var tvMasterInfo:TextView
    private lateinit var mTitleType:TextView
    private lateinit var mTvPrice:TextView
    private lateinit var tvArea:TextView
    private lateinit var mTvType:TextView
    private lateinit var tvAge:TextView
    private lateinit var tvIdCard:TextView
    private lateinit var tvIntoTime:TextView
    private lateinit var appbar:AppBarLayout

    private lateinit var tvTitle:TextView
    override fun initView() {
        mLayoutTop = bindView(R.id.layout_top)
        appbar = bindView(R.id.appbar)
        tvTitle = findViewById(R.id.tv_title)
        mTvName = bindView(R.id.tv_name)
        tvMasterInfo = bindView(R.id.tv_num)
        mTitleType = bindView(R.id.title_type)
        mTvPrice = bindView(R.id.tv_price)
        tvArea = bindView(R.id.tv_diqu)
        mTvType = bindView(R.id.tv_type)
        tvAge = bindView(R.id.tv_age)
        tvIdCard = bindView(R.id.tv_id_card)
        tvIntoTime = bindView(R.id.tv_into_time)
        ivSex = bindView(R.id.iv_sex)
        ivHeader = bindView(R.id.hd_img)
        ivFace = bindView(R.id.iv_id_face)
        ivBack = bindView(R.id.iv_id_back)
        llSexAge = bindView(R.id.ll_sex_age)
        btnForbidden = findViewById(R.id.tv_forbidden)
        btnEdit = findViewById(R.id.btn_edit)

        mTitleType.text = "手机号"
        tvTitle.text = if (SaveUserInfo.getInstance().roleType == 4){
            "安装师信息"
        }else{
            "设计师信息"
        }

        // Resolves the theme's actionBarSize to pixels and adds 90 px for the app bar's top
        // padding. For example, 56dp at density 3 gives 168 px, so the padding is 258 px.
        val tv = TypedValue()
        theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)
        var actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        actionBarHeight += 90
        appbar.setPadding(0,actionBarHeight,0,0)
        // fade in the top bar background and show the title as the app bar collapses
        appbar.addOnOffsetChangedListener { appBarLayout, i ->
            val total = appBarLayout.totalScrollRange - 150
            val alpha = -i * 1f / total
            val alpha1: Float
            if (alpha > 1){
                alpha1 = 1f
                tvTitle.visibility = View.VISIBLE
            }else{
                tvTitle.visibility = View.INVISIBLE
                alpha1 = -i * 1f / total
            }
            val color = resources.getColor(R.color.colorPrimaryDark)

            mLayoutTop.setBackgroundColor(changeAlpha(color,alpha1))
        }
    }

    /**
     * Keeps the RGB channels and scales only the alpha channel, truncating. For example, alpha 255
     * with fraction 0.5 gives 127.
     */
    fun changeAlpha(color:Int, fraction:Float):Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    var masterId = 0
    /**
     * Mirrors the loaded isFrozen value: 0 means active, anything else frozen. It stays 0 until
     * details arrive.
     */
    private var isForbidden = 0

    override fun initData() {

        // The !! throws if the intent has no extras at all.
        masterId = intent.extras?.getInt("aid")!!
        city = intent.extras?.getString("city","")!!
        mPresenter.masterDetails(masterId.toString(),1)

        bindView<LinearLayout>(R.id.lin_phone) {
            callPhone()
        }

        bindView<LinearLayout>(R.id.ll_back) {
            finish()
        }
    }

    private lateinit var btnForbidden:TextView
    private lateinit var btnEdit:View
    private lateinit var llSexAge:LinearLayout
    private lateinit var ivSex:ImageView
    private lateinit var ivHeader:ImageView
    private lateinit var ivFace:ImageView
    private lateinit var ivBack:ImageView
    private var mMobilePhone = ""
    private var city = ""

    /**
     * A null result leaves every view unchanged.
     */
    fun masterDetailsSuccess(data: MasterDetailsBean?){
        if (data != null) {
            isForbidden = data.isFrozen
            // A value of 0 (active) makes the button offer disabling ("禁用"). Any other value makes
            // it offer enabling ("启用").
            if (data.isFrozen == 0){
                btnForbidden.text = "禁用"
                btnForbidden.isSelected = true
            }else{
                btnForbidden.text = "启用"
                btnForbidden.isSelected = false
            }

            llSexAge.visibility = View.VISIBLE

            var s = if (SaveUserInfo.getInstance().roleType == 3){
                "设计师"
            }else{
                "安装师"
            }
            // isForbidden is read at click time, so later updates from managerFrozenSuccess are
            // picked up. type is the target state: 1 to freeze, 0 to unfreeze.
            btnForbidden.setOnClickListener {
                val type = if (isForbidden == 0) 1 else 0
                val content = if (isForbidden == 0){
                    "是否禁用$s？"
                }else{
                    "是否启用$s?"
                }
                ShowTipDialog(mContext,content,object : ShowTipDialog.OnConfirmListener{
                    override fun onConfirm() {
                        mPresenter.managerFrozenMaster(masterId,type,-1)
                    }
                })
            }

            mMobilePhone = data.phone
            mTvName.text = "${s}${data.name}"

            // A null goodsSum is shown as 0 orders served.
            if (data.goodsSum == null){
                tvMasterInfo.text = "已服务0 单  |  从业${data.hnagye} 年"
            }else{
                tvMasterInfo.text = "已服务${data.goodsSum} 单  |  从业${data.hnagye} 年"
            }

            // Sex "1" puts the container, icon and age text in their selected state; any other
            // value clears it. The age text is set in both branches.
            if (data.sex == "1"){
                llSexAge.isSelected = true
                ivSex.isSelected = true
                tvAge.isSelected = true
                tvAge.text = data.age
            }else{
                llSexAge.isSelected = false
                ivSex.isSelected = false
                tvAge.isSelected = false
                tvAge.text = data.age
            }

            val showObject: MasterOrderPriceBean? = data.designInstallFeeInfo

            // Joins every base item and then every additional item as "name:price 元/m²,", then
            // drops the trailing comma. For example, two items give "A:10 元/m²,B:20 元/m²". With no
            // items, mTvPrice keeps its layout text.
            var s2 = ""
            showObject?.baseItems?.forEach {
                val name = it.name
                val price = it.price
                s2 += "$name:$price 元/m²,"
            }
            showObject?.additionalItems?.forEach {
                val name = it.name
                val price = it.price
                s2 += "$name:$price 元/m²,"
            }
            if(s2.isNotEmpty()){
                mTvPrice.text = s2.dropLast(1)
            }

            tvArea.text = data.ruzhu
            // Replaces the "手机号" label set in initView.
            mTitleType.text = "号码"
            mTvType.text = data.phone
            tvIdCard.text = data.sfz
            tvIntoTime.text = data.createTime

            // Loads the ID card front image, the ID card back image and the avatar.
            ImageLoader.load(data.sfzRm,ivFace)
            ImageLoader.load(data.sfzFm,ivBack)
            ImageLoader.load(data.hdImg,ivHeader)

            // Copies the loaded fields into a RowsBean, with aid from masterId and city from the
            // launching intent. It is passed under "info" to EditMasterActivity, which TUICore
            // starts by name.
            bindView<View>(R.id.btn_edit){
                val bean = MasterBean.RowsBean()
                bean.aid = masterId
                bean.pf = data.pf
                bean.name = data.name
                bean.phone = data.phone
                bean.sex = data.sex
                bean.city = city
                bean.wholeHouseDesignPrice = data.wholeHouseDesignPrice
                bean.cabinetMeasurementPrice = data.cabinetMeasurementPrice
                bean.singleCabinetDoorPrice = data.singleCabinetDoorPrice
                val bundle = Bundle()
                bundle.putSerializable("info",bean)
                TUICore.startActivity("EditMasterActivity", bundle)
            }


        }
    }

    /**
     * Uses the phone number from the last details load, so before any load it shows the "no phone
     * number" toast.
     */
    private fun callPhone(){
        if (mMobilePhone.isEmpty()){
            ToastUtils.show("没有手机号")
            return
        }else{
            ShowCallPhoneDialog(mContext,mMobilePhone)
        }
    }

    /**
     * Sets isForbidden so the next click on the freeze button asks for the opposite change. 0
     * shows "启用成功" and offers disabling again; any other value shows "禁用成功".
     */
    fun managerFrozenSuccess(isFrozen: Int) {
        if (isFrozen == 0){
            ToastUtils.show("启用成功")
            isForbidden = 0
            btnForbidden.text = "禁用"
            btnForbidden.isSelected = true
        }else{
            ToastUtils.show("禁用成功")
            isForbidden = 1
            btnForbidden.text = "启用"
            btnForbidden.isSelected = false
        }
    }

    override fun getLayout(): Int = R.layout.activity_master_info2



}
