/*
 * Shows four order lists in a swipeable pager under a tab strip, each one a MasterOrderFragment
 * built with its own status filter and the "aid" extra taken from the launching intent. Tab taps
 * and page swipes both update mCurrentPosition, and that index decides which fragment receives the
 * search box's input. initData uses etSearch and mFragments, which initView fills in, so initView
 * has to run first. The pager adapter writes the fragment instances it actually attaches back into
 * mFragments, so searches reach the fragment on screen.
 */
package com.torrelin.zhaishop.area.activity.statistics

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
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

class MasterOrderActivity : MBaseActivity() {
    private val mFragments: MutableList<Fragment> = ArrayList()
    /**
     * Titles pair with mFragments by index, and getPageTitle indexes this array up to the adapter
     * count taken from mFragments, so both must keep the same length and order.
     */
    private val mTitles = arrayOf("全部", "待服务", "进行中", "已完成")
    private var mCurrentPosition = 0
    private var roleId = -1
    private lateinit var etSearch: EditText

    override fun initView() {
        // A missing extras bundle throws here, while a bundle without the "aid" key gives 0.
        roleId = intent.extras!!.getInt("aid")
        val mViewPager = bindView(R.id.view_pager) as? ViewPager
        val mSlidingTabLayout = bindView(R.id.sliding_tl) as? SlidingTabLayout
        etSearch = findViewById<EditText>(R.id.et_search)

        // The insertion order must match mTitles: index 0 carries an empty status under the first
        // title, and indexes 1 to 3 carry "1" to "3".
        mFragments.add(MasterOrderFragment.newInstance("", roleId))
        mFragments.add(MasterOrderFragment.newInstance("1", roleId))
        mFragments.add(MasterOrderFragment.newInstance("2", roleId))
        mFragments.add(MasterOrderFragment.newInstance("3", roleId))

        checkNotNull(mViewPager)
        // A limit of 6 is more than the four pages, so once a page is created it stays attached
        // while the user swipes.
        mViewPager.offscreenPageLimit = 6
        mViewPager.adapter = MyPagerAdapter(supportFragmentManager)

        checkNotNull(mSlidingTabLayout)
        mSlidingTabLayout.setViewPager(mViewPager, mTitles)
        // Styles the starting tab, which is 0, the same way a later selection would.
        mSlidingTabLayout.currentTab = mCurrentPosition;
        mSlidingTabLayout.setTextBold(mCurrentPosition)
        mSlidingTabLayout.setTextSizeTop(mCurrentPosition, 0)
        // Both listeners run the same three steps, so mCurrentPosition and the bold, enlarged tab
        // stay in step whether the user taps a tab or swipes a page.
        mSlidingTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mCurrentPosition = position
                mSlidingTabLayout.setTextBold(position)
                mSlidingTabLayout.setTextSizeTop(position, 0)
            }

            override fun onTabReselect(position: Int) {
                mCurrentPosition = position
                mSlidingTabLayout.setTextBold(position)
                mSlidingTabLayout.setTextSizeTop(position, 0)
            }
        })

        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                mCurrentPosition = position
                mSlidingTabLayout.setTextBold(position);
                mSlidingTabLayout.setTextSizeTop(position, 0)
            }

            override fun onPageScrollStateChanged(state: Int) {
                Log.i("TAG", "onPageScrollStateChanged: " + state);
            }
        })
    }

    override fun initData() {
        etSearch.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The cast holds because every entry added in initView is a MasterOrderFragment.
                val fragment = mFragments[mCurrentPosition] as MasterOrderFragment;
                // Passing true makes the fragment store the keyword and reload from page 1.
                // Returning true consumes the action.
                fragment.searchOrder(true, etSearch.text.toString());
                return@setOnEditorActionListener true;
            }
            return@setOnEditorActionListener false;
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Typing passes false, so the fragment stores nothing. It reloads only
                // when the box becomes empty, which restores the unfiltered list.
                val fragment = mFragments[mCurrentPosition] as MasterOrderFragment;
                fragment.searchOrder(false, etSearch.text.toString());
            }
        })
    }

    override fun initTitle() {
        setToolbarView("接单统计", MODE_BACK)
    }

    override fun getLayout(): Int {
        return R.layout.activity_sh_order_manager;
    }


    /**
     * The adapter reads its count and items from mFragments, so the pager and the search routing
     * work from one list.
     */
    inner class MyPagerAdapter(fm: FragmentManager?) : FragmentStatePagerAdapter(
        fm!!
    ) {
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
            val fragment = super.instantiateItem(container, position) as Fragment
            // After the activity is recreated, super can return a restored fragment instead of the
            // one from getItem. Storing it here keeps searchOrder aimed at the fragment that has
            // views.
            mFragments[position] = fragment
            return fragment
        }

    }

}
