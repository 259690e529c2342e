/*
 * Exercises the order screens under Robolectric: the main screen's order and grab tabs, the
 * timeout board, manager and staff lists, the detail, and the step screens for drawings,
 * checklists, completion, instalments, reviews, audits, delays and navigation. Each test sets the
 * role and user flags with asRole and registers the replies it needs. It then opens a screen by
 * name through TUICore with byName, or by tab with mainOnTab. Checks rest on the toast a
 * validation raises, on the screen started next and its extras, or on a recorded request. Here
 * sent matches any part of a request line and returns nothing.
 */
package com.torrelin.zhaishop.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.login.JobTest
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.benben.utils.sp.Role
import com.torrelin.db.PermissionDb
import com.torrelin.zhaishop.MainActivity
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The orders tab, order board, manager/staff views, grabbing, the order detail and the step screens of an order. */
class OrderJobsTest : JobTest() {

    /**
     * Sets both the current and the real role. aid defaults to 9, which is why the expected list
     * queries carry partnerId=9.
     */
    fun asRole(role: Role, aid: Int = 9) {
        CommonPreferences.getInstance().run { login("t"); setCurrentRole(role); setRealyRole(role) }
        SaveUserInfo.getInstance().run { setAid(aid); setRoleType(role.roleType); setManager(false); setStaff(false); setReadRush(true) }
    }

    /**
     * Extras keep their type only for Int and Double; anything else goes in as its string. So a
     * screen that reads getIntExtra must be given an Int: ReplaceOrderBActivity gets orderId 5,
     * the others get "5".
     */
    fun <T : Activity> byName(name: String, vararg extras: Pair<String, Any>): T {
        TUICore.startActivity(name, Bundle().apply {
            extras.forEach { (k, v) -> when (v) { is Int -> putInt(k, v); is Double -> putDouble(k, v); else -> putString(k, v.toString()) } }
        })
        return open(started())
    }

