/*
 * Checks the behaviour the home screens depend on: how a banner link is read and followed, and
 * what the home shortcuts start. It also covers how a location fix reaches the city choice, how
 * case tabs and paging query the server, how the store side decides where a city leads, and how
 * city search filters. Home-building categories, the older detail's cart and the budget's city
 * data are tested too. Most tests open the main screen through main, which registers empty banner
 * and case replies first, then drive one fragment's views. Tests that change the user's role rely
 * on consumerAgain after each test to reset the shared SaveUserInfo, because that object outlives
 * a single test.
 */
package com.torrelin.benben.home

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.stx.xhb.androidx.XBanner
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.MainActivity
import com.torrelin.benben.R
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.home.activity.HomeBudgetActivity
import com.torrelin.benben.home.activity.HomeBuildActivity
import com.torrelin.benben.home.activity.HomeBuildDetailActivity
import com.torrelin.benben.home.activity.SelectAddressActivity
import com.torrelin.benben.home.fragment.HomeItemFragment
import com.torrelin.benben.home.fragment.NewHomeFragment
import com.torrelin.benben.login.activity.LoginActivity
import com.torrelin.benben.renovation.RenovationItemFragment
import com.torrelin.benben.utils.sp.CommonPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Rules the home screens rest on: banner links, shortcuts, the location fix, case categories and paging, the store side's city choice, city search, store taps, home-building categories, the older detail's cart, the budget's city data. */
class HomeRulesTest : HomeTest() {

    /**
     * Three letter groups, the last with no cities. Each city holds one district, so searching a
     * district name can narrow the list to a single city with a single district.
     */
    private val cities = """[{"letter":"H","data":[{"name":"杭州市","treeChild":[{"name":"西湖区","mergerName":"杭州市,西湖区"}]}]},""" +
        """{"letter":"N","data":[{"name":"宁波市","treeChild":[{"name":"海曙区","mergerName":"宁波市,海曙区"}]}]},{"letter":"#","data":[]}]"""

    /**
     * Restores the shared user object to a consumer with no manager or building role, so one
     * test's role changes do not carry into the next.
     */
    @After
    fun consumerAgain() = SaveUserInfo.getInstance().run { roleType = 1; setManager(false); setBuildRole(false) }

    private fun main(ads: String = """{"rows":[]}"""): MainActivity {
        // The banner and case replies are registered before routing, because the home fragment
        // asks for them as soon as it is created.
        answer("GET", "api/homePage/adsList", ads)
        answer("GET", "api/homePage/caseList", """{"total":0,"rows":[]}""")
        return route("https://com.torrelin.benben/consumer/main")
    }

    /** Opens the main screen with one banner whose link is href, and taps it. */
    private fun tapBanner(href: String) {
        // Quotes inside the link are escaped because the link is itself JSON, placed inside the
        // href string of the banner reply.
        val home = main("""{"total":1,"rows":[{"aid":1,"thumb":"","href":"${href.replace("\"", "\\\"")}"}]}""").fragment<NewHomeFragment>()
        val pager = home.requireView().findViewById<XBanner>(R.id.xb_home_banner).getChildAt(0) as ViewPager
        // The banner's pager holds one page once the single banner is bound; until then there is
        // nothing to tap.
        until { pager.childCount == 1 }
        pager.getChildAt(0).performClick()
    }

