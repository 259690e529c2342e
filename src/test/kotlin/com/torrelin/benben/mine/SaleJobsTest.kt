/*
 * Checks the after-sales flows of the consumer, store and installer screens. Each screen is opened
 * by its registered name through TUICore with extras, its backend calls get canned JSON, and the
 * test waits on logged requests, toasts and visible text. The helpers find visible text by walking
 * the whole view tree, tap the list row that holds a given text, and wait for a request to be
 * logged before answering it. Others set the log-in and role state that both preference stores
 * hold. The shared detail JSON serves the consumer detail, the store's handling screen and the
 * installer's order.
 */
package com.torrelin.benben.mine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.TUICore
import com.fuiou.pay.sdk.FUPaySDK
import com.torrelin.benben.R
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.login.JobTest
import com.torrelin.benben.mine.bean.SaleDetailBean
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.benben.utils.sp.Role
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Applying for after-sales, the request lists, the consumer's detail and answer to a proposal, the handled form, paying the fee, the store's handling and acceptance, the installer's after-sales orders. */
class SaleJobsTest : JobTest() {

    /**
     * Logs in, sets both the current and the real role, and mirrors the role type in SaveUserInfo
     * with aid 9 and no manager or staff flags, so screens that read either store see the same
     * role.
     */
    private fun asRole(role: Role) {
        CommonPreferences.getInstance().run { login("t"); setCurrentRole(role); setRealyRole(role) }
        SaveUserInfo.getInstance().run { setAid(9); setRoleType(role.roleType); setManager(false); setStaff(false) }
    }

    private fun <T : Activity> byName(name: String, vararg extras: Pair<String, Any>): T {
        // Int values are put as ints and every other value as its toString, so the type given at
        // the call decides which getter finds the extra.
        TUICore.startActivity(name, Bundle().apply { extras.forEach { (k, v) -> if (v is Int) putInt(k, v) else putString(k, v.toString()) } })
        return open(started())
    }

