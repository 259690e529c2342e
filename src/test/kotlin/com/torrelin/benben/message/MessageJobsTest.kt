/*
 * Tests the messages tab, the platform and order message lists, the group member page and group
 * management. Before each test a token is stored and user ids are set, and afterwards they are
 * reset to a consumer. Screens are started by name through TUICore with string extras, then opened
 * and settled with openNext. Assertions read the query strings sent and the texts shown. No IM
 * session exists here, so IM calls fail with V2TIMManager.NO_SERVICE_MSG, which the group tests
 * expect in toasts and texts.
 */
package com.torrelin.benben.message

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import com.torrelin.benben.R
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.home.activity.MasterDetailsActivity
import com.torrelin.benben.login.JobTest
import com.torrelin.benben.message.activity.AddMemberActivity
import com.torrelin.benben.message.activity.GroupMemberInfoActivity
import com.torrelin.benben.message.activity.ModifyGroupInfoActivity
import com.torrelin.benben.message.activity.OrderMsgListActivity
import com.torrelin.benben.message.activity.RemoveMemberActivity
import com.torrelin.benben.message.activity.SysMsgDetailActivity
import com.torrelin.benben.message.activity.SysMsgListActivity
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.router.ConsumerRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The messages tab, platform messages, order messages, chat and managing an
 * order chat group; then the rules they rest on.
 */
class MessageJobsTest : JobTest() {

    @Before
    fun logIn() {
        // roleType 1 with userId 3 and aid 8. Requests ask by userId=3, and by partnerId=8 once
        // roleType is 2.
        CommonPreferences.getInstance().login("t")
        SaveUserInfo.getInstance().run { roleType = 1; userId = 3; aid = 8 }
    }

    @After
    fun consumerAgain() = SaveUserInfo.getInstance().run { roleType = 1; userId = -1; aid = -1 }

    /**
     * Logged requests read "METHOD /path?query", so a prefix picks one endpoint.
     */
    private fun requested(prefix: String) = backend.requests.filter { it.startsWith(prefix) }

    /**
     * Takes the next started Intent without waiting, giving null when nothing was started.
     */
    private fun nothingStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Starts a screen by its TUICore name with string extras. Unlike open(Intent), this does not
     * build the activity.
     */
    private fun open(name: String, vararg extras: Pair<String, String>) =
        TUICore.startActivity(name, Bundle().apply { extras.forEach { (k, v) -> putString(k, v) } })

