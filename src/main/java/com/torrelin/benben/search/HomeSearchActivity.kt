/*
 * Shows a search box over a five-tab pager. The search text is routed to whichever tab is current.
 * The fragments are built once in initView and kept in mFragments, and the adapter hands out those
 * same instances, so searchContent can call refreshList on them directly. A search runs on the
 * search button, on the tab or page change listeners when the text is non-empty, and once on start
 * when a keyword arrives in the extras. That keyword is also saved to the LitePal search history
 * if it is new.
 */
package com.torrelin.benben.search

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.tablayout.SlidingTabLayout
import com.torrelin.benben.tablayout.listener.OnTabSelectListener
import com.torrelin.db.SearchListDb
import org.litepal.LitePal

class HomeSearchActivity : MBaseActivity() {

    /**
     * Index order here must match mTitles and the when branches in searchContent; reordering one
     * list alone sends the query to the wrong fragment or fails the cast.
     */
    private val mFragments = ArrayList<Fragment>()
    private val mTitles = arrayOf("全屋定制", "家居建材", "设计师", "安装师", "案例")

    private lateinit var llSearch: LinearLayout
    private lateinit var ivDelete: ImageView

    lateinit var etSearch: EditText
    /**
     * Tab index read by searchContent; both the tab listener and the page listener update it, and
     * it starts at 0.
     */
    private var currentPosition: Int = 0

    /**
     * Uses etSearch, so it relies on initView having bound it first.
     */
    override fun initData() {
        val extras = intent.extras
        val keyword = extras?.getString("keyword")
        // A missing or empty keyword skips the prefill, the search and the history insert.
        if (!keyword.isNullOrEmpty()) {
            etSearch.setText(keyword)
            // currentPosition is still 0 here, so only the first tab is searched for the passed
            // keyword, once the pager has made that tab's view.
            etSearch.post { searchContent() }
            // remember the keyword in the local search history once
            var find = LitePal.where("name = ?", keyword).find(SearchListDb::class.java)
            // The keyword is bound to the ? placeholder, so only an exact name match counts as
            // already stored.
            if(find.isEmpty()){
                var searchListDb =  SearchListDb()
                searchListDb.name = keyword
                searchListDb.save()
            }
        }
    }

    override fun initView() {
        // vp and menu are bound as nullable and checked further down with checkNotNull, which
        // throws IllegalStateException if either id is absent from the layout.
        val vp: ViewPager? = bindView(R.id.vp)
        val menu: SlidingTabLayout? = bindView(R.id.menu)
        etSearch = bindView(R.id.et_search)
        llSearch = bindView(R.id.ll_search)
        ivDelete = bindView(R.id.iv_close)
        setTopViewMargin(llSearch)
        // The "1"/"2" and 0 arguments given here are passed again by searchContent when it calls
        // refreshList on the same positions.
        mFragments.add(SearchStoreFragment.newInstance("1"))
        mFragments.add(SearchStoreFragment.newInstance("2"))
        mFragments.add(SearchMasterFragment.newInstance("1"))
        mFragments.add(SearchMasterFragment.newInstance("2"))
        mFragments.add(SearchCaseFragment.newInstance(0))
        bindView<View>(R.id.iv_back) {
            finish()
        }
        bindView<View>(R.id.tv_search) {
            searchContent()
        }
        // Clearing the text also hides this icon through the watcher set up in initEditText.
        bindView<View>(R.id.iv_close) {
            etSearch.setText("")
        }
        initEditText()

        checkNotNull(vp)
        // With five pages and a limit of 5, every page stays attached once it has been created.
        vp.offscreenPageLimit = 5
        vp.adapter = MyPagerAdapter(supportFragmentManager)
        checkNotNull(menu)
        menu.setViewPager(vp, mTitles)
        // Starts on tab 0, bold and enlarged, to match the initial currentPosition of 0.
        menu.currentTab = 0
        menu.setTextBold(0)
        menu.setTextSizeTop(0, 0)
        // A tap restyles the tab, moves currentPosition and re-runs a non-empty search so the new
        // tab shows results for the same text. A reselect only restyles.
        menu.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                menu.setTextBold(position)
                menu.setTextSizeTop(position, 0)
                currentPosition = position
                if (etSearch.text.toString().isNotEmpty()) {
                    searchContent()
                }
            }

            override fun onTabReselect(position: Int) {
                menu.setTextBold(position)
                menu.setTextSizeTop(position, 0)
                currentPosition = position
            }
        })
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // A swipe does the same work as a tab tap: it restyles the tab, updates
            // currentPosition and searches again if there is text.
            override fun onPageSelected(position: Int) {
                menu.setTextBold(position)
                menu.setTextSizeTop(position, 0)
                currentPosition = position
                if (etSearch.text.toString().isNotEmpty()) {
                    searchContent()
                }
            }

            override fun onPageScrollStateChanged(position: Int) {
                Log.i("TAG", "onPageScrollStateChanged: $position")
            }

        })
    }

    /**
     * For example, currentPosition 3 with text "abc" calls refreshList("abc", "2") on
     * mFragments[3], the second SearchMasterFragment. Positions outside 0..4 do nothing, and empty
     * text is still sent when the search button is pressed.
     */
    fun searchContent() {
        val content = etSearch.text.toString()
        when (currentPosition) {
            0 -> {
                (mFragments[0] as SearchStoreFragment).refreshList(content, "1")
            }
            1 -> {
                (mFragments[1] as SearchStoreFragment).refreshList(content, "2")
            }
            2 -> {
                (mFragments[2] as SearchMasterFragment).refreshList(content, "1")
            }
            3 -> {
                (mFragments[3] as SearchMasterFragment).refreshList(content, "2")
            }
            4 -> {
                (mFragments[4] as SearchCaseFragment).refreshList(content)
            }
        }
    }


    override fun getLayout(): Int {
        return R.layout.activity_home_search
    }

    private fun initEditText() {

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The delete icon shows only while there is text. This includes text set in code by
            // initData or by the clear button.
            override fun afterTextChanged(s: Editable?) {
                if (s?.toString().isNullOrEmpty()) {
                    ivDelete.visibility = View.GONE
                } else {
                    ivDelete.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * getItem returns the prebuilt instances instead of creating new ones, and the count and
     * titles come from the same lists that searchContent relies on.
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
    }


}
