/*
 * Opens the consumer main screen through the router with one banner and two cases answered, then
 * checks the screens built on it: the tab bar, the update prompt, the profile, the home tab's
 * shortcuts, the case feed, the city choice, the seasonal popup and the banner relay page. main()
 * answers the ad and case lists before navigating, so a test registers any other answers first and
 * they stay in place when the screen loads.
 */
package com.torrelin.benben.home

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.MainActivity
import com.torrelin.benben.R
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.home.activity.BannerJumpActivity
import com.torrelin.benben.home.activity.SelectAddressActivity
import com.torrelin.benben.home.fragment.HomeItemFragment
import com.torrelin.benben.home.fragment.NewHomeFragment
import com.torrelin.benben.login.activity.LoginActivity
import com.torrelin.benben.renovation.fragment.RenovationFragment
import com.torrelin.benben.search.SearchHistoryActivity
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.router.RouterUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** The consumer main screen, the home tab and its case feed, the city choice, the banner relay page. */
class HomeScreenTest : HomeTest() {

    /**
     * Two cases; the second, aid 102, is the one opened after logging in.
     */
    private val cases = """{"total":2,"rows":[{"aid":101,"title":"现代简约三居室","userGroupNickname":"设计师小林"},{"aid":102,"title":"原木风衣柜","userGroupNickname":"木作门店"}]}"""

    private fun main(): MainActivity {
        answer("GET", "api/homePage/adsList", """{"total":1,"rows":[{"aid":1,"name":"春季活动","thumb":"","href":""}]}""")
        answer("GET", "api/homePage/caseList", cases)
        RouterUtils.navigation("https://com.torrelin.benben/consumer/main")
        return open(started())
    }

