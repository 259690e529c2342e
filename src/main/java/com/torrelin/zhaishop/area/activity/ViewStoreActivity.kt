/*
 * Shows one store's full record: its name, rating, sales, notice, address, hours, contact and ID
 * details, license images and photo gallery. initData reads the "aid" extra and asks the presenter
 * for the details, and the presenter hands the result back through storeDetailsSuccess, which
 * fills the views and wires the edit and freeze buttons. A freeze or unfreeze goes through a
 * confirm dialog to the presenter, which reports back via managerFrozenSuccess. isForbidden holds
 * the freeze state shared by these paths. Separately, the collapsing header fades its top bar in
 * as the page scrolls up.
 */
package com.torrelin.zhaishop.area.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.store.bean.StoryInfo
import com.torrelin.benben.view.ShowTipDialog
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.area.AreaManagerPresenter
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter

import java.text.DecimalFormat

class ViewStoreActivity: MBaseActivity() {

    /**
     * Constructed with this activity, so the presenter can call back into storeDetailsSuccess and
     * managerFrozenSuccess.
     */
    val mPresenter = AreaManagerPresenter<ViewStoreActivity>(this)

    /**
     * Rounds the rating to one decimal place, e.g. "4.56" becomes "4.6".
     */
    private val format=DecimalFormat("0.0")

    /**
     * Set from the launching intent in initData and reused by the freeze request.
     */
    var storeId = 0
    /**
     * 0 means active; any other value, including an unknown state, is treated as frozen. It
     * decides what the freeze button offers next.
     */
    private var isForbidden = 0

    private lateinit var appbar: AppBarLayout
    private lateinit var mLayoutTop: LinearLayout
    private lateinit var tvTitle: TextView

    private lateinit var tvStoreName: TextView
    private lateinit var tvStar: TextView
    private lateinit var tvSum: TextView
    private lateinit var tvNotice: TextView
    private lateinit var tvAddress: TextView
    private lateinit var tvAddressDetail: TextView
    private lateinit var tvServiceTime: TextView
    private lateinit var tvServiceMobile: TextView
    private lateinit var tvApplyTime: TextView
    private lateinit var tvOwnName: TextView
    private lateinit var tvOwnMobile: TextView
    private lateinit var tvIdCard: TextView
    private lateinit var ivBusinessLicense: ImageView
    private lateinit var ivFace: ImageView
    private lateinit var ivBack: ImageView
    private lateinit var ivLogo: ImageView
    private lateinit var ivFinish: ImageView
    private lateinit var ivStoreBg: ImageView
    private lateinit var btnForbidden: TextView
    private lateinit var recyclerView: RecyclerView



    override fun initView() {


        appbar = bindView<AppBarLayout>(R.id.appbar)
        mLayoutTop = bindView<LinearLayout>(R.id.layout_top)
        tvTitle = findViewById(R.id.tv_title)
        tvStoreName = findViewById(R.id.tv_store_name)
        tvStar = findViewById(R.id.tv_star)
        tvSum = findViewById(R.id.tv_sum)
        tvNotice = findViewById(R.id.tv_notice)
        tvAddress = findViewById(R.id.tv_address)
        tvAddressDetail = findViewById(R.id.tv_address_detail)
        tvServiceTime = findViewById(R.id.tv_service_time)
        tvServiceMobile = findViewById(R.id.tv_mobile)
        tvOwnName = findViewById(R.id.tv_name)
        tvOwnMobile = findViewById(R.id.tv_own_mobile)
        tvIdCard = findViewById(R.id.tv_id_card)
        tvApplyTime = findViewById(R.id.tv_into_time)
        ivFace = findViewById(R.id.iv_id_face)
        ivBack = findViewById(R.id.iv_id_back)
        ivLogo = findViewById(R.id.store_logo)
        ivFinish = findViewById(R.id.iv_back)
        ivStoreBg = findViewById(R.id.story_main_image)
        ivBusinessLicense = findViewById(R.id.iv_business_license)
        btnForbidden = findViewById(R.id.tv_forbidden)
        recyclerView = findViewById(R.id.recycle_view)

        // Maps how far the app bar has collapsed to a 0..1 alpha. For example, with
        // totalScrollRange 450 the divisor is 300, so an offset of -150 gives 0.5. Only past -300
        // does the value exceed 1. It is then clamped, the title shows and the background image
        // hides. At exactly 1.0 the else branch still keeps the image.
        appbar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->

            var scrollAlpha = -verticalOffset * 1.0f / (appBarLayout.totalScrollRange - 150)
            if (scrollAlpha > 1.0f) {
                scrollAlpha = 1.0f
                tvTitle.visibility = View.VISIBLE
                ivStoreBg.visibility = View.GONE
            } else {
                tvTitle.visibility = View.GONE
                ivStoreBg.visibility = View.VISIBLE
            }

            //根据透明度改变颜色
            val toolBarColor = resources.getColor(R.color.colorPrimaryDark)
            val newColor = changeAlpha(toolBarColor, scrollAlpha)
            mLayoutTop.setBackgroundColor(newColor)
        }

