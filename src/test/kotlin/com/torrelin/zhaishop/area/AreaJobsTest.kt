/*
 * Exercises the area manager's screens against the fake backend. Each test queues canned JSON with
 * answer(), opens a screen, taps through it, then checks both the toast or the next screen and the
 * request line that was sent. A list's answer is queued before its screen opens, and each
 * follow-up answer is queued just before the tap that sends that request. The deposit test
 * switches on the payment SDK's test flag, and unpaid switches it off after every test.
 */
package com.torrelin.zhaishop.area

import android.content.Intent
import com.fuiou.pay.sdk.FUPaySDK
import com.torrelin.benben.R
import com.torrelin.zhaishop.MainActivity
import com.torrelin.zhaishop.area.activity.MasterIndexActivity
import com.torrelin.zhaishop.area.activity.PayDepositActivity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.zhaishop.area.activity.InviteMasterActivity
import com.torrelin.zhaishop.area.activity.MasterManagerActivity
import com.torrelin.zhaishop.area.activity.ReplaceCustomerActivity
import com.torrelin.zhaishop.area.activity.StoreManagerActivity
import com.torrelin.zhaishop.area.activity.ViewStoreActivity
import com.torrelin.zhaishop.area.activity.statistics.MasterOrderActivity
import android.widget.TextView
import com.torrelin.zhaishop.area.activity.MasterCheckDetailActivity
import com.torrelin.zhaishop.area.activity.StoreCheckActivity
import com.torrelin.zhaishop.area.fragment.MasterCheckFragment
import com.torrelin.zhaishop.area.fragment.StoreCheckFragment
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Area manager deposit, masters, master audit, stores, store audit, invitation, a master's orders, customer list. */
class AreaJobsTest : AreaJobTest() {
    /**
     * Two payment options. The deposit screen is treated as ready once its list has an adapter.
     */
    private val payWays = """{"rows":[{"name":"余额","payType":"balance"},{"name":"支付宝","payType":"alipay"}]}"""

