/*
 * Hosts five ShOrderFragment pages, one per order status, in a ViewPager tied to a sliding tab
 * strip, and routes the search box to the current page. Both the tab listener and the page
 * listener update mCurrentPosition, and the search handlers use it to index mFragments. A search
 * action sends the typed text as an explicit search. Every text change also forwards the text, so
 * clearing the field reloads the unfiltered list. The pager adapter writes each fragment it
 * instantiates back into mFragments, so searches reach the fragment actually in the pager.
 */
package com.torrelin.zhaishop.after_sales

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.tablayout.SlidingTabLayout
import com.torrelin.benben.tablayout.listener.OnTabSelectListener

class ShOrderManagerActivity : MBaseActivity() {
    private  lateinit var etSearch: EditText
    private var mCurrentPosition = 0
    private val mFragments: MutableList<Fragment> = mutableListOf()
    /**
     * Titles match the fragments below by index, so the tab order differs from the numeric status
     * order: 已驳回 maps to "3" and 已完成 maps to "2".
     */
    private val mTitles = arrayOf("全部", "待服务", "进行中", "已驳回", "已完成")
    override fun initView() {
        val viewPager: ViewPager? = bindView(R.id.view_pager)
        val slidingTl: SlidingTabLayout? = bindView(R.id.sliding_tl)
        etSearch = findViewById(R.id.et_search)
        //ViewPager要有Adapter，并且必须是PagerAdapter,来承载 Fragment
        mFragments.add(ShOrderFragment.newInstance(""))
        mFragments.add(ShOrderFragment.newInstance("0"))
        mFragments.add(ShOrderFragment.newInstance( "1"))
        mFragments.add(ShOrderFragment.newInstance( "3"))
        mFragments.add(ShOrderFragment.newInstance("2"))
        checkNotNull(viewPager)
        //设置Fragment预加载  避免页面销毁
        viewPager.offscreenPageLimit = 6
        viewPager.adapter = MyPagerAdapter(supportFragmentManager)
        checkNotNull(slidingTl)
        slidingTl.setViewPager(viewPager, mTitles)
        // Starts on tab 0 and applies the selected-tab styling to it, since the listeners only
        // restyle a tab when it is selected.
        slidingTl.currentTab = mCurrentPosition
        slidingTl.setTextBold(mCurrentPosition)
        slidingTl.setTextSizeTop(mCurrentPosition, 0)
        // Tab taps and page swipes both update mCurrentPosition and restyle the tab, so the search
        // box targets the page being shown.
        slidingTl.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mCurrentPosition = position
                slidingTl.setTextBold(position)
                slidingTl.setTextSizeTop(position, 0)
            }

            override fun onTabReselect(position: Int) {
                mCurrentPosition = position
                slidingTl.setTextBold(position)
                slidingTl.setTextSizeTop(position, 0)
            }
        })
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(i: Int) {
                mCurrentPosition = i
                //更换子元素Text的字体样式
                slidingTl.setTextBold(i)
                //手动调整TextSize，调用动画显示效果更好（滑动ViewPager时）
                slidingTl.setTextSizeTop(i, 0)
            }

            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            // This only logs the scroll state and changes nothing else.
            override fun onPageScrollStateChanged(i: Int) {
                Log.i("TAG", "onPageScrollStateChanged: $i")
            }
        })
    }

    override fun initData() {
        // The text is read from etSearch when the action fires, and the cast assumes every entry
        // in mFragments is a ShOrderFragment.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 调用fragment中的搜索方法
                (mFragments[mCurrentPosition] as ShOrderFragment).searchOrder(
                    true, etSearch.text.toString()
                )
                // Returning true consumes the search action; any other action returns false, so
                // normal handling goes on.
                return@setOnEditorActionListener true
            }
            false
        }

        // 监听关键字，如果清空，搜索所有数据
        etSearch.addTextChangedListener(
            object : TextWatcher {
                // This fires on every edit, but the fragment only reloads when the text becomes
                // empty. Other edits are left for the next search.
                override fun afterTextChanged(s: Editable?) {
                    // 调用fragment中的搜索方法
                    (mFragments[mCurrentPosition] as ShOrderFragment).searchOrder(
                        false, etSearch.text.toString()
                    )
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            }
        )
    }

    override fun initTitle() {
        setToolbarView("售后订单",MODE_BACK)
    }


    inner class MyPagerAdapter(fm: FragmentManager?) :
        FragmentStatePagerAdapter(fm!!) {
        /**
         * The page count follows mFragments, which holds five entries once initView has run.
         */
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            // The pager can return a fragment restored from saved state in place of the one from
            // getItem; storing it keeps mFragments pointing at the fragment in the pager, so
            // search calls reach that fragment.
            mFragments[position] = fragment
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_sh_order_manager
    }

}
