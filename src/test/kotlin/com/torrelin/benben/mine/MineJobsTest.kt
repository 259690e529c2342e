/*
 * Checks the jobs behind the settings and account pages: log-out, permission states, legal pages,
 * business contacts, the wallet, gold and packages, distribution and its invites and counts, and
 * three-step account deletion. It builds on JobTest, whose route, screen and open helpers start a
 * screen and hand back the activity. Its until helper waits for replies, so tests read toast,
 * started intents and backend.requests only after the state they expect appears. Every test starts
 * from a cleared consumer login set up in the @Before method, and the last group of tests covers
 * refusals and error paths.
 */
package com.torrelin.benben.mine

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.login.JobTest
import com.torrelin.benben.login.activity.LoginActivity
import com.torrelin.benben.mine.activity.BusinessManagerActivity
import com.torrelin.benben.mine.activity.DistributionActivity
import com.torrelin.benben.mine.activity.DistributionInviteActivity
import com.torrelin.benben.mine.activity.DistributionNumActivity
import com.torrelin.benben.mine.activity.MineWalletActivity
import com.torrelin.benben.mine.gold.MyGoldActivity
import com.torrelin.benben.mine.gold.PackageH5Activity
import com.torrelin.benben.mine.gold.PackageOrderActivity
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.benben.utils.sp.Role
import com.torrelin.logout.LogoutStepOne
import com.torrelin.logout.LogoutStepThree
import com.torrelin.logout.LogoutStepTwo
import com.torrelin.zhaishop.mine.activity.PerManagerActivity
import com.torrelin.zhaishop.mine.activity.PrivacyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings and log-out, permissions, about and legal pages, business contacts, wallet, gold, packages, distribution, invite code, referral stats, account deletion. */
class MineJobsTest : JobTest() {

    /**
     * The router URL that the system settings tests open first.
     */
    private val settingsRoute = "https://com.torrelin.benben/business/systemSetting"

    @Before
    fun user() {
        // User info is cleared before each test, so no profile, staff flag or user id carries over
        // from another test.
        SaveUserInfo.getInstance().cleanUserInfo()
        SaveUserInfo.getInstance().roleType = 1 // as the consumer Mine tab sets it
        // Logs in with token "t" and makes both the current and the real role CONSUMER, the state
        // the log-out test later expects to be kept.
        CommonPreferences.getInstance().run { login("t"); setCurrentRole(Role.CONSUMER); setRealyRole(Role.CONSUMER) }
    }

    /** Opens a screen by the name the app starts it with. */
    private fun <T : Activity> screen(name: String, extras: Bundle? = null): T {
        // TUICore starts the screen by its name, and the started intent is then opened as the
        // activity the test drives.
        TUICore.startActivity(name, extras)
        return open(started())
    }

    private fun bundleOf(vararg extras: Pair<String, Any>) = Bundle().apply {
        // Int values are stored as ints and anything else as its string, so "aid" to 12 stays an
        // int and "storeName" to "Oak" a string.
        extras.forEach { (k, v) -> if (v is Int) putInt(k, v) else putString(k, v.toString()) }
    }

