/*
 * Screen for buying or upgrading a membership plan. It shows the user's avatar and name, then asks
 * CustomerPresenter for plan prices, salespeople and requirement options. The user picks one plan,
 * a salesperson and a requirement, and ticks the agreement. getVipPriceListSuccess,
 * getSellManSuccess and getNeedSuccess fill dataList, mSellManBean and needList, which the click
 * handlers read later. The commit button turns the selected plan and choices into a request map
 * for openVip, and openSuccess opens PayVipActivity with the returned token. The header colours
 * switch as the app bar collapses.
 */
package com.torrelin.zhaishop.customer

import android.view.View
import android.os.Bundle
import android.util.TypedValue
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.order.activity.bean.OrderGetTokenBean
import com.torrelin.benben.order.activity.bean.WxShowBean
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.customer.adapter.VipPriceAdapter
import com.torrelin.zhaishop.customer.bean.SalesBean
import com.torrelin.zhaishop.customer.bean.VipPriceBean

/**
 *开通会员
 */
class OpenVipActivity : MBaseActivity() {

    private val mPresenter = CustomerPresenter(this)
    private lateinit var recyclerView: RecyclerView
    private lateinit var etSeal: TextView
    /**
     * Stays null until getVipPriceListSuccess receives a non-null list.
     */
    private var mAdapter: VipPriceAdapter? = null
    private val dataList = ArrayList<VipPriceBean>()
    /**
     * Stays null unless a non-empty salesperson list arrives, so the ll_seal click shows a toast
     * instead of the picker.
     */
    private var mSellManBean: List<SalesBean>? = null
    private lateinit var btnCommit: Button
    private lateinit var tvAgree: TextView
    private lateinit var ivAgree: ImageView
    /**
     * Starts unticked and flips on each ll_agree tap; commit is refused while it is false.
     */
    private var isAgreement = false
    private var mType = 0
    /**
     * Holds the chosen salesperson's mobile number, which is sent as salespersonMobile; it stays
     * empty if nothing is picked, and commit does not check it.
     */
    private var sellManId = ""   //销售选择的id
    /**
     * Holds the label text of the chosen requirement; commit is refused while it is empty.
     */
    private var needString = ""     //选择的需求
    private lateinit var tvTitle: TextView
    private lateinit var ivBack: ImageView
    private lateinit var tvVipTag: TextView
    private lateinit var ivHeader: ImageView
    private lateinit var tvName: TextView
    private lateinit var tvNeed: TextView
    private lateinit var mLayoutTop: LinearLayout
    private lateinit var appbar: AppBarLayout
    /**
     * getNeedSuccess appends to this list, and the ll_need picker reads it.
     */
    private val needList = ArrayList<WxShowBean>()

