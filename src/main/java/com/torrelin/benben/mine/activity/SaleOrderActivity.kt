/*
 * Lists after-sales orders in four tabs, each a SaleOrderFragment built with a status filter and
 * the role from the intent's "type" extra. A SlidingTabLayout and a ViewPager share one fragment
 * list, and the listeners of both record the selected index in mCurrentPosition. The search box
 * forwards its text to the fragment at that index: a search-key press passes true and every text
 * change passes false. The pager adapter writes the fragment instances it returns back into
 * mFragments, so searches reach the fragment on screen.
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
import com.torrelin.benben.mine.fragment.SaleOrderFragment
import com.torrelin.benben.tablayout.SlidingTabLayout
import com.torrelin.benben.tablayout.listener.OnTabSelectListener

class SaleOrderActivity : MBaseActivity() {
    private lateinit var etSearch:EditText

    /**
     * Read from the "type" extra and passed to every fragment.
     */
    var role = 0
    private val mFragments = mutableListOf<Fragment>()
    /**
     * Must stay in step with mFragments: index 0 has an empty filter, and indexes 1, 2 and 3 use
     * status "1", "5" and "2".
     */
    private val mTitles = arrayOf("全部", "待处理", "处理中", "已处理")
    /**
     * Indexes both mTitles and mFragments; the tab listener and the page listener keep it current.
     */
    internal var mCurrentPosition = 0

    override fun getLayout(): Int {
        return R.layout.activity_sale_order
    }

    override fun initView() {
         // The !! throws if the screen starts without extras; role falls back to 0 when "type" is
         // absent.
         val bundle = intent.extras!!
        role = bundle.getInt("type")
        val vp=bindView(R.id.vp) as ViewPager?
        val menu=bindView(R.id.menu) as SlidingTabLayout?

        etSearch = findViewById(R.id.et_search)

        // Status filters are added in tab order, and the first tab gets an empty filter.
        mFragments.add(SaleOrderFragment.newInstance("",role))
        mFragments.add(SaleOrderFragment.newInstance("1",role))
        mFragments.add(SaleOrderFragment.newInstance("5",role))
        mFragments.add(SaleOrderFragment.newInstance("2",role))

        checkNotNull(vp)
        // Setting the limit to the tab count keeps all four pages attached, so switching tabs does
        // not destroy a fragment's view.
        vp.offscreenPageLimit = mTitles.size
        vp.adapter = MyPagerAdapter(supportFragmentManager)
        checkNotNull(menu)
        menu.setViewPager(vp, mTitles)
        // Applies the selected styling to the first tab at start; the listeners below repeat it on
        // each later change.
        menu.currentTab = 0
        menu.setTextBold(0)
        menu.setTextSizeTop(0, 0)
        menu.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                menu.setTextBold(position)
                menu.setTextSizeTop(position, 0)
                mCurrentPosition = position
            }

            override fun onTabReselect(position: Int) {
                menu.setTextBold(position)
                menu.setTextSizeTop(position, 0)
                mCurrentPosition = position
            }
        })

        // Swipes also update mCurrentPosition, so the index follows the page whether it was chosen
        // by a tap or a swipe.
        vp.addOnPageChangeListener(object:ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(p0: Int) {
                Log.i("TAG", "onPageScrollStateChanged: $p0")
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(page: Int) {
                menu.setTextBold(page)
                menu.setTextSizeTop(page, 0)
                mCurrentPosition = page
            }
        })

    }

    private inner class MyPagerAdapter(fm: FragmentManager?) : FragmentStatePagerAdapter(fm!!) {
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
         * After recreation the FragmentManager may return a restored fragment instead of the one
         * held in mFragments. Storing that fragment keeps mFragments pointing at the live
         * instance.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            mFragments[position] = fragment
            return fragment
        }
    }

    override fun initData() {

        // Only IME_ACTION_SEARCH is consumed; any other action returns false and keeps the default
        // handling.
        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The cast holds because every entry in mFragments is a SaleOrderFragment.
                    val productFrgment = mFragments[mCurrentPosition] as SaleOrderFragment
                    productFrgment.searchOrder(true, etSearch.text.toString())
                    return true
                }
                return false
            }
        })
        // Runs on every edit, clearing the box included. Passing false marks it apart from an
        // explicit search.
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val productFrgment = mFragments[mCurrentPosition] as SaleOrderFragment
                productFrgment.searchOrder(false, etSearch.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun initTitle() {

        setToolbarView("售后订单", MODE_BACK)
    }
    companion object {
        const val ROLE_TYPE = "ROLE_TYPE"
    }
}