    @Test
    fun messagesTabShowsTheLatestNoticeAndOrderMessageWithBadges() {
        SaveUserInfo.getInstance().cleanUserInfo() // a first log-in: the profile names the user
        answer("GET", "api/user/profile", """{"user":{"id":3}}""")
        answer("GET", "api/adminVersionApp/list", "[]")
        // A count of 150 shows as "99+", while the order count of 3 shows as is.
        answer("GET", "app/systemMessage/getNowMsgs", """{"notice":{"synopsis":"New rules","num":150,"createTime":"2026-01-02 10:00:00"},
            "orderMsg":{"content":"Order S1 paid","num":3,"createTime":"2026-01-02 11:00:00"}}""")
        val main = route<FragmentActivity>(ConsumerRouter.MAIN)
        settle()
        // Walks up from the messages label to the first ancestor with a click listener, which is
        // the tab button.
        generateSequence<View>(main.window.decorView.withText("消息")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settle()
        val tab = main.supportFragmentManager.fragments.first { it is MessageFragment }.requireView()
        // last() is used because the tab may ask more than once.
        assertTrue(requested("GET /app/systemMessage/getNowMsgs?").last().contains("userId=3"))
        assertEquals("New rules", tab.findViewById<TextView>(R.id.tv_msg_content).text.toString())
        assertEquals("99+", tab.findViewById<TextView>(R.id.tv_msg_num).text.toString())
        assertEquals("Order S1 paid", tab.findViewById<TextView>(R.id.tv_order_content).text.toString())
        assertEquals("3", tab.findViewById<TextView>(R.id.tv_order_num).text.toString())
        tab.findViewById<View>(R.id.rl_order).performClick()
        assertEquals(OrderMsgListActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun platformMessagesOpenOneInFull() {
        answer("GET", "app/systemMessage/getNoticeList", """{"total":1,"rows":[{"aid":1,"title":"Holiday","synopsis":"Closed","content":"<p>Closed on Monday</p>","createTime":"2026-01-02 10:00:00"}]}""")
        open("SysMsgListActivity")
        val list = openNext<SysMsgListActivity>()
        assertTrue(requested("GET /app/systemMessage/getNoticeList?").single().contains("userId=3"))
        // row(0) lays the list out so that the first row exists to be tapped.
        list.findViewById<RecyclerView>(R.id.recycle_view).row(0).performClick()
        val detail = openNext<SysMsgDetailActivity>()
        assertEquals("Holiday", detail.text(R.id.tv_title))
        assertEquals("2026-01-02 10:00:00", detail.text(R.id.tv_time))
    }

    /** The order screens they open (consumer order detail, business order detail) are other parts' and not in this build. */
    @Test
    fun orderMessagesAreAskedForByTheUserOrTheBusiness() {
        answer("GET", "app/systemMessage/getOrderMsgList", """{"total":1,"rows":[{"aid":2,"title":"Closed","content":"S2 closed","orderSn":"S2","isJump":1}]}""")
        open("OrderMsgListActivity")
        var list = openNext<OrderMsgListActivity>()
        var sent = requested("GET /app/systemMessage/getOrderMsgList?").single()
        assertTrue(sent, sent.contains("userId=3") && !sent.contains("partnerId"))
        val row = list.findViewById<RecyclerView>(R.id.recycle_view).row(0)
        assertEquals("S2 closed", row.findViewById<TextView>(R.id.tv_msg_content).text.toString())
        row.performClick()
        // Tapping the order row starts no screen here.
        assertNull(nothingStarted())
        // With roleType 2, the next request asks by partnerId=8 and no longer sends userId.
        SaveUserInfo.getInstance().roleType = 2
        open("OrderMsgListActivity")
        list = openNext()
        sent = requested("GET /app/systemMessage/getOrderMsgList?").last()
        assertTrue(sent, sent.contains("partnerId=8") && !sent.contains("userId"))
    }

    @Test
    fun groupMemberOpensTheMastersPageOrAChat() {
        // With this reply (aid 9, isSetType 1), the member page opens the master page with
        // MASTER_TYPE 1 and AID 9.
        answer("GET", "api/im/getUserInfoByImId", """{"userRoleAid":9,"userRoleKey":3,"isSetType":1}""")
        TUICore.startActivity("GroupMemberInfoActivity", Bundle().apply { putString("userId", "u9"); putString("userNick", "Ann") })
        val member = openNext<GroupMemberInfoActivity>()
        assertEquals("Ann", member.text(R.id.tv_name))
        member.click(R.id.rv_content)
        val page = started()
        assertEquals(MasterDetailsActivity::class.java.name, page.component!!.className)
        assertEquals(1, page.getIntExtra("MASTER_TYPE", 0)); assertEquals(9, page.getIntExtra("AID", 0))
        member.click(R.id.btn_send_msg)
        val chat = open<TUIC2CChatActivity>(started())
        assertEquals("u9", chat.title)
        // Without an IM session, the chat screen shows the no-service text.
        assertEquals(V2TIMManager.NO_SERVICE_MSG, (chat.window.decorView.withText(V2TIMManager.NO_SERVICE_MSG) as TextView).text)
    }

    @Test
    fun groupManagementWithoutAnImSessionRefusesEveryChange() {
        // The group screen looks up its order number by groupId.
        answer("GET", "api/im/getOrderSn", """{"orderSn":"S1"}""")
        open("ModifyGroupInfoActivity", "groupId" to "g1")
        val group = openNext<ModifyGroupInfoActivity>()
        assertTrue(requested("GET /api/im/getOrderSn?").single().contains("groupId=g1"))
        // Both rows refuse with the same toast and start nothing.
        group.click(R.id.rv_gorup_name)
        assertEquals("不是群成员，无法操作", toast)
        group.click(R.id.rv_order_detail)
        assertEquals("不是群成员，无法操作", toast)
        assertNull(nothingStarted())

        // The member search sends the typed text as Keyword. Adding the found user fails with the
        // IM error appended to the toast.
        answer("GET", "api/im/searchUser", """[{"id":"1","uid":"u5","nickname":"Li","status":1}]""")
        open("AddMemberActivity", "groupId" to "g1")
        val add = openNext<AddMemberActivity>()
        add.type(R.id.et_search, "Li")
        add.click(R.id.btn_search); settle()
        assertTrue(requested("GET /api/im/searchUser?").single().contains("Keyword=Li"))
        add.findViewById<RecyclerView>(R.id.recycle_view).row(0).findViewById<View>(R.id.btn_add).performClick()
        assertEquals("添加失败" + V2TIMManager.NO_SERVICE_MSG, toast)

        // The remove screen fails as soon as it tries to load the group's members.
        open("RemoveMemberActivity", "groupId" to "g1")
        openNext<RemoveMemberActivity>()
        assertEquals("获取群成员失败" + V2TIMManager.NO_SERVICE_MSG, toast)
    }
}