    @Test
    fun theMainRouteShowsTheHomeTabAndTheStoresTab() {
        val main = main()
        val bar = main.findViewById<ViewGroup>(R.id.bottom_navigation_view)
        // Collects tab_text labels depth-first, so the list follows the order of the bar's views.
        fun titles(v: View): List<String> = if (v.id == R.id.tab_text) listOf((v as TextView).text.toString())
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { titles(g.getChildAt(it)) } }.orEmpty()
        assertEquals(listOf("首页", "门店", "购物车", "消息", "我的"), titles(bar))
        assertFalse(main.fragment<NewHomeFragment>().isHidden)
        // Switching to 门店 hides the home fragment rather than removing it, so both stay in the
        // fragment manager.
        bar.tap("门店")
        settle()
        assertFalse(main.fragment<RenovationFragment>().isHidden)
        assertTrue(main.fragment<NewHomeFragment>().isHidden)
    }

    @Test
    fun aNewerVersionOffersTheDownloadAndTheSameVersionDoesNot() {
        // Version 2 with isForce "1" is expected to show its readme with the cancel button hidden.
        answer("GET", "api/adminVersionApp/list", """[{"appName":"Benben","versionInfo":{"version":2,"url":"","isForce":"1","readme":"修复了已知问题"}}]""")
        main()
        until { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_tip)?.text == "修复了已知问题" }
        assertFalse(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).isShown)

        // Cleared so the dialog from the first open can't satisfy the second check.
        ShadowDialog.reset()
        answer("GET", "api/adminVersionApp/list", """[{"appName":"Benben","versionInfo":{"version":1,"url":"","isForce":"0","readme":"当前版本"}}]""")
        main()
        requested("/api/adminVersionApp/list")
        settle()
        // Version 1 must show no dialog carrying its readme.
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<TextView>(R.id.tv_tip)?.text == "当前版本" })
    }

    @Test
    fun loggedInTheProfileIsKeptAndTheImSignatureFetched() {
        CommonPreferences.getInstance().setToken("t1")
        answer("GET", "api/user/profile", """{"user":{"id":7,"nickname":"小林","realName":"","mobile":"13800000000","userRoleInfo":{}}}""")
        answer("GET", "api/im/getUserSig", """{"userInfo":{"imUserId":"u7"},"imConfigInfo":{"imUserSig":"sig","appId":1400000000}}""")
        main()
        requested("/api/im/getUserSig")
        // The profile's nickname and id are expected in SaveUserInfo once the signature request
        // has been seen.
        assertEquals("小林", SaveUserInfo.getInstance().nickName)
        assertEquals(7, SaveUserInfo.getInstance().userId)
    }

    @Test
    fun theHomeTabOpensSearchAndNeedsALocationOrALogInForItsShortcuts() {
        val home = main().fragment<NewHomeFragment>().requireView()
        // Without location permission the address bar only toasts, while the search field opens at
        // once.
        home.click(R.id.ll_address)
        assertEquals("未开启定位,请打开定位权限", toast)
        home.click(R.id.et_search)
        assertEquals(SearchHistoryActivity::class.java.name, started().component!!.className)
        // The 装修预算 shortcut is found by its text and is expected to require a login.
        home.tap("装修预算")
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun theCaseFeedListsTheCategorysCasesAndOpensOneAfterLogIn() {
        val main = main()
        val rv = main.fragment<HomeItemFragment>().requireView().findViewById<RecyclerView>(R.id.rv_home)
        until { rv.adapter?.itemCount == 2 }
        assertTrue(backend.requests.any { it.contains("caseList?keyword=&pageSize=20&pageNum=1") })
        // Logged out, a case tap diverts to login; after setting a token, row 1 opens
        // CaseDetailActivity with its aid 102.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(LoginActivity::class.java.name, started().component!!.className)

        CommonPreferences.getInstance().setToken("t1")
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = started()
        assertEquals("CaseDetailActivity", detail.component!!.shortClassName.substringAfterLast('.'))
        assertEquals(102, detail.getIntExtra("aid", 0))
    }

    @Test
    fun aChosenCityIsShownOnTheHomeTab() {
        answer("GET", "api/chinaArea/getCityList", """[{"letter":"H","data":[{"name":"杭州市","treeChild":[{"name":"西湖区"}]}]},{"letter":"#","data":[]}]""")
        val main = main()
        // Started for a result, request code 1, from the main screen, so the choice can flow back
        // to the home tab.
        TUICore.startActivity(main, "SelectAddressActivity", Bundle().apply { putString("disName", "浙江省,杭州市,西湖区") }, 1)
        val select: SelectAddressActivity = open(started())
        requested("/api/chinaArea/getCityList")
        select.click(R.id.ll_select)
        assertTrue(select.isFinishing)
        // From disName 浙江省,杭州市,西湖区 the home tab is expected to show 杭州市,西湖区, the province dropped.
        until { main.fragment<NewHomeFragment>().requireView().text(R.id.tv_address) == "杭州市,西湖区" }
    }

    /** The seasonal popup shows on every screen from 19 August to the year's end: its button opens the relay page, its close only closes. */
    @Test
    fun theSeasonalPopupLeadsToTheRelayPage() {
        val today = Calendar.getInstance()
        // True from 19 August to 31 December: in August only from the 19th on, and in every later
        // month, so the outcome depends on the day the test runs.
        val season = today.get(Calendar.MONTH) == Calendar.AUGUST && today.get(Calendar.DATE) >= 19 || today.get(Calendar.MONTH) > Calendar.AUGUST
        // Opens the search screen by name and returns the last showing dialog that has a
        // btn_commit, or null when there is none.
        fun popup(): Dialog? {
            TUICore.startActivity("SearchHistoryActivity", null)
            open<SearchHistoryActivity>(started())
            return ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btn_commit) != null }
        }
        // Out of season no such popup may show.
        if (!season) return assertNull(popup())
        popup()!!.run {
            findViewById<View>(R.id.iv_close).performClick()
            assertFalse(isShowing)
        }
        // Closing the popup must start no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // The button is found by its text 查看活动 on a fresh popup and opens BannerJumpActivity.
        popup()!!.window!!.decorView.withText("查看活动")!!.performClick()
        assertEquals(BannerJumpActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun theBannerRelayPageCallsSalesOrLeavesForTheStore() {
        TUICore.startActivity("BannerJumpActivity", null)
        val relay: BannerJumpActivity = open(started())
        relay.click(R.id.btn_connect_sale)
        // The sales button starts nothing and shows a call dialog titled with the number.
        assertEquals("10000000000", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString())
        CommonPreferences.getInstance().login("t")
        // Logged in, the store button opens store 118 at POSITION_ID 0 and finishes the relay
        // page.
        relay.click(R.id.btn_to_store)
        started().run {
            assertEquals("com.torrelin.benben.store.activity.StoryActivity", component!!.className)
            assertEquals(listOf(118, 0), listOf(getIntExtra("STORY_ID", 0), getIntExtra("POSITION_ID", -1)))
        }
        assertTrue(relay.isFinishing)
    }
}
