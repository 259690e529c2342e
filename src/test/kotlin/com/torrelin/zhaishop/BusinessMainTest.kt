/*
 * Runs the business main screen under Robolectric against canned replies and checks what it shows
 * for different profiles. Each test registers replies with answer, opens MainActivity with start,
 * then polls with waitFor, because the requests answer asynchronously and in no fixed order. store
 * sets up a complete store account whose signing and resource fields the tests vary, and
 * designerManager does the same for an area manager. Some tests clear or preset SaveUserInfo
 * first, since the saved profile outlives a screen and decides which ids the requests carry.
 */
package com.torrelin.zhaishop

import android.view.View
import com.torrelin.benben.R
import android.widget.TextView
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.benben.utils.sp.Role
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The business main screen with its tabs, the workbench filled from the profile and statistics, the sign prompt. */
@RunWith(RobolectricTestRunner::class)
class BusinessMainTest : BizTestBase() {

    /**
     * Both agreement and face take the signed value, so "0" leaves the store unsigned. resources
     * goes into clientResourceAllNum, which the first-log-in test sets to 0 to draw the VIP offer.
     */
    private fun store(signed: String = "1", resources: Int = 3) {
        answer("api/user/profile", """{"link_switch":1,"user":{"id":7,"userInfoVo":{"userId":7},"mobile":"13800000000","userGroup":"shop",
            "userRoleInfo":{"isManager":0,"shop":{"aid":31,"storeName":"木作小店","storeStar":"4","isSetType":"1",
            "agreement":"$signed","face":"$signed","clientResourceAllNum":$resources}}}}""")
        answer("api/homePage/dataStatistics", """{"shopInfo":{"storeName":"木作小店","storeStar":"4","notice":"周一休息"},
            "order":{"waitSend":2,"waitReceive":1,"waitEvaluation":5,"totalCancel":0,"cancelled":0},
            "orderStatistics":{"total_money_total":1200,"total_money_yesterday":300,"order_num_total":9,"order_num_yesterday":1,
            "collect_num_total":4,"collect_num_yesterday":0}}""")
        answer("api/orderProblem/listCount", """{"total":"1","process":"0"}""")
        answer("api/homePage/todoItems/list", """{"total":1,"rows":[{"title":"订单A12 待处理问题","type":"1","targetId":5,"createTime":"2024-05-01"}]}""")
    }

    @Test
    fun storeMainShowsWorkbenchWithItsDataAndTheGoodsTab() {
        store()
        val main = start(MainActivity::class.java)
        // the statistics follow the workbench's own profile request: the main screen's may answer later
        waitFor("store statistics, the to-do list and the profile saved") { texts(main).containsAll(listOf("木作小店", "1200", "订单A12 待处理问题")) && SaveUserInfo.getInstance().aid == 31 }
        assertShows(main, "工作台", "商品", "消息", "我的", "店铺等级：4星", "待办事项(1)", "订单A12 待处理问题", "评价管理", "关联店铺")
        // With agreement and face both "1", the sign prompt container stays hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.ll_enter_info).visibility)
    }

    /**
     * Counts the shown dialogs whose window text contains the VIP offer, so a second offer of the
     * same kind would raise the count above one.
     */
    private fun vipOffers() = ShadowDialog.getShownDialogs().count { texts(it.window!!.decorView).contains("开通会员") }