    @Test
    fun aBannerLinkNeedsLogInThenRoutesStartsByNameOrCalls() {
        // androidType 3 is the call case: the link is the number and there are no parameters.
        val call = """{"androidType":3,"androidLink":"4008001234","androidParams":[]}"""
        // This first tap happens before login, so it opens the login screen rather than following
        // the link.
        tapBanner(call)
        assertEquals(LoginActivity::class.java.name, started().component!!.className)

        CommonPreferences.getInstance().login("t")
        // Type 1 routes to the link as a URL and passes each keyName/keyValue pair as an extra;
        // the whole number 3 arrives as an Int.
        tapBanner("""{"androidType":1,"androidLink":"https://com.torrelin.benben/consumer/homeBuild","androidParams":[{"keyName":"n","keyValue":3}]}""")
        started().run {
            assertEquals(HomeBuildActivity::class.java.name, component!!.className)
            assertEquals(3, getIntExtra("n", 0))
        }
        // Type 2 starts the screen by its name. Here 2.5 arrives as a Double and 7 as an Int, so
        // each value's kind decides the extra's type.
        tapBanner("""{"androidType":2,"androidLink":"SearchHistoryActivity","androidParams":[{"keyName":"d","keyValue":2.5},{"keyName":"goodsId","keyValue":7}]}""")
        started().run {
            assertEquals(2.5, getDoubleExtra("d", 0.0), 0.0)
            assertEquals(7, getIntExtra("goodsId", 0))
        }
        // Once logged in, the call link opens a dialog whose title shows the number, instead of
        // starting a screen.
        tapBanner(call)
        assertEquals("4008001234", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun theShortcutsOpenDesignersInstallersAndTheExclusiveStore() {
        CommonPreferences.getInstance().login("t")
        // The store shortcut asks for the exclusive shop, then opens that store with shopId 118 as
        // STORY_ID and position 0.
        answer("GET", "api/homePage/getExclusiveShop", """{"shopId":118}""")
        val home = main().fragment<NewHomeFragment>().requireView()
        home.click(R.id.ll_design)
        // The design and install shortcuts open the same master list, told apart only by
        // MASTER_TYPE 1 and 2.
        assertEquals(1, started().getIntExtra("MASTER_TYPE", 0))
        home.click(R.id.ll_install)
        assertEquals(2, started().getIntExtra("MASTER_TYPE", 0))
        home.click(R.id.btn_to_store)
        started().run {
            assertEquals("com.torrelin.benben.store.activity.StoryActivity", component!!.className)
            assertEquals(listOf(118, 0), listOf(getIntExtra("STORY_ID", 0), getIntExtra("POSITION_ID", -1)))
        }
    }

    @Test
    fun aLocationFixLetsTheAddressBarOpenTheCityChoiceThere() {
        // Permissions are granted before the fragment starts, so it can listen for location at
        // once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val home = main().fragment<NewHomeFragment>().requireView()
        val locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        // The same fix is sent through every provider, so the test holds whichever provider the
        // screen listens to.
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER).forEach {
            locations.simulateLocation(Location(it).apply { latitude = 30.25; longitude = 120.15 })
        }
        settle()
        // With a fix held, the address bar opens the city choice and passes the fix as lat and
        // lng.
        home.click(R.id.ll_address)
        started().run {
            assertEquals(SelectAddressActivity::class.java.name, component!!.className)
            assertEquals(listOf(30.25, 120.15), listOf(getDoubleExtra("lat", 0.0), getDoubleExtra("lng", 0.0)))
        }
    }

    @Test
    fun eachCaseTabAsksForItsOwnCategory() {
        val home = main().fragment<NewHomeFragment>().requireView()
        // Opening the home screen loads two case lists, one with no role and one with role 2. The
        // third tab, reached by page index 2, asks with role 1.
        requested("caseList?keyword=&pageSize=20&pageNum=1")
        requested("caseList?keyword=&role=2&pageSize=20&pageNum=1")
        home.findViewById<ViewPager>(R.id.vp).currentItem = 2
        requested("caseList?keyword=&role=1&pageSize=20&pageNum=1")
    }

    @Test
    fun theCaseFeedLoadsTheNextPageUntilItHoldsTheTotal() {
        answer("GET", "api/homePage/adsList", """{"rows":[]}""")
        // Twenty cases against a total of 21: a full first page of 20 leaves one case for page 2.
        answer("GET", "api/homePage/caseList", (1..20).joinToString(",", """{"total":21,"rows":[""", "]}") { """{"aid":$it}""" })
        val feed = route<MainActivity>("https://com.torrelin.benben/consumer/main").fragment<HomeItemFragment>().requireView()
        val cases = feed.findViewById<RecyclerView>(R.id.rv_home)
        until { cases.adapter?.itemCount == 20 }
        // The next reply carries the 21st case, which the feed must append, giving 21 rows.
        answer("GET", "api/homePage/caseList", """{"total":21,"rows":[{"aid":21}]}""")
        feed.findViewById<SmartRefreshLayout>(R.id.smart_refresh).pullUp()
        until { cases.adapter?.itemCount == 21 }
        assertTrue(backend.requests.last().contains("caseList?keyword=&pageSize=20&pageNum=2"))
        // With 21 of 21 held, a further pull sends no request, so the request count stays as it
        // was.
        val sent = backend.requests.size
        feed.findViewById<SmartRefreshLayout>(R.id.smart_refresh).pullUp()
        settle()
        assertEquals(sent, backend.requests.size)
    }

    @Test
    fun onTheStoreSideTheCityOpensTheManagersListOrTheOwnStore() {
        // The city list reply is read by the city choice screen when it opens.
        answer("GET", "api/chinaArea/getCityList", cities)
        CommonPreferences.getInstance().login("t")
        // Role type 2 with the manager flag set makes the city tap lead to the managers' list,
        // with type 1.
        SaveUserInfo.getInstance().run { roleType = 2; setManager(true); aid = 118 }
        // disName holds province, city and district joined by commas.
        val pick = Bundle().apply { putString("disName", "浙江省,杭州市,西湖区") }
        TUICore.startActivity("SelectAddressActivity", pick)
        open<SelectAddressActivity>(started()).click(R.id.ll_select)
        started().run {
            assertEquals("StoreManagerActivity", component!!.className.substringAfterLast('.'))
            assertEquals(1, getIntExtra("type", 0))
        }

        // Without the manager flag but with the building role, the same tap opens the user's own
        // store, using aid 118 and position 2.
        SaveUserInfo.getInstance().run { setManager(false); setBuildRole(true) }
        TUICore.startActivity("SelectAddressActivity", pick)
        open<SelectAddressActivity>(started()).click(R.id.ll_select)
        started().run {
            assertEquals("com.torrelin.benben.store.activity.StoryActivity", component!!.className)
            assertEquals(listOf(118, 2), listOf(getIntExtra("STORY_ID", 0), getIntExtra("POSITION_ID", 0)))
        }
    }

    @Test
    fun aCitySearchListsOnlyTheMatchingCities() {
        answer("GET", "api/chinaArea/getCityList", cities)
        TUICore.startActivity("SelectAddressActivity", null)
        val select: SelectAddressActivity = open(started())
        val list = select.findViewById<RecyclerView>(R.id.a_recyclerview)
        // Before any search, the three letter groups give four rows here.
        until { list.adapter?.itemCount == 4 }
        // Setting the text filters at once, without waiting. A district name keeps only its city,
        // and that city's nested list keeps only the one district.
        select.findViewById<EditText>(R.id.et_search).setText("海曙")
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("宁波市", list.row(0).text(R.id.tv_city))
        assertEquals(1, list.row(0).findViewById<RecyclerView>(R.id.recycle_view).adapter!!.itemCount)
        // Clearing the search restores all four rows.
        select.findViewById<EditText>(R.id.et_search).setText("")
        assertEquals(4, list.adapter!!.itemCount)
    }

    @Test
    fun aStoreOpensOnTheTabOfItsList() {
        CommonPreferences.getInstance().login("t")
        answer("GET", "api/homePage/userMerchantList", """{"total":1,"rows":[{"aid":118,"storeName":"木作门店","capita":"100"}]}""")
        val main = main()
        main.findViewById<View>(R.id.bottom_navigation_view).tap("门店")
        // The store lists are nested fragments, so they are gathered from each top fragment's
        // child manager; two such lists are expected.
        fun lists() = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<RenovationItemFragment>()
        until { lists().size == 2 }
        val lists = lists()
        lists.forEach { until { it.requireView().findViewById<RecyclerView>(R.id.rv_ren).adapter?.itemCount == 1 } }
        // Each list passes its own position when a store is opened: 0 for the first list, 2 for
        // the second.
        assertEquals(listOf(0, 2), lists.map {
            it.requireView().findViewById<RecyclerView>(R.id.rv_ren).row(0).performClick()
            started().getIntExtra("POSITION_ID", -1)
        })
    }

    @Test
    fun homeBuildingShowsFourCategoriesAndMoreThenOpensAGoodsAsBuildingMaterial() {
        CommonPreferences.getInstance().login("t")
        // Six categories are registered, more than the strip shows at once.
        answer("GET", "api/homePage/getJcGoodsCategory", (1..6).joinToString(",", "[", "]") { """{"aid":$it,"name":"类$it"}""" })
        answer("GET", "api/homePage/getAllGoodsPage", """{"total":1,"rows":[{"aid":501,"name":"木地板","shopPrice":99.0,"salesSum":3}]}""")
        val build: HomeBuildActivity = route("https://com.torrelin.benben/consumer/homeBuild")
        val top = build.findViewById<RecyclerView>(R.id.rv_top)
        // The strip shows four categories plus a More entry, five rows in all.
        until { top.adapter?.itemCount == 5 }
        assertEquals("更多", top.row(4).text(R.id.tv_title))
        // More expands the strip to all six categories. Picking the sixth filters the goods by its
        // id 6 and folds the strip back to five rows.
        top.row(4).performClick()
        assertEquals(6, top.adapter!!.itemCount)
        top.row(5).performClick()
        requested("getAllGoodsPage?goodscategoryId=6")
        assertEquals(5, top.adapter!!.itemCount)

        // A goods row opens the shared goods detail marked as building material: GOODS_ID 501, no
        // store (STORY_ID -1) and isBuildIn 1.
        build.findViewById<RecyclerView>(R.id.rv_content).row(0).performClick()
        started().run {
            assertEquals("com.torrelin.benben.store.activity.GoodsDetailsActivity", component!!.className)
            assertEquals(listOf(501, -1, 1), listOf(getIntExtra("GOODS_ID", 0), getIntExtra("STORY_ID", 0), getIntExtra("isBuildIn", 0)))
        }
    }

    @Test
    fun theOlderDetailCountsTheCartAndChecksItOut() {
        CommonPreferences.getInstance().login("t")
        answer("GET", "api/homePage/getJcGoodsDetail", """{"aid":501,"name":"木地板","usermerchantId":118,"images":"","body":""}""")
        // Quantities add up to 2 + 1 = 3, and the money is 2 × 12.5 + 1 × 10.0 = 35.0. The second
        // row's install price of 30 is not part of that sum.
        answer("GET", "api/goodsCart/list", """{"total":2,"rows":[{"aid":1,"num":2,"memberPrice":12.5,"installPrice":""},{"aid":2,"num":1,"memberPrice":10.0,"installPrice":"30"}]}""")
        TUICore.startActivity("HomeBuildDetailActivity", Bundle().apply { putInt("goodsId", 501) })
        val detail: HomeBuildDetailActivity = open(started())
        until { detail.text(R.id.tv_shopping_quantity) == "3" }
        assertEquals("35.0元", detail.text(R.id.tv_order_money))
        // Checkout passes both cart rows in order_info, counted here by their aid keys, and
        // afterwards the shown count drops to 0.
        detail.click(R.id.btn_commit)
        val order = started()
        assertEquals("com.torrelin.benben.order.activity.ConfirmOrderActivity", order.component!!.className)
        assertEquals(2, order.getStringExtra("order_info")!!.split("\"aid\"").size - 1)
        assertEquals("0", detail.text(R.id.tv_shopping_quantity))
    }

    @Test
    fun withoutCityDataTheBudgetsCityPickerRefuses() {
        CommonPreferences.getInstance().login("t")
        // An empty tree reply leaves the city picker with no data, so tapping it shows an error
        // instead of opening.
        answer("POST", "api/chinaArea/getTreeList", "[]")
        val budget: HomeBudgetActivity = route("https://com.torrelin.benben/consumer/budget")
        requested("/api/chinaArea/getTreeList")
        settle()
        budget.click(R.id.ll3)
        assertEquals("获取城市数据错误,请重试", toast)
    }
}
