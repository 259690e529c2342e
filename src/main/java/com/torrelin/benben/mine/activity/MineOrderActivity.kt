/*
 * Shows the user's orders as six swipeable OrderFragment pages under a SlidingTabLayout, with a
 * search box whose text goes to whichever page is current. initView builds the fragment list,
 * wires the pager and tabs, and starts on the tab index passed in the launching intent; initData
 * then attaches the search listeners. currentPosition is the shared state: the tab listener and
 * the page listener both update it, and both search paths use it to index mFragments. The adapter
 * writes back the fragment instances it actually creates or restores, so that index points at a
 * live page.
 */
package com.torrelin.benben.mine.activity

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
import com.torrelin.benben.mine.fragment.OrderFragment
import com.torrelin.benben.tablayout.SlidingTabLayout
import com.torrelin.benben.tablayout.listener.OnTabSelectListener

class MineOrderActivity : MBaseActivity() {

    private lateinit var etSearch: EditText
    /**
     * Titles are matched to pages by index through getPageTitle, so this order must follow the
     * order of the fragments added in initView.
     */
    private val mTitles = arrayOf("全部", "待付款", "待服务", "进行中", "已完成", "退款")

    private val mFragments = ArrayList<Fragment>()
    var currentPosition = 0
    override fun initView() {
        // The launching intent must carry extras or the !! throws; if extras exist without
        // "position", getInt gives 0 and the first tab opens.
        currentPosition = intent.extras!!.getInt("position")
        // etSearch is assigned here and read in initData, so initView has to run before initData.
        etSearch = findViewById(R.id.et_search)
        val vp = bindView(R.id.vp) as ViewPager?
        val menu = bindView(R.id.menu) as SlidingTabLayout?

        mFragments.add(OrderFragment.newInstance("", ""))
        mFragments.add(OrderFragment.newInstance("", "0"))
        mFragments.add(OrderFragment.newInstance("1", "1"))
        mFragments.add(OrderFragment.newInstance("2", "1"))
        mFragments.add(OrderFragment.newInstance("3", "1"))
        mFragments.add(OrderFragment.newInstance("4", "1"))

        checkNotNull(vp)
        // With six pages, a limit of 6 keeps every page retained on both sides of the current one,
        // so no page is torn down while swiping.
        vp.offscreenPageLimit = 6
        vp.adapter = MyPagerAdapter(supportFragmentManager)
        checkNotNull(menu)
        menu.setViewPager(vp, mTitles)
        // The first tab is chosen in code, so the bold and size styling is applied by hand here,
        // matching what the listeners apply later.
        menu.currentTab = currentPosition
        menu.setTextBold(currentPosition)
        menu.setTextSizeTop(currentPosition, 0)
        menu.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                menu.setTextBold(position)
                menu.setTextSizeTop(position, 0)
                currentPosition = position
            }

            override fun onTabReselect(position: Int) {
                menu.setTextBold(position)
                menu.setTextSizeTop(position, 0)
                currentPosition = position
            }
        })
        // This listener covers changes made by swiping, so currentPosition follows the visible
        // page however the page changes.
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                menu.setTextBold(position)
                menu.setTextSizeTop(position, 0)
                currentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                Log.i("TAG", "onPageScrollStateChanged: $state")
            }
        })

    }

    override fun initData() {

        // Only the IME search action is consumed by returning true; every other editor action
        // returns false and gets default handling.
        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val fragment = mFragments[currentPosition] as OrderFragment
                    fragment.searchOrder(true, etSearch.text.toString())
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

            // Every edit, including one that clears the box, sends the full current text to the
            // current page with false, while the IME search key sends it with true.
            override fun afterTextChanged(s: Editable?) {
                val fragment = mFragments[currentPosition] as OrderFragment
                fragment.searchOrder(false, etSearch.text.toString())
            }
        })
    }

    override fun initTitle() {
        setToolbarView("我的订单", MODE_BACK)
    }

    override fun getLayout(): Int {
        return R.layout.activity_mine_order
    }

    private inner class MyPagerAdapter(fm: FragmentManager?) :
        FragmentStatePagerAdapter(fm!!) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        /**
         * After recreation the state adapter can hand back restored fragments instead of the ones
         * built in initView; storing them here keeps mFragments[currentPosition] pointing at the
         * attached page that searchOrder must reach.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            mFragments[position] = fragment
            return fragment
        }


    }


}
