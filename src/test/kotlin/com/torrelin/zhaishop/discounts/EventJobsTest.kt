/*
 * Tests the activity-package screens: taking a running package down from the list, the create
 * form's checks in the order the screen applies them, and compensating a participant. Compensation
 * runs from the event detail to the participant list, then the compensation form, then the
 * pay-password dialog. Every flow ends by checking the request body it produced.
 */
package com.torrelin.zhaishop.discounts

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import com.torrelin.benben.R
import com.torrelin.zhaishop.area.AreaJobTest
import com.torrelin.zhaishop.discounts.activity.CreateEventActivity
import com.torrelin.zhaishop.discounts.activity.EventDetailActivity
import com.torrelin.zhaishop.discounts.activity.EventManagerActivity
import com.torrelin.zhaishop.discounts.activity.EventPersonActivity
import com.torrelin.zhaishop.discounts.activity.PackageCompActivity
import com.torrelin.zhaishop.discounts.fragment.EventPersonFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Activity packages listed and taken down, created, and a participant compensated. */
class EventJobsTest : AreaJobTest() {

    @Test
    fun runningPackageIsTakenDown() {
        // A row with status 0 offers 下架 (take down). After confirmation, the PUT sends status 3.
        answer("GET", "api/activity/list", """{"total":1,"rows":[{"aid":"81","name":"春季套餐","status":0}]}""")
        val events: EventManagerActivity = tui("EventManagerActivity")
        events.row(R.id.recycle_view).withText("下架")!!.performClick()
        answer("PUT", "api/activity")
        dialogTap()
        until { toasted("下架成功") }
        // The trailing space after the path excludes longer paths such as /api/activity/81.
        assertTrue(backend.requests.any { it.startsWith("PUT /api/activity ") && it.contains("\"status\":3") })
    }

    @Test
    fun packageIsCreatedOnceEveryRuleHolds() {
        val create: CreateEventActivity = tui("CreateEventActivity")
        create.click(R.id.btn_commit)
        assertEquals("请输入活动名称", toast)
        create.type(R.id.et_name, "春季套餐")
        create.click(R.id.btn_commit)
        assertEquals("请选择活动商品", toast)
        create.click(R.id.ll_shop)
        // The goods chooser's result is delivered by hand, with the chosen goods as JSON in the
        // intent's data Uri. Its aid 42 later appears as "goodsId":"42".
        shadowOf(create).receiveResult(started(), Activity.RESULT_OK, Intent().setData(Uri.parse("""[{"aid":42,"goodsName":"衣柜"}]""")))
        create.click(R.id.btn_commit)
        assertEquals("请选择活动时间", toast)
        create.click(R.id.ll_time)
        val picker = ShadowDialog.getLatestDialog().findViewById<DatePicker>(R.id.date_pick)
        // First date: two days from today.
        val next = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }
        picker.updateDate(next.get(Calendar.YEAR), next.get(Calendar.MONTH), next.get(Calendar.DAY_OF_MONTH))
        // Second date: seven days after the first, so nine days from today. The picker is updated
        // to it before confirming.
        next.add(Calendar.DAY_OF_MONTH, 7)
        picker.updateDate(next.get(Calendar.YEAR), next.get(Calendar.MONTH), next.get(Calendar.DAY_OF_MONTH))
        dialogTap(R.id.tv_confirm)
        create.click(R.id.btn_commit)
        // The package row still lacks its price, gold and discount.
        assertEquals("请补充套餐1活动内容!", toast)
        val pack = create.row(R.id.recycle_view)
        pack.findViewById<TextView>(R.id.et_price).text = "1000"
        pack.findViewById<TextView>(R.id.et_gold).text = "50"
        pack.findViewById<TextView>(R.id.et_discount).text = "10"
        create.click(R.id.btn_commit)
        // A discount of 10 falls outside 0.1 to 9.9; the 8.5 entered next is accepted.
        assertEquals("请输入0.1~9.9之内的折扣", toast)
        pack.findViewById<TextView>(R.id.et_discount).text = "8.5"
        create.click(R.id.btn_commit)
        // Queued between the commit and the confirmation that sends the create request.
        answer("POST", "api/activity")
        dialogTap()
        // Only the last segment of the started class name is compared.
        assertEquals("PackageSuccessActivity", started().component!!.shortClassName.substringAfterLast('.'))
        // Both the discount and the goods id are sent as strings.
        assertTrue(backend.requests.any { it.startsWith("POST /api/activity ") && it.contains("\"discount\":\"8.5\"") && it.contains("\"goodsId\":\"42\"") })
    }

    @Test
    fun participantIsCompensatedWithThePayPassword() {
        val detail = """{"aid":"81","name":"春季套餐","status":1,"packageList":[{"aid":91,"name":"套餐一"}]}"""
        answer("GET", "api/activity/81", detail)
        // aid 81 is passed as an Int extra and matches the detail path answered above.
        val event: EventDetailActivity = tui("EventDetailActivity", "aid" to 81)
        until { event.text(R.id.tv_name) == "春季套餐" }
        // The participant list is answered before tv_save opens the participant screen.
        answer("GET", "api/activityPackageOrder/list", """{"total":1,"rows":[{"aid":"95","payAmount":"300"}]}""")
        event.click(R.id.tv_save)
        val people: EventPersonActivity = open(started())
        // Waits until the participant fragment has a view before its list is searched.
        until { people.supportFragmentManager.fragments.any { it is EventPersonFragment && it.view != null } }
        people.supportFragmentManager.fragments.first { it is EventPersonFragment }.requireView()
            .row(R.id.recycle_view).findViewById<View>(R.id.btn_commit).performClick()
        val pay: PackageCompActivity = open(started())
        pay.click(R.id.btn_commit)
        // An empty amount is refused before any password check.
        assertEquals("请输入赔偿金额", toast)
        pay.type(R.id.et_money, "200")
        // The check answers falg 1, after which the password dialog appears, recognised by its
        // tv_forget_pwd view.
        answer("GET", "api/user/profile/checkPayPwd", """{"falg":1}""")
        pay.click(R.id.btn_commit)
        until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_forget_pwd) != null }
        // The pay password is typed into the dialog's input, and btn_bind confirms it.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.et_show_msg).text = "123456"
        answer("POST", "api/activityPackageOrder/compensatePay")
        dialogTap(R.id.btn_bind)
        until { toasted("赔付成功") }
        // orderId "95" comes from the listed participant, and money "200" is the amount typed
        // above.
        assertTrue(backend.requests.any { it.contains("compensatePay") && it.contains("\"orderId\":\"95\"") && it.contains("\"money\":\"200\"") })
    }
}
