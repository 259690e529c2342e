/*
 * Checks the business side's Mine tab and the screens it opens, for a store account and a designer
 * account. Each test declares server replies with answer, logs in as a role, and opens the
 * business MainActivity through mineTab or goes to a screen by router path. It then drives views
 * by text or id and asserts on shown texts, the latest toast, the next started intent and the
 * request lines in backend.requests. The shop and designer profiles feed the header, which opens
 * the store or master profile page depending on the role.
 */
package com.torrelin.benben.mine

import android.widget.EditText
import android.widget.TextView
import com.torrelin.benben.R
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.benben.utils.sp.Role
import com.torrelin.router.BusinessRouter
import com.torrelin.router.RouterUtils
import com.torrelin.zhaishop.MainActivity
import com.torrelin.zhaishop.mine.activity.AccountActivity
import com.torrelin.zhaishop.mine.activity.FeedbackActivity
import com.torrelin.zhaishop.mine.activity.HelpCenterActivity
import com.torrelin.zhaishop.mine.activity.MasterInfoActivity
import com.torrelin.zhaishop.mine.activity.ProblemDetailsActivity
import com.torrelin.zhaishop.mine.activity.ShopExpenseActivity
import com.torrelin.zhaishop.mine.activity.StoreInfoActivity
import com.torrelin.zhaishop.mine.activity.SubmitSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Business Mine tab and its screens: feedback, help, store and master profile, store fees, account. */
@RunWith(RobolectricTestRunner::class)
class BusinessMineTest : MineTestBase() {

    /**
     * Store profile: aid 12 is the merchant id that the store info and fee tests expect in their
     * paths (api/userMerchant/12, getDetails/12). storeStar "4" is expected to show as 店铺等级：4星.
     */
    private val shop = """{"user":{"id":3,"userGroup":"shop","mobile":"13812345678","userInfoVo":{"userId":3},
        "userRoleInfo":{"shop":{"aid":12,"storeName":"Oak Hall","storeStar":"4","storeLogo":"","isSetType":"1","agreement":"1","face":"1"}}}}"""
    /**
     * Designer profile: aid 21 is the id the master profile tests reply to at
     * api/shejishiruzhu/own/21.
     */
    private val designer = """{"user":{"id":4,"userGroup":"designer","mobile":"13812345678","userInfoVo":{"userId":4},
        "userRoleInfo":{"designer":{"aid":21,"name":"Ma","hdImg":"","pingfen":"5","agreement":"1","face":"1"}}}}"""

    /** The business main screen with its Mine tab tapped. */
    private fun mineTab(role: Role, profile: String): MainActivity {
        // The profile reply must be declared before the activity starts, since the Mine tab shows
        // it as soon as the tab is tapped.
        login(role)
        answer("api/user/profile", profile)
        val main = start(MainActivity::class.java)
        tap(main, "我的")
        return main
    }

    /** The Mine tab's own header (the workbench tab has a view of the same id). */
    private fun header(main: MainActivity) =
        main.supportFragmentManager.fragments.first { it is com.torrelin.zhaishop.mine.fragment.MineFragment }.requireView().findViewById<android.view.View>(R.id.ll_info)