    /** The tip dialog on screen (a loading dialog may be the latest one). */
    private fun tip(): android.app.Dialog {
        var d: android.app.Dialog? = null
        // Only a showing dialog with both a title and a commit button counts, so a later loading
        // dialog without them is skipped. until retries the search until one appears.
        until { d = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btn_commit) != null && it.findViewById<View>(R.id.tv_title) != null }; d != null }
        return d!!
    }

    private fun tipText() = tip().findViewById<android.widget.TextView>(R.id.tv_title).text.toString()

    private fun confirm() = tip().findViewById<View>(R.id.btn_commit).performClick()

    override fun RecyclerView.row(i: Int): View {
        // Waits until the adapter holds item i, because the list is filled only when its reply
        // arrives.
        until { (adapter?.itemCount ?: 0) > i }
        // A fixed 1080-wide measure and layout make the RecyclerView create its child views, so
        // getChildAt(i) is not null.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return getChildAt(i)
    }

    /**
     * Waits for a request line that starts with the method and path and contains every given part,
     * then calls answered().
     */
    private fun sent(start: String, vararg parts: String) { until { backend.requests.any { r -> r.startsWith(start) && parts.all { r.contains(it) } } }; answered() }

    private fun grant(vararg p: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*p)

    @Test
    fun logOutFromSystemSettings() {
        val settings: Activity = route(settingsRoute)
        settings.window.decorView.withText("退出登录")!!.performClick()
        assertEquals("是否退出登录?", tipText())
        confirm()
        // Confirming log-out ends the login but keeps the real role at CONSUMER, and then starts
        // LoginActivity.
        assertFalse(CommonPreferences.getInstance().isLogin)
        assertEquals(Role.CONSUMER, CommonPreferences.getInstance().realyRole)
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun permissionsShowWhatIsGranted() {
        // Only the camera is granted, so its status reads enabled while location reads not
        // enabled.
        grant(Manifest.permission.CAMERA)
        route<Activity>(settingsRoute).click(R.id.ll_permission)
        val perms: PerManagerActivity = open(started())
        assertEquals("已开启", perms.text(R.id.tv_carme_status))
        assertEquals("未开启", perms.text(R.id.tv_address_status))
    }

    @Test
    fun aboutAndPrivacyPolicyFromSettings() {
        // Article column 2 is the privacy page. The test waits until its name shows as the toolbar
        // title.
        answer("GET", "api/operationArticleColumn/2", """{"name":"隐私政策","content":"<p>p</p>"}""")
        val settings: Activity = route(settingsRoute)
        settings.click(R.id.ll_privacy)
        val privacy: PrivacyActivity = open(started())
        until { privacy.text(R.id.toolbar_title) == "隐私政策" }
        settings.click(R.id.ll_about)
        assertTrue(open<Activity>(started()).text(R.id.tv_version).startsWith("当前版本V"))
    }

    @Test
    fun unbindABusinessContact() {
        answer("GET", "api/userEmployee/list", """{"total":1,"rows":[{"aid":31,"salesName":"Zhou","storeName":"Oak Hall","salesMobile":"13700000000"}]}""")
        // The DELETE path carries the contact's aid 31 from the list reply.
        answer("DELETE", "api/userEmployee/31")
        val contacts: BusinessManagerActivity = screen("BusinessManagerActivity")
        val row = contacts.findViewById<RecyclerView>(R.id.recycle_view).row(0)
        assertEquals("Zhou", row.findViewById<android.widget.TextView>(R.id.tv_name).text.toString())
        row.findViewById<View>(R.id.ll_un_bind).performClick()
        confirm()
        until { toast == "删除成功!" }
        // After the delete succeeds the row is removed from the activity's own dataList, not only
        // from the view.
        assertTrue(contacts.dataList.isEmpty())
    }

    @Test
    fun walletShowsBalancesAndWithdrawsToTheBoundCard() {
        answer("GET", "api/userAssets/getInfo", """{"userMoney":12.5,"withdrawalMoney":10.0}""")
        answer("GET", "api/userAssets/detailsList", """{"total":0,"rows":[]}""")
        // A reply with fuiouLoginId counts as a bound card, so withdraw goes straight to the draw
        // screen.
        answer("POST", "api/userWithdrawAccount/getInfo", """{"fuiouLoginId":"F1"}""")
        val wallet: MineWalletActivity = route("https://com.torrelin.benben/consumer/mineWallet")
        until { wallet.text(R.id.tv_total_money) == "12.5" }
        assertEquals("10.0", wallet.text(R.id.tv_can_draw))
        wallet.click(R.id.btn_draw)
        val draw = started()
        assertEquals("com.torrelin.zhaishop.account.activity.DrawActivity", draw.component!!.className)
        // withdrawalMoney 10.0 is passed on as maxMoney, the most that can be drawn.
        assertEquals(10.0, draw.getDoubleExtra("maxMoney", 0.0), 0.0)
    }

    @Test
    fun goldListLeadsToTheStoreOfAUsablePackage() {
        // Row 0 is usable (status 1) and row 1 has status 2, which shows as expired.
        answer("GET", "api/userGoldAccount/list", """{"rows":[{"usermerchantId":12,"packageId":"4","status":1,"balance":"30","discount":"9折"},
            {"usermerchantId":13,"packageId":"5","status":2,"balance":"0","discount":"8折"}]}""")
        val gold: MyGoldActivity = screen("MyGoldActivity")
        val list = gold.findViewById<RecyclerView>(R.id.recycle_view)
        assertEquals("已失效", list.row(1).findViewById<android.widget.TextView>(R.id.btn_commit).text.toString())
        list.row(0).findViewById<View>(R.id.btn_commit).performClick()
        val store = started()
        assertEquals("com.torrelin.benben.store.activity.DealerStoryActivity", store.component!!.className)
        assertEquals(12, store.getIntExtra("storeId", 0))
        // The store id comes from usermerchantId 12, and position is packageId "4" read as an int.
        assertEquals(4, store.getIntExtra("position", 0))
    }

    /**
     * Package reply: amount 99.5 is the unit price. aid 4 is the packageId expected in the pay
     * request.
     */
    private val pack = """{"aid":4,"activityId":9,"gold":"30","discount":"9","amount":"99.5","name":"Gold pack"}"""

    /** The package page's script calls buyPackage on the bridge it was given. */
    private fun packageOrder(): PackageOrderActivity {
        answer("GET", "api/sales/list", """{"rows":[]}""")
        val h5: PackageH5Activity = screen("PackageH5Activity", bundleOf("aid" to 12, "storeId" to 3, "storeName" to "Oak"))
        val web = shadowOf(h5.findViewById<WebView>(R.id.webView))
        // aid 12 from the extras becomes the id query before the fragment in the loaded URL.
        assertTrue(web.lastLoadedUrl.contains("?id=12#"))
        (web.getJavascriptInterface("Android") as PackageH5Activity.WebAppInterface).buyPackage(pack)
        // Calling the bridge's buyPackage with the package JSON starts the order screen, as a call
        // from the page would.
        return open(started())
    }

    @Test
    fun buyAPackageFromItsPage() {
        answer("POST", "api/activityPackageOrder/payPackageAmount", """{"orderId":"P1"}""")
        val order = packageOrder()
        order.type(R.id.tv_num, "3")
        // The total is quantity times amount: 3 × 99.5 = 298.5.
        assertEquals("298.5", order.text(R.id.tv_total_money))
        order.click(R.id.ll_agreement)
        order.click(R.id.btn_commit)
        // num is posted as the string "3" alongside the int packageId 4.
        sent("POST /api/activityPackageOrder/payPackageAmount", "\"packageId\":4", "\"num\":\"3\"")
    }

    @Test
    fun clearingTheCountWhileTheOrderIsSentPaysForTheOrderedCount() {
        answer("POST", "api/activityPackageOrder/payPackageAmount", """{"orderId":"P1"}""")
        val order = packageOrder()
        order.type(R.id.tv_num, "3")
        order.click(R.id.ll_agreement)
        order.click(R.id.btn_commit)
        // The count is cleared after submit, yet payment must still get packageNum 3, the count
        // taken when the order was sent.
        order.type(R.id.tv_num, "")
        assertEquals(3, started().getIntExtra("packageNum", 0))
    }

    @Test
    fun distributionCentreShowsEarningsAndOpensReferredPeople() {
        // The user id set here is the one the referred-people screen must receive.
        SaveUserInfo.getInstance().userId = 9
        answer("GET", "api/distributoraward/getStatistics", """{"withdrawalMoney":8.0,"userAvailable":20.0}""")
        val centre: DistributionActivity = screen("DistributionActivity", bundleOf("storePromoterShop" to "Oak Hall"))
        until { centre.text(R.id.tv_can_draw) == "8.0" }
        assertEquals("20.0", centre.text(R.id.tv_total_money))
        // The tag line is the storePromoterShop extra followed by 推广人.
        assertEquals("Oak Hall推广人", centre.text(R.id.tv_user_tag))
        centre.click(R.id.ll_num)
        val num = started()
        assertEquals(DistributionNumActivity::class.java.name, num.component!!.className)
        assertEquals(9, num.getIntExtra("userId", 0))
    }

    @Test
    fun inviteCodeShowsItsQrAndSavesIt() {
        // The media read permissions are granted by string name, next to the older storage ones,
        // so saving passes whichever check applies.
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO")
        answer("GET", "api/user/profile/generateLink", """{"link":"https://example.com/i?c=AB12"}""")
        val invite: DistributionInviteActivity = screen("DistributionInviteActivity")
        // Saving is tried only after the QR image from the link reply is drawn.
        until { invite.findViewById<ImageView>(R.id.iv_code).drawable != null }
        invite.click(R.id.tv_save_bitmap)
        assertEquals("保存成功", toast)
    }

    @Test
    fun referredPeopleCountsAndList() {
        answer("GET", "api/storePromoter/tgSpreadCount", """{"todayCount":1,"monthCount":4,"count":9}""")
        answer("GET", "api/storePromoter/tgSpreadList", """{"total":1,"rows":[{"id":2,"nickname":"Wu","mobile":"13900000000"}]}""")
        val num: DistributionNumActivity = screen("DistributionNumActivity", bundleOf("userId" to 9))
        until { num.text(R.id.tv_total_num) == "9" }
        assertEquals("4", num.text(R.id.tv_month_num))
        val row = num.findViewById<RecyclerView>(R.id.rv_content).row(0)
        assertTrue(row.findViewById<android.widget.TextView>(R.id.tv_title).text.startsWith("Wu"))
        // The list request must carry the userId passed in as an extra.
        sent("GET /api/storePromoter/tgSpreadList", "userId=9")
    }

    @Test
    fun deleteTheAccountInThreeSteps() {
        // Columns 5 and 6 are the notice and agreement pages of steps one and three. The cancel
        // types give the reasons offered in step two.
        answer("GET", "api/operationArticleColumn/5", """{"name":"须知","content":"<p>n</p>"}""")
        answer("GET", "api/userCancelType/selectList", """[{"aid":2,"name":"不再使用"},{"aid":3,"name":"其他"}]""")
        answer("GET", "api/operationArticleColumn/6", """{"name":"协议","content":"<p>a</p>"}""")
        answer("POST", "api/userCancel")
        route<Activity>(settingsRoute).click(R.id.ll_logout)
        open<LogoutStepOne>(started()).click(R.id.btn_commit)
        val two: LogoutStepTwo = open(started())
        // Row 0 is the reason with aid 2, which is posted as cancelType 2 together with the typed
        // text.
        two.findViewById<RecyclerView>(R.id.recycle_view).row(0).performClick()
        two.type(R.id.et_reason, "搬家")
        two.click(R.id.btn_commit)
        val three: LogoutStepThree = open(started())
        three.click(R.id.btn_commit)
        confirm()
        until { toast == "注销成功!" }
        sent("POST /api/userCancel", "\"cancelType\":2", "搬家")
        assertFalse(CommonPreferences.getInstance().isLogin)
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
    }

    // Rules and error paths the jobs rest on

    @Test
    fun deletingTheAccountIsRefusedLoggedOutAndToStaff() {
        val settings: Activity = route(settingsRoute)
        // Clearing the token alone makes deletion refuse with the not-logged-in message.
        CommonPreferences.getInstance().cleanToken()
        settings.click(R.id.ll_logout)
        assertEquals("您还未登录", toast)
        CommonPreferences.getInstance().login("t")
        // Logged in again but marked as staff, deletion is refused for lack of rights, and no
        // screen is started by either attempt.
        SaveUserInfo.getInstance().setStaff(true)
        settings.click(R.id.ll_logout)
        assertEquals("您没有注销权限", toast)
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun deletionReasonNeedsTextAndAChoice() {
        answer("GET", "api/userCancelType/selectList", """[{"aid":2,"name":"不再使用"}]""")
        val two: LogoutStepTwo = screen("LogoutStepTwo")
        val row = two.findViewById<RecyclerView>(R.id.recycle_view).row(0)
        // The typed reason is checked before the chosen row, so an empty form gets the text
        // message first.
        two.click(R.id.btn_commit)
        assertEquals("请填写原因", toast)
        two.type(R.id.et_reason, "搬家")
        two.click(R.id.btn_commit)
        assertEquals("请选择原因", toast)
        row.performClick()
        two.click(R.id.btn_commit)
        // The chosen row's aid 2 goes on to the next step as the aid extra.
        assertEquals(2, started().getIntExtra("aid", 0))
    }

    @Test
    fun packageOrderNeedsAQuantityThenTheAgreement() {
        val order = packageOrder()
        order.click(R.id.btn_commit)
        assertEquals("请输入购买数量", toast)
        // A count of 0 is treated like an empty count.
        order.type(R.id.tv_num, "0")
        order.click(R.id.btn_commit)
        assertEquals("请输入购买数量", toast)
        order.type(R.id.tv_num, "2")
        order.click(R.id.btn_commit)
        // A valid count still needs the agreement ticked, and no pay request is sent while any
        // check fails.
        assertEquals("请先阅读并同意协议", toast)
        assertFalse(backend.requests.any { it.contains("payPackageAmount") })
    }

    @Test
    fun withdrawingWithoutABoundCardOffersToBindOne() {
        answer("GET", "api/distributoraward/getStatistics", """{"withdrawalMoney":8.0,"userAvailable":20.0}""")
        // An empty getInfo reply means no bound card, so withdraw asks to bind one and confirming
        // opens the bind card screen.
        answer("POST", "api/userWithdrawAccount/getInfo", "{}")
        val centre: DistributionActivity = screen("DistributionActivity", bundleOf("storePromoterShop" to "Oak Hall"))
        centre.click(R.id.btn_draw)
        assertEquals("还未绑定银行卡，是否去绑定?", tipText())
        confirm()
        assertEquals("com.torrelin.zhaishop.account.activity.BindBankCardActivity", started().component!!.className)
    }

    @Test
    fun aFailedAnswerIsShown() {
        // A reply with code 500 shows its msg as a toast.
        answer("GET", "api/userAssets/getInfo", code = 500, msg = "系统繁忙")
        answer("GET", "api/userAssets/detailsList", """{"total":0,"rows":[]}""")
        route<MineWalletActivity>("https://com.torrelin.benben/consumer/mineWallet")
        until { toast == "系统繁忙" }
    }

    @Test
    fun aRefusedPermissionSaysSoAndAPermanentRefusalOpensTheAppSettings() {
        val perms: PerManagerActivity = screen("PerManagerActivity")
        // Answers the last permission request by denying each permission asked, since -1 is
        // PERMISSION_DENIED.
        fun refuse() = shadowOf(perms).lastRequestedPermission.let { asked ->
            perms.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { -1 })
        }
        perms.click(R.id.ll_address)
        refuse()
        // With no rationale to show, the denial is treated as permanent and the app's details
        // settings page opens.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started().action)
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // Once the rationale is allowed for both location permissions, a denial only shows the
        // failure toast and the status stays not enabled.
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).forEach { pm.setShouldShowRequestPermissionRationale(it, true) }
        perms.click(R.id.ll_address)
        refuse()
        until { toast == "获取权限失败" }
        assertEquals("未开启", perms.text(R.id.tv_address_status))
    }
}