    /**
     * Flattens the view tree depth first, each parent before its children, so a first match below
     * is the earliest in that order.
     */
    private fun views(root: View): List<View> = listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()
    /**
     * Only shown views count, so text in a hidden view or under a hidden parent does not match.
     */
    private fun Activity.shows(text: String) = views(window.decorView).any { it is TextView && it.isShown && it.text.toString().contains(text) }
    private fun Activity.tapRow(text: String, child: Int = 0) {
        until { shows(text) }
        var v: View = views(window.decorView).first { it is TextView && it.isShown && it.text.toString().contains(text) }
        // Climbs from the matched text to the RecyclerView's direct child, the row's item view;
        // child 0 taps the row itself, any other id taps that view inside the row.
        while (v.parent !is RecyclerView) v = v.parent as View
        (if (child == 0) v else v.findViewById(child)).performClick()
    }
    /**
     * Waits until some logged request contains the given text before calling answered, so the
     * later checks run against a request that was really sent.
     */
    private fun sent(what: String) { until { backend.requests.any { it.contains(what) } }; answered() }
    private fun toasted(text: String) = until { ShadowToast.showedToast(text) }
    private fun dialogClick(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    /**
     * One after-sales request with aid 4 and shouhoSn SH4, the ids the tests open and look for;
     * its image fields are empty strings.
     */
    private val detail = """{"aid":4,"orderSn":"S9","shouhoSn":"SH4","content":"门板开裂","zt":"1","installerStatus":"0","updateTime":"2026-12-01 10:00:00",
        "nickName":"李四","mobile":"13900000000","province":"浙江省","city":"杭州市","district":"西湖区","address":"一路1号","shouhoImg":"","describeImg":""}"""

    @Test
    fun applyingForAfterSalesNeedsAnOrderAndLeadsToMyRequests() {
        asRole(Role.CONSUMER)
        // Committing without a chosen order is refused; tv_right opens the consumer's request
        // list, SaleOrderActivity with type 0.
        val apply: Activity = byName("ApplyOrderSaleActivity", "storyId" to 3)
        apply.click(R.id.btn_commit)
        assertEquals("请选择订单", toast)
        apply.click(R.id.tv_right)
        val list = started()
        assertEquals("SaleOrderActivity", list.component!!.className.substringAfterLast('.'))
        assertEquals(0, list.getIntExtra("type", -1))
    }

    @Test
    fun applyingByOrderNeedsNoProofImages() {
        asRole(Role.CONSUMER)
        answer("POST", "api/shouhoLog", "null")
        val apply: Activity = byName("ApplyOrderSaleActivity", "storyId" to 3)
        apply.click(R.id.radio_order)
        apply.click(R.id.ll_select_order)
        // The picked order comes back as JSON in the result intent's data Uri, which is where the
        // apply screen reads it from.
        shadowOf(apply).receiveResult(started(), Activity.RESULT_OK, Intent().setData(Uri.parse("""{"orderSn":"S9","realName":"李四","mobile":"13900000000","lat":"30.2","lng":"120.1"}""")))
        apply.type(R.id.et_content, "门板开裂")
        apply.click(R.id.btn_commit)
        // An application by order goes out with leixing 2 and goes through without any proof
        // image.
        sent("\"leixing\":2")
        toasted("申请成功")
    }

    @Test
    fun applyingByProofSendsTheProofText() {
        asRole(Role.CONSUMER)
        answer("POST", "api/shouhoLog", "null")
        // The json extra preloads a proof-type application, leixing 1 with one image URL, and the
        // proof text typed below is sent as pingzheng.
        val apply: Activity = byName("ApplyOrderSaleActivity", "storyId" to 3, "json" to """{"usermerchantId":3,"leixing":"1","pingzhengImg":"https://x/p.jpg,"}""")
        apply.click(R.id.ll_select_order)
        shadowOf(apply).receiveResult(started(), Activity.RESULT_OK, Intent().setData(Uri.parse("""{"orderSn":"S9","realName":"李四","mobile":"13900000000","lat":"30.2","lng":"120.1"}""")))
        apply.type(R.id.et_content, "门板开裂")
        apply.type(R.id.et_proof, "发票一张")
        apply.click(R.id.btn_commit)
        sent("\"pingzheng\":\"发票一张\"")
        toasted("申请成功")
    }

    @Test
    fun consumerListsRequestsByStatusAndOpensOne() {
        asRole(Role.CONSUMER)
        answer("GET", "api/shouhoLog/userList", """{"total":1,"rows":[{"aid":4,"orderSn":"S9","content":"门板开裂","zt":"1","ztName":"待处理","leixing":2}]}""")
        // type 0 lists the consumer's own requests from userList; type 1, used further down, lists
        // the store's from merchantList.
        val list: Activity = byName("SaleOrderActivity", "type" to 0)
        list.tapRow("门板开裂")
        val open = started()
        assertEquals("SaleDetailActivity", open.component!!.className.substringAfterLast('.'))
        // The tapped row opens the detail with the request's aid as an Int extra.
        assertEquals(4, open.getIntExtra("aid", 0))
    }

    @Test
    fun consumerRevokesARequestFromItsDetail() {
        asRole(Role.CONSUMER)
        answer("GET", "api/shouhoLog/4", detail)
        answer("PUT", "api/shouhoLog/userHandle", "null")
        // The detail loads after the screen opens, so the test waits for its content before
        // tapping cancel and confirming in the dialog.
        val sale: Activity = byName("SaleDetailActivity", "aid" to 4, "status" to "1")
        until { sale.shows("门板开裂") }
        sale.click(R.id.tv_cancel)
        dialogClick(R.id.btn_commit)
        sent("PUT /api/shouhoLog/userHandle")
        toasted("撤销成功")
    }

    @Test
    fun theOrderRowBeforeTheDetailLoadsDoesNothing() {
        asRole(Role.CONSUMER)
        // No detail answer is set, so the screen has no order yet, and tapping the order row
        // starts nothing.
        val sale: Activity = byName("SaleDetailActivity", "aid" to 4, "status" to "1")
        sale.click(R.id.ll_to_order_detail)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun consumerRejectsTheStoreProposalWithAReason() {
        asRole(Role.CONSUMER)
        answer("PUT", "api/shouhoLog/userHandle", "null")
        // type 1 with a description and money shows the store's proposal; the rejection reason
        // typed in the dialog goes out as boh.
        val info: Activity = byName("SaleInfoActivity", "aid" to 4, "type" to 1, "des" to "更换门板", "money" to "50", "date" to "2026-12-01 10:00:00")
        assertTrue(info.shows("更换门板"))
        info.click(R.id.tv_cancel)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_show_msg).setText("太贵")
        dialogClick(R.id.btn_bind)
        sent("\"boh\":\"太贵\"")
        toasted("已驳回")
    }

    @Test
    fun handledFormSendsTheMasterAndTheWorkDone() {
        asRole(Role.STORE)
        answer("PUT", "api/shouhoLog/handle", "null")
        // The master's name goes out as shifu in the handle PUT.
        val ok: Activity = byName("SaleDealOkActivity", "aid" to 4)
        ok.type(R.id.et_name, "张师傅")
        ok.type(R.id.et_phone, "13800000000")
        ok.type(R.id.et_content, "已更换门板")
        ok.click(R.id.tv_btn)
        sent("PUT /api/shouhoLog/handle")
        assertTrue(backend.requests.last().contains("\"shifu\":\"张师傅\""))
        toasted("处理成功")
    }

    @Test
    fun payingTheFeeThroughAChannelReportsUnpaid() {
        asRole(Role.CONSUMER)
        // The payment SDK is set to report unpaid, so the screen shows the unpaid toast, never the
        // success toast, and stays open.
        FUPaySDK.setPaidForTest(false)
        answer("GET", "api/user/profile", """{"user":{"userAssetsVo":{"userMoney":0.0,"withdrawalMoney":0.0}}}""")
        answer("GET", "api/payTypeList/list", """{"rows":[{"name":"支付宝","payType":"alipay"}]}""")
        answer("POST", "api/shouhoLog/pay", """{"orderAmt":"5000","orderTmEnd":"20261231235959"}""")
        val pay: Activity = byName("PayCommonActivity", "id" to 4, "type" to 0)
        // Waits for both the pay-type list and the price before paying, since each comes from its
        // own answer.
        until { pay.shows("支付宝") && pay.text(R.id.tv_price).startsWith("50") }
        pay.click(R.id.btn_commit)
        toasted("未支付：支付服务不可用")
        assertTrue(!ShadowToast.showedToast("支付成功"))
        assertTrue(!pay.isFinishing)
    }

    @Test
    fun storeListsReceivedRequestsAndOpensItsHandlingScreen() {
        asRole(Role.STORE)
        answer("GET", "api/shouhoLog/merchantList", """{"total":1,"rows":[{"aid":4,"orderSn":"S9","content":"门板开裂","zt":"1","ztName":"待处理","leixing":2}]}""")
        answer("GET", "api/shouhoLog/4", detail)
        val list: Activity = byName("SaleOrderActivity", "type" to 1)
        sent("GET /api/shouhoLog/merchantList")
        list.tapRow("门板开裂")
        // For a store, the same list row opens ShopSaleDetailActivity instead of the consumer
        // detail.
        val shop: Activity = open(started())
        assertEquals("ShopSaleDetailActivity", shop.javaClass.simpleName)
        until { shop.shows("门板开裂") }
    }

    @Test
    fun storeAcceptsTheInstallersWork() {
        asRole(Role.STORE)
        answer("POST", "api/shouhoLog/audit", "null")
        // aid is passed here as the String 4, so this screen reads it as a string extra.
        val confirm: Activity = byName("SaleConfirmActivity", "aid" to "4", "imgS" to "a.png", "date" to "2026-12-01 10:00:00")
        confirm.click(R.id.tv_sure)
        sent("POST /api/shouhoLog/audit")
        toasted("已验收")
    }

    @Test
    fun installerOpensAnAfterSalesOrderAndStartsTheService() {
        asRole(Role.INSTALLER)
        answer("GET", "api/shouhoLog/userList", """{"total":1,"rows":[{"aid":4,"orderSn":"S9","shouhoSn":"SH4","content":"门板开裂","installerStatus":"0"}]}""")
        answer("GET", "api/shouhoLog/4", detail)
        answer("POST", "api/shouhoLog/completeServiceInstaller", "null")
        val orders: Activity = byName("ShOrderManagerActivity")
        orders.tapRow("SH4")
        val sh: Activity = openNext() // the layout already reads 开始服务: wait for the detail itself
        until { sh.text(R.id.tv_check) == "开始服务" }
        sh.click(R.id.tv_check)
        dialogClick(R.id.btn_commit)
        // Starting the service posts the request's shouhoSn, SH4, to completeServiceInstaller.
        sent("\"shouhoSn\":\"SH4\"")
        toasted("已开始服务")
    }

    @Test
    fun installerListShowsAnOrderWithOnlyTheStoresDescriptionImage() {
        asRole(Role.INSTALLER)
        // A row with only describeImg and no order data must still show, found by its shouhoSn.
        answer("GET", "api/shouhoLog/userList", """{"total":1,"rows":[{"aid":4,"shouhoSn":"SH4","installerStatus":"0","describeImg":"d.png"}]}""")
        val orders: Activity = byName("ShOrderManagerActivity")
        until { orders.shows("SH4") }
    }

    @Test
    fun storeSendsAFreeAfterSalesProposal() {
        asRole(Role.STORE)
        answer("PUT", "api/shouhoLog/merchantHandle", "null")
        val data = SaleDetailBean().apply { aid = 4; content = "门板开裂"; updateTime = "2026-12-01 10:00:00" }
        // data goes in as a Serializable SaleDetailBean, which byName cannot pass, so the bundle
        // is built by hand.
        TUICore.startActivity("ShopSaleInfoActivity", Bundle().apply { putInt("aid", 4); putString("status", "1"); putSerializable("data", data) })
        val info: Activity = open(started())
        info.click(R.id.tv_sure)
        assertEquals("请选择售后类型", toast)
        info.click(R.id.ll_sale_type)
        // Choosing tv_store and confirming sets the free after-sales type, sent as handleType 2. A
        // missing type, and then a missing description, are each refused first.
        dialogClick(R.id.tv_store)
        dialogClick(R.id.ll_sure)
        assertEquals("免费售后", info.text(R.id.tv_sale_type))
        info.click(R.id.tv_sure)
        assertEquals("请输入描述内容", toast)
        info.type(R.id.et_shop_des, "上门更换门板")
        info.click(R.id.tv_sure)
        sent("PUT /api/shouhoLog/merchantHandle")
        assertTrue(backend.requests.last().contains("\"handleType\":2"))
        toasted("提交成功")
    }

    @Test
    fun storeRejectsARequestWithAReasonAndAgreeingToAPaidProposalLeadsToPayment() {
        asRole(Role.STORE)
        answer("GET", "api/shouhoLog/merchantList", """{"total":1,"rows":[{"aid":4,"orderSn":"S9","content":"门板开裂","zt":"1","ztName":"待处理","leixing":2}]}""")
        answer("PUT", "api/shouhoLog/rejected", "null")
        val list: Activity = byName("SaleOrderActivity", "type" to 1)
        // tv_deal_no inside the row opens the rejection dialog, and its reason is sent as boh in
        // the rejected PUT.
        list.tapRow("门板开裂", R.id.tv_deal_no)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_show_msg).setText("不在保修期")
        dialogClick(R.id.btn_bind)
        sent("PUT /api/shouhoLog/rejected")
        assertTrue(backend.requests.any { it.startsWith("PUT /api/shouhoLog/rejected") && it.contains("\"boh\":\"不在保修期\"") })

        // In the same test the consumer agrees to a paid proposal, type 0: this sends handleType 1
        // and starts payment for request 4.
        asRole(Role.CONSUMER)
        answer("PUT", "api/shouhoLog/userHandle", "null")
        val info: Activity = byName("SaleInfoActivity", "aid" to 4, "type" to 0, "des" to "更换门板", "money" to "50", "date" to "2026-12-01 10:00:00")
        info.click(R.id.tv_sure)
        sent("\"handleType\":1")
        val pay = started()
        assertEquals("PayCommonActivity", pay.component!!.className.substringAfterLast('.'))
        assertEquals(4, pay.getIntExtra("id", 0))
    }

    @Test
    fun paymentWithoutAnyWaySaysSoAndAHandledFormNeedsARealPhone() {
        asRole(Role.CONSUMER)
        answer("GET", "api/user/profile", """{"user":{"userAssetsVo":{"userMoney":0.0,"withdrawalMoney":0.0}}}""")
        answer("GET", "api/payTypeList/list", """{"rows":[]}""")
        byName<Activity>("PayCommonActivity", "id" to 4, "type" to 0)
        toasted("没有可支付的途径")

        val ok: Activity = byName("SaleDealOkActivity", "aid" to 4)
        ok.type(R.id.et_name, "张师傅")
        // 12345 is not accepted as a phone, so the handled form sends no handle request.
        ok.type(R.id.et_phone, "12345")
        ok.type(R.id.et_content, "已更换门板")
        ok.click(R.id.tv_btn)
        until { true }
        assertTrue(backend.requests.none { it.contains("/api/shouhoLog/handle") })
    }
}
