/*
 * Runs a two-tab staff order screen. A ViewPager holds two MyOrderFragment pages tied to a
 * SlidingTabLayout, and a search box sends its text to whichever page is current. initView builds
 * the pages and sets up tab and page listeners that keep mCurrentPosition in step with the
 * selected page. initData then attaches search listeners that read that index.
 */
package com.torrelin.zhaishop.order.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torrelin.benben.R
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.benben.tablayout.SlidingTabLayout
import com.torrelin.benben.tablayout.listener.OnTabSelectListener

class StaffOrderFragment : BaseLazyFragment() {

    private lateinit var vpViewPager: ViewPager
    private lateinit var slidingTabLayout: SlidingTabLayout
    private lateinit var etSearch:EditText
    /**
     * This index into mFragments and mTitles starts at 0, which matches the tab chosen in
     * initView. Both the tab listener and the page listener update it.
     */
    private var mCurrentPosition = 0
    companion object {
        var isDealer:Int?=null
        fun newInstance(
        ): StaffOrderFragment {
            val fragment = StaffOrderFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
    override fun getLayout(): Int = R.layout.activity_staff_order_manager

    override fun initView(root: View?, savedInstanceState: Bundle?) {
        // If root or a view is missing, the !! calls throw a NullPointerException here rather than
        // at first use.
        vpViewPager= root?.findViewById(R.id.view_pager)!!
        slidingTabLayout = root.findViewById(R.id.sliding_tl)!!
        etSearch = root.findViewById(R.id.et_search)!!
        root.findViewById<ImageView>(R.id.iv_title_jt).visibility=View.GONE
        // The order must match mTitles. Both lists share one position, so index 0 is the first
        // title's page and index 1 the second's.
        mFragments.add(MyOrderFragment.newInstance("1",""))
        mFragments.add(MyOrderFragment.newInstance("2","1"))
        val adapter = MyPagerAdapter(childFragmentManager)
        // With two titles the limit is 2, so both pages stay alive off screen and either can take
        // a search.
        vpViewPager.offscreenPageLimit = mTitles.size
        vpViewPager.adapter = adapter
        /** 与ViewPager绑定  */
        slidingTabLayout.setViewPager(vpViewPager, mTitles)
        // Tab 0 is selected and styled directly here, matching mCurrentPosition's starting value
        // of 0.
        slidingTabLayout.currentTab=(0)
        slidingTabLayout.setTextBold(0)
        slidingTabLayout.setTextSizeTop(0, 0)
        // Taps and reselects update mCurrentPosition here, and swipes update it in the page
        // listener below.
        slidingTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                slidingTabLayout.setTextBold(position)
                slidingTabLayout.setTextSizeTop(position, 0)
                this@StaffOrderFragment.mCurrentPosition = position
            }

            override fun onTabReselect(position: Int) {
                slidingTabLayout.setTextBold(position)
                slidingTabLayout.setTextSizeTop(position, 0)
                this@StaffOrderFragment.mCurrentPosition = position
            }
        })
        vpViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageScrollStateChanged(i: Int) {}
            override fun onPageSelected(position: Int) {
                slidingTabLayout.setTextBold(position)
                slidingTabLayout.setTextSizeTop(position, 0)
                this@StaffOrderFragment.mCurrentPosition = position
            }
        })
    }

    override fun initData() {
        // The keyboard's search action calls searchOrder(true, text) on the current page and
        // consumes the event. Any other action returns false, so default handling goes on.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val fragment = mFragments[mCurrentPosition] as MyOrderFragment
                fragment.searchOrder(true,etSearch.text.toString())
                return@setOnEditorActionListener true
            }
            false
        }
        etSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit calls searchOrder(false, text) on the current page with the whole text,
            // including an empty box after clearing.
            override fun afterTextChanged(s: Editable?) {
                val fragment = mFragments[mCurrentPosition] as MyOrderFragment
                fragment.searchOrder(false,etSearch.text.toString())
            }
        })
    }

    /**
     * 标题
     */
    private val mTitles = arrayOf(
        "待处理",
        "已处理"
    )

    /**
     * 用于存放fragment
     */
    private val mFragments = mutableListOf<Fragment>()


    inner class MyPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {

            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {

            return mFragments[position]
        }

        // The superclass may return a fragment restored from saved state instead of one from
        // getItem. Writing it back keeps mFragments pointing at the live instances that the search
        // listeners cast and call.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            mFragments[position] = fragment
            return fragment
        }
    }

}