    /** A store's first log-in: only the log-in role is known until the profile answers. */
    @Test
    fun aStoresFirstLogInShowsTheReviewTabAndTheVipIconAndAsksWithTheStoresId() {
        // Clearing the saved user leaves only the log-in role, so the store id 31 in the requests
        // below can come only from the profile reply.
        SaveUserInfo.getInstance().cleanUserInfo()
        store(resources = 0)
        val main = start(MainActivity::class.java)
        waitFor("to-do list and messages of store 31") { requested("todoItems/list?partnerId=31") && requested("getNowMsgs?partnerId=31") }
        waitFor("the VIP offer") { vipOffers() > 0 }
        // idle lets any queued work run before counting, so an offer shown twice would make the
        // count 2 and fail the next assertion.
        idle()
        assertEquals(1, vipOffers())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.iv_vip_no).visibility)
        click(main, "订单")
        idle()
        assertShows(main, "全部", "待审核", "问题订单", "退款")
    }

    /** The previous account's profile is still saved when a staff member of store 118 logs in. */
    @Test
    fun theWorkbenchFollowsTheProfileOfTheAccountLoggingIn() {
        // The saved aid 31 belongs to the earlier account; the question count below must carry
        // 118, taken from the new profile's shop.
        SaveUserInfo.getInstance().run { setAid(31); setStaff(false) }
        answer("api/user/profile", """{"link_switch":1,"user":{"id":9,"userInfoVo":{"userId":9},"userGroup":"shop",
            "employeeInfo":{"aid":5,"permission":"activity_management,order_all"},
            "userRoleInfo":{"isManager":0,"shop":{"aid":118,"storeName":"活动店","agreement":"1","face":"1","clientResourceAllNum":0}}}}""")
        val main = start(MainActivity::class.java)
        waitFor("the grid of store 118") { texts(main).contains("活动管理") }
        // clientResourceAllNum is 0 here, as in the first-log-in case, yet for this profile with
        // employeeInfo the VIP icon must stay hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.iv_vip_no).visibility)
        waitFor("the question count of store 118") { requested("listCount?roleType=2&partnerId=118") }
    }

    @Test
    fun aStoreProfileWithoutItsStoreStillFillsTheWorkbench() {
        // The userRoleInfo has no shop object at all; the statistics request must still go out.
        answer("api/user/profile", """{"link_switch":1,"user":{"id":7,"userInfoVo":{"userId":7},"userGroup":"shop","userRoleInfo":{"isManager":0}}}""")
        start(MainActivity::class.java)
        waitFor("the store statistics") { requested("api/homePage/dataStatistics") }
    }

    /**
     * paid goes into managerPaied, and the city in userInfoVo is what the deposit page receives.
     */
    private fun designerManager(paid: Int) = answer("api/user/profile", """{"link_switch":1,"user":{"id":8,"userInfoVo":{"userId":8,"shengshiquCity":"杭州市"},
        "userGroup":"designer","userRoleInfo":{"isManager":1,"managerPaied":$paid,"designer":{"aid":21,"name":"李工","agreement":"1","face":"1"}}}}""")

    @Test
    fun anAreaManagerWithTheDepositUnpaidIsShownTheDepositPageOfTheCity() {
        login(Role.DESIGNER)
        SaveUserInfo.getInstance().cleanUserInfo()
        designerManager(paid = 0)
        val main = start(MainActivity::class.java)
        // With managerPaied 0 the main screen finishes itself, and the next screen gets the
        // profile's city as its "city" extra.
        val index = next()
        assertTrue(main.isFinishing)
        assertEquals("杭州市", index.intent.getStringExtra("city"))
        assertShows(index, "杭州市 管理员", "李工")
    }

    @Test
    fun anUnsignedStoreIsAskedToSign() {
        // The sign request's reply is registered so that the prompt's action has an answer.
        store(signed = "0")
        answer("app/contract/createBySignTemplate", """{"url":"http://sign.example/1"}""", "POST")
        val main = start(MainActivity::class.java)
        waitFor("sign prompt") { main.findViewById<View>(R.id.ll_enter_info).visibility == View.VISIBLE }
        assertTrue(texts(main).contains("去签署"))
    }

    private fun updateOffered() = ShadowDialog.getShownDialogs().any { d ->
        d.isShowing && d.findViewById<TextView>(R.id.tv_tip)?.text?.toString() == "修复问题" }

    @Test
    fun onlyANewerVersionOffersTheDownload() {
        store()
        // Registers a version list whose only entry has the given version number; its readme text
        // is what updateOffered looks for.
        val version = { v: Int -> answer("api/adminVersionApp/list", """[{"appName":"b","versionInfo":{"version":$v,"url":"http://dl.example/b.apk","isForce":"0","readme":"修复问题"}}]""") }
        version(1)
        start(MainActivity::class.java)
        waitFor("version check") { requested("api/adminVersionApp/list") }
        // Version 1 must not draw the offer; idle first lets a late dialog show up before the
        // check.
        idle()
        assertFalse(updateOffered())
        // With the list re-registered at version 2, a fresh start of the screen must show the
        // offer.
        version(2)
        start(MainActivity::class.java)
        waitFor("update offer") { updateOffered() }
    }

    @Test
    fun aProfileOfAnotherRoleSwitchesTheCurrentRoleAndItsTabs() {
        // With managerPaied 1 the deposit page is skipped, so the main screen stays open and
        // switches the saved current role to DESIGNER.
        designerManager(paid = 1)
        val main = start(MainActivity::class.java)
        waitFor("role switch") { CommonPreferences.getInstance().currentRole() == Role.DESIGNER }
        waitFor("manager header") { texts(main).contains("杭州市管理员") }
        assertShows(main, "工作台", "订单", "师傅审核", "门店审核", "消息", "我的", "设计师李工")
    }
}
