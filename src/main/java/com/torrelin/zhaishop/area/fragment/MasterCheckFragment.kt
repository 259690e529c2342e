/*
 * Shows three review lists, one per page of a ViewPager with a SlidingTabLayout tab strip, and
 * routes the search box to whichever page is visible. initView builds the pages and adapter and
 * wires the tab and page listeners. Those listeners keep mCurrentPosition in step with the visible
 * page. initData then attaches the search listeners, which use that index into mFragments to call
 * searchOrder on the current MasterCheckItemFragment. mFragments is shared with MyPagerAdapter,
 * which may swap in restored fragment instances.
 */
package com.torrelin.zhaishop.area.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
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

class MasterCheckFragment : BaseLazyFragment() {
    /**
     * Index of the visible page. Both search listeners use it as an index into mFragments, so it
     * must stay within 0..2.
     */
    private var mCurrentPosition = 0
    private lateinit var etSearch: EditText
    private lateinit var vpViewPager: ViewPager
    private lateinit var slidingTabLayout: SlidingTabLayout
    override fun getLayout(): Int {
        return R.layout.enter_check_fragment
    }

    /**
     * Titles are matched by index to the pages added in initView. Their count of 3 also sets the
     * offscreen page limit.
     */
    private val mTitles = arrayOf("待审核", "审核通过", "审核驳回")

    override fun initView(view: View, savedInstanceState: Bundle?) {
        etSearch = view.findViewById(R.id.et_search)
        etSearch.setHint("请输入姓名或手机号")
        vpViewPager = view.findViewById(R.id.view_pager)
        slidingTabLayout = view.findViewById(R.id.sliding_tl)
        val toolbarTitle = view.findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle.setText("入驻审核列表")

        // Page order fixes the type each list loads: index 0 gets "1", index 1 gets "2" and index
        // 2 gets "3", matching the order of mTitles.
        mFragments.add(MasterCheckItemFragment.newInstance("1"))
        mFragments.add(MasterCheckItemFragment.newInstance("2"))
        mFragments.add(MasterCheckItemFragment.newInstance("3"))
        val mPagerAdapter = MyPagerAdapter(childFragmentManager)
        // A limit of 3 pages on each side of the current page covers all three. No page's view is
        // dropped when swiping, so each list keeps its loaded rows and search state.
        vpViewPager.setOffscreenPageLimit(mTitles.size)
        vpViewPager.setAdapter(mPagerAdapter)

        slidingTabLayout.setViewPager(vpViewPager, mTitles)
        slidingTabLayout.setCurrentTab(0)
        slidingTabLayout.setTextBold(0)
        slidingTabLayout.setTextSizeTop(0, 0)

        // Tab taps, tab reselects and page swipes (below) all run the same steps. This way the
        // bold tab and mCurrentPosition follow the page however the user changes it.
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

        //viewpager 滚动
        vpViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                slidingTabLayout.setTextBold(position)
                slidingTabLayout.setTextSizeTop(position, 0)

                mCurrentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Although declared after initView, it is initialized at construction, so it already exists
     * when initView fills it.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()


    /**
     * etSearch is lateinit, so this must run after initView has assigned it, or the first access
     * throws.
     */
    override fun initData() {
        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action forces a reload of the current page with the
                // typed text. Returning true consumes that action, while any other action returns
                // false and gets default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    var masterCheckItemFragment =
                        mFragments.get(mCurrentPosition) as MasterCheckItemFragment
                    masterCheckItemFragment.searchOrder(true, etSearch.text.toString())
                    return true
                }
                return false

            }
        })
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            // Runs on every edit. With isSearch false, searchOrder stores nothing, and
            // reloads only once the box is cleared.
            override fun afterTextChanged(s: Editable?) {
                var masterCheckItemFragment =
                    mFragments.get(mCurrentPosition) as MasterCheckItemFragment
                masterCheckItemFragment.searchOrder(false, etSearch.text.toString())
            }

        })
    }

    /**
     * fm!! throws if no FragmentManager is passed. The page count and items come from mFragments
     * and the titles from mTitles, so both must have the same size.
     */
    inner class MyPagerAdapter(fm: FragmentManager?) : FragmentStatePagerAdapter(fm!!) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles.get(position)
        }

        override fun getItem(position: Int): Fragment {
            return mFragments.get(position)
        }

        /**
         * After state restore the superclass can return a saved fragment instead of calling
         * getItem. Writing it back keeps mFragments pointing at the instance actually shown, which
         * is the one the search listeners call.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            mFragments[position] = fragment
            return fragment
        }
    }

    companion object {
        /**
         * The arguments bundle is empty, and the shown code reads nothing from it.
         */
        fun newInstance(): MasterCheckFragment {
            val args = Bundle()
            val fragment = MasterCheckFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

}
