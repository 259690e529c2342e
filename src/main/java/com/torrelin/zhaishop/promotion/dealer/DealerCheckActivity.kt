/*
 * Shows a two-page dealer approval screen: a ViewPager of DealerCheckFragment pages kept in step
 * with a SlidingTabLayout, and a search box that forwards its text to whichever page is current.
 * initView builds the fragments, adapter and listeners. initData wires the search box and relies
 * on initView having already assigned the lateinit etSearch and filled mFragments.
 * mCurrentPosition is the shared state that routes each search to a page.
 */
package com.torrelin.zhaishop.promotion.dealer

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.tablayout.SlidingTabLayout
import com.torrelin.benben.tablayout.listener.OnTabSelectListener

class DealerCheckActivity : MBaseActivity() {

    private lateinit var etSearch: EditText

    private lateinit var vpViewPager: ViewPager
    private lateinit var slidingTabLayout: SlidingTabLayout
    /**
     * Tab titles; getPageTitle indexes this array by page position, so its length must match
     * mFragments, and the size also sets the offscreen limit.
     */
    private val mTitles = arrayOf("待审核", "已驳回")
    /**
     * Filled in initView and overwritten by instantiateItem, so each entry is the fragment the
     * pager actually holds.
     */
    private val mFragments = ArrayList<Fragment>()
    /**
     * Index of the visible page, set by both the tab and page listeners; the search callbacks
     * index mFragments with it.
     */
    private var mCurrentPosition = 0

    override fun initView() {
        etSearch = findViewById(R.id.et_search)

        vpViewPager = findViewById(R.id.view_pager)
        slidingTabLayout = findViewById(R.id.sliding_tl)

        // Page 0 gets argument 0 and page 1 gets argument 2, so the page index is not the value
        // passed to the fragment.
        mFragments.add(DealerCheckFragment.newInstance(0))
        mFragments.add(DealerCheckFragment.newInstance(2))

        // A limit of 2 keeps both pages attached, so a search sent to the non-visible fragment
        // still reaches a created instance.
        vpViewPager.offscreenPageLimit = mTitles.size
        vpViewPager.adapter = MyPagerAdapter(supportFragmentManager)
        slidingTabLayout.setViewPager(vpViewPager, mTitles)
        // The first tab is selected and styled explicitly because the listeners only react to
        // later changes.
        slidingTabLayout.setCurrentTab(0)
        slidingTabLayout.setTextBold(0)
        slidingTabLayout.setTextSizeTop(0,0)
        // Tab taps and reselects restyle the chosen tab and record its position.
        slidingTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                slidingTabLayout.setTextBold(position)
                slidingTabLayout.setTextSizeTop(position,0)
                mCurrentPosition = position
            }

            override fun onTabReselect(position: Int) {
                slidingTabLayout.setTextBold(position)
                slidingTabLayout.setTextSizeTop(position,0)
                mCurrentPosition = position
            }
        })
        // Swipes arrive through onPageSelected, which repeats the same styling, so tab and page
        // stay in step whichever one the user moves.
        vpViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                slidingTabLayout.setTextBold(position)
                slidingTabLayout.setTextSizeTop(position,0)
                mCurrentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }


    override fun initData() {
        etSearch.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The search key sends searchOrder with true and consumes the event; any other
                // action returns false, so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    (mFragments[mCurrentPosition] as DealerCheckFragment).searchOrder(true, etSearch.text.toString())

                    return true
                }
                return false
            }
        })

        etSearch.addTextChangedListener(object : TextWatcher {
            // Every edit, including clearing the box, sends searchOrder(false, text) to the
            // current page, so an empty string reaches the fragment too.
            override fun afterTextChanged(s: Editable?) {
                (mFragments[mCurrentPosition] as DealerCheckFragment).searchOrder(false, etSearch.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    override fun getLayout(): Int {
        return R.layout.activity_dealer_check
    }

    override fun initTitle() {
        setToolbarView("经销商审批", MODE_BACK)
    }


    /**
     * fm is forced non-null with !!, so passing a null manager throws as soon as the adapter is
     * constructed.
     */
    inner class MyPagerAdapter(fm: FragmentManager?) : FragmentStatePagerAdapter(fm!!) {

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // After state restore, FragmentStatePagerAdapter can return a fragment the
            // FragmentManager re-created instead of the one in mFragments; storing the returned
            // fragment keeps search calls aimed at the attached instance.
            val fragment = super.instantiateItem(container, position) as Fragment
            mFragments[position] = fragment
            return fragment
        }
    }
}
