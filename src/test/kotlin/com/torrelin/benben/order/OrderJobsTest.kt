/*
 * Covers the consumer's order screens: the order list, the details hub, audits of added items and
 * images, supplementary orders and their payment, the added-items record, rating and address
 * changes. order builds one order JSON from a status and a pay status plus spliced-in fields,
 * reusing the goods and address blocks. byName opens a screen by its registered name with String,
 * Int or Serializable extras. details answers the hub's problem and additional-list calls before
 * routing to it, so each test adds only the order answers it needs. Sent requests are found with
 * requested and checked by the body text they carry.
 */
package com.torrelin.benben.order

import android.app.Activity
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.mine.bean.AddressBean
import com.torrelin.benben.order.activity.DepoPaymentActivity
import com.torrelin.benben.order.activity.EvaluateActivity
import com.torrelin.benben.order.activity.OrderAddDetailsActivity
import com.torrelin.benben.order.activity.OrderDetailsActivity
import com.torrelin.benben.order.activity.bean.OrderDetailsBean
import com.torrelin.router.RouterUtils
import com.torrelin.zhaishop.address.ModifySuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** My orders, the order details hub, reviewing changes and images, supplementary orders, added items, rating, changing the address. */
class OrderJobsTest : OrderJobTest() {

    /**
     * Seconds since the epoch, read afresh on each use, so every order built is created at that
     * moment.
     */
    private val now get() = System.currentTimeMillis() / 1000
    private val goods = """{"aid":31,"num":1,"memberPrice":50.0,"installPrice":"","goodsId":"5","goodsName":"柜子","goodsThumb":"https://x/g.jpg","typeS":1,"usermerchantId":9,"isDealerType":"2"}"""
    private val address = """{"aid":4,"province":"浙江","city":"杭州","district":"西湖","detail":"文一路1号","realName":"张三","mobile":"13800000000"}"""

    /**
     * status and payStatus pick the state the tests rely on: 0 and 0 unpaid, 1 and 1 awaiting
     * service, 2 and 1 in progress. extra must begin with a comma, since it is spliced in after
     * userAddress.
     */
    private fun order(status: Int, payStatus: Int, extra: String = "") = """{"aid":"12","orderSn":"SN1","userId":7,"status":$status,"payStatus":$payStatus,"orderType":3,
        "createTime":$now,"orderMoney":1000.0,"payableMoney":300.0,"floorMoney":0.0,"ordinaryMoney":1000.0,"ordinaryRealMoney":1000.0,"totalPerPrice":50.0,
        "shejiRealMoney":0.0,"anzhuangRealMoney":0.0,"projection":"20","userMerchantVo":{"aid":9,"storeName":"好家居"},"orderGoodsListVos":[$goods],"userAddress":$address$extra}"""

    private fun <T : Activity> byName(name: String, vararg extras: Pair<String, Any>): T {
        val b = Bundle()
        // Strings and Ints get their own putters; any other value has to be Serializable for the
        // cast to pass.
        for ((k, v) in extras) when (v) { is String -> b.putString(k, v); is Int -> b.putInt(k, v); else -> b.putSerializable(k, v as java.io.Serializable) }
        TUICore.startActivity(name, b)
        return open(started())
    }

    private fun rows(page: Activity, id: Int = R.id.rv_content) = page.findViewById<RecyclerView>(id)

    @Test
    fun myOrdersListsUnpaidOrdersAndPaysOne() {
        answer("GET", "api/order/list", """{"total":1,"rows":[${order(0, 0)}]}""")
        val page: Activity = byName("MineOrderActivity", "position" to 1)
        var row: android.view.View? = null
        // Rows bind only after the list answer arrives, so the test polls for the first view
        // holder.
        until { row = page.findViewById<RecyclerView>(R.id.rv_content)?.findViewHolderForAdapterPosition(0)?.itemView; row != null }
        assertTrue(texts(row!!).containsAll(listOf("好家居", "订单号:SN1", "待付款", "去支付", "取消订单")))
        // Paying from the row starts DepoPaymentActivity with the order number and payModel 1.
        row!!.findViewById<TextView>(R.id.tv_pay).performClick()
        val pay = started()
        assertEquals(DepoPaymentActivity::class.java.name, pay.component!!.className)
        assertEquals("SN1", pay.getStringExtra("orderSn"))
        assertEquals(1, pay.getIntExtra("payModel", 0))
    }

