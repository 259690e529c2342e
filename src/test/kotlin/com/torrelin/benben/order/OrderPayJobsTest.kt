/*
 * Drives the order confirmation and payment screens against a scripted backend. Each test checks
 * what a screen shows, which requests it sends and which activity it starts next. The `confirm`
 * helper scripts the address list and the merchant details, routes to the confirm page with one
 * cart row, and waits until both answers have been applied. The `pay` helper scripts the profile,
 * the pay types, the amount and the token, then waits until the methods and the amount are on
 * screen. Any answer a test adds is registered before the helper or action that triggers its
 * request.
 */
package com.torrelin.benben.order

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fuiou.pay.sdk.FUPaySDK
import com.torrelin.benben.MainActivity
import com.torrelin.benben.R
import com.torrelin.benben.order.activity.ConfirmOrderActivity
import com.torrelin.benben.order.activity.DepoPaymentActivity
import com.torrelin.benben.order.activity.OrderNoticeActivity
import com.torrelin.benben.order.activity.PaySuccessActivity
import com.torrelin.benben.order.activity.ReplaceOrderLinkActivity
import com.torrelin.benben.utils.sp.Role
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** Confirm an order, pay it (balance or a Fuiou channel), the result page, the ordering notice. */
class OrderPayJobsTest : OrderJobTest() {

    /**
     * Runs after every test so that the paid flag set by aPaidOrderOpensTheResultPage does not
     * carry over into later tests.
     */
    @After
    fun unpaid() = FUPaySDK.setPaidForTest(false)

    /**
     * One cart line: cart id 31, two units at memberPrice 100, from merchant 9. typeS and
     * isDealerType choose the kind of order, so with typeS 2 the confirm page shows 2 × 100 =
     * 200.00.
     */
    private fun row(typeS: Int, dealerType: String = "0") = """[{"aid":31,"num":2,"memberPrice":100.0,"installPrice":"","isInstall":0,"goodsId":"5","goodsName":"柜子","typeS":$typeS,"usermerchantId":9,"isDealerType":"$dealerType"}]"""

    /**
     * By default there is one default address whose aid 4 comes back as addressId "4" in the
     * submitted order; passing "[]" leaves the page with no address at all.
     */
    private fun confirm(typeS: Int, dealerType: String = "0", addresses: String = """[{"aid":4,"isDefault":1,"province":"浙江","city":"杭州","district":"西湖","detail":"文一路1号","realName":"张三","mobile":"13800000000"}]"""): ConfirmOrderActivity {
        answer("GET", "api/userAddress/list", """{"rows":$addresses}""")
        answer("GET", "api/userMerchant/getDetails/9", """{"salesInfo":{"aid":3,"name":"小王"}}""")
        val page: ConfirmOrderActivity = route("https://com.torrelin.benben/consumer/confirmOrder") { withString("order_info", row(typeS, dealerType)) }
        // Waits for at least the two scripted GETs; with an empty address list the label never
        // fills, so that half of the check is skipped.
        until { backend.requests.size >= 2 && (addresses == "[]" || page.text(R.id.tv_adress).isNotEmpty()) }
        answered()
        return page
    }

    /**
     * payModel is passed straight to the page; with payModel 1 the ordering notice dialog appears,
     * as aDepositShowsTheOrderingNotice shows.
     */
    private fun pay(payModel: Int = 2): DepoPaymentActivity {
        // userMoney is 50 but withdrawalMoney is 35, and the balance row reads "余额35.00元", so the
        // balance shown comes from withdrawalMoney.
        answer("GET", "api/user/profile", """{"user":{"id":7,"userAssetsVo":{"userMoney":50.0,"withdrawalMoney":35.0}}}""")
        answer("GET", "api/payTypeList/list", """{"rows":[{"name":"银联支付","payType":"UNPAY","image":""},{"name":"余额支付","payType":"balance","image":""}]}""")
        answer("GET", "api/order/getOrderPayMoney/SN1", """{"payMoney":120.5}""")
        answer("POST", "api/pay/getToken", """{"orderToken":"T1","mchntCd":"M1","orderAmt":"12050","orderId":"SN1"}""")
        val page: DepoPaymentActivity = route("https://com.torrelin.benben/consumer/depoPayment") { withString("orderSn", "SN1").withInt("payModel", payModel).withInt("type", 0) }
        // Ready once both scripted pay types are listed and payMoney 120.5 has been formatted with
        // two decimals as "120.50元".
        until { page.findViewById<RecyclerView>(R.id.rv_content).adapter?.itemCount == 2 && page.texts.contains("120.50元") }
        return page
    }

