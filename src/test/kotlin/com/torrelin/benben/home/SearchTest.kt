/*
 * Checks the search screens. The history screen shows hot words and stored keywords, refuses an
 * empty keyword, and otherwise opens the results with a keyword extra. The results screen searches
 * only the tab on show, stores each keyword once in the LitePal SearchListDb table, and goes back
 * to page 1 when the keyword changes. The table is emptied before each test, so stored counts and
 * the history list depend only on that test.
 */
package com.torrelin.benben.home

import android.os.Bundle
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.search.HomeSearchActivity
import com.torrelin.benben.search.SearchHistoryActivity
import com.torrelin.benben.search.SearchMasterFragment
import com.torrelin.benben.search.SearchStoreFragment
import com.torrelin.db.SearchListDb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Before
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.shadows.ShadowDialog

/** Search with hot words, a local history and result tabs. */
class SearchTest : HomeTest() {

    @Before
    fun noHistory() {
        LitePal.deleteAll(SearchListDb::class.java)
    }

    /**
     * Starts the history screen by its registered name with no extras and opens what was started.
     */
    private fun history(): SearchHistoryActivity {
        TUICore.startActivity("SearchHistoryActivity", null)
        return open(started())
    }

    /**
     * Counts rows whose name equals the keyword exactly, so a keyword saved twice counts 2.
     */
    private fun stored(name: String) = LitePal.where("name = ?", name).find(SearchListDb::class.java).size

    @Test
    fun hotWordsShowAndAnEmptyKeywordIsRefused() {
        answer("GET", "api/goodsSearch/list", """{"rows":[{"name":"衣柜"},{"name":"橱柜"}]}""")
        val search = history()
        val hot = search.findViewById<RecyclerView>(R.id.rv_hot)
        // Waits for both hot words to be bound before tapping row 1.
        until { hot.adapter?.itemCount == 2 }
        hot.row(1).performClick()
        // A hot word opens the results with itself as the keyword.
        assertEquals("橱柜", started().getStringExtra("keyword"))
        search.click(R.id.tv_search)
        assertEquals("请输入搜索内容", toast)
        search.findViewById<EditText>(R.id.et_search).setText("衣柜")
        search.click(R.id.tv_search)
        val results = started()
        assertEquals(HomeSearchActivity::class.java.name, results.component!!.className)
        assertEquals("衣柜", results.getStringExtra("keyword"))
    }

    @Test
    fun resultsSearchTheShownTabAndKeepEachKeywordOnce() {
        answer("GET", "api/homePage/userMerchantList", """{"total":1,"rows":[{"aid":118,"storeName":"木作门店"}]}""")
        TUICore.startActivity("HomeSearchActivity", Bundle().apply { putString("keyword", "衣柜") })
        val results: HomeSearchActivity = open(started())
        // The keyword extra is searched on opening, URL-encoded, and only on the stores tab, which
        // is tab 0.
        requested("/api/homePage/userMerchantList?keyword=%E8%A1%A3%E6%9F%9C")
        // Opening the results stores the keyword once.
        assertEquals(1, stored("衣柜"))
        val stores = results.fragment<SearchStoreFragment>().requireView().findViewById<RecyclerView>(R.id.rv_home)
        until { stores.adapter?.itemCount == 1 }

        answer("GET", "api/homePage/userMerchantList", """{"total":2,"rows":[{"aid":118,"storeName":"木作门店"},{"aid":119,"storeName":"橱柜门店"}]}""")
        answer("GET", "api/homePage/designerList", """{"total":0,"rows":[]}""")
        results.findViewById<EditText>(R.id.et_search).setText("橱柜")
        results.click(R.id.tv_search)
        until { stores.adapter?.itemCount == 2 }
        results.click(R.id.tv_search)
        // Searching "橱柜" twice still leaves each keyword stored only once.
        assertEquals(listOf(1, 1), listOf(stored("衣柜"), stored("橱柜")))

        results.findViewById<ViewPager>(R.id.vp).currentItem = 2
        // Turning to tab 2 makes the designer tab search the current keyword without another tap.
        requested("/api/homePage/designerList?keyword=%E6%A9%B1%E6%9F%9C")
    }

    @Test
    fun clearingTheHistoryAsksFirst() {
        SearchListDb().apply { name = "衣柜" }.save()
        val search = history()
        assertEquals(1, search.findViewById<RecyclerView>(R.id.rv_history).adapter!!.itemCount)
        search.findViewById<RecyclerView>(R.id.rv_history).row(0).performClick()
        assertEquals("衣柜", started().getStringExtra("keyword"))
        search.click(R.id.iv_delete)
        // The delete tap alone removes nothing.
        assertEquals(1, stored("衣柜"))
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_commit).performClick()
        // Only the dialog's commit clears the stored history.
        assertEquals(0, stored("衣柜"))
    }

    @Test
    fun aDesignerSearchAnsweredWithoutRowsShowsAnEmptyList() {
        // A null rows field must still leave the designer list with an adapter rather than none.
        answer("GET", "api/homePage/designerList", """{"total":0,"rows":null}""")
        TUICore.startActivity("HomeSearchActivity", null)
        val results: HomeSearchActivity = open(started())
        results.findViewById<ViewPager>(R.id.vp).currentItem = 2
        results.findViewById<EditText>(R.id.et_search).setText("衣柜")
        results.click(R.id.tv_search)
        requested("/api/homePage/designerList?keyword=%E8%A1%A3%E6%9F%9C")
        val list = results.fragment<SearchMasterFragment>().requireView().findViewById<RecyclerView>(R.id.rv_home)
        until { list.adapter != null }
    }

    /** Stores and designers: after a second page, another keyword asks for page 1 and replaces the rows. */
    @Test
    fun aNewKeywordSearchesFromTheFirstPageAgain() {
        TUICore.startActivity("HomeSearchActivity", null)
        val results: HomeSearchActivity = open(started())
        // Twenty rows with a total of 40 leave one more page to load. Each row has both storeName
        // and name, so one body serves both tabs.
        val rows = (1..20).joinToString(",", """{"total":40,"rows":[""", "]}") { """{"aid":$it,"storeName":"店$it","name":"师$it"}""" }
        answer("GET", "api/homePage/userMerchantList", rows)
        answer("GET", "api/homePage/designerList", rows)
        listOf(0 to results.fragment<SearchStoreFragment>(), 2 to results.fragment<SearchMasterFragment>()).forEach { (tab, page) ->
            results.findViewById<ViewPager>(R.id.vp).currentItem = tab
            results.findViewById<EditText>(R.id.et_search).setText("衣柜$tab")
            results.click(R.id.tv_search)
            val list = page.requireView().findViewById<RecyclerView>(R.id.rv_home)
            // The first search shows page 1, 20 rows.
            until { list.adapter?.itemCount == 20 }
            page.requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh).pullUp()
            // Pulling up appends the same body again as page 2, making 40.
            until { list.adapter?.itemCount == 40 }

            results.findViewById<EditText>(R.id.et_search).setText("橱柜$tab")
            results.click(R.id.tv_search)
            requested("keyword=%E6%A9%B1%E6%9F%9C$tab")
            // The new keyword's request is the last one sent and asks for pageNum=1.
            assertTrue(backend.requests.last().contains("pageNum=1"))
            // The list goes back to 20 rows instead of growing to 60, so the new page replaced the
            // old rows.
            until { list.adapter?.itemCount == 20 }
        }
    }
}
