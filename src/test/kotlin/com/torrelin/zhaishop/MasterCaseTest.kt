/*
 * Tests a designer's workbench screens under Robolectric: the designer's own card with service
 * prices, the service price form, the case list with its review tabs, and the case editor.
 * designer logs in as DESIGNER and registers a profile, statistics, case counts per status and a
 * one-row case list before every test. Screens are opened through MainActivity, through the router
 * with extras, or by activity name through TUICore. Each test waits for the asynchronous replies
 * before it taps or asserts.
 */
package com.torrelin.zhaishop

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.utils.sp.Role
import com.torrelin.router.RouterUtils
import com.torrelin.zhaishop.workbench.activity.AddCaseActivity
import com.torrelin.zhaishop.workbench.activity.CaseListActivity
import com.torrelin.zhaishop.workbench.activity.MasterDetailsActivity
import com.torrelin.zhaishop.workbench.activity.ServicePriceActivity
import com.torrelin.zhaishop.workbench.bean.MasterDetailsBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A designer's own card and service prices, cases and publishing or editing one. */
@RunWith(RobolectricTestRunner::class)
class MasterCaseTest : BizTestBase() {

    @Before
    fun designer() {
        login(Role.DESIGNER)
        answer("api/user/profile", """{"link_switch":1,"user":{"id":8,"userInfoVo":{"userId":8},"userGroup":"designer",
            "userRoleInfo":{"isManager":0,"designer":{"aid":21,"name":"李工","agreement":"1","face":"1"}}}}""")
        answer("api/homePage/designer/dataStatistics", """{"shejishiInfo":{"name":"李工","star":"5"}}""")
        // Counts come per zt status, "2" with 3 and "1" with 1, which the case list shows as
        // 已发布(3) and 待审核(1).
        answer("api/anli/count", """[{"zt":"2","count":"3"},{"zt":"1","count":"1"}]""")
        answer("api/anli/list", """{"total":1,"rows":[{"aid":61,"title":"北欧三居","zt":"2"}]}""")
    }

    @Test
    fun theWorkbenchHeaderOpensTheMastersCardWithPricesAndCaseCounts() {
        answer("api/shejishiruzhu/own/21", """{"aid":21,"name":"李工","wholeHouseDesignPrice":"680","cabinetMeasurementPrice":"120",
            "singleCabinetDoorPrice":"30","pf":"99"}""")
        val main = start(MainActivity::class.java)
        // The saved roleType must reach 3 before the tap, so the card opens only once the designer
        // profile has been stored.
        waitFor("designer header and profile") { texts(main).contains("设计师李工") && com.torrelin.benben.bean.SaveUserInfo.getInstance().roleType == 3 }
        main.findViewById<View>(R.id.ll_info).performClick()
        val card = next() as MasterDetailsActivity
        // The card combines two replies: 680 from the designer's own record and 3 from the case
        // counts.
        waitFor("card") { texts(card).contains("680") && texts(card).contains("3") }
        assertShows(card, "李工", "评价星级：5星", "120", "30", "99", "基础设计项")
    }

    @Test
    fun servicePricesAreSavedOnlyWhenAllAreFilled() {
        answer("api/shejishiruzhu/setServicePrice", "null", "PUT")
        // The bean leaves cabinetMeasurementPrice unset, so the first save is refused for exactly
        // that price.
        val bean = MasterDetailsBean().apply { wholeHouseDesignPrice = "680"; singleCabinetDoorPrice = "30"; advanceRate = "30"; advanceMin = "200" }
        // The form takes its starting values from the serializable "bean" extra, as the 680 read
        // back below shows.
        RouterUtils.navigator("https://com.torrelin.benben/business/servicePrice").withSerializable("bean", bean).navigation()
        val form = next() as ServicePriceActivity
        assertEquals("680", form.findViewById<EditText>(R.id.et_qw).text.toString())
        form.findViewById<View>(R.id.tv_save).performClick()
        assertEquals("请输入柜台测量设计价格", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.et_gt).setText("120")
        tapAgain(form.findViewById(R.id.tv_save))
        waitFor("saved") { form.isFinishing }
        assertTrue(requested("PUT /api/shejishiruzhu/setServicePrice"))
    }

    @Test
    fun aCaseFromTheListIsEditedAndSavedAgain() {
        answer("api/anli/61", """{"aid":61,"title":"北欧三居","miaoshu":"三室两厅","imgSList":["http://img.example/1.jpg"]}""")
        answer("api/anli", "null", "PUT")
        // The list is opened with position 2, and its row must offer 重新编辑 before the test edits
        // it.
        RouterUtils.navigator("https://com.torrelin.benben/business/caseList").withInt("position", 2).navigation()
        val list = next() as CaseListActivity
        waitFor("case rows") { texts(list).contains("重新编辑") }
        assertShows(list, "已发布(3)", "待审核(1)", "发布案例")
        click(list, "重新编辑")
        val edit = next() as AddCaseActivity
        // The editor loads case 61 asynchronously, so the title is polled.
        waitFor("case details") { edit.findViewById<EditText>(R.id.et_title).text.toString() == "北欧三居" }
        edit.findViewById<EditText>(R.id.et_title).setText("北欧三居室")
        click(edit, "发布")
        waitFor("saved") { edit.isFinishing }
        // The PUT must carry the changed title together with the original aid 61.
        assertTrue(backend.requests.any { it.startsWith("PUT /api/anli") && it.contains("北欧三居室") && it.contains("\"aid\":61") })
    }

    @Test
    fun aCaseIsDeletedAfterConfirming() {
        answer("api/anli/61", "null", "DELETE")
        RouterUtils.navigator("https://com.torrelin.benben/business/caseList").withInt("position", 0).navigation()
        val list = next() as CaseListActivity
        waitFor("case rows") { texts(list).contains("北欧三居") }
        click(list, "删除")
        // The first 删除 only opens a confirmation; the DELETE request goes out after the dialog's
        // own 删除.
        clickInDialog("删除")
        waitFor("deleted") { ShadowToast.getTextOfLatestToast() == "删除成功!" }
        assertTrue(requested("DELETE /api/anli/61"))
    }

    @Test
    fun aNewCaseNeedsPicturesOrAVideo() {
        // Opens the editor by name with no parameters, so it starts as a new case with no media.
        TUICore.startActivity("AddCaseActivity", null)
        val add = next() as AddCaseActivity
        add.findViewById<View>(R.id.tv_add).performClick()
        assertEquals("请上传图片或视频", ShadowToast.getTextOfLatestToast())
    }
}
