/*
 * Shows a dealer store page with a tab strip over a ViewPager, a cart summary bar, and buttons for
 * a tutorial video and a package page. The intent extras storeId and position are read in initView
 * and again in each onStart, which then asks DealerPresenter for details, cart count and package
 * data. getDetailsSuccess, getCartCount, initTabData and goodsCartList fill the shared fields
 * storyInfo, cartCountInfo and the tab lists, and the click handlers then read those fields.
 * initTabData must run after initView, because settingTab uses the bound tab layout and pager.
 */
package com.torrelin.benben.store.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.MainActivity
import com.torrelin.benben.R
import com.torrelin.benben.adapter.BaseViewPagerAdapter
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.shoppingcart.bean.GoodsCartBean
import com.torrelin.benben.store.bean.CartCountInfo
import com.torrelin.benben.store.bean.StoryInfo
import com.torrelin.benben.store.fragment.DealerVipFragment
import com.torrelin.benben.store.fragment.HomeOtherFragment
import com.torrelin.benben.store.fragment.OptionalCustomizationFragment
import com.torrelin.benben.store.fragment.StorePackageFragment
import com.torrelin.benben.store.presenter.DealerPresenter
import com.torrelin.benben.tablayout.SlidingTabLayout
import com.torrelin.benben.tablayout.listener.OnTabSelectListener
import com.torrelin.communal.Const
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.dialog.ShowShopCarDialog
import com.torrelin.router.RouterUtils
import com.torrelin.zhaishop.discounts.bean.EventBean
import com.torrelin.zhaishop.order.bean.OrderValidBean
import java.util.ArrayList

/**
 * <b>经销商好物</b><br>
 */
class DealerStoryActivity : MBaseActivity() {
    /**
     * Index of the tab currently shown. It starts as the position extra, may be remapped by
     * initTabData, and then follows tab and page selection.
     */
    private var mCurrentPosition = 0
    private var storyId = 0
    /**
     * The position extra. Besides seeding mCurrentPosition, a value above 0 is matched against
     * activity aid values in initTabData and makes the back button restart MainActivity.
     */
    private var position = 0
    private val mPresenter = DealerPresenter(this)
    private lateinit var ivBack: ImageView
    private lateinit var ivShopCar: ImageView
    private lateinit var tvShopNum: TextView
    private lateinit var tvPriceTitle: TextView
    private lateinit var tvPrice: TextView
    private lateinit var tvPriceUnit: TextView
    private lateinit var tvBuildPrice: TextView
    private lateinit var btnCommit: TextView
    private lateinit var ivPackage: ImageView
    private lateinit var tabl: SlidingTabLayout
    private lateinit var vp: ViewPager
    /**
     * Parallel lists: entry i of mAllNameList is the tab title for fragment i of mFragments, and
     * MyPagerAdapter reads mFragments directly.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()
    private val mAllNameList: MutableList<String> = ArrayList()
    private var storyInfo: StoryInfo? = null
    /**
     * Null until getCartCount first runs; both cart click handlers treat null the same as an empty
     * cart.
     */
    private var cartCountInfo: CartCountInfo? = null

    override fun getLayout(): Int = R.layout.activity_dealer_story

    override fun initTitle() {
        setToolbarView("经销商好物", MODE_NONE)
    }

