/*
 * Robolectric tests that open the business main screen as a logged-in store and drive the
 * workbench by the texts it shows rather than by view ids. texts() collects the text of every
 * visible TextView under a view, Activity.shown applies it to the whole window, and tap() clicks
 * the view that carries a given text. workbench() scripts the profile, statistics and to-do
 * answers before MainActivity starts. settle() also advances the main looper clock, and next()
 * uses it to poll for the next started activity intent.
 */
package com.torrelin.zhaishop.workbench

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.torrelin.benben.R
import com.torrelin.benben.login.JobTest
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.benben.utils.sp.Role
import com.fuiou.pay.sdk.FUPaySDK
import com.torrelin.zhaishop.MainActivity
import com.torrelin.zhaishop.workbench.activity.OrderManageActivity
import com.torrelin.zhaishop.workbench.activity.WalletCpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import java.time.Duration

/** The workbench's grid and to-do list, linked stores, reviews, store VIP with the payment stand-in, the sample order and wallet screens. */
class WorkbenchJobsTest : JobTest() {

    private fun texts(v: View): List<String> = when {
        // A hidden view hides its whole subtree: this check comes first, so the children of an
        // invisible container are never read.
        v.visibility != View.VISIBLE -> emptyList()
        // Buttons and edit fields are TextViews too, so their labels and typed text count as
        // shown.
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    private val Activity.shown get() = texts(window.decorView)

    /** Taps the shown view with this text (or its nearest clickable parent). */
    private fun View.tap(text: String) {
        // The search is depth-first in child order and returns the first visible TextView whose
        // whole text equals the target; hidden subtrees are skipped as in texts().
        fun find(v: View): View? = if (v.visibility != View.VISIBLE) null else if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(this) ?: error("no \"$text\" in ${texts(this)}")
        // The walk climbs to the nearest ancestor that has a click listener; if none exists, it
        // stops at the topmost view, whose parent is not a View, and clicks that.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
    }
    private fun Activity.tap(text: String) = window.decorView.tap(text)

    /** A store logged in on the business main screen, its workbench loaded. */
    private fun workbench(employee: String = "null"): MainActivity {
        CommonPreferences.getInstance().run { login("t"); setCurrentRole(Role.STORE); setRealyRole(Role.STORE) }
        // employee is pasted raw into employeeInfo: the default "null" means no employee, and an
        // object with a permission string makes the user staff. The shop aid 31 is later expected
        // as merId in link requests and as merchantId in the VIP payment.
        answer("GET", "api/user/profile", """{"link_switch":1,"user":{"id":7,"userInfoVo":{"userId":7},"userGroup":"shop","employeeInfo":$employee,
            "userRoleInfo":{"isManager":0,"shop":{"aid":31,"storeName":"木作小店","agreement":"1","face":"1","clientResourceAllNum":3}}}}""")
        answer("GET", "api/homePage/dataStatistics", """{"shopInfo":{"storeName":"木作小店"},"order":{"waitSend":2}}""")
        // To-do type 1 points at targetId 5; type 2 carries a businessObj with status 3 and
        // orderSn A13, which the notices test expects to be passed on.
        answer("GET", "api/homePage/todoItems/list", """{"total":2,"rows":[{"title":"订单A12 待处理问题","type":"1","targetId":5},
            {"title":"订单A13 延期被驳回","type":"2","businessObj":{"audit":"2","status":3,"orderId":9,"orderSn":"A13"}}]}""")
        val main: MainActivity = open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        // The wait is for an item shown to store and staff alike, so its presence means the grid
        // has loaded.
        settle { main.shown.contains("官方客服") }
        return main
    }

    /** Like until, but lets the clock run too (the screens post delayed work: lazy tabs, loading dialogs). */
    private fun settle(check: () -> Boolean) {
        // Wall time bounds the wait at 30 s; each round advances the looper clock by 100 ms and
        // sleeps 10 ms so that background threads can deliver.
        val end = System.currentTimeMillis() + 30_000
        while (!check()) {
            // This is the standard library's check, because the parameter takes no arguments; it
            // throws IllegalStateException once time is up.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun next(): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so each started intent is consumed
        // once and the next call waits for a newer one.
        settle { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        return intent!!
    }

    /**
     * For example, a component with the short class name .workbench.EvaluationManagerActivity
     * yields EvaluationManagerActivity.
     */
    private fun startedName() = next().component!!.shortClassName.substringAfterLast('.')

    @Test
    fun workbenchGridAndToDoHeaderOpenTheirScreens() {
        val main = workbench()
        main.tap("评价管理")
        assertEquals("EvaluationManagerActivity", startedName())
        // The to-do header comes later than the grid, after its list answer and delayed tab work,
        // so it is waited for separately.
        settle { main.shown.contains("查看全部") }
        main.tap("查看全部")
        assertEquals("HomeNoticeActivity", startedName())
    }

    @Test
    fun staffSeeOnlyTheGridItemsTheirPermissionsGrant() {
        // The staff permissions evaluation_management and sales_management_all must show their
        // grid items plus the always-shown service item, while management items stay hidden.
        val shown = workbench("""{"aid":5,"permission":"evaluation_management,sales_management_all"}""").shown
        assertTrue(shown.toString(), shown.containsAll(listOf("评价管理", "客户绑定", "员工订单", "官方客服")))
        assertFalse(shown.toString(), listOf("员工管理", "关联店铺", "销售管理", "我的账户").any { it in shown })
    }

    @Test
    fun toDoNoticesOpenTheQuestionOrTheRefusedDelayApplication() {
        val main = workbench()
        settle { main.shown.contains("查看全部") }
        main.tap("查看全部")
        val notices: Activity = open(next())
        settle { notices.shown.contains("订单A13 延期被驳回") }
        notices.tap("订单A12 待处理问题")
        val question = next()
        assertEquals("ApplyQuestionActivity", question.component!!.shortClassName.substringAfterLast('.'))
        // Type 1 opens the question screen with targetId as aid, here 5.
        assertEquals(5, question.getIntExtra("aid", 0))
        notices.tap("订单A13 延期被驳回")
        val delay = next()
        assertEquals("DesignSpecialApplyActivity", delay.component!!.shortClassName.substringAfterLast('.'))
        // The refused delay opens the special-apply screen with type 0, code set to the
        // businessObj status 3, and orderNum set to the orderSn A13.
        assertEquals(0, delay.getIntExtra("type", -1))
        assertEquals(3, delay.getIntExtra("code", 0))
        assertEquals("A13", delay.getStringExtra("orderNum"))
    }

    @Test
    fun linkedStoresAreUnlinkedAndANewOneLinked() {
        // The answers come before workbench() so that they are in place when the list screen
        // loads.
        answer("GET", "api/userMerchant/queryPageWjList", """{"total":1,"rows":[{"aid":44,"storeName":"木作二店","storeStar":"5"}]}""")
        answer("POST", "api/userMerchant/removeWj")
        answer("POST", "api/userMerchant")
        val main = workbench()
        main.tap("关联店铺")
        val list: Activity = open(next())
        settle { list.shown.contains("木作二店") }
        list.tap("取消关联")
        // Unlinking pairs the listed store's aid 44 as gnwjMerId with the own shop aid 31 as
        // merId, both sent as strings.
        settle { backend.requests.any { it.startsWith("POST /api/userMerchant/removeWj") && it.contains("\"gnwjMerId\":\"44\"") && it.contains("\"merId\":\"31\"") } }
        list.tap("添加关联")
        val add: Activity = open(next())
        settle { add.shown.contains("添加关联") }
        // The add screen confirms through a view with that same label, and tap clicks the first
        // visible match in tree order.
        add.tap("添加关联")
        settle { toast == "关联成功" }
        // The link POST shares its path prefix with the unlink POST, so it is told apart by
        // excluding removeWj.
        assertTrue(backend.requests.any { it.startsWith("POST /api/userMerchant") && !it.contains("removeWj") && it.contains("\"gnwjMerId\":\"44\"") })
    }

    @Test
    fun aRefusedLinkShowsTheServersReason() {
        answer("GET", "api/userMerchant/queryPageWjList", """{"total":1,"rows":[{"aid":44,"storeName":"木作二店"}]}""")
        // The link is refused with code 500, and its message must reach the toast unchanged.
        answer("POST", "api/userMerchant", code = 500, msg = "该店铺已关联")
        workbench().tap("关联店铺")
        // Here the list's commit button opens the add screen instead of a tap on its label.
        open<Activity>(next()).click(R.id.btn_commit)
        val add: Activity = open(next())
        settle { add.shown.contains("添加关联") }
        add.tap("添加关联")
        settle { toast == "该店铺已关联" }
    }

    private fun reviews(): Activity {
        answer("GET", "api/goodsComment/getCountList", """[{"typeName":"","typeTitle":"全部","typeCount":"1"}]""")
        answer("GET", "api/goodsComment/list", """{"total":1,"rows":[{"aid":77,"nickname":"王女士","content":"门很结实","star":5,"biaoqian":""}]}""")
        workbench().tap("评价管理")
        val reviews: Activity = open(next())
        settle { reviews.shown.contains("门很结实") }
        return reviews
    }

    private fun reply(reviews: Activity, text: String) {
        // Tapping the comment area opens the reply dialog, and the text is sent by the keyboard's
        // send action, not a button.
        reviews.findViewById<View>(R.id.rl_comment).performClick()
        val input = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_content)
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    @Test
    fun aReviewGetsTheStoresReply() {
        answer("POST", "api/goodsComment/reply")
        val reviews = reviews()
        reply(reviews, "谢谢惠顾")
        settle { reviews.shown.contains("商家回复:谢谢惠顾") }
        // The reply must carry the review's aid 77 as goodsCommentId, with type 1.
        assertTrue(backend.requests.any { it.startsWith("POST /api/goodsComment/reply") && it.contains("\"goodsCommentId\":77") && it.contains("\"type\":1") })
    }

    @Test
    fun anEmptyReplyIsNotSent() {
        val reviews = reviews()
        // An empty text sent through the keyboard action must post nothing and leave the comment
        // area shown.
        reply(reviews, "")
        assertFalse(backend.requests.any { it.contains("goodsComment/reply") })
        assertTrue(reviews.findViewById<View>(R.id.rl_comment).isShown)
    }

    private fun vip(): Activity {
        // The single package's amount 999 fills the pay button text that vip() waits for.
        answer("GET", "api/clientResourceOrder/configuration", """[{"aid":"3","name":"年度套餐","amount":"999","value":"100"}]""")
        answer("GET", "api/clientResourceOrder/salespersonList", "[]")
        answer("GET", "api/dict/data/type/client_resource_requirements", """[{"dictLabel":"全屋定制","dictValue":"1"}]""")
        // The VIP screen is reached through the workbench's VIP icon.
        workbench().findViewById<View>(R.id.iv_vip_no).performClick()
        val vip: Activity = open(next())
        settle { vip.shown.contains("立即支付¥999") }
        return vip
    }

    @Test
    fun storeVipIsOrderedAndItsPaymentStaysUnpaidUntilPaid() {
        answer("POST", "api/clientResourceOrder/payment", """{"orderAmt":"99900","orderToken":"tk1"}""")
        answer("GET", "api/payTypeList/list", """{"rows":[{"name":"云闪付","payType":"UNPAY"}]}""")
        val vip = vip()
        vip.findViewById<View>(R.id.ll_agree).performClick()
        // the requirement list comes in its own answer: ask until its dialog shows
        settle { vip.findViewById<View>(R.id.ll_need).performClick(); ShadowDialog.getLatestDialog()?.let { it.isShowing && texts(it.window!!.decorView).contains("请选择需求") } == true }
        // Confirming the requirement dialog picks its only option, and that option's label is then
        // sent as requirements.
        ShadowDialog.getLatestDialog().window!!.decorView.tap("确定")
        vip.click(R.id.btn_commit)
        val pay: Activity = open(next())
        // The payment body carries configurationId 3 from the package, the chosen label, and
        // merchantId 31 from the shop, unquoted.
        assertTrue(backend.requests.any { it.startsWith("POST /api/clientResourceOrder/payment") && it.contains("\"configurationId\":\"3\"")
            && it.contains("\"requirements\":\"全屋定制\"") && it.contains("\"merchantId\":31") })
        settle { pay.shown.contains("云闪付") }
        pay.click(R.id.btn_commit)
        // While the payment SDK does not report paid, the pay screen stays open and shows the
        // unpaid toast.
        assertEquals("未支付：支付服务不可用", toast)
        assertFalse(pay.isFinishing)
        // The SDK's test switch makes the next attempt succeed and return to MainActivity; the
        // finally block resets it so other tests start unpaid.
        FUPaySDK.setPaidForTest(true)
        try {
            pay.click(R.id.btn_commit)
            assertEquals(MainActivity::class.java.name, next().component!!.className)
        } finally {
            FUPaySDK.setPaidForTest(false)
        }
    }

    @Test
    fun storeVipNeedsTheAgreementThenARequirement() {
        val vip = vip()
        vip.click(R.id.btn_commit)
        assertEquals("请先阅读并同意协议", toast)
        vip.findViewById<View>(R.id.ll_agree).performClick()
        vip.click(R.id.btn_commit)
        assertEquals("请选择需求", toast)
        vip.findViewById<View>(R.id.ll_seal).performClick()
        // With an empty salesperson list, opening the salesperson choice only toasts.
        assertEquals("没有销售", toast)
        // None of the refused steps may reach the payment endpoint.
        assertFalse(backend.requests.any { it.contains("clientResourceOrder/payment") })
    }

    @Test
    fun sampleOrderListAndWalletShowTheirFixedRows() {
        // No answers are registered here; the rows checked must come from the screens without any
        // scripted reply.
        val orders: OrderManageActivity = open(Intent(RuntimeEnvironment.getApplication(), OrderManageActivity::class.java))
        settle { orders.shown.contains("设计师小张") }
        assertTrue(orders.shown.containsAll(listOf("全部", "待付款", "退款/售后")))
        val wallet: WalletCpActivity = open(Intent(RuntimeEnvironment.getApplication(), WalletCpActivity::class.java))
        assertTrue(wallet.shown.toString(), wallet.shown.containsAll(listOf("我的钱包", "佣金入账:GD2228877221", "绑定账户")))
    }
}
