/*
 * Tests the refund screens by starting them through TUICore by their registered names. Each test
 * runs against a scripted backend and checks the page, the toast and the body that was sent. The
 * `order` helper builds the order JSON, and its orderType and orderRefund values choose between
 * the consumer form, the reviewer view and the failed-refund detail. `storeRefund` logs in as a
 * store and scripts the refundable amounts and reasons for the store refund form.
 * `pickFirstReason` taps the one scripted reason in the reason dialog.
 */
package com.torrelin.benben.order

import android.app.Activity
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.utils.sp.Role
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Apply for a refund (and a designer's review of one), the refund detail with re-applying, a store-initiated refund. */
class RefundJobsTest : OrderJobTest() {

    /**
     * payableMoney 300.5 tests how cents are shown and sent. refund is spliced in raw, so the
     * default "null" means no existing refund and any JSON object describes one.
     */
    private fun order(orderType: Int = 3, refund: String = "null") = """{"aid":"12","orderSn":"SN1","userId":7,"status":1,"payStatus":1,"orderType":$orderType,
        "payableMoney":300.5,"userMerchantVo":{"aid":9,"storeName":"好家居"},"orderRefund":$refund}"""

    /**
     * Starts the activity by name with the built extras, then opens the activity for the intent
     * that was just started.
     */
    private fun <T : Activity> byName(name: String, b: Bundle.() -> Unit): T {
        TUICore.startActivity(name, Bundle().apply(b))
        return open(started())
    }

    /**
     * Taps the entry in the latest dialog that holds R.id.down, which picks the single scripted
     * reason.
     */
    private fun pickFirstReason() = dialogWith(R.id.down)!!.findViewById<android.view.View>(R.id.down).performClick()

    /** A consumer picks a reason and applies. */
    @Test
    fun aConsumerAppliesForARefund() {
        answer("GET", "api/order/getOrder/SN1", order())
        answer("GET", "api/refundReason/list", """{"rows":[{"aid":2,"reason":"不想要了"}]}""")
        answer("POST", "api/order/refundApply")
        val page: Activity = byName("ApplyRefundActivity") { putString("orderSn", "SN1") }
        until { page.text(R.id.tv_shop_name) == "好家居" }
        // Only the whole part of 300.5 goes into tv_money.
        assertEquals("300", page.text(R.id.tv_money))
        page.click(R.id.ll_refund_reason)
        until { dialogWith(R.id.down) != null }
        pickFirstReason()
        assertEquals("不想要了", page.text(R.id.tv_reason))
        page.window.decorView.withText("提交申请")!!.performClick()
        until { page.isFinishing }
        assertEquals("申请退款成功", toast)
        val sent = requested("POST /api/order/refundApply")!!
        // applyType 1 marks a first application, and orderId is the order's aid "12", not its
        // orderSn.
        assertTrue(sent, sent.contains("\"refundReason\":\"不想要了\"") && sent.contains("\"applyType\":1") && sent.contains("\"orderId\":\"12\""))
    }

    /** The rule: no reason chosen, no request. */
    @Test
    fun aRefundWithoutAReasonIsRefused() {
        answer("GET", "api/order/getOrder/SN1", order())
        val page: Activity = byName("ApplyRefundActivity") { putString("orderSn", "SN1") }
        until { page.text(R.id.tv_shop_name) == "好家居" }
        page.click(R.id.btn_two)
        assertEquals("请选择退款理由", toast)
        assertNull(requested("POST /api/order/refundApply"))
    }

    /** The reviewer's side: a designer rejects a consumer's refund with a reason. */
    @Test
    fun aDesignerRejectsARefund() {
        loginAs(Role.DESIGNER, 3)
        // With orderType 12 and a refund in status 0, a designer sees the reviewer's view, whose
        // first button rejects the refund.
        answer("GET", "api/order/getOrder/SN1", order(12, """{"aid":44,"applyType":"1","status":0,"refundMoney":"300.50","refundReason":"不想要了"}"""))
        answer("POST", "api/order/refundDel")
        val page: Activity = byName("ApplyRefundActivity") { putString("orderSn", "SN1") }
        until { page.text(R.id.btn_one) == "退款驳回" }
        assertEquals("不想要了", page.text(R.id.tv_reason))
        page.click(R.id.btn_one)
        val dialog = dialogWith(R.id.et_show_msg)!!
        dialog.findViewById<EditText>(R.id.et_show_msg).setText("已开始设计")
        dialog.findViewById<TextView>(R.id.btn_bind).performClick()
        until { page.isFinishing }
        val sent = requested("POST /api/order/refundDel")!!
        // The refund's aid 44 goes as refundId, and type 1 is sent together with the typed
        // message.
        assertTrue(sent, sent.contains("\"refundId\":44") && sent.contains("\"type\":1") && sent.contains("\"message\":\"已开始设计\""))
    }

    /** A failed refund shows as failed and can be applied for again. */
    @Test
    fun aFailedRefundIsAppliedForAgain() {
        // status -1 is shown as a failed refund; realRefundMoney is the amount that is displayed.
        answer("GET", "api/order/getOrder/SN1", order(refund = """{"aid":44,"applyType":"1","status":-1,"realRefundMoney":"80.5","refundReason":"不想要了","refundItems":[]}"""))
        answer("POST", "api/order/refundApply")
        val page: Activity = byName("RefundDetailActivity") { putString("orderSn", "SN1") }
        until { page.text(R.id.tv_status) == "退款失败" }
        assertEquals("80", page.text(R.id.tv_money))
        // 80.5 is split into "80" and ".5元" across two labels.
        assertEquals(".5元", page.text(R.id.tv_zero))
        page.click(R.id.btn_commit)
        until { page.isFinishing }
        assertEquals("再次发起退款成功", toast)
        val sent = requested("POST /api/order/refundApply")!!
        // Re-applying sends applyType 2 and reuses the previous refund's reason, since no reason
        // is chosen here.
        assertTrue(sent, sent.contains("\"applyType\":2") && sent.contains("\"refundReason\":\"不想要了\""))
    }

    /** From the order: a store's refund sends the order's whole amount, cents included. */
    @Test
    fun aStoreRefundFromTheOrderSendsTheCents() {
        loginAs(Role.STORE, 2)
        answer("GET", "api/order/getOrder/SN1", order())
        answer("POST", "api/order/refundApply")
        val page: Activity = byName("ApplyRefundActivity") { putString("orderSn", "SN1") }
        until { page.text(R.id.tv_shop_name) == "好家居" }
        page.click(R.id.btn_two)
        until { page.isFinishing }
        val sent = requested("POST /api/order/refundApply")!!
        // The amount keeps its cents: "300.5", not the whole part shown on the page.
        assertTrue(sent, sent.contains("\"payableMoney\":\"300.5\""))
    }

    /**
     * The refundable total is 500 and designerPrice 100 caps the designer's share; the designer
     * and store flags put those share fields on the form.
     */
    private fun storeRefund(): Activity {
        loginAs(Role.STORE, 2)
        answer("GET", "api/order/getOrderRefundAmount", """{"refundAmount":500.0,"designerPrice":100.0,"installerPrice":0.0,"shopPrice":800.0}""")
        answer("GET", "api/refundReason/list", """{"rows":[{"aid":3,"reason":"缺货"}]}""")
        val page: Activity = byName("StoreRefundActivity") { putString("orderId", "12"); putBoolean("designer", true); putBoolean("store", true) }
        // Waits until the total has loaded and been formatted with two decimals.
        until { page.text(R.id.tv_total_money) == "订单可退总金额为500.00 元" }
        return page
    }

    /** A store refunds with a reason and per-party amounts. */
    @Test
    fun aStoreStartsARefund() {
        // The amount check answers key false, after which the page asks for confirmation instead
        // of refusing.
        answer("POST", "api/order/getShopRefundMoney", """{"key":false,"value":"0"}""")
        answer("POST", "api/order/refundApply")
        val page = storeRefund()
        page.type(R.id.et_refund_money, "400")
        page.type(R.id.et_design, "50")
        page.click(R.id.ll_refund_reason)
        until { dialogWith(R.id.down) != null }
        pickFirstReason()
        page.click(R.id.btn_commit)
        // The confirmation dialog has its own btn_commit; only that button sends refundApply.
        dialogSaying("请确认所有金额总和等于可退金额,再发起退款")!!.findViewById<TextView>(R.id.btn_commit).performClick()
        until { page.isFinishing }
        assertEquals("发起退款成功", toast)
        val sent = requested("POST /api/order/refundApply")!!
        // The amounts go as the typed strings: 400 in total, 50 of it for the designer.
        assertTrue(sent, sent.contains("\"payableMoney\":\"400\"") && sent.contains("\"designerCompAmount\":\"50\"") && sent.contains("\"refundReason\":\"缺货\""))
    }

    /** The rules: more than the refundable amount is cut back; no reason, or a party above its maximum, sends nothing. */
    @Test
    fun aStoreRefundOverTheLimitsIsRefused() {
        val page = storeRefund()
        page.type(R.id.et_refund_money, "600")
        assertEquals("退款金额大于可退金额", toast)
        // 600 is over 500, so the field is set back to the refundable amount, written as "500.0".
        assertEquals("500.0", page.text(R.id.et_refund_money))
        page.click(R.id.btn_commit)
        assertEquals("请选择退款原因", toast)
        page.click(R.id.ll_refund_reason)
        until { dialogWith(R.id.down) != null }
        pickFirstReason()
        // 150 is over the designer's maximum of 100, so submitting stops before the confirmation
        // dialog and before the amount check.
        page.type(R.id.et_design, "150")
        page.click(R.id.btn_commit)
        assertNull(dialogSaying("请确认所有金额总和等于可退金额,再发起退款"))
        assertNull(requested("POST /api/order/getShopRefundMoney"))
    }

    /** The rules: a lone decimal point is no amount. */
    @Test
    fun aStoreRefundOfALoneDecimalPointIsRefused() {
        val page = storeRefund()
        page.type(R.id.et_refund_money, ".")
        page.click(R.id.ll_refund_reason)
        until { dialogWith(R.id.down) != null }
        pickFirstReason()
        page.click(R.id.btn_commit)
        // A lone "." has no value, so the amount prompt appears and the amount check is never
        // requested.
        assertNotNull(dialogSaying("请输入退款金额"))
        assertNull(requested("POST /api/order/getShopRefundMoney"))
    }
}