    override fun initView() {
        tvNeed = findViewById(R.id.tv_need)
        mLayoutTop = bindView(R.id.layout_top)
        appbar = bindView(R.id.appbar)
        /*标题栏高度加90作为顶部内边距*/
        val typedValue = TypedValue()
        // Resolves the theme's action bar size and converts it to pixels for this display. For
        // example, 56dp at density 3 gives 168 px, so the top padding becomes 258 px.
        this.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)
        var statusHeight = TypedValue.complexToDimensionPixelSize(
            typedValue.data,
            this.getResources().getDisplayMetrics()
        );
        appbar.setPadding(0, statusHeight + 90, 0, 0)
        tvTitle = findViewById(R.id.tv_title)
        ivBack = bindView(R.id.iv_back)
        tvVipTag = findViewById(R.id.tv_vip_tag)
        ivHeader = findViewById(R.id.iv_header)
        tvName = findViewById(R.id.tv_name)
        recyclerView = findViewById(R.id.recycle_view)
        etSeal = findViewById(R.id.et_seal)
        ivAgree = findViewById(R.id.iv_select)
        tvAgree = findViewById(R.id.tv_agree)
        btnCommit = findViewById(R.id.btn_commit)
        // The plan cards scroll horizontally.
        val hLayoutManager = LinearLayoutManager(this)
        hLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = hLayoutManager
        bindView<View>(R.id.ll_seal) {
            if (mSellManBean == null) {
                ToastUtils.show("没有销售")
            } else {
                showSellDialog(mSellManBean!!)
            }

        }
        //协议
        tvAgree.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 29)
            // The agreement page is opened by its registered name, with type 29 in the bundle.
            TUICore.startActivity("PrivacyActivity", bundle)
        }
        //选择阅读协议
        bindView<View>(R.id.ll_agree) {
            // The icon takes the new state before the flag flips, so the two stay in step.
            ivAgree.isSelected = !isAgreement
            isAgreement = !isAgreement
        }
        bindView<View>(R.id.iv_back) {
            finish()
        }
        bindView<View>(R.id.ll_need) {
            showNeedDialog(needList)
        }
        btnCommit.setOnClickListener {
            // Only one plan is marked selected at a time, because both getVipPriceListSuccess and
            // the item click keep the selection exclusive.
            var bean: VipPriceBean? = null
            dataList.forEach {
                if (it.isSelect) {
                    bean = it
                }
            }
            // Checks run in this order: plan, then agreement, then requirement. The first one that
            // fails shows a toast and stops the submit.
            if (bean == null) {
                ToastUtils.show("请先选择套餐")
                return@setOnClickListener
            }
            if (!isAgreement) {
                ToastUtils.show("请先阅读并同意协议")
                return@setOnClickListener
            }
            if (needString.isEmpty()) {
                ToastUtils.show("请选择需求")
                return@setOnClickListener
            }
            // Builds the request from the stored merchant id, the selected plan's id, amount and
            // count, and the picked salesperson and requirement.
            val map = HashMap<String, Any>()
            map["merchantId"] = SaveUserInfo.getInstance().aid  //商家ID
            map["configurationId"] = bean!!.aid  //套餐配置ID
            map["money"] = bean!!.amount
            map["num"] = bean!!.value
            map["salespersonMobile"] = sellManId   //销售号码
            map["requirements"] = needString    //需求
            mPresenter.openVip(map)
        }
        //伸缩监听
        appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            var offset = -verticalOffset * 1.0f / (appBarLayout.getTotalScrollRange() - 150)
            // verticalOffset is 0 when the bar is expanded and negative while it collapses. With a
            // scroll range of 650, an offset of -50 gives 50/500 = 0.1, which keeps the light
            // style. An offset of -60 gives 0.12, which switches to the dark style. The clamp caps
            // offset at 1.
            if (offset > 1f) {
                offset = 1f
            }
            // Past 10% collapse, the title and back icon turn black on a white bar; otherwise they
            // are white on a transparent bar.
            if (offset > 0.1) {
                tvTitle.setTextColor(resources.getColor(R.color.black))
                ivBack.setColorFilter(resources.getColor(R.color.black))
                mLayoutTop.setBackgroundColor(resources.getColor(R.color.white))
            } else {
                tvTitle.setTextColor(resources.getColor(R.color.white))
                ivBack.setColorFilter(resources.getColor(R.color.white))
                mLayoutTop.setBackgroundColor(resources.getColor(R.color.transparent))
            }
        })
    }

    override fun initData() {
        val pic = SaveUserInfo.getInstance().userAvatar
        ImageLoader.load(pic, ivHeader, R.drawable.ic_head_def)

        tvName.text = SaveUserInfo.getInstance().nickName

        // Starts three independent requests; each one fills its own list through its success
        // method.
        mPresenter.getVipList()
        mPresenter.getSellMan(SaveUserInfo.getInstance().aid)
        // Existing members see the same screen, with the title and tag reworded for upgrading a
        // plan.
        if (SaveUserInfo.getInstance().isVip) {
            tvTitle.text = "会员中心"
            tvVipTag.text = "已开通会员,可升级套餐增加权益次数"
        }

        // Requirement options are requested with the key client_resource_requirements, and the
        // answer arrives in getNeedSuccess.
        mPresenter.getWxPayShow("client_resource_requirements", 1)

    }

    override fun getLayout(): Int {
        return R.layout.activity_open_vip_new;
    }

    /**
     * A null result leaves no adapter, so commit keeps asking the user to choose a plan. Items are
     * appended to dataList without clearing it. With three plans, the first is preselected and the
     * button shows its amount.
     */
    fun getVipPriceListSuccess(result: List<VipPriceBean>?) {
        if (result == null) return
        result.forEachIndexed { index, vipPriceBean ->
            if (index == 0) {
                vipPriceBean.isSelect = true
                btnCommit.text = "立即支付¥" + vipPriceBean.amount
            }
            dataList.add(vipPriceBean)
        }
        mAdapter = VipPriceAdapter(R.layout.item_vip_price, dataList)
        recyclerView.adapter = mAdapter
        // Tapping item i shows its amount on the button, selects only that item, and redraws the
        // whole list.
        mAdapter?.setOnItemClickListener { baseQuickAdapter, view, i ->
            btnCommit.text = "立即支付¥" + dataList[i].amount
            dataList.forEachIndexed { index, vipPriceBean ->
                vipPriceBean.isSelect = index == i
            }
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * A null or empty result leaves mSellManBean unchanged.
     */
    fun getSellManSuccess(result: List<SalesBean>?) {
        if (!result.isNullOrEmpty()) {
            mSellManBean = result
        }

    }

    /**
     * Each picker row reads "name  mobile". The list is built in the same order as sellManBean, so
     * the selected index options1 maps straight back to the salesperson.
     */
    private fun showSellDialog(sellManBean: List<SalesBean>) {
        val list = arrayListOf<String>()
        if (sellManBean.isEmpty()) {
            ToastUtils.show("暂时没有销售")
            return
        }
        sellManBean.forEach {
            list.add(it.salespersonName + "  " + it.salespersonMobile)
        }
        // Only the first picker column is used; on confirm, the mobile is stored and the chosen
        // name and number are shown.
        val pvOptions = com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
            com.bigkoo.pickerview.listener.OnOptionsSelectListener { options1, option2, options3, v ->
                sellManId = sellManBean[options1].salespersonMobile
                //这里将获取到的字符串显示在主页面上
                etSeal.text =
                    sellManBean[options1].salespersonName + " " + sellManBean[options1].salespersonMobile
                etSeal.isSelected = true
            }).setTitleText("请选择销售")
            .setSubmitColor(resources.getColor(R.color.text_green_059653))
            .setTitleSize(14)//标题文字大小
            .setContentTextSize(16)//滚轮文字大小
            .setSubCalSize(14)//确定和取消文字大小
            .setCancelColor(resources.getColor(R.color.text_gray_767883))//取消按钮文字颜色
            .setTitleBgColor(resources.getColor(R.color.white))//标题背景颜色
            .setDividerColor(resources.getColor(R.color.white))//分割线
            .build<String>()
        pvOptions.setPicker(list)
        pvOptions.show()
    }

    /**
     * A null result is ignored; otherwise the options are appended to needList.
     */
    fun getNeedSuccess(result: List<WxShowBean>?) {
        if (result != null) {
            needList.addAll(result)
        }
    }

    /**
     * Rows show each option's dictLabel, and confirming stores that same label text as needString.
     */
    private fun showNeedDialog(sellManBean: List<WxShowBean>) {
        val list = arrayListOf<String>()
        if (sellManBean.isEmpty()) {
            ToastUtils.show("暂时没有需求")
            return
        }
        sellManBean.forEach {
            list.add(it.dictLabel)
        }
        val pvOptions = com.bigkoo.pickerview.builder.OptionsPickerBuilder(this,
            com.bigkoo.pickerview.listener.OnOptionsSelectListener { options1, option2, options3, v ->
                needString = list[options1]
                //这里将获取到的字符串显示在主页面上
                tvNeed.text = needString
                tvNeed.isSelected = true
            }).setTitleText("请选择需求")
            .setSubmitColor(resources.getColor(R.color.text_green_059653))
            .setTitleSize(14)//标题文字大小
            .setContentTextSize(16)//滚轮文字大小
            .setSubCalSize(14)//确定和取消文字大小
            .setCancelColor(resources.getColor(R.color.text_gray_767883))//取消按钮文字颜色
            .setTitleBgColor(resources.getColor(R.color.white))//标题背景颜色
            .setDividerColor(resources.getColor(R.color.white))//分割线
            .build<String>()
        pvOptions.setPicker(list)
        pvOptions.show()
    }

    /**
     * A null result does nothing. Otherwise the token bean is put in the bundle with type 0, and
     * PayVipActivity is started by its registered name.
     */
    fun openSuccess(result: OrderGetTokenBean?) {
        result?.let {
            val bundle = Bundle()
            bundle.putInt("type", 0)
            bundle.putSerializable("token", it)
            TUICore.startActivity("PayVipActivity", bundle)
        }
    }

}
