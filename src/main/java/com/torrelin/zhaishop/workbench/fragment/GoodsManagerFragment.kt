/*
 * Shows a pager of product lists with one ProductManagerFragment per ProductManagerTypeEnum entry
 * in pairs, and a SlidingTabLayout whose titles come from the same pairs. Tab taps, tab reselects
 * and page swipes all make the same two styling calls, so the bold, top-sized title follows the
 * current page however it changed. The search icon opens a routed search screen. An event-bus
 * event with code 23 makes every page reload.
 */
package com.torrelin.zhaishop.workbench.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.therouter.router.Navigator
import com.torrelin.benben.R
import com.torrelin.benben.adapter.BaseViewPagerAdapter
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.benben.tablayout.SlidingTabLayout
import com.torrelin.benben.tablayout.listener.OnTabSelectListener
import com.torrelin.communal.bean.Event
import com.torrelin.router.RouterUtils
import com.torrelin.zhaishop.management.ProductManagerFragment
import com.torrelin.zhaishop.management.ProductManagerTypeEnum

class GoodsManagerFragment : BaseLazyFragment() ,OnTabSelectListener, ViewPager.OnPageChangeListener {
    companion object{
        fun newInstance(): GoodsManagerFragment {
            val fragment = GoodsManagerFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
    private lateinit var tab:SlidingTabLayout
    private lateinit var vp:ViewPager
    private val mFragments = ArrayList<Fragment>()
    /**
     * The order of this array sets both the tab order and the page order. Each entry's first value
     * builds the page, and its second value is the tab title.
     */
    private val pairs = arrayOf(
        Pair(ProductManagerTypeEnum.SELLING, "出售中"),
        Pair(ProductManagerTypeEnum.REMOVED, "已下架"),
        Pair(ProductManagerTypeEnum.UNCOMMITTED, "草稿箱")
    )
    override fun getLayout(): Int {
        return R.layout.fragment_goods_manager
    }

    override fun initView(rootView: View, bundle: Bundle?) {
        tab = bindView(rootView,R.id.tab)
        vp = bindView(rootView,R.id.vp)

        // The array is sized to pairs, so index i of ss lines up with index i of mFragments after
        // the loop below.
        val ss = Array(pairs.size) { "" }
        bindView<View>(rootView,R.id.iv_search) {
            val navigator: Navigator =
                RouterUtils.navigator("https://com.torrelin.benben/business/productSearch")
            RouterUtils.navigation(navigator)
        }
        var i = 0
        for (pair in pairs) {
            ss[i++] = pair!!.second
            mFragments.add(ProductManagerFragment.instance(pair.first))
        }
        vp!!.adapter = BaseViewPagerAdapter(childFragmentManager, mFragments)
        vp!!.addOnPageChangeListener(this)
        // The limit equals the page count, which is 3 here. ViewPager then keeps every page's
        // fragment attached instead of destroying pages that go off screen.
        vp!!.offscreenPageLimit = pairs.size
        tab!!.setViewPager(vp, ss)
        // Tab 0 is styled by hand here, which matches what onTabSelect and onPageSelected do for
        // later selections.
        tab!!.currentTab = 0
        tab!!.setTextBold(0)
        tab!!.setTextSizeTop(0, 0)
        tab!!.setOnTabSelectListener(this)
    }

    override fun initData() {
    }

    override fun onTabSelect(position: Int) {
        tab!!.setTextBold(position)
        tab!!.setTextSizeTop(position, 0)
    }

    override fun onTabReselect(position: Int) {
        tab!!.setTextBold(position)
        tab!!.setTextSizeTop(position, 0)
    }



    override fun onPageScrolled(positon: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        tab!!.setTextBold(position)
        tab!!.setTextSizeTop(position, 0)
    }

    override fun onPageScrollStateChanged(state: Int) {
        //不需要
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
    override fun receiveEvent(event: Event<*>?) {
        super.receiveEvent(event)
        // The cast below holds because initView adds only ProductManagerFragment instances to
        // mFragments.
        if (event != null && event.code == 23) {
            for (mFragment in mFragments) {
                (mFragment as ProductManagerFragment).refreshData()
            }
        }
    }
}
