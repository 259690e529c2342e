/*
 * Hosts an entry-review screen with three tabs, each a StoreCheckItemFragment built for type "0",
 * "1" or "2", paged by a ViewPager and labelled by a SlidingTabLayout. Tab taps, reselects and
 * swipes all go through the same bold/size update and store the page index in mCurrentPosition.
 * The search box reads that index to pick which page's fragment gets searchOrder, so only the
 * visible page is filtered. The pager adapter both reads and rewrites mFragments, keeping it
 * pointed at the fragment instances the child manager actually holds.
 */
package com.torrelin.zhaishop.area.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torrelin.benben.R
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.benben.tablayout.SlidingTabLayout
import com.torrelin.benben.tablayout.listener.OnTabSelectListener

class StoreCheckFragment : BaseLazyFragment() {
    /**
     * Index-aligned with mTitles and the pager positions; entries may be overwritten by
     * instantiateItem with the instance the fragment manager really uses.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()
    private val mTitles = arrayOf("待审核", "审核通过", "审核驳回")
    /**
     * Page the search box acts on; starts at 0 to match the initial tab and is changed only by the
     * tab and page listeners below.
     */
    private var mCurrentPosition: Int = 0
    private lateinit var etSearch: EditText
    private lateinit var slidingTabLayout: SlidingTabLayout
    private lateinit var vpViewPager: ViewPager

    companion object {
        fun newInstance(): StoreCheckFragment {
            val fragment = StoreCheckFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }


    override fun getLayout(): Int = R.layout.enter_check_fragment

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        etSearch = view!!.findViewById(R.id.et_search)
        etSearch.hint = "请输入店铺名或手机号"
        vpViewPager = view.findViewById(R.id.view_pager)
        slidingTabLayout = view.findViewById(R.id.sliding_tl)
        val tvTitle: TextView = view.findViewById(R.id.toolbar_title)
        tvTitle.text = "入驻审核列表"

        // The order of these three adds decides which type sits under which title, so it must
        // follow mTitles.
        mFragments.add(StoreCheckItemFragment.newInstance("0"))
        mFragments.add(StoreCheckItemFragment.newInstance("1"))
        mFragments.add(StoreCheckItemFragment.newInstance("2"))
        val adapter = MyPagerAdapter(childFragmentManager)
        // A limit of 3 keeps every page alive, so switching tabs does not drop a list with its
        // loaded pages and keyword.
        vpViewPager.offscreenPageLimit = mTitles.size
        vpViewPager.adapter = adapter
        slidingTabLayout.setViewPager(vpViewPager, mTitles)
        // Tab 0 is styled by hand here because the listeners only fire on later selections.
        slidingTabLayout.currentTab = 0
        slidingTabLayout.setTextBold(0)
        slidingTabLayout.setTextSizeTop(0, 0)
        slidingTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {

                slidingTabLayout.setTextBold(position)
                slidingTabLayout.setTextSizeTop(position, 0)
                mCurrentPosition = position
            }

            override fun onTabReselect(position: Int) {

                slidingTabLayout.setTextBold(position)
                slidingTabLayout.setTextSizeTop(position, 0)
                mCurrentPosition = position
            }
        })

        vpViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Covers swipes, which the tab listener does not report, so the highlight and
            // mCurrentPosition stay in step either way.
            override fun onPageSelected(position: Int) {

                slidingTabLayout.setTextBold(position)
                slidingTabLayout.setTextSizeTop(position, 0)
                mCurrentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    override fun initData() {
        // Only the search key sends a filtered request; returning true consumes that action, while
        // any other action returns false and keeps default handling.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //执行搜索逻辑
                val fragment = mFragments[mCurrentPosition] as StoreCheckItemFragment
                fragment.searchOrder(true, etSearch.text.toString())
                return@setOnEditorActionListener true
            }
            false
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // An edit changes nothing until the field becomes empty, which resets the keyword and
            // page and brings back the unfiltered list.
            override fun afterTextChanged(s: Editable?) {
                // The cast holds because every entry of mFragments is a StoreCheckItemFragment,
                // both as added and as stored by instantiateItem.
                val fragment = mFragments[mCurrentPosition] as StoreCheckItemFragment
                fragment.searchOrder(false, etSearch.text.toString())
            }

        })
    }

    /**
     * fm!! throws if the manager passed in is null; getCount and getPageTitle rely on mFragments
     * and mTitles having the same size.
     */
    inner class MyPagerAdapter(fm: FragmentManager?) : FragmentStatePagerAdapter(fm!!) {

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        /**
         * After a state restore the manager can return a restored fragment instead of the one from
         * getItem; storing it here keeps search calls going to the fragment on screen.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            mFragments[position] = fragment
            return fragment
        }
    }
}
