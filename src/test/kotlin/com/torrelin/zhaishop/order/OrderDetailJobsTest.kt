/*
 * Drives the business order detail screen under Robolectric as a store, designer or installer, and
 * checks the requests each action sends and the screens it starts. Each test logs in through as_,
 * registers the replies the screen fetches through answers, then opens the screen by name through
 * TUICore or by tapping its row on the main screen. The order JSON comes from order(), where only
 * the process step, the status, the type and a few spliced fields change between cases. Actions
 * are driven by clicks and dialog buttons, and sent waits for the named request before the test
 * compares its whole line.
 */
package com.torrelin.zhaishop.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.order.OrderJobTest
import com.torrelin.benben.utils.sp.Role
import com.torrelin.communal.Date2TimeUtils
import com.torrelin.db.PermissionDb
import com.torrelin.zhaishop.MainActivity
import com.torrelin.zhaishop.order.bean.ReplaceOrderListBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** Through the business order detail: each action from the screen a store, designer or installer opens. */
class OrderDetailJobsTest : OrderJobTest() {

    /**
     * Computed once per test instance. The date picker's button is expected to send this same
     * string, so it is matched literally inside request bodies.
     */
    private val today = Date2TimeUtils.dateToStr(2, Date())

    /** Order S1 (aid 5) at process step `step`; extra holds more of its fields. */
    private fun order(step: Int, extra: String = "", status: Int = 2, type: Int = 3) =
        """{"aid":"5","orderSn":"S1","status":$status,"payStatus":1,"orderType":$type,"orderMoney":1000.0,"projection":"20","imUserId":"u7",
        "orderProcessCurrent":{"status":$step,"msg":"进行中"},
        "userAddress":{"realName":"李四","mobile":"13900000000","province":"浙江省","city":"杭州市","district":"西湖区","detail":"一路1号","lat":"30.1","lng":"120.2"}$extra}"""

    /**
     * Registers the three GETs the detail makes: the order, the problem check (always isExist
     * false here) and the supplementary list. That list defaults to an empty JSON array.
     */
    private fun answers(order: String, replaces: String = "[]") {
        answer("GET", "api/order/getOrder/S1", order)
        answer("GET", "api/orderProblem/selectProblemOrder", """{"isExist":false}""")
        answer("GET", "api/orderAdditional/selectList", replaces)
    }

    /**
     * Named with a trailing underscore because as is a Kotlin keyword. Resets the manager and
     * staff flags so each test starts as a plain account, whatever an earlier test set.
     */
    private fun as_(role: Role) {
        loginAs(role, role.roleType)
        SaveUserInfo.getInstance().run { setManager(false); setStaff(false); setReadRush(true) }
    }

    /** The detail opened as the app opens it, by name with the orderSn, its answers in. */
    private fun detail(role: Role, order: String, replaces: String = "[]"): Activity {
        // Login and replies must come before the screen starts. addressAndProblemWaitForTheOrder
        // shows what happens when the order has not arrived.
        as_(role)
        answers(order, replaces)
        TUICore.startActivity("BusinessOrderDetailActivity", Bundle().apply { putString("orderSn", "S1") })
        // Settles before returning, so callers can read the views straight away.
        return open<Activity>(started()).also { settle() }
    }

    /** The detail reached from the 订单 tab: the order's row tapped on the business main screen. */
    private fun fromOrdersTab(role: Role, order: String): Activity {
        as_(role)
        answers(order)
        // A single S1 row, so the tab has exactly one row to find.
        answer("GET", "api/order/list", """{"total":1,"rows":[{"orderSn":"S1","aid":5,"orderMoney":1000.0,"payableMoney":300.0,"orderType":3,"status":2,"payStatus":1,"orderProcessCurrent":{"status":1}}]}""")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()
        until { main.window.decorView.withText("工作台") != null } // the tabs come with the profile
        // Position 1 is the orders tab these tests open.
        main.selectFragmentByPos(1, null)
        var row: View? = null
        // row is reassigned inside the lambda, hence var; the loop polls until some view shows S1.
        until { row = main.window.decorView.withText("S1"); row != null }
        // Climbs from the text view to the RecyclerView's direct child, so the click lands on the
        // whole row rather than on its inner text.
        while (row!!.parent !is RecyclerView) row = row!!.parent as View
        row!!.performClick()
        return openNext()
    }