    /**
     * Replaces the field's whole text, so passing "" empties it for the required-field checks.
     */
    private fun type(a: android.app.Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    @Test
    fun storeMineTabShowsTheStoreAndItsMenu() {
        // The menu must hold the store name, the star line and every entry, including the store
        // fee entry that staff do not get.
        val main = mineTab(Role.STORE, shop)
        val shown = texts(main)
        listOf("Oak Hall", "店铺等级：4星", "意见反馈", "帮助中心", "切换用户", "店铺费用", "系统设置")
            .forEach { assertTrue("$it in $shown", shown.contains(it)) }
        // Switching user from a store account sets the current role back to CONSUMER and starts
        // the consumer app's MainActivity, not the business one.
        tap(main, "切换用户")
        assertEquals(Role.CONSUMER, CommonPreferences.getInstance().currentRole())
        assertEquals(com.torrelin.benben.MainActivity::class.java.name, nextIntent()!!.component!!.className)
    }

    @Test
    fun staffGetNoStoreFeesEntryAndTheOtherEntriesKeepTheirActions() {
        // Adding an employeeInfo object next to userGroup turns the same store profile into a
        // staff one. The fee entry must then vanish while system settings still opens its screen.
        val main = mineTab(Role.STORE, shop.replace("\"userGroup\":\"shop\"", "\"userGroup\":\"shop\",\"employeeInfo\":{\"aid\":1}"))
        val shown = texts(main)
        assertTrue(shown.toString(), shown.contains("系统设置") && !shown.contains("店铺费用"))
        tap(main, "系统设置")
        assertEquals(com.torrelin.zhaishop.mine.activity.SystemSettingsActivity::class.java.name, nextIntent()!!.component!!.className)
    }

    @Test
    fun sendFeedbackWithTypeAndDescription() {
        answer("api/suggestions/list", """{"rows":[{"aid":2,"title":"功能建议"}]}""")
        // The POST reply body is "null", so the success path does not depend on any returned data.
        answer("api/operationSuggestions", "null", "POST")
        tap(mineTab(Role.STORE, shop), "意见反馈")
        val feedback = next<FeedbackActivity>()
        // Submitting with nothing chosen trips the type check first. The description check is only
        // reached once a type is picked.
        click(feedback, R.id.tv_submit)
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast())
        tap(feedback, "功能建议")
        click(feedback, R.id.tv_submit)
        assertEquals("请填写问题描述", ShadowToast.getTextOfLatestToast())
        type(feedback, R.id.et_describe, "More filters")
        tap(feedback, "提交")
        // operationsuggestionstypeId 2 is the aid of the single type row from
        // api/suggestions/list, so the chosen row's aid is what gets posted.
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("POST /api/operationSuggestions") && it.contains("\"operationsuggestionstypeId\":2") })
        next<SubmitSuccessActivity>()
        // A successful send opens the success page and finishes the feedback screen.
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun helpCentreOpensAnArticle() {
        // Articles are nested inside a category, and the article's aid 8 is the id fetched at
        // api/operationArticleCate/8 when its title is tapped.
        answer("api/operationArticleCate/list", """{"rows":[{"aid":1,"operationArticleList":[{"aid":8,"title":"如何提现"}]}]}""")
        answer("api/operationArticleCate/8", """{"title":"如何提现","content":"<p>在钱包里提现</p>"}""")
        tap(mineTab(Role.STORE, shop), "帮助中心")
        val help = next<HelpCenterActivity>()
        tap(help, "如何提现")
        val article = next<ProblemDetailsActivity>()
        assertEquals("如何提现", article.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun storeProfileLoadsAndSaves() {
        answer("api/userMerchant/12", """{"storeName":"Oak Hall","storeLogo":"http://img/l.png","storeBackdrop":"http://img/b.png",
            "contactsName":"Zhou","storeProvinceName":"浙江省","storeCityName":"杭州市","storeDistrictName":"西湖区","storeAddress":"文三路1号",
            "servicePhone":"057100000","storeIntroduce":"Wood","notice":"Open daily","atlas":"http://img/1.png","businessHours":"09:00-21:00"}""")
        answer("api/userMerchant", "null", "PUT")
        val main = mineTab(Role.STORE, shop)
        // header() is used rather than a view lookup on the activity, because the workbench tab
        // holds a view with the same id.
        click(header(main))
        val store = next<StoreInfoActivity>()
        assertEquals("Oak Hall", store.findViewById<EditText>(R.id.et_store).text.toString())
        tap(store, "保存")
        // Saving without edits still PUTs the loaded fields, so the storeName read from the reply
        // must come back in the body.
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("PUT /api/userMerchant") && it.contains("\"storeName\":\"Oak Hall\"") })
        assertTrue(store.isFinishing)
    }

    @Test
    fun storeProfileNeedsAName() {
        login(Role.STORE)
        // The store page is opened straight by its route with no profile reply, so the name field
        // stays empty and saving hits the name check.
        RouterUtils.navigation(BusinessRouter.STORE_INFO)
        val store = next<StoreInfoActivity>()
        click(store, R.id.tv_next)
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun masterProfileLoadsAndSaves() {
        answer("api/shejishiruzhu/own/21", """{"name":"Ma","sex":"2","phone":"13812345678","age":"35","hnagye":"10","ruzhu":"浙江省杭州市","addr":"杭州"}""")
        answer("api/shejishiruzhu", "null", "PUT")
        val main = mineTab(Role.DESIGNER, designer)
        click(header(main))
        val master = next<MasterInfoActivity>()
        // Gender code "2" in the reply is expected to show as 女.
        assertEquals("女", master.findViewById<TextView>(R.id.tv_sex).text.toString())
        click(master, R.id.tv_next)
        assertTrue(requested("PUT /api/shejishiruzhu"))
        // After a successful save, clearing the age field makes the next save stop at the age
        // check.
        type(master, R.id.et_age, "")
        click(master, R.id.tv_next)
        assertEquals("请填写年龄", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aMasterWithoutACityPicksOneAndSaves() {
        // The area tree holds one province, one city and one district, so confirming the picker
        // without scrolling selects those.
        answer("api/chinaArea/getTreeList", """[{"id":33,"name":"浙江省","treeChild":[{"id":3301,"name":"杭州市","treeChild":[{"id":330106,"name":"西湖区"}]}]}]""", "POST")
        // This reply has no ruzhu field, so the first save stops at the city check until a city is
        // picked.
        answer("api/shejishiruzhu/own/21", """{"name":"Ma","sex":"2","phone":"13812345678","age":"35","hnagye":"10"}""")
        answer("api/shejishiruzhu", "null", "PUT")
        val main = mineTab(Role.DESIGNER, designer)
        click(header(main))
        val master = next<MasterInfoActivity>()
        click(master, R.id.tv_next)
        assertEquals("请选择入驻城市", ShadowToast.getTextOfLatestToast())
        click(master, R.id.ll_city)
        click(dialogView().findViewById(R.id.ll_sure))
        click(master, R.id.tv_next)
        // The picked province and city names are joined without a separator into ruzhu, giving
        // 浙江省杭州市.
        assertTrue(requested("\"ruzhu\":\"浙江省杭州市\""))
    }

    @Test
    fun storeFeesLoadCheckAndSave() {
        answer("api/userMerchant/getDetails/12", """{"lift":5,"butiyi":10,"butiadd":2,"capita":"300"}""")
        answer("api/userMerchant/editPrice", "null", "PUT")
        tap(mineTab(Role.STORE, shop), "店铺费用")
        val fees = next<ShopExpenseActivity>()
        // capita "300" fills the fourth field, so the fee reply is mapped onto the form before any
        // check runs.
        assertEquals("300", fees.findViewById<EditText>(R.id.et_4).text.toString())
        type(fees, R.id.et_1, "")
        click(fees, R.id.tv_next)
        assertEquals("请输入电梯上楼费", ShadowToast.getTextOfLatestToast())
        type(fees, R.id.et_1, "6")
        click(fees, R.id.tv_next)
        assertEquals("设置价格成功", ShadowToast.getTextOfLatestToast())
        // The edited fee goes out as the string "6", not as a number.
        assertTrue(backend.requests.any { it.startsWith("PUT /api/userMerchant/editPrice") && it.contains("\"lift\":\"6\"") })
    }

    @Test
    fun businessAccountSafetyOpensPasswordReset() {
        login(Role.STORE)
        RouterUtils.navigation(BusinessRouter.ACCOUNT_SAFE_B)
        click(next<AccountActivity>(), R.id.ll_login)
        // The business account page's login password entry leads to the password reset screen by
        // its class name.
        assertEquals("com.torrelin.zhaishop.login.activity.ForgetPwdCpActivity", nextIntent()!!.component!!.className)
    }
}
