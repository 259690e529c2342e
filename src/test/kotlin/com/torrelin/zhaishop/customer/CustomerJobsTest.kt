/*
 * Covers the lead screens: one lead list shared by the centre and the search screen, and a stats
 * answer whose allocationNum sets the allotment limit. Also covers the validation order of the
 * lead offer form. failLead marks the first row failed with a reason and checks the PUT. personTab
 * opens the allotment screen on its staff tab and waits until the remaining count is shown, so
 * each allotment test starts with two loaded staff rows.
 */
package com.torrelin.zhaishop.customer

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.torrelin.benben.R
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.zhaishop.area.AreaJobTest
import com.torrelin.zhaishop.customer.fragment.AllotPersonFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The lead centre, allotting leads to staff, offering a lead, searching leads. */
class CustomerJobsTest : AreaJobTest() {
    private val leads = """{"total":1,"rows":[{"aid":"51","name":"李女士","mobile":"13900000000","address":"杭州","requirements":"全屋"}]}"""
    /**
     * failureNum "1" is shown in tv_no_success. allocationNum "5" appears as "剩余可分配数量5" and is the
     * limit that a count of 6 exceeds.
     */
    private val stats = """{"clientResourceNum":0,"clientResourceUsedNum":3,"totalPayAmount":"120","failureNum":"1","allocationNum":"5"}"""

    private fun failLead(list: android.app.Activity, listId: Int) {
        // Works on the first row of whichever list screen is passed in.
        list.row(listId).findViewById<View>(R.id.tv_un_success).performClick()
        // The reason is written into the dialog input before btn_bind confirms it.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.et_show_msg).text = "已装修"
        answer("PUT", "api/clientResourceAllocation")
        dialogTap(R.id.btn_bind)
        until { toasted("提交成功") }
        // The typed reason must be carried in the PUT body.
        assertTrue(backend.requests.any { it.startsWith("PUT /api/clientResourceAllocation") && it.contains("已装修") })
    }

    @Test
    fun leadCentreMarksALeadAsFailed() {
        // The centre is opened as a VIP account.
        SaveUserInfo.getInstance().setVip(true)
        answer("GET", "api/clientResourceAllocation/list", leads)
        answer("GET", "api/clientResourceAllocation/getInfo", stats)
        val centre: CustomerManagerActivity = tui("CustomerManagerActivity")
        // Waits for the stats to arrive before touching the rows.
        until { centre.text(R.id.tv_no_success) == "1" }
        failLead(centre, R.id.recycle_view)
    }

    @Test
    fun searchedLeadIsMarkedFailedOnTheSearchScreen() {
        answer("GET", "api/clientResourceAllocation/list", leads)
        val search: SearchCustomerActivity = tui("SearchCustomerActivity")
        failLead(search, R.id.recycle_view)
    }

    private fun personTab(): View {
        answer("GET", "api/employeeList/list", """{"total":2,"rows":[{"aid":61,"name":"小张","phone":"13700000000"},{"aid":62,"name":"小王","phone":"13600000000"}]}""")
        answer("GET", "api/clientResourceAllocation/getInfo", stats)
        val allot: AllotCustomerActivity = tui("AllotCustomerActivity")
        // Page 1 is the staff tab. The staff list request is awaited before the fragment is looked
        // up, so its view exists by then.
        allot.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        until { sent("api/employeeList/list") }
        val tab = allot.supportFragmentManager.fragments.first { it is AllotPersonFragment }.requireView()
        // The remaining count comes from allocationNum in stats.
        until { tab.findViewById<TextView>(R.id.tv_num).text.contains("剩余可分配数量5") }
        return tab
    }

    @Test
    fun leadsAreAllottedToStaffByCount() {
        val page = personTab()
        // Row 1 is 小王, aid 62.
        val row = page.row(R.id.recycle_view, 1)
        row.findViewById<View>(R.id.iv_select).performClick()
        // The row is looked up again after the select tap before the count 3 is entered.
        page.row(R.id.recycle_view, 1).findViewById<TextView>(R.id.et_num).text = "3"
        page.findViewById<View>(R.id.btn_commit).performClick()
        answer("POST", "api/clientResourceAllocation/allocation")
        dialogTap()
        until { toasted("分配成功!") }
        // The body maps the staff aid to the count, both as strings: "62":"3".
        assertTrue(backend.requests.any { it.startsWith("POST /api/clientResourceAllocation/allocation") && it.contains("\"62\":\"3\"") })
    }

    @Test
    fun allotmentRefusesMoreThanRemainsAndAnEmptyChoice() {
        val page = personTab()
        until { sent("getInfo") && page.findViewById<TextView>(R.id.tv_num).text.contains("5") }
        // Committing with no staff selected is refused first.
        page.findViewById<View>(R.id.btn_commit).performClick()
        assertEquals("请完善信息后提交", toast)
        page.row(R.id.recycle_view, 0).findViewById<View>(R.id.iv_select).performClick()
        // 6 exceeds the remaining 5, so the count is refused.
        page.row(R.id.recycle_view, 0).findViewById<TextView>(R.id.et_num).text = "6"
        page.findViewById<View>(R.id.btn_commit).performClick()
        assertEquals("可分配数量不足", toast)
        // The trailing space matches only a path ending in allocation, because request lines put a
        // space after the path.
        assertTrue(backend.requests.none { it.contains("allocation ") })
    }

    @Test
    fun offeredLeadIsUploadedAfterEachFieldIsFilled() {
        // One province, one city and one district. Confirming the address dialog with its default
        // choice yields districtId 330106.
        answer("POST", "api/chinaArea/getTreeList", """[{"id":33,"name":"浙江省","treeChild":[{"id":3301,"name":"杭州市","treeChild":[{"id":330106,"name":"西湖区"}]}]}]""")
        // One requirement option, which pickFirst selects.
        answer("GET", "api/dict/data/type/client_resource_requirements", """[{"dictLabel":"全屋定制","remark":"5-10万"}]""")
        answer("GET", "api/clientResourceAllocation/getInfo", stats)
        val offer: OfferCustomerActivity = tui("OfferCustomerActivity", "money" to "0")
        offer.window.decorView.withText("提交")!!.performClick()
        // The form checks fields in this order: name, phone, address, requirement. A 7-digit phone
        // is refused and an 11-digit one is accepted.
        assertEquals("请输入客户姓名", toast)
        offer.type(R.id.et_name, "李女士")
        offer.type(R.id.et_phone, "1390000")
        offer.click(R.id.btn_commit)
        assertEquals("请输入正确的手机号", toast)
        offer.type(R.id.et_phone, "13900000000")
        offer.click(R.id.btn_commit)
        assertEquals("请选择地址", toast)
        // Both lookups must have been sent, and settle gives their answers time to arrive, before
        // the address and requirement pickers are opened.
        until { sent("getTreeList") && sent("client_resource_requirements") }
        settle()
        offer.click(R.id.ll_address)
        dialogTap(R.id.ll_sure)
        offer.click(R.id.btn_commit)
        assertEquals("请选择需求", toast)
        offer.click(R.id.ll_need)
        pickFirst()
        // Queued just before the final commit, because this submit needs no confirmation dialog.
        answer("POST", "api/clientResourceCheck")
        offer.click(R.id.btn_commit)
        until { toasted("上传成功！") }
        // The chosen district id and the requirement label must both appear in the upload body.
        assertTrue(backend.requests.any { it.startsWith("POST /api/clientResourceCheck") && it.contains("\"districtId\":330106") && it.contains("全屋定制") })
    }
}