    /**
     * isShown is true only when the view and all its ancestors are visible and attached.
     */
    private fun Activity.shown(id: Int) = findViewById<View>(id).isShown
    /**
     * Throws if no dialog shows text; otherwise clicks that dialog's btn_commit.
     */
    private fun confirm(text: String) = dialogSaying(text)!!.findViewById<View>(R.id.btn_commit).performClick()
    /**
     * Clicks btn_detail in the dialog that holds it, the date picker here. Callers then expect
     * today's date in the request.
     */
    private fun pickToday() = dialogWith(R.id.btn_detail)!!.findViewById<View>(R.id.btn_detail).performClick()
    /**
     * Waits until a request starting with prefix is recorded, calls answered, and returns the
     * whole line: method, path and JSON body, for exact comparison.
     */
    private fun sent(prefix: String): String { until { requested(prefix) != null }; answered(); return requested(prefix)!! }
    /**
     * Keeps only the simple class name, e.g. a.b.ModifyOrderMoneyActivity gives
     * ModifyOrderMoneyActivity.
     */
    private fun Intent.name() = component!!.className.substringAfterLast('.')

    /** A store's production step: a new finish date, then production done. */
    @Test
    fun storeChangesTheProductionDateAndCompletesProduction() {
        // Both POST replies are registered up front, before the page opens.
        answer("POST", "api/orderEx/updateProductTime")
        answer("POST", "api/orderEx/completedShopProduction")
        val page = detail(Role.STORE, order(302))
        // The name and the mobile are joined by two spaces.
        assertEquals("李四  13900000000", page.text(R.id.tv_user_name))
        page.click(R.id.tv_product_time)
        pickToday()
        assertEquals("""POST /api/orderEx/updateProductTime {"orderId":"5","productTime":"$today"}""", sent("POST /api/orderEx/updateProductTime"))
        page.click(R.id.tv_completed)
        confirm("是否确认生产完成")
        assertEquals("""POST /api/orderEx/completedShopProduction {"orderId":"5"}""", sent("POST /api/orderEx/completedShopProduction"))
    }

    /** The rule: the store's step decides which start it sends, and with which date. */
    @Test
    fun storeStartsEachStepWithItsOwnRequest() {
        // Each pair is a step and the path the same start button must post to at that step.
        for ((step, path) in listOf(30 to "api/order/startShopService", 301 to "api/orderEx/startShopService", 33 to "api/order/startAloneGoodsShopService")) {
            answer("POST", path)
            val page = detail(Role.STORE, order(step))
            page.click(R.id.tv_start_service)
            // At step 33 the start posts without a date; at the other steps the picker comes
            // first.
            if (step != 33) pickToday()
            // The trailing space ends the path, so a longer path that shares this prefix cannot
            // match.
            val body = sent("POST /$path ")
            // The body doubles as the failure message. Every body needs orderId, and every step
            // except 33 needs today's date.
            assertTrue(body, body.contains("\"orderId\":") && (step == 33 || body.contains(today)))
        }
    }

    /** A designer and an installer open their orders from the 订单 tab and start their service; the installer's card shows without a designer. */
    @Test
    fun mastersOpenFromTheOrdersTabAndStartTheirService() {
        answer("POST", "api/order/startServiceDesigner")
        answer("POST", "api/order/startServiceInstaller")
        val design = fromOrdersTab(Role.DESIGNER, order(1))
        assertEquals("开启服务", design.text(R.id.tv_start_service))
        design.click(R.id.tv_start_service)
        sent("POST /api/order/startServiceDesigner {\"orderId\":\"5\"}")
        // Clears the recorded requests, so the designer's earlier requests cannot satisfy the
        // installer's waits.
        backend.requests.clear()
        // The extra fields put an installer with aid 8 on the order; the card then shows although
        // there is no designerId.
        val install = fromOrdersTab(Role.INSTALLER, order(15, ""","installerId":"8","installerInfo":{"aid":8,"name":"王师傅","phone":"13800000008"}"""))
        install.click(R.id.tv_installer)
        // The dialog raised by the installer card leads to a screen that receives the installer's
        // aid, 8, as AID.
        dialogWith(R.id.rl_to_page)!!.findViewById<View>(R.id.rl_to_page).performClick()
        assertEquals(8, started().getIntExtra("AID", 0))
        install.click(R.id.tv_start_service)
        pickToday()
        // Unlike the designer's start, the installer's start carries insertTime.
        sent("""POST /api/order/startServiceInstaller {"orderId":"5","insertTime":"$today"}""")
    }

