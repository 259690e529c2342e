/*
 * Shows two order lists in a swipeable pager with a sliding tab strip, plus a search box that
 * sends its text to the page on screen. initView builds both MyOrderFragment pages and wires the
 * adapter. It also keeps tab styling and mCurrentPosition in step whether the page changes by
 * tapping a tab or swiping. initData attaches the search listeners, which read mCurrentPosition to
 * pick the target fragment and use etSearch and mFragments as filled in initView.
 */
package com.torrelin.zhaishop.order.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.tablayout.SlidingTabLayout
import com.torrelin.benben.tablayout.listener.OnTabSelectListener
import com.torrelin.zhaishop.order.fragment.MyOrderFragment

class StaffOrderActivity : MBaseActivity() {

    private lateinit var vpViewPager: ViewPager
    private lateinit var slidingTabLayout: SlidingTabLayout

    /**
     * Pages in tab order, so an index here matches both mTitles and the pager position.
     * instantiateItem overwrites entries with the instances actually attached.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()
    private var mTitles = arrayOf("待处理", "已处理")
    /**
     * Index of the selected page, written by the tab and page listeners and read to route search
     * text.
     */
    private var mCurrentPosition = 0
    private lateinit var etSearch: EditText

    override fun getLayout(): Int {
        return R.layout.activity_staff_order_manager
    }

    override fun initView() {
        vpViewPager = findViewById(R.id.view_pager)
        slidingTabLayout = findViewById(R.id.sliding_tl)
        etSearch = findViewById(R.id.et_search)
        findViewById<ImageView>(R.id.iv_title_jt).setOnClickListener {
            finish()
        }

        // Both pages are MyOrderFragment, which the casts in initData depend on.
        mFragments.add(MyOrderFragment.newInstance("11", ""))
        mFragments.add(MyOrderFragment.newInstance("12", "1"))

        val adapter = MyPagerAdapter(supportFragmentManager)
        // A limit equal to the page count (2) keeps both pages alive, so switching tabs does not
        // destroy the other list.
        vpViewPager.offscreenPageLimit = mTitles.size
        vpViewPager.adapter = adapter
        slidingTabLayout.setViewPager(vpViewPager, mTitles)
        // Styles tab 0 at startup the same way the listeners style a newly selected tab.
        slidingTabLayout.setCurrentTab(0)
        slidingTabLayout.setTextBold(0)
        slidingTabLayout.setTextSizeTop(0, 0)
        // Tapping a tab or tapping the current one again applies the same styling and records the
        // position.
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
        // Swipes update the same state as tab taps, so mCurrentPosition follows the page however
        // it changes.
        vpViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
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

    override fun initData() {
        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Consumes only the keyboard search action by returning true. Other actions return
                // false so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    (mFragments[mCurrentPosition] as MyOrderFragment).searchOrder(true, etSearch.text.toString())
                    return true
                }
                return false
            }
        })
        etSearch.addTextChangedListener(object :TextWatcher{
            // Every edit searches with false, while the keyboard search key passes true. The
            // selected page gets the full current text each time.
            override fun afterTextChanged(s: Editable?) {
                (mFragments[mCurrentPosition] as MyOrderFragment).searchOrder(false, etSearch.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    inner class MyPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getItem(i: Int): Fragment {
            return mFragments[i]
        }

        /**
         * The manager may hand back a restored fragment rather than the one from getItem. Storing
         * it keeps searches aimed at the fragment actually shown.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            mFragments[position] = fragment
            return fragment
        }

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }

    }
}