    @Test
    fun confirmingAnOrderCreatesItAndOpensPayment() {
        answer("POST", "api/order/addShopOrder", """{"orderSn":"SN1"}""")
        val page = confirm(typeS = 2)
        // The address label joins province, city, district and detail with no separator.
        assertEquals("浙江杭州西湖文一路1号", page.text(R.id.tv_adress))
        assertEquals("200.00", page.text(R.id.tv_price))
        // The agreement is ticked first; without it the submit button would not reach the server.
        page.click(R.id.ll_agreement)
        page.window.decorView.withText("提交订单")!!.performClick()
        val pay = started()
        assertEquals(DepoPaymentActivity::class.java.name, pay.component!!.className)
        assertEquals("SN1", pay.getStringExtra("orderSn"))
        val sent = requested("POST /api/order/addShopOrder")!!
        // The body carries the address aid, the cart row aid as a one-element list, and
        // salesInfo.aid 3 from the merchant details as salesId.
        assertTrue(sent, sent.contains("\"addressId\":\"4\"") && sent.contains("\"cartIds\":[31]") && sent.contains("\"salesId\":3"))
    }

    /** The checks: no address, then a custom order without a design plan, never reach the server. */
    @Test
    fun confirmRefusesAnOrderWithoutAddressOrDesignPlan() {
        confirm(typeS = 2, addresses = "[]").click(R.id.tv_submit)
        assertEquals("请选择地址", toast)
        // typeS 1 is the custom order, which needs a designer's plan before it can be submitted.
        confirm(typeS = 1).click(R.id.tv_submit)
        assertEquals("请选择设计师方案", toast)
        assertNull(requested("POST /api/order/addShopOrder"))
    }

    /** The area rule and the deposit: under 10 m² is refused and cleared; 12 m² of 100/m² goods is 1200, of which 30% is payable now. */
    @Test
    fun confirmChecksTheAreaAndTakesAThirtyPercentDeposit() {
        answer("POST", "api/order/addShopOrder", """{"orderSn":"SN1"}""")
        // typeS 1 together with dealer type "2" puts the area field on the page.
        val page = confirm(typeS = 1, dealerType = "2")
        page.type(R.id.et_area, "8")
        page.click(R.id.tv_submit)
        assertNotNull(dialogSaying("预估展开面积不能小于10m²"))
        // The refused value of 8 is cleared, so the next typing starts from an empty field.
        assertEquals("", page.text(R.id.et_area))
        page.type(R.id.et_area, "12")
        assertEquals("费用总额:1200.00", page.text(R.id.tv_total_expenses_sub))
        assertEquals("360.00", page.text(R.id.tv_price))
        page.click(R.id.ll_agreement)
        page.click(R.id.tv_submit)
        assertEquals(DepoPaymentActivity::class.java.name, started().component!!.className)
        // The area goes to the server as the typed string, not as a number.
        assertTrue(requested("POST /api/order/addShopOrder")!!.contains("\"projection\":\"12\""))
    }

    /** The area field: a lone decimal point reads as 0. and the totals follow what is typed next. */
    @Test
    fun aLoneDecimalPointInTheAreaReadsAsZero() {
        val page = confirm(typeS = 1, dealerType = "2")
        page.type(R.id.et_area, ".")
        assertEquals("0.", page.text(R.id.et_area))
        page.type(R.id.et_area, "12")
        assertEquals("费用总额:1200.00", page.text(R.id.tv_total_expenses_sub))
    }

    /** The proxy order: a store's order comes back as a payment link to copy; an answer without a link is a failure. */
    @Test
    fun aStoreCreatesAProxyOrderLink() {
        // Logged in as a store, the page creates a payment link instead of an order, and the
        // request carries isSetType "2".
        loginAs(Role.STORE, 2)
        answer("POST", "api/order/generateOrderLink", """{"link":""}""")
        val page = confirm(typeS = 2)
        page.click(R.id.ll_agreement)
        page.click(R.id.tv_submit)
        // An empty link gives the failure toast, and the page stays open so the test can submit
        // again.
        until { toast == "创建订单失败" }
        // A new answer for the same endpoint replaces the earlier one, so the second submit gets a
        // real link.
        answer("POST", "api/order/generateOrderLink", """{"link":"https://shop.test/o/SN2","orderSn":"SN2"}""")
        page.click(R.id.tv_submit)
        val link: ReplaceOrderLinkActivity = open(started())
        // The copy button's label carries the orderSn from the answer.
        assertEquals("复制订单号:SN2 支付链接", link.text(R.id.btn_commit))
        link.click(R.id.btn_commit)
        assertEquals("链接已复制", toast)
        val clip = (link.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.contains("https://shop.test/o/SN2"))
        assertTrue(requested("POST /api/order/generateOrderLink")!!.contains("\"isSetType\":\"2\""))
    }

    /** A channel payment through the stand-in ends unpaid and stays on the page. */
    @Test
    fun aChannelPaymentEndsUnpaid() {
        val page = pay()
        assertTrue(page.texts.contains("余额支付(余额35.00元)"))
        page.click(R.id.tv_pay)
        until { toast != null }
        assertEquals("未支付：支付服务不可用", toast)
        assertTrue(requested("POST /api/pay/getToken")!!.contains("\"orderSn\":\"SN1\""))
        // Nothing is started and the page is not finishing: an unpaid result leaves the payer
        // where they were.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertTrue(!page.isFinishing)
    }