    /** The store puts another of its salespeople on the order. */
    @Test
    fun storeChangesTheOrdersSalesperson() {
        // One team holding one salesperson, aid 31, the id the change request is expected to send.
        answer("GET", "api/salesTeam/list", """{"total":1,"rows":[{"aid":1,"name":"一组","salesVoList":[{"aid":31,"name":"小王"}]}]}""")
        answer("POST", "api/order/changeOrderUser")
        val page = detail(Role.STORE, order(5, ""","salesVo":{"aid":30,"name":"小李"}"""))
        // The label is built from salesVo's name.
        assertEquals("销售：小李  更换", page.text(R.id.tv_sell))
        page.click(R.id.tv_sell)
        until { dialogSaying("请选择销售") != null }
        dialogSaying("请选择销售")!!.window!!.decorView.withText("确定")!!.performClick()
        // Here orderId is a number, while the other bodies send the string "5", so the exact match
        // also checks the type.
        sent("""POST /api/order/changeOrderUser {"orderId":5,"roleType":5,"partnerId":31}""")
        toasted("更换成功")
    }

    /** At the mid-term step the store shares the pay link and may change the instalments. */
    @Test
    fun midTermStepSharesThePayLinkAndChangesTheInstalments() {
        // The reply body is a JSON string holding the link.
        answer("POST", "api/pay/generateFuiouWebPay", "\"http://pay/1\"")
        val page = detail(Role.STORE, order(9, ""","midTermMoney":400.0,"finalMoney":300.0,"newAddMoney":50.0"""))
        page.click(R.id.tv_pay_link)
        sent("""POST /api/pay/generateFuiouWebPay {"orderSn":"S1","payType":2}""")
        page.click(R.id.tv_modify_money)
        val money = started()
        assertEquals("ModifyOrderMoneyActivity", money.name())
        assertEquals("5", money.getStringExtra("orderId"))
        // totalMoney is midTermMoney plus finalMoney, 400 + 300 = 700. newAddMoney, 50, travels on
        // its own as addMoney.
        assertEquals(700.0, money.getDoubleExtra("totalMoney", 0.0), 0.0)
        assertEquals(50.0, money.getDoubleExtra("addMoney", 0.0), 0.0)
    }

