/*
 * Manages events through four status tabs, each backed by an EventManagerFragment created for
 * status index 0 to 3. The tab listener and the page-change listener both restyle the chosen tab
 * and record it in mCurrentPosition. The search box forwards its text to the fragment at that
 * position: pressing the keyboard search action calls searchKey(true, text), and every edit calls
 * searchKey(false, text). When setDown(true) has been called, the next time the fourth tab is
 * chosen its fragment restarts at page 1 and reloads, and then the flag is cleared.
 */
package com.torrelin.zhaishop.discounts.activity

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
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
import com.torrelin.zhaishop.discounts.fragment.EventManagerFragment

class EventManagerActivity :MBaseActivity(){
    private lateinit var etSearch:EditText
    private var positionId = 0
    /**
     * Holds exactly four fragments; each index equals both the status argument passed to
     * newInstance and the matching mTitles entry.
     */
    val mFragments = arrayListOf<Fragment>()
    /**
     * The labels are not started, in progress, expired and taken down, in the same order as the
     * fragments' status arguments.
     */
    private val mTitles =
        arrayOf("待开始", "进行中", "已过期","已下架")
    override fun initView() {
        // checkNotNull throws IllegalStateException if the layout lacks the pager or the tab view.
        val vp = checkNotNull(bindView<ViewPager>(R.id.vp))
        val tabl = checkNotNull(bindView<SlidingTabLayout>(R.id.menu))
        etSearch = findViewById(R.id.et_search)
        findViewById<View>(R.id.btn_commit).setOnClickListener {
            // The create button opens CreateEventActivity by name, with no extras.
            TUICore.startActivity("CreateEventActivity",null)
        }
        mFragments.add(EventManagerFragment.newInstance(0))
        mFragments.add(EventManagerFragment.newInstance(1))
        mFragments.add(EventManagerFragment.newInstance(2))
        mFragments.add(EventManagerFragment.newInstance(3))
        // With four pages, a limit of 3 keeps every fragment alive from any position, so a tab
        // keeps its loaded list while the user switches away and back.
        vp.offscreenPageLimit = 3
        vp.adapter = MyPagerAdapter(supportFragmentManager)
        tabl.setViewPager(vp, mTitles)
        tabl.currentTab = positionId
        tabl.setTextBold(positionId)
        tabl.setTextSizeTop(positionId, 0)
        tabl.setOnTabSelectListener(object: OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                tabl.setTextBold(position)
                tabl.setTextSizeTop(position, 0)
                // For example, after setDown(true), choosing tab 3 resets that fragment to page 1
                // and reloads it; choosing it again later does nothing until setDown(true) is
                // called once more.
                if(position==3){
                    if (isDown){
                        (mFragments[3] as EventManagerFragment).pageNum = 1
                        (mFragments[3] as EventManagerFragment).getData()
                        isDown = false
                    }

                }
                // Search input is routed to the fragment at this index.
                mCurrentPosition = position
            }

            override fun onTabReselect(position: Int) {
                tabl.setTextBold(position)
                tabl.setTextSizeTop(position, 0)
                if(position==3){
                    if (isDown){
                        (mFragments[3] as EventManagerFragment).pageNum = 1
                        (mFragments[3] as EventManagerFragment).getData()
                        isDown = false
                    }

                }
                mCurrentPosition = position
            }
        })
        // Repeats the tab listener's styling, reload check and position tracking whenever the
        // pager's selected page changes, including by swipe.
        vp.addOnPageChangeListener(object :ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                tabl.setTextBold(position)
                tabl.setTextSizeTop(position, 0)
                if(position==3){
                    if (isDown){
                        (mFragments[3] as EventManagerFragment).pageNum = 1
                        (mFragments[3] as EventManagerFragment).getData()
                        isDown = false
                    }
                }
                mCurrentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Scroll state changes are only logged.
                Log.i("TAG", "onPageScrollStateChanged: "+state)
            }

        })
    }

    override fun initData() {
        etSearch.setOnEditorActionListener(object: TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed by returning true; any other action returns
                // false and gets the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    (mFragments[mCurrentPosition] as EventManagerFragment).searchKey(true,etSearch.text.toString())
                    return true;
                }
                return false;
            }
        })
        // Runs a search with false on every edit; the cast holds because all four pages are
        // EventManagerFragment instances.
        etSearch!!.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                (mFragments[mCurrentPosition] as EventManagerFragment).searchKey(false,etSearch.text.toString())
            }
        })
    }
    /**
     * Property initializers run at construction, so this is 0 before any listener can read it,
     * even though it is declared after initView.
     */
    private var mCurrentPosition = 0
    // Set via setDown(); the fourth tab reloads its data once when it is next selected
    private var isDown = false
    /**
     * Called from outside this class, since nothing here passes true.
     */
    fun setDown(down:Boolean){
        isDown =down
    }

    override fun getLayout(): Int {
        return R.layout.activity_event_manager
    }

    override fun initTitle() {
        setToolbarView("活动管理", MODE_BACK)
    }


    /**
     * Mirrors the pager adapter in EventDetailActivity, backed by this activity's fixed four
     * fragments and titles.
     */
    inner class MyPagerAdapter(fm: FragmentManager?) :
        FragmentStatePagerAdapter(fm!!) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }
}
