/*
 * Hosts the product-management tabs, one ProductManagerFragment per status, in a ViewPager tied to
 * a SlidingTabLayout. initView builds the titles and the fragments from pairs in the same order,
 * so tab i always matches page i. Tab taps and page swipes both restyle the chosen tab. Any caller
 * of refreshData posts a RefreshData event, and onEvent passes it on to every fragment on the main
 * thread.
 */
package com.torrelin.zhaishop.management

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.torrelin.benben.R
import com.torrelin.benben.adapter.BaseViewPagerAdapter
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.tablayout.SlidingTabLayout
import com.torrelin.benben.tablayout.listener.OnTabSelectListener
import com.torrelin.communal.ToastUtils
import com.torrelin.router.RouterUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.JvmStatic

class ProductManagerActivity : MBaseActivity(), OnTabSelectListener, ViewPager.OnPageChangeListener {

    //使用委托实例化视图控件
    private val tab: SlidingTabLayout by lazy { bindView<SlidingTabLayout>(R.id.tab) }
    private val vp: ViewPager by lazy { bindView<ViewPager>(R.id.vp) }
    /**
     * Filled only by initView, in pairs order, so the cast in onEvent holds because only
     * ProductManagerFragment instances are added.
     */
    private val mFragments = ArrayList<Fragment>()

    /**
     * Each pair maps a status to its tab title, and array order sets tab and page order; AUDITING
     * and REJECTED get no tab.
     */
    private val pairs = arrayOf(Pair(ProductManagerTypeEnum.SELLING, "出售中"), Pair(ProductManagerTypeEnum.REMOVED, "已下架"), Pair(ProductManagerTypeEnum.UNCOMMITTED, "草稿箱"))

    override fun initView() {
        // Titles and fragments are built in one pass, so index i of both refers to the same
        // status.
        val mTitles = Array(pairs.size) { "" }.also { array ->
            pairs.forEachIndexed { i, pair ->
                array[i] = pair.second
                mFragments.add(ProductManagerFragment.instance(pair.first))
            }
        }
        vp.apply {
            adapter = BaseViewPagerAdapter(supportFragmentManager, mFragments)
            addOnPageChangeListener(this@ProductManagerActivity)
            // The limit equals the page count, so with three pages none is destroyed when the user
            // swipes away from it.
            offscreenPageLimit = pairs.size
        }
        tab.apply {
            setViewPager(vp, mTitles)
            // The select listener is attached only afterwards, so the first tab's bold and size
            // styling is set here by hand.
            setCurrentTab(0)
            //初始化选中文字大小
            setTextBold(0)
            setTextSizeTop(0, 0)
            setOnTabSelectListener(this@ProductManagerActivity)
        }
    }

    override fun initTitle() {
        setToolbarView("商品管理", MODE_BACK)
        bindRightView(R.drawable.ic_search_deep) {
            ToastUtils.show("搜索")
            val url = "https://com.torrelin.benben/business/productSearch"
            RouterUtils.navigation(RouterUtils.navigator( url))
        }
    }

    override fun initData() {
    }

    override fun getLayout(): Int {
        return R.layout.activity_product_manager
    }

    override fun isRegisterEventBus(): Boolean = true

    /**
     * Uses the same styling as onPageSelected, so a tap and a swipe end with the same look.
     */
    override fun onTabSelect(position: Int) {
        tab.apply {
            setTextBold(position)
            setTextSizeTop(position, 0)
        }
    }

    override fun onTabReselect(position: Int) {
        tab.apply {
            setTextBold(position)
            setTextSizeTop(position, 0)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        tab.apply {
            setTextBold(position)
            setTextSizeTop(position, 0)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Empty marker class used only as the EventBus event type for refreshData.
     */
    class RefreshData

    /**
     * MAIN thread mode delivers the event on the UI thread even when it is posted from another
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(refresh: RefreshData) {
        mFragments.forEach {
            (it as ProductManagerFragment).refreshData()
        }
    }

    companion object {
        /**
         * 刷新列表
         */
        @JvmStatic
        fun refreshData(){
            // Posted to the default bus, so every registered subscriber of RefreshData refreshes
            // its fragments.
            EventBus.getDefault().post(RefreshData())
        }
    }
}