    /** The 补单 count and list load; the store raises a new one or edits one the user has not agreed to. */
    @Test
    fun storeRaisesAndEditsSupplementaryOrders() {
        val page = detail(Role.STORE, order(5, ""","designerId":"3""""), """[{"id":61,"status":0,"description":"加柜门","goodsMoney":100.0}]""")
        // The count shown is the length of the supplementary list, here 1.
        assertEquals("补单：1", page.text(R.id.tv_replace))
        page.click(R.id.tv_add_replace)
        val raise = started()
        assertEquals("ReplaceOrderBActivity", raise.name())
        // type 0 raises a new supplementary order; the edit below passes 1.
        assertEquals(0, raise.getIntExtra("type", -1))
        assertEquals(5, raise.getIntExtra("orderId", 0))
        assertEquals(12, raise.getIntExtra("masterNum", 0))
        assertEquals("u7", raise.getStringExtra("userImId"))
        val rows = page.findViewById<RecyclerView>(R.id.rv_replace)
        rows.row(0).performClick()
        val edit = started()
        assertEquals(1, edit.getIntExtra("type", -1))
        // The tapped row's bean travels as a Serializable extra and keeps id 61 from the reply.
        assertEquals(61, (edit.getSerializableExtra("info") as ReplaceOrderListBean).id)
    }

    /** The store starts a refund of an order in progress, with the parties it has. */
    @Test
    fun storeStartsARefundFromTheOrder() {
        // designerId is present but installerId is not; that decides the party flags below.
        val page = detail(Role.STORE, order(5, ""","designerId":"3""""))
        page.click(R.id.tv_refund)
        val refund = started()
        assertEquals("StoreRefundActivity", refund.name())
        assertEquals("5", refund.getStringExtra("orderId"))
        assertTrue(refund.getBooleanExtra("designer", false) && refund.getBooleanExtra("store", false))
        // The default of true means a missing installer extra would fail this check, so false must
        // actually be sent.
        assertFalse(refund.getBooleanExtra("installer", true))
    }

    /** A designer is asked about the user's refund, opens it and agrees. */
    @Test
    fun designerIsAskedAboutARefundAndAgrees() {
        answer("POST", "api/order/refundSure")
        // Step 101 with an open refund (status 0) on an order of type 12.
        detail(Role.DESIGNER, order(101, ""","orderRefund":{"aid":44,"applyType":"1","status":0,"refundMoney":"300.50","refundReason":"不想要了"}""", type = 12))
        confirm("用户申请了退款,请及时处理")
        val refund: Activity = openNext()
        assertEquals("S1", refund.intent.getStringExtra("orderSn"))
        // Waits until the refund screen has loaded and labels btn_two as the agree action.
        until { refund.text(R.id.btn_two) == "同意退款" }
        refund.click(R.id.btn_two)
        confirm("是否同意退款?")
        val body = sent("POST /api/order/refundSure")
        // refundId is the orderRefund aid, 44.
        assertTrue(body, body.contains("\"refundId\":44") && body.contains("\"type\":1"))
    }

    /** A refunded order tells the store so; its refund leads to the refund detail. */
    @Test
    fun storeSeesARefundedOrderAndItsRefundDetail() {
        detail(Role.STORE, order(5, ""","orderRefund":{"aid":44,"applyType":"1","status":4,"refundMoney":"300","realRefundMoney":"300","refundReason":"不想要了",
            "refundItems":[{"aid":1,"refundId":44,"orderSn":"S1","refundAmount":"300"}]}"""))
        // For a refund with status 4, the apply prompt must not appear; only the refunded notice
        // does.
        assertNull(dialogSaying("用户申请了退款,请及时处理"))
        confirm("当前订单已经退款")
        val refund: Activity = openNext()
        // For this refund, btn_two leads to the progress detail instead of agreeing.
        until { refund.text(R.id.btn_two) == "查看退款进度明细" }
        refund.click(R.id.btn_two)
        val detail = started()
        assertEquals("RefundDetailActivity", detail.name())
        assertEquals("S1", detail.getStringExtra("orderSn"))
    }

    /** The step's operator sees its deadline and applies for a delay of it. */
    @Test
    fun operatorAppliesForADelayOfTheStep() {
        // Splices isOperator and a far-future nextTriggeredTime into orderProcessCurrent by
        // rewriting its msg field.
        val page = detail(Role.DESIGNER, order(201).replace("\"msg\":\"进行中\"", "\"msg\":\"进行中\",\"isOperator\":true,\"nextTriggeredTime\":\"2099-01-01 00:00:00\""))
        assertTrue(page.shown(R.id.ll_notice_time))
        page.click(R.id.tv_apply_delay)
        val delay = started()
        assertEquals("DesignSpecialApplyActivity", delay.name())
        assertEquals(0, delay.getIntExtra("type", -1))
        // code carries the step the delay is for, 201.
        assertEquals(201, delay.getIntExtra("code", 0))
        assertEquals("5", delay.getStringExtra("orderId"))
        assertEquals("S1", delay.getStringExtra("orderNum"))
        // Opened as a store with isOperator false, the deadline notice stays hidden.
        assertFalse(detail(Role.STORE, order(201, ""","orderProcessCurrent":{"status":201,"isOperator":false,"nextTriggeredTime":"2099-01-01 00:00:00"}""")).shown(R.id.ll_notice_time))
    }

    /** The address opens the map of the customer's place; a finished order, its reviews. */
    @Test
    fun addressOpensTheMapAndAFinishedOrderItsReviews() {
        // A finished order (status 4) opened as an installer.
        val page = detail(Role.INSTALLER, order(40, status = 4))
        page.click(R.id.tv_address)
        val map = started()
        assertEquals("NaviMapActivity", map.name())
        // Only the coordinates and the street detail go to the map, not the province or city.
        assertEquals(listOf("30.1", "120.2", "一路1号"), listOf("lat", "lng", "name").map { map.getStringExtra(it) })
        page.click(R.id.tv_eva)
        val eva = started()
        assertEquals("OrderEvaActivity", eva.name())
        assertEquals("5", eva.getStringExtra("orderId"))
    }

    /** The address (and the problem button), tapped before the order has come, does nothing. */
    @Test
    fun addressAndProblemWaitForTheOrder() {
        // No replies are registered, so the order never arrives and the taps happen on an empty
        // page.
        as_(Role.STORE)
        TUICore.startActivity("BusinessOrderDetailActivity", Bundle().apply { putString("orderSn", "S1") })
        val page: Activity = open(started())
        page.click(R.id.tv_address)
        page.click(R.id.tv_question)
        // nextStartedActivity is null only if neither tap started any screen.
        assertNull(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /** The order steps' dialogs: a store is asked to review a master's audit (unless its permissions lack audit_service); a designer, to change its drawings. */
    @Test
    fun auditAndDrawingDialogsOpenTheirScreens() {
        LitePal.deleteAll(PermissionDb::class.java) // other tests' staff permissions stay in the database
        detail(Role.STORE, order(7))
        confirm("师傅提交了服务审核,是否去审核?")
        val audit = started()
        assertEquals("AddItemInfoActivity", audit.name())
        assertEquals(1, audit.getIntExtra("add_info_type", -1))
        // With this permission saved, the store's second visit must not raise the audit dialog.
        PermissionDb().apply { value = "shop_audit_service" }.save()
        detail(Role.STORE, order(7))
        assertNull(dialogSaying("师傅提交了服务审核,是否去审核?"))
        // Cleared again so the designer's visit runs with no saved permissions.
        LitePal.deleteAll(PermissionDb::class.java)
        detail(Role.DESIGNER, order(109))
        confirm("是否修改已上传的初尺图?")
        val first = started()
        assertEquals("DesignFirstImageActivity", first.name())
        // type 1, orderId, and projection taken from the order JSON's "20".
        assertEquals(listOf(1, "5", "20"), listOf(first.getIntExtra("type", -1), first.getStringExtra("orderId"), first.getStringExtra("projection")))
    }

    /** The order steps' rule: the user's note on the designer's supplementary images shows until the designer asks not to be reminded. */
    @Test
    fun rejectedSupplementaryImagesNoticeStopsWhenDismissed() {
        // Clears the stored id, so the first visit raises the notice whatever earlier tests saved.
        SaveUserInfo.getInstance().designAddImgId = ""
        val rejected = order(201, ""","designerImageEx":{"aid":"77","imageExAudit":"2","imageExBoh":"补充阳台"}""")
        detail(Role.DESIGNER, rejected)
        // Cancelling is the dismissal that, by this test's rule, keeps the same rejected images
        // (aid 77) from raising the dialog again.
        dialogSaying("用户驳回了流程补充图：补充阳台")!!.findViewById<View>(R.id.btn_cancel).performClick()
        detail(Role.DESIGNER, rejected)
        assertNull(dialogSaying("用户驳回了流程补充图：补充阳台"))
    }

    /**
     * Waits until Robolectric has recorded a toast with exactly this text.
     */
    private fun toasted(text: String) = until { org.robolectric.shadows.ShadowToast.showedToast(text) }
}