    /** On a device whose locale writes a decimal comma: the amount still shows. */
    @Test
    fun thePaymentPageShowsTheAmountUnderACommaLocale() {
        val locale = Locale.getDefault()
        // The German locale writes a decimal comma; pay() itself waits for "120.50元", so this
        // passes only if the amount is formatted with a dot whatever the locale.
        Locale.setDefault(Locale.GERMANY)
        // The finally block restores the default locale, so later tests are not affected even if
        // pay() fails.
        try { pay() } finally { Locale.setDefault(locale) }
    }

    /** The balance rule: without a pay password the payer is asked to set one, and nothing is paid. */
    @Test
    fun balanceWithoutAPayPasswordAsksToSetOne() {
        // The field name "falg" is used as the server spells it; 0 stands for no pay password
        // being set.
        answer("GET", "api/user/profile/checkPayPwd", """{"falg":0}""")
        val page = pay()
        // Position 1 is the balance row, the second entry in the scripted pay type list.
        page.findViewById<RecyclerView>(R.id.rv_content).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        page.click(R.id.tv_pay)
        until { dialogSaying("您还没有设置支付密码,是否去设置") != null }
        assertNull(requested("POST /api/pay/balancePay"))
        assertNull(requested("POST /api/pay/getToken"))
    }

    /** The balance path: the pay password goes to the server; a refusal is shown and nothing opens, an acceptance opens the result page. */
    @Test
    fun balancePaymentSendsThePayPassword() {
        answer("GET", "api/user/profile/checkPayPwd", """{"falg":1}""")
        // A code of 500 with a msg makes the call fail, and that msg is what gets toasted.
        answer("POST", "api/pay/balancePay", code = 500, msg = "支付密码错误")
        val page = pay()
        page.findViewById<RecyclerView>(R.id.rv_content).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Reused for both attempts; the password dialog is found by its forget-password link, and
        // the confirm button sends the typed password.
        val enter = {
            page.click(R.id.tv_pay)
            until { dialogWith(R.id.tv_forget_pwd) != null }
            dialogWith(R.id.tv_forget_pwd)!!.run {
                findViewById<EditText>(R.id.et_show_msg).setText("123456")
                findViewById<TextView>(R.id.btn_bind).performClick()
            }
        }
        enter()
        until { toast == "支付密码错误" }
        assertTrue(requested("POST /api/pay/balancePay")!!.contains("\"payPassword\":\"123456\""))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // Re-answering without a code lets balancePay succeed on the second attempt.
        answer("POST", "api/pay/balancePay")
        enter()
        assertEquals(PaySuccessActivity::class.java.name, started().component!!.className)
    }

    /** A zero amount: no method is offered and the order is settled by the zero-payment call. */
    @Test
    fun aZeroAmountIsSettledWithoutPaying() {
        // Registered before routing, because the page asks for the amount and the profile as soon
        // as it opens; this profile has no assets block.
        answer("GET", "api/order/getOrderPayMoney/SN1", """{"payMoney":0.0}""")
        answer("GET", "api/user/profile", """{"user":{"id":7}}""")
        answer("POST", "api/pay/zeroPay")
        val page: DepoPaymentActivity = route("https://com.torrelin.benben/consumer/depoPayment") { withString("orderSn", "SN1").withInt("payModel", 3).withInt("type", 0) }
        until { page.texts.contains("0.00元") }
        // With nothing to pay, the pay type section is not shown.
        assertTrue(page.findViewById<android.view.View>(R.id.ll_pay_type).visibility != android.view.View.VISIBLE)
        page.click(R.id.tv_pay)
        assertEquals(PaySuccessActivity::class.java.name, started().component!!.className)
        // The zero-payment call carries the payModel the page was opened with.
        assertTrue(requested("POST /api/pay/zeroPay")!!.contains("\"payModel\":3"))
        assertNull(requested("POST /api/pay/getToken"))
    }

    /** A payment the test marks paid opens the result page, which shows the pay info and leads home. */
    @Test
    fun aPaidOrderOpensTheResultPage() {
        FUPaySDK.setPaidForTest(true)
        answer("GET", "api/order/getPayInfo/SN1", """{"payType":"银联支付","payTime":"2024-05-01 10:00"}""")
        val page = pay()
        page.click(R.id.tv_pay)
        val result: PaySuccessActivity = open(started())
        // Once paid, the payment page finishes behind the result page.
        assertTrue(page.isFinishing)
        // The pay info is fetched by the result page itself, so the test waits for it to arrive.
        until { result.texts.contains("支付方式：银联支付") }
        assertTrue(result.texts.containsAll(listOf("支付成功", "支付时间：2024-05-01 10:00")))
        result.click(R.id.btn_to_home)
        assertEquals(MainActivity::class.java.name, started().component!!.className)
    }

    /** A deposit shows the ordering notice, whose link opens the notice page. */
    @Test
    fun aDepositShowsTheOrderingNotice() {
        pay(payModel = 1)
        val notice = dialogWith(R.id.tv_liaojie)
        assertNotNull(notice)
        notice!!.findViewById<TextView>(R.id.tv_liaojie).performClick()
        assertTrue(open<android.app.Activity>(started()) is OrderNoticeActivity)
        // Following the link also dismisses the notice dialog.
        assertTrue(!notice.isShowing)
    }
}