    /**
     * The root, then each child's subtree, depth first.
     */
    fun views(root: View): List<View> = listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()
    /**
     * Matches by substring on any visible TextView, which includes EditText.
     */
    fun Activity.shows(text: String) = views(window.decorView).any { it is TextView && it.isShown && it.text.toString().contains(text) }
    /** Taps the list row that shows text (or, with child, that row's child view). */
    fun Activity.tapRow(text: String, child: Int = 0) {
        until { shows(text) }
        // Takes the first visible text view containing text, so with two matching rows the higher
        // one in the tree wins.
        var v: View = views(window.decorView).first { it is TextView && it.isShown && it.text.toString().contains(text) }
        // Stops at the RecyclerView's direct child, the row itself.
        while (v.parent !is RecyclerView) v = v.parent as View
        (if (child == 0) v else v.findViewById(child)).performClick()
    }
    /** The business main screen on tab pos, once its tabs have come with the profile. */
    fun mainOnTab(pos: Int): MainActivity {
        // setup takes the activity through create, start and resume before the tabs are awaited.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()
        until { main.window.decorView.withText("工作台") != null }
        // Tests use position 1 for the orders tab and 2 for the grab list.
        main.selectFragmentByPos(pos, null)
        return main
    }
    fun toasted(text: String) = until { org.robolectric.shadows.ShadowToast.showedToast(text) }
    /**
     * The match can fall in the path, the query or the body. After a match, answered is called.
     */
    fun sent(what: String) { until { backend.requests.any { it.contains(what) } }; answered() }
    /**
     * Clicks btn_commit on whichever dialog Robolectric saw last.
     */
    fun confirmDialog() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_commit).performClick()

    @Test
    fun ordersTabListsTheStoreOrdersAndOpensOneInDetail() {
        asRole(Role.STORE)
        answer("GET", "api/order/list", """{"total":1,"rows":[{"orderSn":"S100","aid":5,"orderMoney":1200.0,"payableMoney":300.0,"orderType":3,"status":1,"payStatus":1,"orderProcessCurrent":{"status":5,"msg":"待服务"}}]}""")
        val main = mainOnTab(1)
        main.tapRow("S100")
        val detail = started()
        // substringAfterLast drops any package part that shortClassName still holds.
        assertEquals("BusinessOrderDetailActivity", detail.component!!.shortClassName.substringAfterLast('.'))
        assertEquals("S100", detail.getStringExtra("orderSn"))
    }

    @Test
    fun ordersTabSearchesTheTypedWordOnce() {
        asRole(Role.STORE)
        val main = mainOnTab(1)
        settle()
        val search = main.findViewById<EditText>(R.id.et_search).apply { setText("SEARCH_KEY_PLACEHOLDER") }
        // a search that reloads for ever schedules request after request: stop it instead of hanging
        val tracking = RxJavaPlugins.getScheduleHandler()!!
        // Counts tasks scheduled while the search runs.
        var scheduled = 0
        // Each scheduled task bumps the count and still goes through the saved handler. The 50th
        // one fails the check, so a reload loop fails the test instead of hanging.
        RxJavaPlugins.setScheduleHandler { check(++scheduled < 50) { "the search keeps reloading" }; tracking.apply(it) }
        // finally restores the original handler even when the check throws, so later code runs
        // unaffected.
        try { search.onEditorAction(EditorInfo.IME_ACTION_SEARCH) } finally { RxJavaPlugins.setScheduleHandler(tracking) }
        sent("GET /api/order/list?keywords=SEARCH_KEY_PLACEHOLDER")
    }

    @Test
    fun orderBoardShowsTimeoutCountsAndOpensTheNearTimeoutList() {
        asRole(Role.STORE)
        // Both counts arrive as strings and are shown unchanged.
        answer("GET", "api/order/getTimeoutCount", """{"timeout":"3","isImminentTimeout":"2"}""")
        val board: Activity = byName("OrderTypeActivity")
        // near_num shows isImminentTimeout and over_num shows timeout.
        until { board.text(R.id.near_num) == "2" }
        assertEquals("3", board.text(R.id.over_num))
        board.click(R.id.ll_near_time)
        val list: Activity = open(started())
        // The near-timeout row opens the list with type 2.
        assertEquals(2, list.intent.getIntExtra("type", -1))
        sent("GET /api/order/list")
    }

    @Test
    fun managerSeesAllOrderTabsAndStaffSeeTheirPermittedOrders() {
        asRole(Role.STORE)
        byName<Activity>("ManagerOrderActivity", "position" to 0)
        // The manager list asks with empty keywords, styles 2 and the aid from asRole.
        sent("GET /api/order/list?keywords=&styles=2&partnerId=9")
        backend.requests.clear()
        SaveUserInfo.getInstance().setStaff(true)
        // Saved to the LitePal database, which persists beyond this screen.
        PermissionDb().apply { value = "shop_audit_service" }.save()
        answer("GET", "api/order/listByEmployeePermission", """{"total":1,"rows":[{"orderSn":"S7","aid":7,"orderMoney":80.0,"payableMoney":20.0,"orderType":3,"orderProcessCurrent":{"status":5}}]}""")
        val staff: Activity = byName("StaffOrderActivity")
        until { staff.shows("S7") }
        sent("GET /api/order/listByEmployeePermission")
    }

    @Test
    fun designerGrabsANewOrderAndLandsOnItsDetail() {
        asRole(Role.DESIGNER)
        // orderAddressTypeBool true marks a row that may be grabbed; grabbingRefusesFarOrders uses
        // false for the refused case.
        answer("GET", "api/order/robOrderList", """{"total":1,"rows":[{"orderSn":"R1","orderAddressTypeBool":true,"robPrice":"100"}]}""")
        answer("POST", "api/order/robOrder", "null")
        val main = mainOnTab(2)
        // Taps the row's tv_rush button, not the row.
        main.tapRow("R1", R.id.tv_rush)
        sent("POST /api/order/robOrder")
        toasted("抢单成功")
        // After a successful grab, the started screen carries the grabbed orderSn.
        assertEquals("R1", started().getStringExtra("orderSn"))
    }

    @Test
    fun orderDetailShowsTheCustomerAndTheDesignerStartsTheService() {
        asRole(Role.DESIGNER)
        answer("GET", "api/order/getOrder/S1", """{"aid":"5","orderSn":"S1","orderMoney":300.0,"orderProcessCurrent":{"status":1,"msg":"待开启服务"},
            "userAddress":{"realName":"李四","mobile":"13900000000","province":"浙江省","city":"杭州市","district":"西湖区","detail":"一路1号"}}""")
        answer("POST", "api/order/startServiceDesigner", "null")
        answer("GET", "api/orderProblem/selectProblemOrder", """{"isExist":false}""")
        val detail: Activity = byName("BusinessOrderDetailActivity", "orderSn" to "S1")
        until { detail.shows("李四  13900000000") }
        // The address is province, city, district and detail joined with no separator.
        assertTrue(detail.shows("浙江省杭州市西湖区一路1号"))
        assertTrue(detail.shows("待开启服务"))
        detail.click(R.id.tv_start_service)
        sent("POST /api/order/startServiceDesigner {\"orderId\":\"5\"}")
        toasted("开启服务成功")
    }

    @Test
    fun checklistMustBeAnsweredWholeBeforeItIsConfirmed() {
        asRole(Role.DESIGNER)
        // Two checklist items, aid 1 and 2.
        answer("GET", "api/designerImageAttention/getList", """{"designerImageAttentionVos":[{"aid":1,"title":"量尺工具"},{"aid":2,"title":"拍照"}]}""")
        answer("POST", "api/designerImageAttention", "null")
        val notice: Activity = byName("FirstImageNoticeActivity", "type" to 1, "orderId" to "5")
        until { notice.shows("量尺工具") }
        notice.click(R.id.btn_commit)
        // The commit is refused while any item is unconfirmed.
        assertEquals("请确认所有选项后上传", toast)
        notice.click(R.id.ll_all_select)
        notice.click(R.id.btn_commit)
        // After select-all, both aids go in attentionIdYesList.
        sent("\"attentionIdYesList\":[1,2]")
        toasted("确认成功")
    }

    @Test
    fun storeCompletesItsServiceWithThePhotosItWasGiven() {
        asRole(Role.STORE)
        answer("POST", "api/order/completeShopService", "null")
        // The imgs extra is sent unchanged as merImg.
        val done: Activity = byName("ServiceCompleteActivity", "orderId" to "5", "imgs" to "a.png,b.png")
        done.click(R.id.btn_finish)
        sent("POST /api/order/completeShopService {\"orderId\":\"5\",\"merImg\":\"a.png,b.png\"}")
        toasted("完成服务")
    }

    @Test
    fun changingTheInstalmentsNeedsPositiveAmounts() {
        asRole(Role.STORE)
        answer("POST", "api/order/changeExtendOrderMoney", "null")
        // addMoney and totalMoney go in as Double extras through byName.
        val money: Activity = byName("ModifyOrderMoneyActivity", "orderId" to "5", "addMoney" to 0.0, "totalMoney" to 100.0)
        money.type(R.id.et_mid_money, "0")
        money.type(R.id.et_final_money, "100")
        // A mid-term amount of 0 is refused even though 0 + 100 reaches the 100 total.
        money.click(R.id.btn_commit)
        assertEquals("中期款金额必须大于0", toast)
        // 40 + 60 adds up to the 100 total the screen was given.
        money.type(R.id.et_mid_money, "40")
        money.type(R.id.et_final_money, "60")
        money.click(R.id.btn_commit)
        sent("POST /api/order/changeExtendOrderMoney")
        toasted("修改成功")
    }

    @Test
    fun aLonePointIsRefusedAsAnInstalment() {
        asRole(Role.STORE)
        val money: Activity = byName("ModifyOrderMoneyActivity", "orderId" to "5", "addMoney" to 0.0, "totalMoney" to 100.0)
        // A lone decimal point gets the same message as zero.
        money.type(R.id.et_mid_money, ".")
        money.click(R.id.btn_commit)
        assertEquals("中期款金额必须大于0", toast)
    }

    @Test
    fun orderReviewsShowOnlyThoseWrittenForMyRole() {
        asRole(Role.STORE)
        // Two reviews on one order: commenterType 1 and 2.
        answer("GET", "api/order/evaluateInfo", """[{"aid":3,"content":"门店很好","nickname":"王五","commenterType":1},
            {"aid":4,"content":"设计一般","nickname":"王五","commenterType":2}]""")
        val eva: Activity = byName("OrderEvaActivity", "orderId" to "5")
        until { eva.shows("门店很好") }
        // The store sees only the commenterType 1 review.
        assertTrue(!eva.shows("设计一般"))
    }

    @Test
    fun designerResubmitsFirstMeasurementDrawings() {
        asRole(Role.DESIGNER)
        // isFull true makes tv_is_sure show the confirmed label.
        answer("GET", "api/designerImageAttention/getIsFull", """{"isFull":true}""")
        answer("GET", "api/designerImage/5", """{"drawnPicture":"d.png","sitePicture":"s.png","otherPicture":"","shijiTouying":"20"}""")
        answer("POST", "api/designerImage/updateFirstScale", "null")
        val first: Activity = byName("DesignFirstImageActivity", "type" to 1, "orderId" to "5")
        // Also waits for the first picture list to hold more than one item, so the loaded pictures
        // are in before the commit.
        until { first.text(R.id.tv_is_sure) == "已确认" && first.findViewById<RecyclerView>(R.id.recycle_view_1).adapter!!.itemCount > 1 }
        first.type(R.id.et_real_projection, "20")
        first.click(R.id.btn_commit)
        // The expected prefix stops before the closing brace, so the fields after sitePicture are
        // not compared.
        sent("POST /api/designerImage/updateFirstScale {\"orderId\":\"5\",\"drawnPicture\":\"d.png\",\"sitePicture\":\"s.png\"")
        toasted("提交成功")
    }

    @Test
    fun designerResubmitsSecondMeasurementDrawings() {
        asRole(Role.DESIGNER)
        answer("GET", "api/designerImageAttention/getIsFull", """{"isFull":true}""")
        answer("GET", "api/designerImage/5", """{"replicaPicture":"1.png,2.png,3.png,4.png,5.png,6.png","shijiTouying":"21"}""")
        answer("POST", "api/designerImage/updateReplicaPicture", "null")
        val second: Activity = byName("DesignSecondActivity", "type" to 1, "orderId" to "5")
        until { second.text(R.id.et_real_projection) == "21" && second.text(R.id.tv_is_sure) == "已确认" }
        second.click(R.id.btn_commit)
        sent("\"replicaPicture\":\"1.png,2.png,3.png,4.png,5.png,6.png\"")
        toasted("提交成功")
    }

    @Test
    fun deletingTheAddOnDropsItsDesignerFee() {
        asRole(Role.DESIGNER)
        answer("GET", "api/designerImageAttention/getIsFull", """{"isFull":true}""")
        // The add-on record's designerMoney, "80", fills et_design_price.
        answer("GET", "api/designerImage/5", """{"replicaPicture":"1.png,2.png,3.png,4.png,5.png,6.png","shijiTouying":"21","lbFreeNewAddRecordVo":{"designerMoney":"80"}}""")
        answer("POST", "api/designerImage/updateReplicaPicture", "null")
        val second: Activity = byName("DesignSecondActivity", "type" to 1, "orderId" to "5")
        until { second.text(R.id.et_design_price) == "80" && second.text(R.id.tv_is_sure) == "已确认" }
        second.click(R.id.btn_add)
        // Confirms the deletion of the add-on through the latest dialog.
        confirmDialog()
        second.click(R.id.btn_commit)
        // With the add-on gone, designerMoney is sent as an empty string.
        sent("\"designerMoney\":\"\"")
    }

    @Test
    fun designerSendsSupplementaryEffectContent() {
        asRole(Role.DESIGNER)
        answer("POST", "api/designerImageEx/add", "null")
        val result: Activity = byName("DesignUploadResultActivity", "type" to 5, "orderId" to "5")
        result.click(R.id.btn_commit)
        // With no content filled in, the commit is refused.
        assertEquals("请填写内容", toast)
        result.type(R.id.et_link, "效果图链接")
        result.click(R.id.btn_commit)
        sent("POST /api/designerImageEx/add")
        toasted("提交成功")
    }

    @Test
    fun uploadScreensRefuseWithoutTheirPictures() {
        asRole(Role.DESIGNER)
        // Each upload screen with type 0 and no pictures refuses the commit with its own message.
        byName<Activity>("DesignFirstImageActivity", "type" to 0, "orderId" to "5").click(R.id.btn_commit)
        assertEquals("请上传手绘图", toast)
        byName<Activity>("DesignUploadResultActivity", "type" to 0, "orderId" to "5").click(R.id.btn_commit)
        assertEquals("请上传效果图", toast)
        byName<Activity>("DesignFinalImageActivity", "type" to 0, "orderId" to "5").click(R.id.btn_commit)
        assertEquals("请先上传最终图", toast)
        // WriteSendTimeActivity is opened as a store.
        asRole(Role.STORE)
        byName<Activity>("WriteSendTimeActivity", "orderId" to "5").click(R.id.btn_commit)
        assertEquals("请上传图片", toast)
    }

    @Test
    fun delayApplicationNeedsVouchers() {
        asRole(Role.DESIGNER)
        // code is an Int extra; orderNum is shown as it is given.
        val delay: Activity = byName("DesignSpecialApplyActivity", "type" to 0, "orderId" to "5", "code" to 3, "orderNum" to "S1")
        assertEquals("S1", delay.text(R.id.tv_order_num))
        delay.click(R.id.btn_commit)
        assertEquals("请上传凭证", toast)
    }

    @Test
    fun serviceAuditChecksTheRealAreaAndServicePhotos() {
        asRole(Role.STORE)
        answer("GET", "api/order/getOrder/S1", """{"aid":"5","orderSn":"S1","projection":"10"}""")
        val audit: Activity = byName("AddItemInfoActivity", "add_info_type" to 0, "orderSn" to "S1")
        // The audit screen fetches the order with a role type and the aid from asRole as
        // partnerId.
        sent("GET /api/order/getOrder/S1?roleType=2&partnerId=9")
        audit.type(R.id.tv_real_projection, "0")
        audit.click(R.id.btn_two)
        assertEquals("实际投影面积需大于0", toast)
        // 12 passes the area check, so the next refusal concerns the photos.
        audit.type(R.id.tv_real_projection, "12")
        audit.click(R.id.btn_two)
        assertEquals("请补上传服务图片", toast)
    }

    @Test
    fun supplementaryOrderNeedsADescriptionFirst() {
        asRole(Role.STORE)
        // This screen reads orderId as an Int, hence 5 rather than "5".
        val replace: Activity = byName("ReplaceOrderBActivity", "orderId" to 5, "type" to 0)
        replace.click(R.id.btn_two)
        assertEquals("请输入补单描述", toast)
    }

    @Test
    fun navigatingToTheCustomerOpensTheChosenMapApp() {
        asRole(Role.STORE)
        val navi: Activity = byName("NaviMapActivity", "lat" to "30.1", "lng" to "120.2", "name" to "客户家")
        assertEquals("客户家", navi.text(R.id.tv_address))
        navi.click(R.id.ll_navi)
        // The top option of the chooser dialog starts an intent for the package asserted below,
        // with the latitude in its data URI.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_top).performClick()
        val map = started()
        assertEquals("com.autonavi.minimap", map.`package`)
        assertTrue(map.dataString!!.contains("lat=30.1"))
    }

    @Test
    fun grabbingRefusesFarOrdersAndKeepsAnOrderTheServerRefused() {
        asRole(Role.DESIGNER)
        answer("GET", "api/order/robOrderList", """{"total":2,"rows":[{"orderSn":"R1","orderAddressTypeBool":true,"robPrice":"100"},
            {"orderSn":"R2","orderAddressTypeBool":false,"robPrice":"90"}]}""")
        // The grab fails with code 500, and the message is the one the toast must show.
        answer("POST", "api/order/robOrder", "null", code = 500, msg = "订单已被抢")
        val main = mainOnTab(2)
        main.tapRow("R2", R.id.tv_rush)
        // The far row is refused on the spot.
        assertEquals("距离太远，无法接单", toast)
        main.tapRow("R1", R.id.tv_rush)
        sent("POST /api/order/robOrder")
        toasted("订单已被抢")
        // After the failed grab, R1 is still listed and no screen was started.
        assertTrue(main.shows("R1"))
        assertTrue(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity == null)
    }

    @Test
    fun staffWithoutTheAllOrdersPermissionAskOnlyForTheirOwn() {
        asRole(Role.STORE)
        // A staff account with employee id 21 and no order_all permission.
        SaveUserInfo.getInstance().run { setStaff(true); setEmployeeId(21) }
        PermissionDb().apply { value = "shop_audit_service" }.save()
        byName<Activity>("StaffOrderActivity")
        // Without order_all, the query is narrowed by employeeId=21.
        sent("listByEmployeePermission?keywords=&styles=2&partnerId=9&employeeId=21")
        var seen = -1 // the first screen's other tab asks too: wait until its requests are all in
        // seen starts at -1, so the first check always fails. After that it polls every 300 ms
        // until the request count holds steady between two checks, so late requests cannot slip in
        // after the clear below.
        until { (backend.requests.size == seen).also { seen = backend.requests.size; Thread.sleep(300) } }
        LitePal.deleteAll(PermissionDb::class.java)
        // Swaps the saved permission for order_all.
        PermissionDb().apply { value = "order_all" }.save()
        backend.requests.clear()
        byName<Activity>("StaffOrderActivity")
        // With order_all, the query goes on with status instead of employeeId.
        sent("listByEmployeePermission?keywords=&styles=2&partnerId=9&status")
        assertTrue(backend.requests.none { it.contains("employeeId=21") })
    }

    @Test
    fun installerCompletesOnlyWithSixPhotosAndTheChecklistConfirmed() {
        asRole(Role.INSTALLER)
        // isFull false makes tv_is_sure show the unconfirmed label.
        answer("GET", "api/designerImageAttention/getIsFull", """{"isFull":false}""")
        // A single image is refused before anything else is checked.
        byName<Activity>("ServiceCompleteActivity", "orderId" to "5", "imgs" to "a.png").click(R.id.btn_finish)
        assertEquals("请至少上传6张图片", toast)
        val done: Activity = byName("ServiceCompleteActivity", "orderId" to "5", "imgs" to "1.png,2.png,3.png,4.png,5.png,6.png")
        until { done.text(R.id.tv_is_sure) == "去确认" }
        // Six images pass, but the unconfirmed checklist still blocks completion.
        done.click(R.id.btn_finish)
        assertEquals("请先确认安装事项", toast)
        // Neither refusal reached the server.
        assertTrue(backend.requests.none { it.contains("completeServiceInstaller") })
    }

    @Test
    fun anOrderWithAnOpenProblemOpensTheProblemAndARefusedDetailSaysWhy() {
        asRole(Role.STORE)
        // The row carries an open problem, aid 33 with status 1.
        answer("GET", "api/order/list", """{"total":1,"rows":[{"orderSn":"S5","aid":5,"orderMoney":10.0,"payableMoney":1.0,"orderType":3,
            "orderProblemVo":{"aid":33,"status":1},"orderProcessCurrent":{"status":5}}]}""")
        val orders: Activity = byName("ManagerOrderActivity", "position" to 0)
        // Tapping a row with a problem opens the problem screen with its aid, not the detail.
        orders.tapRow("S5")
        val problem = started()
        assertEquals("ApplyQuestionActivity", problem.component!!.className.substringAfterLast('.'))
        assertEquals(33, problem.getIntExtra("aid", 0))
        // The order fetch fails with code 500, and its message is what the detail must toast.
        answer("GET", "api/order/getOrder/S6", "null", code = 500, msg = "订单不存在")
        byName<Activity>("BusinessOrderDetailActivity", "orderSn" to "S6")
        toasted("订单不存在")
    }
}