    @Test
    fun managerPaysTheDepositAfterAgreeingToTheNotice() {
        val index = Robolectric.buildActivity(MasterIndexActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MasterIndexActivity::class.java).putExtra("city", "杭州")).setup().get()
        index.click(R.id.btn_commit)
        // Committing before the notice is agreed to is refused with this toast.
        assertEquals("请先阅读并同意管理员须知", toast)
        index.click(R.id.ll_agreement)
        index.click(R.id.btn_commit)
        answer("GET", "api/payTypeList/list", payWays)
        // The screen shows orderAmt "50000" as "500.00元", which is the amount divided by 100.
        answer("POST", "api/userMerchantManager/payDeposit", """{"orderToken":"tk","orderAmt":"50000"}""")
        val pay: PayDepositActivity = open(started())
        until { pay.text(R.id.tv_price) == "500.00元" && pay.findViewById<RecyclerView>(R.id.rv_content).adapter != null }
        // merchantId 7 is the aid set in logIn.
        assertTrue(backend.requests.any { it.startsWith("POST /api/userMerchantManager/payDeposit") && it.contains("\"merchantId\":7") })
        // With the SDK's test flag set, committing the payment leads to MainActivity being
        // started.
        FUPaySDK.setPaidForTest(true)
        pay.click(R.id.btn_commit)
        assertEquals(MainActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun managerDeletesAMasterOfTheArea() {
        // Only the master tests use roleType 3.
        SaveUserInfo.getInstance().roleType = 3
        answer("GET", "api/freeShejishiruzhuManager/designerList", """{"total":1,"rows":[{"aid":31,"name":"王工","phone":"13800000000","isFrozen":0}]}""")
        val masters: MasterManagerActivity = tui("MasterManagerActivity")
        (masters.row(R.id.recycle_view).withText("删除")!!.parent as View).performClick()
        // Queued after the delete tap but before the confirmation, because the delete request
        // follows the confirmation.
        answer("POST", "api/freeShejishiruzhuManager/delDesigner")
        dialogTap()
        until { toasted("删除成功") }
        // The row's aid 31 is sent as designerId.
        assertTrue(sent("\"designerId\":31"))
    }

    @Test
    fun managerDisablesAStoreOfTheArea() {
        answer("GET", "api/userMerchantManager/getMerchantList", """{"total":1,"rows":[{"aid":41,"storeName":"好家居","isFrozen":0}]}""")
        // "type" reaches the screen as an Int extra.
        val stores: StoreManagerActivity = tui("StoreManagerActivity", "type" to 0)
        stores.row(R.id.recycle_view).findViewById<View>(R.id.ll_forbidden).performClick()
        answer("PUT", "api/userMerchantManager/frozenMerchant")
        dialogTap()
        until { toasted("禁用成功") }
        // Loose check: the line only has to contain 41 somewhere.
        assertTrue(backend.requests.any { it.startsWith("PUT /api/userMerchantManager/frozenMerchant") && it.contains("41") })
    }

    @Test
    fun aStoreWithoutAFrozenStateIsViewedAsDisabled() {
        // Neither the row nor the detail has isFrozen; the assertion below shows that a missing
        // state is displayed like a disabled store.
        answer("GET", "api/userMerchantManager/getMerchantList", """{"total":1,"rows":[{"aid":41,"storeName":"好家居"}]}""")
        answer("GET", "api/userMerchantManager/41", """{"aid":41,"storeName":"好家居"}""")
        val stores: StoreManagerActivity = tui("StoreManagerActivity", "type" to 0)
        stores.row(R.id.recycle_view).performClick()
        val store: ViewStoreActivity = open(started())
        until { store.text(R.id.tv_store_name) == "好家居" }
        // The toggle reads 启用 (enable), which means the store is shown as currently disabled.
        assertEquals("启用", store.text(R.id.tv_forbidden))
    }

    @Test
    fun storeManagerGetsTheStoreInvitationLink() {
        // Only the store link is answered. As a store account (roleType 2), the screen must not
        // request the designer link.
        answer("GET", "api/userMerchantManager/generateMerchantLink", """{"link":"https://invite.example/s/7"}""")
        val invite: InviteMasterActivity = tui("InviteMasterActivity")
        // Waits until iv_code has a drawable.
        until { invite.findViewById<ImageView>(R.id.iv_code).drawable != null }
        assertTrue(!sent("generateDesignerLink"))
    }

    @Test
    fun masterOrdersAreListedForTheChosenMaster() {
        tui<MasterOrderActivity>("MasterOrderActivity", "aid" to 31)
        // Nothing is answered here; the test only checks that the order list request carries aid
        // 31.
        until { backend.requests.any { it.startsWith("GET /api/order/list") && it.contains("31") } }
    }

    @Test
    fun customerListOpensWithoutARequest() {
        val list: ReplaceCustomerActivity = tui("ReplaceCustomerActivity")
        // The adapter may be unset, so a missing adapter counts as zero rows.
        assertEquals(0, list.findViewById<RecyclerView>(R.id.contentView).adapter?.itemCount ?: 0)
        // No request at all may be sent when the screen opens.
        assertTrue(backend.requests.isEmpty())
    }

    @Test
    fun managerRejectsAMasterApplicationWithAReason() {
        SaveUserInfo.getInstance().roleType = 3
        answer("GET", "api/freeShejishiruzhuManager/designerList", """{"total":1,"rows":[{"aid":31,"name":"王工"}]}""")
        // The audit tab is hosted on its own instead of inside the business main screen.
        val tabs = host(MasterCheckFragment.newInstance())
        tabs.row(R.id.rv_content).findViewById<View>(R.id.btn_commit).performClick()
        // Queued before the detail screen opens, since the detail is loaded as the screen starts.
        answer("GET", "api/shejishiruzhu/own/31", """{"aid":31,"name":"王工","shenhe":"1"}""")
        val detail: MasterCheckDetailActivity = open(started())
        until { detail.text(R.id.tv_name) == "王工" }
        detail.click(R.id.btn_cancel)
        // The reject reason is written straight into the reason dialog's input.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.et_show_msg).text = "资料不全"
        answer("PUT", "api/freeShejishiruzhuManager/rejected")
        // btn_bind confirms the reason dialog.
        dialogTap(R.id.btn_bind)
        until { toasted("已驳回申请") }
        // The reason typed above must appear in the PUT body.
        assertTrue(backend.requests.any { it.startsWith("PUT /api/freeShejishiruzhuManager/rejected") && it.contains("资料不全") })
    }

    @Test
    fun managerApprovesAStoreApplication() {
        answer("GET", "api/userMerchantManager/getStorejoininList", """{"total":1,"rows":[{"aid":41,"storeName":"好家居"}]}""")
        val tabs = host(StoreCheckFragment.newInstance())
        tabs.row(R.id.rv_content).findViewById<View>(R.id.btn_commit).performClick()
        // Detail answer for the store with aid 41, queued before its screen opens.
        answer("GET", "api/userMerchantManager/getStorejoininInfo", """{"aid":41,"storeName":"好家居","joininState":"1","createTime":"1700000000"}""")
        val detail: StoreCheckActivity = open(started())
        until { detail.text(R.id.tv_store_name) == "好家居" }
        detail.click(R.id.btn_commit)
        answer("PUT", "api/userMerchantManager/audit")
        dialogTap()
        until { toasted("已同意申请") }
        // The store's aid has to appear as storeAid=41 in some request, together with a PUT to the
        // audit endpoint.
        assertTrue(sent("storeAid=41") && backend.requests.any { it.startsWith("PUT /api/userMerchantManager/audit") })
    }

    @After
    fun unpaid() = FUPaySDK.setPaidForTest(false)
}
