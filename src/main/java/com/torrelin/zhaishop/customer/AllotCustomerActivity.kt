/*
 * Shows two customer-allocation fragments in a swipeable pager under a sliding tab strip, and
 * turns the toolbar's right-hand text view into a link to the allocation history screen. The
 * fragment list and the title array are matched by index, and the pager adapter reads both, so
 * they must keep the same length and order. The selected tab's styling (bold text, top text size)
 * is applied from two listeners: the tab strip's on taps and the pager's on swipes, so either way
 * of changing page restyles the tab.
 */
package com.torrelin.zhaishop.customer

import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.tablayout.SlidingTabLayout
import com.torrelin.benben.tablayout.listener.OnTabSelectListener
import com.torrelin.zhaishop.customer.fragment.AllotAutoFragment
import com.torrelin.zhaishop.customer.fragment.AllotPersonFragment

/**
 * 客资分配
 */
class AllotCustomerActivity : MBaseActivity() {

    /**
     * Filled once in initView before the adapter is attached, so getCount already returns 2 when
     * the pager first asks for pages.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()
    private lateinit var slidingTabLayout: SlidingTabLayout
    private lateinit var viewPager: ViewPager
    private lateinit var tvHistory: TextView
    /**
     * Index 0 titles the first fragment added and index 1 the second; getPageTitle indexes this
     * array by pager position, so a fragment without a title would throw.
     */
    private val mTitles = arrayOf("手动分配", "批量分配")

    override fun initView() {
        viewPager = bindView(R.id.viewPager) as ViewPager
        slidingTabLayout = bindView(R.id.sliding_tl) as SlidingTabLayout
        tvHistory = findViewById(R.id.tv_save)
        tvHistory.visibility = View.VISIBLE
        tvHistory.text = "分配记录"
        tvHistory.setOnClickListener {
            // The target screen is found by its registered name string, and no extras are passed.
            TUICore.startActivity("AllotHistoryActivity", null)
        }
        val autoFragment = AllotAutoFragment.newInstance("")
        mFragments.add(autoFragment)
        val personFragment = AllotPersonFragment.newInstance("")
        mFragments.add(personFragment)
        // With only two pages, this keeps both fragments attached, so the state adapter never
        // tears one down when the user switches tabs.
        viewPager.offscreenPageLimit = 2
        val adapter = MyPagerAdapter(supportFragmentManager)
        viewPager.adapter = adapter
        slidingTabLayout.setViewPager(viewPager, mTitles)
        // The listeners below fire only on later changes, so the first tab's styling is set here
        // by hand.
        slidingTabLayout.currentTab = 0
        slidingTabLayout.setTextBold(0)
        slidingTabLayout.setTextSizeTop(0, 0)
        slidingTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                slidingTabLayout.setTextBold(position)
                slidingTabLayout.setTextSizeTop(position, 0)
            }

            override fun onTabReselect(position: Int) {
                slidingTabLayout.setTextBold(position)
                slidingTabLayout.setTextSizeTop(position, 0)
            }
        })
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                Log.i("TAG", "onPageScrollStateChanged: $state")
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                slidingTabLayout.setTextBold(position)
                slidingTabLayout.setTextSizeTop(position, 0)
            }
        })
    }

    override fun getLayout(): Int {
        return R.layout.activity_allot_customer
    }

    override fun initTitle() {
        setToolbarView("客资分配", MODE_BACK)
    }

    override fun initData() {

    }

    /**
     * Inner so it can read the activity's mFragments and mTitles; getItem returns the prebuilt
     * instances rather than creating new ones.
     */
    inner class MyPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position] as CharSequence?
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

    }
}