        ivFinish.setOnClickListener {
            finish()
        }

    }



    /**
     * 改变顶部颜色透明度
     */
    private fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)

    }

    override fun initData() {
        val bundle = intent.extras
        // Requires the intent to carry extras, otherwise the !! throws. A missing "aid" key inside
        // them yields 0.
        storeId = bundle!!.getInt("aid")
        mPresenter.storeDetails(storeId, 0)
    }

    @SuppressLint("SetTextI18n")
    fun storeDetailsSuccess(data: StoryInfo?){
        if (data != null){
            // A null isFrozen becomes 1, so an unknown state shows the button as "启用" with
            // selection off, the same as a frozen store.
            isForbidden = Integer.valueOf(data.isFrozen ?: 1)
            if (data.isFrozen == null || data.isFrozen != 0){
                btnForbidden.text = "启用"
                btnForbidden.isSelected = false
            }else{
                btnForbidden.text = "禁用"
                btnForbidden.isSelected = true
            }

            // The block sends the store's aid, logo and name to EditStoreActivity through TUICore
            // and then closes this screen, so returning does not land on stale data.
            bindView<View>(R.id.btn_edit) {
                val bundle = Bundle()
                bundle.putInt("aid", data.aid)
                bundle.putString("logo", data.storeLogo)
                bundle.putString("name", data.storeName)
                TUICore.startActivity("EditStoreActivity", bundle)
                finish()
            }

            // Reads isForbidden at click time rather than at binding time, so after
            // managerFrozenSuccess flips it the next click requests the opposite state. i is the
            // requested new state.
            btnForbidden.setOnClickListener {
                val i = if (isForbidden == 0) 1 else 0
                val s = if (isForbidden == 0) "是否禁用商家？" else "是否启用商家?"
                ShowTipDialog(mContext, s, object : ShowTipDialog.OnConfirmListener {
                    override fun onConfirm() {
                        mPresenter.managerFrozenStore(storeId, i, -1)
                    }
                })
            }

            tvStoreName.text = data.storeName

            // storeStar is a string that is parsed to a number before formatting. When it is null
            // or empty, the view keeps its layout text.
            if (data.storeStar != null && data.storeStar!!.isNotEmpty())
                tvStar.text = format.format(data.storeStar!!.toDouble()) + " 分"

            if (data.goodsSum != null)
                tvSum.text = "月销" +  data.goodsSum

            tvNotice.text = data.notice
            tvAddress.text = data.storeProvinceName  + data.storeCityName + data.storeDistrictName
            tvAddressDetail.text = data.storeAddress
            tvServiceTime.text = data.businessHours
            tvServiceMobile.text = data.servicePhone

            val storejoinininfo = data.storejoinininfo
            if (storejoinininfo != null){
                tvOwnName.text = storejoinininfo.contactsName
                tvOwnMobile.text = storejoinininfo.contactsPhone
                tvIdCard.text = storejoinininfo.idcardNo
                ImageLoader.load(storejoinininfo.idcardFront, ivFace)
                ImageLoader.load(storejoinininfo.idcardReverse, ivBack)
                ImageLoader.load(storejoinininfo.businessLicence, ivBusinessLicense)
            }

            ImageLoader.load(data.storeLogo, ivLogo,  6)
            ImageLoader.load(data.storeBackdrop, ivStoreBg)


            tvApplyTime.text = data.updateTime


            // atlas holds comma-separated image paths, e.g. "a.jpg,b.jpg" gives two items. The
            // adapter is set only when the string is non-empty.
            if (data.atlas != null && data.atlas!!.isNotEmpty()){
                val picList = data.atlas!!.split(",")
                val adapter = ImageLoaderAdapter(R.layout.item_add_pic, picList.toMutableList(), true)
                recyclerView.adapter = adapter
            }

        }

    }

    @SuppressLint("SetTextI18n")
    fun managerFrozenSuccess(isFrozen: Int){
        if (isFrozen == 0){
            ToastUtils.show("启用成功")
            isForbidden = 0
            btnForbidden.text = "禁用"
            btnForbidden.isSelected = true
        } else{
            ToastUtils.show("禁用成功")
            isForbidden = 1
            btnForbidden.text = "启用"
            btnForbidden.isSelected = false
        }

    }

    override fun getLayout(): Int {
        return R.layout.activity_view_store
    }

}