    override fun initView() {
        storyId = intent.extras!!.getInt("storeId")
        position = intent.extras!!.getInt("position")
        mCurrentPosition = position

        ivBack = findViewById(R.id.ic_back)
        ivShopCar = findViewById(R.id.img_car)
        tvShopNum = findViewById(R.id.tv_shopping_quantity)
        tvPriceTitle = findViewById(R.id.tv_title)
        tvPrice = findViewById(R.id.tv_price)
        tvPriceUnit = findViewById(R.id.tv_unit)
        tvBuildPrice = findViewById(R.id.tv_product)
        btnCommit = findViewById(R.id.tv_submit)
        ivPackage = findViewById(R.id.iv_package)
        tabl = bindView(R.id.tab)
        vp = bindView(R.id.vp)

        // Checking the last known cart count first avoids a request for an empty cart. A
        // successful orderValid leads to orderValidSuccess, which requests the cart list with the
        // jump flag set.
        btnCommit.setOnClickListener {
            if (cartCountInfo == null || cartCountInfo!!.num == 0) {
                ToastUtils.show("购物车没有商品")
                return@setOnClickListener
            }
            mPresenter.orderValid(storyId)
        }
        // Here the cart list is requested with isJump false, so goodsCartList opens the cart
        // dialog instead of navigating.
        bindView<View>(R.id.layout_cart) {
            if (cartCountInfo == null || cartCountInfo!!.num == 0) {
                ToastUtils.show("购物车没有商品")
                return@bindView
            }
            mPresenter.goodsCartList(storyId, false)
        }
        bindView<View>(R.id.iv_video_jc) {
            val bundle = Bundle()
            // The file number is the current tab plus one: tab 0 plays jxs-1.mp4 and tab 5 plays
            // jxs-6.mp4.
            bundle.putString("path", Const.VIDEO_URL + "jxs-" + (mCurrentPosition + 1) + ".mp4")
            TUICore.startActivity("VideoPlayerActivity", bundle)
        }
        bindView<View>(R.id.iv_package) {
            // Both null checks are needed, because details may not have arrived yet and a store
            // without an activityId has no package page; getDetailsSuccess also hides this icon in
            // that case.
            storyInfo ?: return@bindView
            if (storyInfo!!.activityId == null) return@bindView

            //跳转到套餐H5页面
            val bundle = Bundle()
            bundle.putInt("aid", storyInfo!!.activityId!!)
            bundle.putInt("storeId", storyInfo!!.aid)
            bundle.putString("storeName", storyInfo!!.storeName)
            TUICore.startActivity("PackageH5Activity", bundle)
        }

        ivBack.setImageResource(R.drawable.ic_back_new)
        ivBack.setOnClickListener {
            // When position is above 0, the task is cleared and MainActivity becomes the new root,
            // instead of returning to the screen beneath.
            if (position > 0) {
                val intent = Intent(this@DealerStoryActivity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {
                finish()
            }
        }
    }

    fun initTabData(dataList: List<EventBean>?) {
        // Each bean whose aid equals position moves the start tab past the fixed ones; for
        // example, a match at index 2 gives tab 6. If several beans match, the last one wins, and
        // with no match mCurrentPosition keeps its earlier value.
        if (position > 0 && dataList != null) {
            var mPosition = 0
            for (bean in dataList) {
                if (bean.aid == position) {
                    // the first four tabs are fixed, activity tabs follow them
                    mCurrentPosition = mPosition + 4
                }
                mPosition++
            }
        }
        // Clearing first lets repeated calls rebuild the tabs without duplicates.
        mAllNameList.clear()
        mFragments.clear()

        mAllNameList.add("经销商加工")
        mAllNameList.add("经销商展开套餐")
        mAllNameList.add("经销商投影套餐")
        mAllNameList.add("经销商其他")
        mFragments.add(OptionalCustomizationFragment.newInstance(storyId, 1))
        mFragments.add(StorePackageFragment.newInstance(storyId, 1))
        mFragments.add(StorePackageFragment.newInstance(storyId, 2))
        mFragments.add(HomeOtherFragment.newInstance(storyId, 251))

        // Each activity tab gets a zero-based index i that counts only activity tabs, not the
        // overall tab index.
        dataList?.let {
            var i = 0
            for (bean in it) {
                mAllNameList.add(bean.name)
                mFragments.add(DealerVipFragment.newInstance(storyId, bean.aid, bean.activityId, i))
                i++
            }
        }
        settingTab()
    }

    private fun settingTab() {
        // A new adapter is set on each call, over the same mFragments list that was just rebuilt.
        val adapter = MyPagerAdapter(supportFragmentManager)
        vp.adapter = adapter
        // Keeps every page's fragment alive rather than only its neighbours, so switching tabs
        // does not recreate them.
        vp.offscreenPageLimit = mAllNameList.size
        tabl.setViewPager(vp, mAllNameList.toTypedArray())
        // mCurrentPosition must be a valid tab index here; it comes from the extra or from the
        // remap above.
        tabl.currentTab = mCurrentPosition
        tabl.setTextBold(mCurrentPosition)
        tabl.setTabSpaceEqual(false)
        tabl.setTextSizeTop(mCurrentPosition, 0)
        tabl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                tabl.setTextBold(position)
                tabl.setTextSizeTop(position, 0)
                mCurrentPosition = position
                // Index 3 is the fourth fixed tab, built from HomeOtherFragment. The video
                // button's bindView receives false there and true on every other tab. The same
                // block is repeated in onTabReselect and onPageSelected, so tab taps and swipes
                // leave the same state.
                if (mCurrentPosition == 3) bindView<View>(R.id.iv_video_jc, false) else bindView<View>(
                    R.id.iv_video_jc,
                    true
                )
            }

            override fun onTabReselect(position: Int) {
                tabl.setTextBold(position)
                tabl.setTextSizeTop(position, 0)
                mCurrentPosition = position
                if (mCurrentPosition == 3) bindView<View>(R.id.iv_video_jc, false) else bindView<View>(
                    R.id.iv_video_jc,
                    true
                )
            }
        })

        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swipes arrive here rather than in the tab listener, so bold text, top size and
            // mCurrentPosition are updated again for the new page.
            override fun onPageSelected(position: Int) {
                tabl.setTextBold(position)
                tabl.setTextSizeTop(position, 0)
                mCurrentPosition = position
                if (mCurrentPosition == 3) bindView<View>(R.id.iv_video_jc, false) else bindView<View>(
                    R.id.iv_video_jc,
                    true
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                Log.i("TAG", "onPageScrollStateChanged: $state")
            }
        })
    }

    inner class MyPagerAdapter(fm: FragmentManager) :
        BaseViewPagerAdapter(fm, mFragments)

    override fun onStart() {
        super.onStart()
        /**
         * The extras are read again and mCurrentPosition is reset on every start, before the three
         * requests that refresh the page.
         */
        storyId = intent.extras!!.getInt("storeId")
        position = intent.extras!!.getInt("position")
        mCurrentPosition = position

        //获取详情
        mPresenter.getDetails(storyId)
        //获取购物车数量
        mPresenter.getCartCount(storyId)
        //获取参展页套餐
        mPresenter.getPackageData(storyId, SaveUserInfo.getInstance().dealerCode)
    }


    override fun initData() {

    }

    //获取参展页详情
    fun getDetailsSuccess(beans: StoryInfo) {
        storyInfo = beans
        // The package icon shows only when the details carry an activityId.
        if (storyInfo!!.activityId != null) {
            ivPackage.visibility = View.VISIBLE
        } else {
            ivPackage.visibility = View.GONE
        }
    }


    //获取购物车数量
    fun getCartCount(cartCountInfo: CartCountInfo) {
        this.cartCountInfo = cartCountInfo
        // With a nonzero count, the price bar prefers ordinary over senior. An ordinary value with
        // isDealerType 1 shows a total in 元, other ordinary values show a unit price in 元/㎡, and a
        // senior value shows a total. Example: num 3, ordinary 0.0 and senior 1200.0 give 费用总额:
        // and the formatted 1200. If both values are 0.0, the price texts keep their previous
        // values.
        if (cartCountInfo.num != 0) {
            btnCommit.isEnabled = true
            tvShopNum.text = "" + cartCountInfo.num
            tvShopNum.visibility = View.VISIBLE
            ivShopCar.isSelected = true
            if (cartCountInfo.ordinary != 0.0) {
                if (cartCountInfo.isDealerType == 1) {
                    tvPriceUnit.text = "元"
                    tvPriceTitle.text = "费用总额:"
                    tvPrice.text = mDecimalFormatZero.format(cartCountInfo.ordinary)
                    tvBuildPrice.visibility = View.INVISIBLE
                } else {
                    //普通状况下
                    tvPriceUnit.text = "元/㎡"
                    tvPriceTitle.text = "预估总单价"
                    tvPrice.text = mDecimalFormatZero.format(cartCountInfo.ordinary)
                    tvBuildPrice.visibility = View.INVISIBLE
                }
            } else if (cartCountInfo.senior != 0.0) {
                tvPriceUnit.text = "元"
                tvPriceTitle.text = "费用总额:"
                tvPrice.text = mDecimalFormatZero.format(cartCountInfo.senior)
                tvBuildPrice.visibility = View.INVISIBLE
            }
        } else {
            // An empty cart hides the badge, shows a dash for the price and disables the commit
            // button.
            tvShopNum.visibility = View.GONE
            ivShopCar.isSelected = false
            tvPrice.text = "-"
            tvBuildPrice.visibility = View.INVISIBLE
            btnCommit.isEnabled = false
        }
    }


    fun goodsCartList(goodsCartBeans: GoodsCartBean, isJump: Boolean) {
        // isJump true comes from orderValidSuccess and navigates straight to order confirmation
        // with the cart rows as JSON. When details are missing, it sends 0.0 for lift, butiyi and
        // butiadd.
        if (isJump) {
            //跳转订单确认
            RouterUtils.navigator("https://com.torrelin.benben/consumer/confirmOrder")
                .withString("order_info", Gson().toJson(goodsCartBeans.rows))
                .withDouble("lift", (if (storyInfo != null) storyInfo!!.lift else 0.0)!!)
                .withDouble("butiyi", (if (storyInfo != null) storyInfo!!.butiyi else 0.0)!!)
                .withDouble("butiadd", (if (storyInfo != null) storyInfo!!.butiadd else 0.0)!!)
                .navigation()
            return
        }
        showCartDialog(goodsCartBeans)
    }

    override fun receiveEvent(event: Event<*>) {
        // Code 18 is the same code that clearShopCar sends; when it arrives, the cart count is
        // requested again.
        when (event.code) {
            18 -> {
                Log.e("TAG", "获取购物车数据")
                //获取购物车数据
                mPresenter.getCartCount(storyId)
            }
        }
    }

    /**
     * The validation data is not read; success only triggers the cart-list request with the jump
     * flag.
     */
    fun orderValidSuccess(data: OrderValidBean?) {
        mPresenter.goodsCartList(storyId, true)
    }

    /**
     * 显示底部对话框
     */
    private fun showCartDialog(goodsCartBeans: GoodsCartBean) {
        // Guards against a null or empty row list, which the count check in the click handler
        // cannot rule out.
        if (goodsCartBeans.rows == null || goodsCartBeans.rows.isEmpty()) {
            ToastUtils.show("购物车没有商品")
            return
        }
        customDialog = ShowShopCarDialog(
            mContext,
            goodsCartBeans.rows,
            object : ShowShopCarDialog.OnShopCarListener {
                override fun updateShopNum() {
                    //更新购物数量
                    mPresenter.getCartCount(storyId)
                }

                override fun deleteShop(goodsCategoryName: String) {
                    //更新购物数量
                    mPresenter.getCartCount(storyId)
                }

                // Unlike the jump path in goodsCartList, this route always sends 0.0 for lift,
                // butiyi and butiadd, and it passes only the rows picked in the dialog.
                override fun onSelected(dataList: List<GoodsCartBean.RowsBean>) {
                    //去确认订单
                    RouterUtils.navigator("https://com.torrelin.benben/consumer/confirmOrder")
                        .withString("order_info", Gson().toJson(dataList))
                        .withDouble("lift", 0.0)
                        .withDouble("butiyi", 0.0)
                        .withDouble("butiadd", 0.0)
                        .navigation()
                }

                // Resets the labels to the unit-price form at once, before the refreshed count
                // arrives and getCartCount sets the empty state.
                override fun clearShopCar() {
                    ToastUtils.show("已清空购物车")
                    tvPriceUnit.text = "元/㎡"
                    tvPriceTitle.text = "预估总单价"
                    tvShopNum.visibility = View.GONE
                    EventBusUtil.sendEvent(Event<Any>(18))
                    //更新购物数量
                    mPresenter.getCartCount(storyId)
                }
            })
    }

    /**
     * Turns on event delivery, so receiveEvent can react to code 18.
     */
    override fun isRegisterEventBus(): Boolean = true
}