    /** The guards: an order with an open problem blocks actions; a cancel without reasons says so. */
    @Test
    fun myOrdersBlockProblemOrdersAndCancelsNeedReasons() {
        // The first order carries an open problem with status 1 and the second has none; the
        // refund-reason call is answered with no data.
        answer("GET", "api/order/list", """{"total":2,"rows":[${order(0, 0, ""","orderProblemVo":{"status":1}""")},${order(0, 0)}]}""")
        answer("GET", "api/refundReason/list")
        val page: Activity = byName("MineOrderActivity", "position" to 0)
        // Scrolls to the row before the lookup, because a RecyclerView has view holders only for
        // rows it has laid out.
        val list = { i: Int -> page.findViewById<RecyclerView>(R.id.rv_content)?.run { scrollToPosition(i); findViewHolderForAdapterPosition(i)?.itemView } }
        until { list(0) != null }
        list(0)!!.findViewById<TextView>(R.id.tv_pay).performClick()
        // Paying a problem order shows a blocking dialog rather than starting payment.
        assertTrue(dialogSaying("当前订单有问题正常处理,请稍后操作") != null)
        until { list(1) != null }
        list(1)!!.findViewById<TextView>(R.id.tv_cancel).performClick()
        until { toast == "无法获取取消原因" }
        // Without cancel reasons the cancel is refused with a toast, and cancelOrder is never
        // posted.
        assertNull(requested("POST /api/order/cancelOrder"))
    }

