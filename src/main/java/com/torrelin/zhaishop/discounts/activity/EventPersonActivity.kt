/*
 * Shows an event's participants with one pager tab per package, and a search box that sends
 * queries to the page on screen. initData asks the presenter for the event detail, using the aid
 * from the launching intent. getEventDetail then builds parallel title and EventPersonFragment
 * lists, one entry per package, and links a SlidingTabLayout to the ViewPager. Tab taps and page
 * swipes both update mCurrentPosition, and the search listeners read it to choose the target
 * fragment. Until pages exist, search input is dropped.
 */
package com.torrelin.zhaishop.discounts.activity

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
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
import com.torrelin.zhaishop.discounts.EventPresenter
import com.torrelin.zhaishop.discounts.bean.EventBean
import com.torrelin.zhaishop.discounts.bean.EventDetailBean
import com.torrelin.zhaishop.discounts.fragment.EventPersonFragment

/**
 *  参与人数详情
 */
class EventPersonActivity : MBaseActivity() {
    private val mPresenter = EventPresenter(this)
    private val mFragments: MutableList<Fragment> = mutableListOf()
    private lateinit var mTitles: Array<String>
    private var mAid: Int = 0
    /**
     * This is the tab selected when the tabs are first built. It stays 0 here, so the first
     * package opens first.
     */
    private var positionId = 0
    /**
     * Index of the visible page. Both the tab listener and the page listener write it, so search
     * follows the page shown either way.
     */
    var mCurrentPosition = 0

    private lateinit var etSearch: EditText

    override fun initView() {
        // With no extras at all the !! throws, and a missing "aid" key reads as 0.
        mAid = intent.extras!!.getInt("aid")
        etSearch = findViewById(R.id.et_search)

    }

    override fun initData() {
        mPresenter.getEventDetail(mAid, 1)
        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // getOrNull gives null while no pages exist yet, so the search is skipped
                    // instead of throwing.
                    val fragment = (mFragments.getOrNull(mCurrentPosition) as EventPersonFragment?)
                    // The search key sends the text with true, while plain edits below send it
                    // with false.
                    fragment?.searchKey(true,etSearch.text.toString())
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

            override fun afterTextChanged(s: Editable?) {
                val fragment = (mFragments.getOrNull(mCurrentPosition) as EventPersonFragment?)
                // This runs on every edit, including deleting the last character, so the fragment
                // can receive an empty string.
                fragment?.searchKey(false,etSearch.text.toString())
            }

        })
    }

    fun getEventDetail(data: EventDetailBean?) {
        val packageList = data?.packageList
        // A null bean, a null list or an empty list builds nothing, and the pager is left without
        // an adapter.
        if (packageList != null && packageList.isNotEmpty()) {
            initPackage(packageList)
        }
    }

    private fun initPackage(dataList: MutableList<EventBean>) {
        // Titles and fragments are filled in the same order, so mTitles[n] labels mFragments[n].
        // MyPagerAdapter depends on that pairing.
        mTitles = dataList.map {
            it.name
        }.toTypedArray()
        dataList.forEach {
            mFragments.add(EventPersonFragment.newInstance(it.aid))
        }

        val mVpPackageDetail: ViewPager? = bindView(R.id.vp)
        val mTabLayoutSpace: SlidingTabLayout? = bindView(R.id.menu)

        // checkNotNull throws IllegalStateException if the layout lacks the view, and smart-casts
        // it to non-null for the calls below.
        checkNotNull(mVpPackageDetail)
        // Up to three pages on each side of the current one stay alive, so nearby packages keep
        // their fragments when you switch between them.
        mVpPackageDetail.offscreenPageLimit = 3
        mVpPackageDetail.adapter = MyPagerAdapter(supportFragmentManager)
        checkNotNull(mTabLayoutSpace)
        mTabLayoutSpace.setViewPager(mVpPackageDetail, mTitles)
        mTabLayoutSpace.currentTab = positionId
        mTabLayoutSpace.setTextBold(positionId);
        mTabLayoutSpace.setTextSizeTop(positionId, 0)

        mTabLayoutSpace.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mTabLayoutSpace.setTextBold(position);
                mTabLayoutSpace.setTextSizeTop(position, 0)
                mCurrentPosition = position
            }

            override fun onTabReselect(position: Int) {
                mTabLayoutSpace.setTextBold(position);
                mTabLayoutSpace.setTextSizeTop(position, 0)
                mCurrentPosition = position
            }

        })

        mVpPackageDetail.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
            }

            override fun onPageSelected(i: Int) {
                mTabLayoutSpace.setTextBold(i);
                mTabLayoutSpace.setTextSizeTop(i, 0)
                mCurrentPosition = i
            }

            override fun onPageScrollStateChanged(i: Int) {
                Log.i("TAG", "onPageScrollStateChanged: " + i)
            }

        })


    }

    override fun getLayout(): Int {
        return R.layout.activity_event_person
    }

    override fun initTitle() {
        setToolbarView("参与人数详情", MODE_BACK)
    }

    /**
     * Returns the prebuilt fragments by index rather than creating them in getItem. The !! throws
     * if it is given a null manager.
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
    }
}
