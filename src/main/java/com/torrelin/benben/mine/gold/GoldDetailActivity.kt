/*
 * Shows a three-tab pager of gold-coin records. Each page is a GoldDetailFragment built with a
 * different type argument. The tab strip and the pager are tied together in both directions. A tap
 * on a tab and a swipe to a page both apply the same bold and size highlight and record the index
 * in currentPosition. The inner adapter serves pages and titles from two parallel collections that
 * share an index.
 */
package com.torrelin.benben.mine.gold

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.tablayout.SlidingTabLayout
import com.torrelin.benben.tablayout.listener.OnTabSelectListener

class GoldDetailActivity : MBaseActivity() {

    private var tvTitle: TextView? = null

    /**
     * Pages by index; entry i pairs with mTitles[i], so both must keep the same length and order.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()
    private val mTitles = arrayOf("全部", "收入", "支出")

    private var mStartTime = ""
    private var mEndTime = ""

    /**
     * Index of the visible page. The tab-select, tab-reselect and page-selected callbacks all
     * write it.
     */
    var currentPosition: Int = 0


    override fun initView() {
        val mViewPager: ViewPager = bindView(R.id.vp)
        val mTabLayout: SlidingTabLayout = bindView(R.id.menu)
        // An empty type requests unfiltered records; the fragment turns "1" and "2" into an
        // Integer filter.
        mFragments.add(GoldDetailFragment.newInstance(""))
        mFragments.add(GoldDetailFragment.newInstance("1"))
        mFragments.add(GoldDetailFragment.newInstance("2"))
        val mPagerAdapter: MyPagerAdapter =
            MyPagerAdapter(supportFragmentManager)
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // rebuild a fragment or lose its loaded list.
        mViewPager.setOffscreenPageLimit(3)
        mViewPager.setAdapter(mPagerAdapter)
        mTabLayout.setViewPager(mViewPager, mTitles)
        // Highlight the first tab by hand, since the listeners below only run on later selections.
        mTabLayout.setCurrentTab(0)
        mTabLayout.setTextBold(0)
        mTabLayout.setTextSizeTop(0, 0)
        mTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mTabLayout.setTextBold(position)
                mTabLayout.setTextSizeTop(position, 0)
                currentPosition = position
            }

            override fun onTabReselect(position: Int) {
                mTabLayout.setTextBold(position)
                mTabLayout.setTextSizeTop(position, 0)
                currentPosition = position
            }
        })
        // Swipes do not pass through the tab listener, so this repeats its highlight and position
        // update for pages reached by swiping.
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                mTabLayout.setTextBold(position)
                mTabLayout.setTextSizeTop(position, 0)
                currentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })


    }

    override fun getLayout(): Int {
        return R.layout.activity_gold_detail
    }

    override fun initTitle() {
        setToolbarView("宅金币明细", MODE_BACK)
    }

    override fun initData() {

    }

    /**
     * Inner class so it can read the activity's mFragments and mTitles. A null manager makes the
     * `!!` throw.
     */
    inner class MyPagerAdapter(fm: FragmentManager?) :
        FragmentStatePagerAdapter(fm!!) {
        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }

        /**
         * Returns the prebuilt instance rather than creating one, so each tab always shows the
         * same fragment object.
         */
        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }
}