    /** The list: a search that answers empty again still shows the empty view. */
    @Test
    fun myOrdersSearchedEmptyShowTheEmptyViewAgain() {
        answer("GET", "api/order/list", """{"total":0,"rows":[]}""")
        val page: Activity = byName("MineOrderActivity", "position" to 0)
        // An empty answer still yields one item, the empty view.
        until { rows(page)?.adapter?.itemCount == 1 }
        rows(page).row(0)
        page.findViewById<EditText>(R.id.et_search).run { setText("柜"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // The typed term goes out percent-encoded in the list query; waiting for that request
        // ensures the checked empty view comes from the second answer.
        until { backend.requests.any { it.startsWith("GET /api/order/list") && it.contains("=%E6%9F%9C") } }
        answered()
        assertEquals(listOf("暂无数据"), texts(rows(page).row(0)))
    }

    /** The list: an installer order with no installer assigned yet shows without one. */
    @Test
    fun myOrdersShowAnInstallerOrderNotYetTaken() {
        // orderType 13 with an empty installerId and no goods, address or merchant must still show
        // as an installer order.
        answer("GET", "api/order/list", """{"total":1,"rows":[{"aid":"13","orderSn":"SN2","userId":7,"status":1,"payStatus":1,"orderType":13,"installerId":"","orderMoney":500.0,"payableMoney":500.0}]}""")
        val page: Activity = byName("MineOrderActivity", "position" to 0)
        var row: android.view.View? = null
        until { row = rows(page)?.findViewHolderForAdapterPosition(0)?.itemView; row != null }
        assertTrue(texts(row!!).containsAll(listOf("安装师订单", "订单号:SN2")))
    }

    private fun details(problem: Boolean = false): OrderDetailsActivity {
        // problem sets isExist in the problem-check answer, and the additional list is answered
        // empty.
        answer("GET", "api/orderProblem/selectProblemOrder", """{"isExist":$problem}""")
        answer("GET", "api/orderAdditional/selectList", "[]")
        return route("https://com.torrelin.benben/consumer/orderDetails") { withString("order_sn", "SN1").withInt("user_id", 7) }
    }

    @Test
    fun orderDetailsShowAnUnpaidOrderAndLeadToPayment() {
        // The new-additional call gets no data, so the hub shows no supplementary prompt.
        answer("GET", "api/orderAdditional/getNewAdditionalOrderByOrderSn")
        answer("GET", "api/order/getOrder/SN1", order(0, 0))
        val page = details()
        until { page.text(R.id.toolbar_title) == "订单待付款" }
        // The address shows as province, city, district and detail run together with no separator.
        assertTrue(page.texts.containsAll(listOf("浙江杭州西湖文一路1号", "去支付")))
        page.click(R.id.tv_affrim_submit)
        val pay = started()
        assertEquals(DepoPaymentActivity::class.java.name, pay.component!!.className)
        assertEquals("SN1", pay.getStringExtra("orderSn"))
    }

    /** An order whose goods list came back empty still opens. */
    @Test
    fun orderDetailsOpenWithAnEmptyGoodsList() {
        answer("GET", "api/orderAdditional/getNewAdditionalOrderByOrderSn")
        // Only the goods array is emptied; everything else matches the test above.
        answer("GET", "api/order/getOrder/SN1", order(0, 0).replace("[$goods]", "[]"))
        val page = details()
        until { page.text(R.id.toolbar_title) == "订单待付款" }
        assertTrue(page.texts.contains("浙江杭州西湖文一路1号"))
    }

    /** The rule: an order in progress with an open problem is marked so and offers no action. */
    @Test
    fun orderDetailsOfAProblemOrderOfferNoAction() {
        answer("GET", "api/orderAdditional/getNewAdditionalOrderByOrderSn")
        answer("GET", "api/order/getOrder/SN1", order(2, 1))
        // An in-progress order plus an existing problem changes the status text and hides both
        // action buttons.
        val page = details(problem = true)
        until { page.text(R.id.tv_status) == "问题订单处理中" }
        assertTrue(page.findViewById<android.view.View>(R.id.tv_affrim_submit).visibility != android.view.View.VISIBLE)
        assertTrue(page.findViewById<android.view.View>(R.id.tv_free).visibility != android.view.View.VISIBLE)
    }

    /** The rule: an order awaiting service with a refund under review says so and offers no second refund. */
    @Test
    fun orderDetailsOfARefundingOrderOfferNoSecondRefund() {
        answer("GET", "api/orderAdditional/getNewAdditionalOrderByOrderSn")
        // An orderRefund with status 0 on an order awaiting service shows as a refund in progress
        // and hides the refund button.
        answer("GET", "api/order/getOrder/SN1", order(1, 1, ""","orderRefund":{"aid":5,"status":0,"applyType":"1"}"""))
        val page = details()
        settle()
        assertEquals("退款中", page.text(R.id.tv_status))
        assertTrue(page.findViewById<android.view.View>(R.id.tv_free).visibility != android.view.View.VISIBLE)
    }

    /** Left and come back to twice in a row, a paid order reloads and shows its pay times again, without a crash. */
    @Test
    fun orderDetailsReloadedTwiceAtOnceShowThePayTimes() {
        answer("GET", "api/orderAdditional/getNewAdditionalOrderByOrderSn")
        // All three pay times share one epoch-seconds value, so all three labels must start with
        // the same formatted date.
        answer("GET", "api/order/getOrder/SN1", order(2, 1, ""","realMoney":300.0,"payTime":"1700000000","midTermRealMoney":300.0,"midTermPayTime":"1700000000","finalRealMoney":400.0,"finalPayTime":"1700000000""""))
        answer("GET", "api/orderProblem/selectProblemOrder", """{"isExist":false}""")
        answer("GET", "api/orderAdditional/selectList", "[]")
        // The route is navigated by hand and its started intent built into a controller, so the
        // test can drive the lifecycle itself.
        RouterUtils.navigation(RouterUtils.navigator("https://com.torrelin.benben/consumer/orderDetails").withString("order_sn", "SN1").withInt("user_id", 7))
        val screen = Robolectric.buildActivity(OrderDetailsActivity::class.java, started()).setup()
        settle()
        // Two full stop and restart cycles in a row reload the order twice, and one reload's
        // answers can arrive while the other is still running.
        repeat(2) { screen.pause().stop().restart().start().resume() }
        settle()
        val times = listOf(R.id.tv_pay_time1, R.id.tv_pay_time2, R.id.tv_pay_time3).map { screen.get().text(it) }
        assertTrue(times.toString(), times.all { it.startsWith("2023.11.1") })
        // an answer that throws goes to the app's crash handler, which on a phone ends the app
        assertEquals(emptyList<Any>(), ShadowLog.getLogsForTag("ERROR_TAG").map { it.msg })
    }

    /** Approving the added items sends the audit and closes with result 4. */
    @Test
    fun reviewingAddedItemsApprovesThem() {
        answer("POST", "api/freeNewAddRecord/audit")
        // The added record has a real projection of 25 against the estimated 20 and a shop amount
        // of 300; its aid 21 is what the audit sends back.
        val info = OrderDetailsBean.NewAddRecordsInfo().apply { aid = "21"; orderId = "12"; shijiTouying = "25"; shopMoney = "300"; beizhu = "多做一个柜子" }
        val page: OrderAddDetailsActivity = route("https://com.torrelin.benben/consumer/orderAddDetails") {
            withString("a_id", "21").withInt("type", 1).withString("order_id", "12").withString("projection", "20").withDouble("unit_price", 50.0)
                .withDouble("ordinary_price", 1000.0).withDouble("designer_price", 0.0).withDouble("installer_price", 0.0).withDouble("floor_price", 0.0)
                .withDouble("order_price", 1000.0).withSerializable("ADD_INFO", info)
        }
        // Confirming approves with isPass 1 and closes the page with result code 4.
        page.window.decorView.withText("确认提交")!!.performClick()
        until { page.isFinishing }
        assertEquals("提交成功", toast)
        assertEquals(4, shadowOf(page).resultCode)
        val sent = requested("POST /api/freeNewAddRecord/audit")!!
        assertTrue(sent, sent.contains("\"isPass\":1") && sent.contains("\"aid\":\"21\""))
    }

    /** Rejecting the final images needs a reason and sends it. */
    @Test
    fun auditingFinalImagesRejectsWithAReason() {
        // finalPicture holds two comma-separated URLs, which fill the two rows the test waits for.
        answer("GET", "api/order/getOrder/SN1", order(2, 1, ""","designerImage":{"finalPicture":"https://x/a.jpg,https://x/b.jpg"}"""))
        answer("POST", "api/designerImage/auditFinalPicture")
        val page: Activity = byName("AuditFinalImageActivity", "type" to 0, "orderId" to "SN1")
        until { rows(page, R.id.recycle_view).adapter?.itemCount == 2 }
        page.click(R.id.btn_cancel)
        val dialog = dialogWith(R.id.et_show_msg)!!
        dialog.findViewById<EditText>(R.id.et_show_msg).setText("颜色不对")
        dialog.findViewById<TextView>(R.id.btn_bind).performClick()
        until { page.isFinishing }
        assertEquals("驳回成功", toast)
        val sent = requested("POST /api/designerImage/auditFinalPicture")!!
        // The audit carries the order's aid 12, not the SN1 the screen was opened with, along with
        // isPass 0 and the reason as boh.
        assertTrue(sent, sent.contains("\"isPass\":0") && sent.contains("\"boh\":\"颜色不对\"") && sent.contains("\"orderId\":\"12\""))
    }

    /** Approving the supplementary images after the confirmation. */
    @Test
    fun auditingSupplementaryImagesApprovesThem() {
        // Each extra-picture field holds one URL; the test waits on the second list reaching one
        // row.
        answer("GET", "api/designerImageEx/12", """{"aid":5,"sitePictureEx":"https://x/s.jpg","effectPictureEx":"https://x/e.jpg"}""")
        answer("POST", "api/designerImageEx/audit")
        val page: Activity = byName("AuditAddImageActivity", "orderId" to "12")
        until { rows(page, R.id.recycle_view_2).adapter?.itemCount == 1 }
        page.click(R.id.btn_commit)
        dialogSaying("是否确认审核通过")!!.findViewById<TextView>(R.id.btn_commit).performClick()
        until { page.isFinishing }
        assertEquals("提交成功", toast)
        val sent = requested("POST /api/designerImageEx/audit")!!
        // The audit names the image record by its aid 5, sent as the string imageExId.
        assertTrue(sent, sent.contains("\"imageExId\":\"5\"") && sent.contains("\"isPass\":1"))
    }

    /** The order details hub prompts for the merchant's supplementary order, which the consumer confirms. */
    @Test
    fun confirmingASupplementaryOrder() {
        // A new supplementary order with status 0 makes the hub prompt the consumer; its id 8 is
        // what the confirmation sends, together with status 1.
        answer("GET", "api/orderAdditional/getNewAdditionalOrderByOrderSn", """{"id":8,"orderId":"12","status":0,"description":"加装灯带","imgs":"","goodsMoney":120.0}""")
        answer("GET", "api/order/getOrder/SN1", order(1, 1))
        answer("POST", "api/orderAdditional/confirmAdditionalOrder")
        details()
        until { dialogSaying("商家提交了订单补单信息,请进行处理") != null }
        dialogSaying("商家提交了订单补单信息,请进行处理")!!.findViewById<TextView>(R.id.btn_commit).performClick()
        val page: Activity = open(started())
        assertTrue(page.texts.containsAll(listOf("加装灯带", "120.0")))
        page.click(R.id.btn_commit)
        dialogSaying("是否确认商家补单?")!!.findViewById<TextView>(R.id.btn_commit).performClick()
        until { page.isFinishing }
        assertEquals("确认成功!", toast)
        val sent = requested("POST /api/orderAdditional/confirmAdditionalOrder")!!
        assertTrue(sent, sent.contains("\"status\":1") && sent.contains("\"id\":8"))
    }

    /** Paying it: through the payment stand-in the supplementary order stays unpaid; no pay methods is said. */
    @Test
    fun payingASupplementaryOrderEndsUnpaid() {
        answer("GET", "api/user/profile", """{"user":{"id":7,"userAssetsVo":{"userMoney":50.0,"withdrawalMoney":35.0}}}""")
        answer("GET", "api/orderAdditional/getNewAdditionalOrderByOrderSn", """{"id":8,"merchantId":9,"additionalMoney":120.0}""")
        answer("GET", "api/payTypeList/list", """{"rows":[{"name":"支付宝","payType":"alipay","image":""}]}""")
        answer("POST", "api/orderAdditional/pay", """{"orderToken":"T2","mchntCd":"M1","orderAmt":"12000","orderId":"A8"}""")
        val page: Activity = byName("PayReplaceActivity", "orderSn" to "SN1", "orderId" to 12, "id" to 8, "type" to 0)
        // Waits for the pay-type row and the additional money 120.0, shown with two decimals and
        // the yuan unit.
        until { rows(page).adapter?.itemCount == 1 && page.texts.contains("120.00元") }
        page.click(R.id.btn_commit)
        until { toast != null }
        // The payment SDK does not complete, so the screen reports unpaid; the pay request still
        // carries the supplementary id 8.
        assertEquals("未支付：支付服务不可用", toast)
        assertTrue(requested("POST /api/orderAdditional/pay")!!.contains("\"id\":8"))

        // With no pay types, opening the screen again only toasts that there is no way to pay.
        answer("GET", "api/payTypeList/list", """{"rows":[]}""")
        byName<Activity>("PayReplaceActivity", "orderSn" to "SN1", "orderId" to 12, "id" to 8, "type" to 0)
        until { toast == "没有可支付的途径" }
    }

    @Test
    fun addedItemsShowTheRecord() {
        // The record's numbers show as 25.0, 300.0 and 80.0, while the estimated projection 20
        // comes from the extra.
        answer("GET", "api/freeNewAddRecord/query/12", """{"shijiTouying":25.0,"shopMoney":300.0,"installerMoney":80.0}""")
        answer("GET", "api/order/getOrder/SN1", order(2, 1))
        val page: Activity = byName("AddDetailActivity", "projection" to "20", "orderId" to "12", "orderSn" to "SN1")
        until { page.text(R.id.et_store) == "300.0" && page.text(R.id.tv_tag1) == "预估展开面积" }
        assertEquals("20", page.text(R.id.tv_projection))
        assertEquals("25.0", page.text(R.id.tv_real_projection))
        assertEquals("80.0", page.text(R.id.et_install))
    }

    /** With its check: a store left unrated is refused, a rated one is sent. */
    @Test
    fun ratingAnOrder() {
        answer("GET", "api/freeEvaluationTags/list", """{"rows":[]}""")
        answer("POST", "api/order/evaluate")
        val page: EvaluateActivity = route("https://com.torrelin.benben/consumer/evaluate") {
            // mer_info carries the merchant as JSON; its name is shown with the store suffix.
            withString("order_id", "12").withInt("type", 0).withString("mer_info", """{"merId":9,"name":"好家居"}""")
        }
        assertEquals("好家居(店铺)", page.text(R.id.tv_store_name))
        // Submitting without a store rating is refused and sends nothing; four stars then go out
        // as 4.0 together with the comment.
        page.click(R.id.tv_submit)
        assertEquals("请给商家打个分吧", toast)
        assertNull(requested("POST /api/order/evaluate"))
        page.findViewById<RatingBar>(R.id.rating_bar_store).rating = 4f
        page.type(R.id.et_store, "做工不错")
        page.click(R.id.tv_submit)
        until { page.isFinishing }
        val sent = requested("POST /api/order/evaluate")!!
        assertTrue(sent, sent.contains("做工不错") && sent.contains("4.0"))
    }

    /** With its check: no address picked is refused; a picked one changes the order's address. */
    @Test
    fun changingTheOrderAddress() {
        answer("GET", "api/userAddress/list", """{"rows":[$address,{"aid":6,"province":"浙江","city":"杭州","district":"拱墅","detail":"湖墅路2号","realName":"张三","mobile":"13800000000"}]}""")
        answer("POST", "api/order/updateAddressByUser")
        // The current address is passed as a Serializable bean parsed from the same JSON the list
        // answer uses.
        val current = com.google.gson.Gson().fromJson(address, AddressBean.RowsBean::class.java)
        val page: Activity = byName("UserModifyAddressActivity", "addressInfo" to current, "orderId" to "12", "orderSn" to "SN1")
        until { rows(page, R.id.recycle_view).findViewHolderForAdapterPosition(0) != null }
        page.click(R.id.tv_add)
        assertEquals("请先选择地址", toast)
        // The row at position 0 is sent as addressId 6, not the current address 4.
        rows(page, R.id.recycle_view).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.ll_content).performClick()
        page.click(R.id.tv_add)
        dialogWith(R.id.btn_commit)!!.findViewById<TextView>(R.id.btn_commit).performClick()
        // Confirming the dialog posts the change and opens ModifySuccessActivity.
        assertEquals(ModifySuccessActivity::class.java.name, started().component!!.className)
        val sent = requested("POST /api/order/updateAddressByUser")!!
        assertTrue(sent, sent.contains("\"addressId\":6") && sent.contains("\"orderId\":\"12\""))
    }
}
